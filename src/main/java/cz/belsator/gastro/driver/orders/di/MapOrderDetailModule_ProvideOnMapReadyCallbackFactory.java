/*
 * Adapts MapOrderDetailModule.provideOnMapReadyCallback to Dagger's Factory interface, with get()
 * delegating to the static method, which rejects a null callback with NullPointerException. Each
 * get() asks the module again, and the module builds a new anonymous callback object on every
 * call.
 */
package cz.belsator.gastro.driver.orders.di;

import com.google.android.gms.maps.OnMapReadyCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapOrderDetailModule_ProvideOnMapReadyCallbackFactory implements Factory<OnMapReadyCallback> {
  private final MapOrderDetailModule module;

  public MapOrderDetailModule_ProvideOnMapReadyCallbackFactory(MapOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OnMapReadyCallback get() {
    return provideOnMapReadyCallback(module);
  }

  public static MapOrderDetailModule_ProvideOnMapReadyCallbackFactory create(
      MapOrderDetailModule module) {
    return new MapOrderDetailModule_ProvideOnMapReadyCallbackFactory(module);
  }

  public static OnMapReadyCallback provideOnMapReadyCallback(MapOrderDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnMapReadyCallback());
  }
}
