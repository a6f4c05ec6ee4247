/*
 * Builds the DeliveringOrderManager for the queue adapter by resolving a Context, the
 * RouteViewModel and SharedPreferences from their providers and passing them to
 * RouteOrdersModule.provideDeliveringOrderManager. Each get call asks the module again, so any
 * reuse comes from the component's scope and not from this class.
 */
package cz.belsator.gastro.driver.route.di;

import android.content.Context;
import android.content.SharedPreferences;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteOrdersModule_ProvideDeliveringOrderManagerFactory implements Factory<OrdersQueueAdapter.DeliveringOrderManager> {
  private final RouteOrdersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RouteViewModel> routeViewModelProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public RouteOrdersModule_ProvideDeliveringOrderManagerFactory(RouteOrdersModule module,
      Provider<Context> contextProvider, Provider<RouteViewModel> routeViewModelProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.routeViewModelProvider = routeViewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OrdersQueueAdapter.DeliveringOrderManager get() {
    // The providers are resolved in argument order, context first, on every get. A null manager
    // from the module fails Dagger's not-null check.
    return provideDeliveringOrderManager(module, contextProvider.get(), routeViewModelProvider.get(), prefsProvider.get());
  }

  public static RouteOrdersModule_ProvideDeliveringOrderManagerFactory create(
      RouteOrdersModule module, Provider<Context> contextProvider,
      Provider<RouteViewModel> routeViewModelProvider, Provider<SharedPreferences> prefsProvider) {
    return new RouteOrdersModule_ProvideDeliveringOrderManagerFactory(module, contextProvider, routeViewModelProvider, prefsProvider);
  }

  /**
   * Static form for callers that already hold all three dependencies, so no provider is touched.
   */
  public static OrdersQueueAdapter.DeliveringOrderManager provideDeliveringOrderManager(
      RouteOrdersModule instance, Context context, RouteViewModel routeViewModel,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveringOrderManager(context, routeViewModel, prefs));
  }
}
