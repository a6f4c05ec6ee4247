/*
 * Lets Dagger obtain an OrdersListAdapter from OrdersListModule. Both get() and the static method
 * call the module, which builds a new adapter each time, and a null result becomes a
 * NullPointerException.
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.orders.ui.OrdersListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersListModule_ProvideOrdersListAdapterFactory implements Factory<OrdersListAdapter> {
  private final OrdersListModule module;

  public OrdersListModule_ProvideOrdersListAdapterFactory(OrdersListModule module) {
    this.module = module;
  }

  @Override
  public OrdersListAdapter get() {
    return provideOrdersListAdapter(module);
  }

  public static OrdersListModule_ProvideOrdersListAdapterFactory create(OrdersListModule module) {
    return new OrdersListModule_ProvideOrdersListAdapterFactory(module);
  }

  public static OrdersListAdapter provideOrdersListAdapter(OrdersListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersListAdapter());
  }
}
