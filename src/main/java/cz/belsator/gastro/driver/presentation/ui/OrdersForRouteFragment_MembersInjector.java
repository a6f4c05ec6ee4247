/*
 * Wires an OrdersForRouteFragment with a list adapter and an OrderAdditionViewModel from two
 * Dagger Providers. create and the constructor only store the providers. injectMembers draws one
 * value from each and routes it through the static setters, which write the fragment's
 * package-visible fields directly, so callers can set one field without building an injector.
 */
package cz.belsator.gastro.driver.presentation.ui;

import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersForAddToRouteAdapter;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersForRouteFragment_MembersInjector implements MembersInjector<OrdersForRouteFragment> {
  private final Provider<OrdersForAddToRouteAdapter> adapterProvider;

  private final Provider<OrderAdditionViewModel> viewModelProvider;

  public OrdersForRouteFragment_MembersInjector(
      Provider<OrdersForAddToRouteAdapter> adapterProvider,
      Provider<OrderAdditionViewModel> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OrdersForRouteFragment> create(
      Provider<OrdersForAddToRouteAdapter> adapterProvider,
      Provider<OrderAdditionViewModel> viewModelProvider) {
    return new OrdersForRouteFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  /**
   * Adapter first, view model second; nothing is checked for null, so a provider returning null
   * leaves that field null.
   */
  @Override
  public void injectMembers(OrdersForRouteFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAdapter(OrdersForRouteFragment instance,
      OrdersForAddToRouteAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(OrdersForRouteFragment instance,
      OrderAdditionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
