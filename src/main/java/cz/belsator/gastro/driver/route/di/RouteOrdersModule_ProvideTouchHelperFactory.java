/*
 * Supplies the ItemTouchHelper by resolving the queue adapter and passing it to
 * RouteOrdersModule.provideTouchHelper. That module call also stores the helper in the module's
 * field, which is how the RouteManager later starts drags, so get changes the shared module's
 * state.
 */
package cz.belsator.gastro.driver.route.di;

import androidx.recyclerview.widget.ItemTouchHelper;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteOrdersModule_ProvideTouchHelperFactory implements Factory<ItemTouchHelper> {
  private final RouteOrdersModule module;

  private final Provider<OrdersQueueAdapter> ordersQueueAdapterProvider;

  public RouteOrdersModule_ProvideTouchHelperFactory(RouteOrdersModule module,
      Provider<OrdersQueueAdapter> ordersQueueAdapterProvider) {
    this.module = module;
    this.ordersQueueAdapterProvider = ordersQueueAdapterProvider;
  }

  @Override
  public ItemTouchHelper get() {
    // Resolving the adapter first also builds its DeliveringOrderManager and RouteManager if they
    // are not cached yet.
    return provideTouchHelper(module, ordersQueueAdapterProvider.get());
  }

  public static RouteOrdersModule_ProvideTouchHelperFactory create(RouteOrdersModule module,
      Provider<OrdersQueueAdapter> ordersQueueAdapterProvider) {
    return new RouteOrdersModule_ProvideTouchHelperFactory(module, ordersQueueAdapterProvider);
  }

  public static ItemTouchHelper provideTouchHelper(RouteOrdersModule instance,
      OrdersQueueAdapter ordersQueueAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideTouchHelper(ordersQueueAdapter));
  }
}
