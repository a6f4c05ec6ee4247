/*
 * Supplies the RouteManager by resolving RouteViewModel and passing it to
 * RouteOrdersModule.provideRouteManager. The returned manager forwards swaps to the view model and
 * drags to the module's itemTouchHelper field, so module must be the same instance that later
 * provides the touch helper.
 */
package cz.belsator.gastro.driver.route.di;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteOrdersModule_ProvideRouteManagerFactory implements Factory<OrdersQueueAdapter.RouteManager> {
  private final RouteOrdersModule module;

  private final Provider<RouteViewModel> routeViewModelProvider;

  public RouteOrdersModule_ProvideRouteManagerFactory(RouteOrdersModule module,
      Provider<RouteViewModel> routeViewModelProvider) {
    this.module = module;
    this.routeViewModelProvider = routeViewModelProvider;
  }

  @Override
  public OrdersQueueAdapter.RouteManager get() {
    // The view model is fetched on every call, and a null manager from the module fails Dagger's
    // not-null check.
    return provideRouteManager(module, routeViewModelProvider.get());
  }

  public static RouteOrdersModule_ProvideRouteManagerFactory create(RouteOrdersModule module,
      Provider<RouteViewModel> routeViewModelProvider) {
    return new RouteOrdersModule_ProvideRouteManagerFactory(module, routeViewModelProvider);
  }

  public static OrdersQueueAdapter.RouteManager provideRouteManager(RouteOrdersModule instance,
      RouteViewModel routeViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteManager(routeViewModel));
  }
}
