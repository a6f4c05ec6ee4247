/*
 * Builds OrdersFinishedAdapter objects for dependency injection: get() takes a listener from the
 * provider and passes it to the adapter's constructor.
 */
package cz.belsator.gastro.driver.route.ui.adapter;

import cz.belsator.gastro.driver.route.ui.adapter.OrdersFinishedAdapter.FinishedOrderListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersFinishedAdapter_Factory implements Factory<OrdersFinishedAdapter> {
  private final Provider<FinishedOrderListener> listenerProvider;

  public OrdersFinishedAdapter_Factory(Provider<FinishedOrderListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public OrdersFinishedAdapter get() {
    // The listener is fetched on every get(), so each adapter gets whatever the provider yields at
    // that moment.
    return newInstance(listenerProvider.get());
  }

  public static OrdersFinishedAdapter_Factory create(
      Provider<FinishedOrderListener> listenerProvider) {
    return new OrdersFinishedAdapter_Factory(listenerProvider);
  }

  /**
   * Lets a caller that already holds a listener build an adapter without a provider.
   */
  public static OrdersFinishedAdapter newInstance(
      FinishedOrderListener listener) {
    return new OrdersFinishedAdapter(listener);
  }
}
