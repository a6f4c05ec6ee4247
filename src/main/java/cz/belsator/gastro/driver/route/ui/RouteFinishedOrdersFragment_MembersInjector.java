/*
 * Fills a RouteFinishedOrdersFragment's injected fields from two providers. injectMembers asks
 * each provider for a value at call time and passes it to a static setter, the adapter first and
 * then the view model. The static setters can also be called directly with values already in hand.
 */
package cz.belsator.gastro.driver.route.ui;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersFinishedAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteFinishedOrdersFragment_MembersInjector implements MembersInjector<RouteFinishedOrdersFragment> {
  private final Provider<OrdersFinishedAdapter> finishedAdapterProvider;

  private final Provider<RouteViewModel> routeModelProvider;

  public RouteFinishedOrdersFragment_MembersInjector(
      Provider<OrdersFinishedAdapter> finishedAdapterProvider,
      Provider<RouteViewModel> routeModelProvider) {
    this.finishedAdapterProvider = finishedAdapterProvider;
    this.routeModelProvider = routeModelProvider;
  }

  public static MembersInjector<RouteFinishedOrdersFragment> create(
      Provider<OrdersFinishedAdapter> finishedAdapterProvider,
      Provider<RouteViewModel> routeModelProvider) {
    return new RouteFinishedOrdersFragment_MembersInjector(finishedAdapterProvider, routeModelProvider);
  }

  @Override
  public void injectMembers(RouteFinishedOrdersFragment instance) {
    // Each injectMembers call pulls values from the providers anew, so whether two fragments share
    // an adapter is up to the provider.
    injectFinishedAdapter(instance, finishedAdapterProvider.get());
    injectRouteModel(instance, routeModelProvider.get());
  }

  public static void injectFinishedAdapter(RouteFinishedOrdersFragment instance,
      OrdersFinishedAdapter finishedAdapter) {
    // The field is assigned directly, so it must be visible from this package and not private.
    instance.finishedAdapter = finishedAdapter;
  }

  public static void injectRouteModel(RouteFinishedOrdersFragment instance,
      RouteViewModel routeModel) {
    instance.routeModel = routeModel;
  }
}
