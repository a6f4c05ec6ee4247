/*
 * Builds OrdersFinishedAdapter instances for Dagger: get() reads a FinishedOrderListener from the
 * stored Provider and passes it to newInstance, which calls the constructor.
 */
package cz.belsator.gastro.driver.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersFinishedAdapter_Factory implements Factory<OrdersFinishedAdapter> {
  private final Provider<OrdersFinishedAdapter.FinishedOrderListener> listenerProvider;

  public OrdersFinishedAdapter_Factory(
      Provider<OrdersFinishedAdapter.FinishedOrderListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  /**
   * newInstance always calls the constructor, so every get() returns a new adapter and queries the
   * listener provider again.
   */
  @Override
  public OrdersFinishedAdapter get() {
    return newInstance(listenerProvider.get());
  }

  public static OrdersFinishedAdapter_Factory create(
      Provider<OrdersFinishedAdapter.FinishedOrderListener> listenerProvider) {
    return new OrdersFinishedAdapter_Factory(listenerProvider);
  }

  public static OrdersFinishedAdapter newInstance(
      OrdersFinishedAdapter.FinishedOrderListener listener) {
    return new OrdersFinishedAdapter(listener);
  }
}
