/*
 * Adapts OrderAdditionModule's adapter method to Dagger's Factory interface. On each get() it
 * takes a view model from its provider and hands it to the module, which wraps it in a new
 * OrdersForAddToRouteAdapter. The static helper is shared by get() and any caller holding module
 * and view model directly, and it throws if the module returns null.
 */
package cz.belsator.gastro.driver.common.di.module;

import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersForAddToRouteAdapter;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAdditionModule_ProvideOrdersForAddToRouteAdapterFactory implements Factory<OrdersForAddToRouteAdapter> {
  private final OrderAdditionModule module;

  private final Provider<OrderAdditionViewModel> viewModelProvider;

  public OrderAdditionModule_ProvideOrdersForAddToRouteAdapterFactory(OrderAdditionModule module,
      Provider<OrderAdditionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public OrdersForAddToRouteAdapter get() {
    // No instance is cached here, so each call yields a new adapter; only the view model beneath
    // it may be shared through the owner's store.
    return provideOrdersForAddToRouteAdapter(module, viewModelProvider.get());
  }

  public static OrderAdditionModule_ProvideOrdersForAddToRouteAdapterFactory create(
      OrderAdditionModule module, Provider<OrderAdditionViewModel> viewModelProvider) {
    return new OrderAdditionModule_ProvideOrdersForAddToRouteAdapterFactory(module, viewModelProvider);
  }

  public static OrdersForAddToRouteAdapter provideOrdersForAddToRouteAdapter(
      OrderAdditionModule instance, OrderAdditionViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersForAddToRouteAdapter(viewModel));
  }
}
