/*
 * Supplies OrdersViewModel by delegating to OrdersListModule.provideOrdersViewModel. Each get()
 * first fetches an OrdersViewModelFactory from the provider and then passes it to that module
 * method.
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModel;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersListModule_ProvideOrdersViewModelFactory implements Factory<OrdersViewModel> {
  private final OrdersListModule module;

  private final Provider<OrdersViewModelFactory> factoryProvider;

  public OrdersListModule_ProvideOrdersViewModelFactory(OrdersListModule module,
      Provider<OrdersViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrdersViewModel get() {
    return provideOrdersViewModel(module, factoryProvider.get());
  }

  public static OrdersListModule_ProvideOrdersViewModelFactory create(OrdersListModule module,
      Provider<OrdersViewModelFactory> factoryProvider) {
    return new OrdersListModule_ProvideOrdersViewModelFactory(module, factoryProvider);
  }

  public static OrdersViewModel provideOrdersViewModel(OrdersListModule instance,
      OrdersViewModelFactory factory) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model is
    // never handed on as a dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersViewModel(factory));
  }
}
