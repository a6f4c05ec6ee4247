/*
 * Supplies an OrderViewModel by asking the stored provider for an OrderViewModelFactory on every
 * get() and passing that factory to the module, which looks up the view model through
 * ViewModelProvider. The provider is kept instead of its value, so the factory is resolved when
 * get() runs, not when create() is called.
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.orders.viewmodel.OrderViewModel;
import cz.belsator.gastro.driver.orders.viewmodel.OrderViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapOrderDetailModule_ProvideOrdersViewModelFactory implements Factory<OrderViewModel> {
  private final MapOrderDetailModule module;

  private final Provider<OrderViewModelFactory> factoryProvider;

  public MapOrderDetailModule_ProvideOrdersViewModelFactory(MapOrderDetailModule module,
      Provider<OrderViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrderViewModel get() {
    return provideOrdersViewModel(module, factoryProvider.get());
  }

  public static MapOrderDetailModule_ProvideOrdersViewModelFactory create(MapOrderDetailModule module,
      Provider<OrderViewModelFactory> factoryProvider) {
    return new MapOrderDetailModule_ProvideOrdersViewModelFactory(module, factoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, so callers never receive a null
   * view model.
   */
  public static OrderViewModel provideOrdersViewModel(MapOrderDetailModule instance,
      OrderViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersViewModel(factory));
  }
}
