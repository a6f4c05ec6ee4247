/*
 * Lets Dagger obtain the map info binding from MapOrderDetailModule. Both get() and the static
 * method call the module's method, and a null result becomes a NullPointerException. No caching
 * happens here; DaggerOrderComponent adds it by wrapping this factory in DoubleCheck.
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.databinding.MapInfoViewBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapOrderDetailModule_ProvideMapInfoViewBindingFactory implements Factory<MapInfoViewBinding> {
  private final MapOrderDetailModule module;

  public MapOrderDetailModule_ProvideMapInfoViewBindingFactory(MapOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public MapInfoViewBinding get() {
    return provideMapInfoViewBinding(module);
  }

  public static MapOrderDetailModule_ProvideMapInfoViewBindingFactory create(
      MapOrderDetailModule module) {
    return new MapOrderDetailModule_ProvideMapInfoViewBindingFactory(module);
  }

  public static MapInfoViewBinding provideMapInfoViewBinding(MapOrderDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapInfoViewBinding());
  }
}
