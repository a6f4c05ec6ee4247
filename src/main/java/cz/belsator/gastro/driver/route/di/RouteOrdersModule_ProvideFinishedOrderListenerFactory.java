/*
 * Supplies the finished-order listener by resolving RouteViewModel and passing it to
 * RouteOrdersModule.provideFinishedOrderListener. The listener it returns forwards delivered and
 * payment-type actions to that view model.
 */
package cz.belsator.gastro.driver.route.di;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersFinishedAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteOrdersModule_ProvideFinishedOrderListenerFactory implements Factory<OrdersFinishedAdapter.FinishedOrderListener> {
  private final RouteOrdersModule module;

  private final Provider<RouteViewModel> routeViewModelProvider;

  public RouteOrdersModule_ProvideFinishedOrderListenerFactory(RouteOrdersModule module,
      Provider<RouteViewModel> routeViewModelProvider) {
    this.module = module;
    this.routeViewModelProvider = routeViewModelProvider;
  }

  @Override
  public OrdersFinishedAdapter.FinishedOrderListener get() {
    // The view model is resolved on each get call, so the listener is bound to whatever instance
    // the graph holds at that moment. Repeated calls build new listeners unless the component
    // caches the binding.
    return provideFinishedOrderListener(module, routeViewModelProvider.get());
  }

  public static RouteOrdersModule_ProvideFinishedOrderListenerFactory create(
      RouteOrdersModule module, Provider<RouteViewModel> routeViewModelProvider) {
    return new RouteOrdersModule_ProvideFinishedOrderListenerFactory(module, routeViewModelProvider);
  }

  public static OrdersFinishedAdapter.FinishedOrderListener provideFinishedOrderListener(
      RouteOrdersModule instance, RouteViewModel routeViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinishedOrderListener(routeViewModel));
  }
}
