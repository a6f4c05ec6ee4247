/*
 * Supplies an ItemTouchHelper by resolving an adapter from the stored provider on each get() and
 * passing it to OrdersListModule. The provider is kept instead of its value, so the adapter is
 * resolved only when get() runs, and a null helper from the module fails with
 * NullPointerException.
 */
package cz.belsator.gastro.driver.orders.di;

import androidx.recyclerview.widget.ItemTouchHelper;

import cz.belsator.gastro.driver.orders.ui.OrdersListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersListModule_ProvideItemTouchHelperFactory implements Factory<ItemTouchHelper> {
  private final OrdersListModule module;

  private final Provider<OrdersListAdapter> adapterProvider;

  public OrdersListModule_ProvideItemTouchHelperFactory(OrdersListModule module,
      Provider<OrdersListAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ItemTouchHelper get() {
    // In DaggerOrdersListComponent the adapter provider is wrapped in DoubleCheck, so each get()
    // here receives the same adapter.
    return provideItemTouchHelper(module, adapterProvider.get());
  }

  public static OrdersListModule_ProvideItemTouchHelperFactory create(OrdersListModule module,
      Provider<OrdersListAdapter> adapterProvider) {
    return new OrdersListModule_ProvideItemTouchHelperFactory(module, adapterProvider);
  }

  public static ItemTouchHelper provideItemTouchHelper(OrdersListModule instance,
      OrdersListAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemTouchHelper(adapter));
  }
}
