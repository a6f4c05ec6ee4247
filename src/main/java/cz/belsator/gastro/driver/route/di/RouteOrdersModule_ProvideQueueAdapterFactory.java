/*
 * Supplies the queue adapter from two callbacks: the DeliveringOrderManager for per-order actions
 * and the RouteManager for drag and reorder. Both are resolved from providers and passed to
 * RouteOrdersModule.provideQueueAdapter, which builds the adapter around them. The touch helper
 * factory consumes this adapter, so this adapter must be resolvable without the helper.
 */
package cz.belsator.gastro.driver.route.di;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteOrdersModule_ProvideQueueAdapterFactory implements Factory<OrdersQueueAdapter> {
  private final RouteOrdersModule module;

  private final Provider<OrdersQueueAdapter.DeliveringOrderManager> deliveringOrderManagerProvider;

  private final Provider<OrdersQueueAdapter.RouteManager> routeManagerProvider;

  public RouteOrdersModule_ProvideQueueAdapterFactory(RouteOrdersModule module,
      Provider<OrdersQueueAdapter.DeliveringOrderManager> deliveringOrderManagerProvider,
      Provider<OrdersQueueAdapter.RouteManager> routeManagerProvider) {
    this.module = module;
    this.deliveringOrderManagerProvider = deliveringOrderManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
  }

  @Override
  public OrdersQueueAdapter get() {
    // The delivering manager is resolved before the route manager, matching the parameter order of
    // the module method, and both are resolved again on each get.
    return provideQueueAdapter(module, deliveringOrderManagerProvider.get(), routeManagerProvider.get());
  }

  public static RouteOrdersModule_ProvideQueueAdapterFactory create(RouteOrdersModule module,
      Provider<OrdersQueueAdapter.DeliveringOrderManager> deliveringOrderManagerProvider,
      Provider<OrdersQueueAdapter.RouteManager> routeManagerProvider) {
    return new RouteOrdersModule_ProvideQueueAdapterFactory(module, deliveringOrderManagerProvider, routeManagerProvider);
  }

  /**
   * Used when both callbacks are already at hand. A null from the module throws.
   */
  public static OrdersQueueAdapter provideQueueAdapter(RouteOrdersModule instance,
      OrdersQueueAdapter.DeliveringOrderManager deliveringOrderManager,
      OrdersQueueAdapter.RouteManager routeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideQueueAdapter(deliveringOrderManager, routeManager));
  }
}
