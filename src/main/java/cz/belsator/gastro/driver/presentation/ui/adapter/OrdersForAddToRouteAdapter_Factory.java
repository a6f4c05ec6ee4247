/*
 * Produces OrdersForAddToRouteAdapter objects for Dagger by pairing a stored ErrorHandler Provider
 * with the adapter constructor.
 */
package cz.belsator.gastro.driver.presentation.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersForAddToRouteAdapter_Factory implements Factory<OrdersForAddToRouteAdapter> {
  private final Provider<OrdersForAddToRouteAdapter.ErrorHandler> errorHandlerProvider;

  public OrdersForAddToRouteAdapter_Factory(
      Provider<OrdersForAddToRouteAdapter.ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OrdersForAddToRouteAdapter get() {
    return newInstance(errorHandlerProvider.get());
  }

  /**
   * create only wraps the provider. No ErrorHandler is requested until get() runs, and each get()
   * then builds a separate adapter around the handler the provider returns at that time.
   */
  public static OrdersForAddToRouteAdapter_Factory create(
      Provider<OrdersForAddToRouteAdapter.ErrorHandler> errorHandlerProvider) {
    return new OrdersForAddToRouteAdapter_Factory(errorHandlerProvider);
  }

  public static OrdersForAddToRouteAdapter newInstance(
      OrdersForAddToRouteAdapter.ErrorHandler errorHandler) {
    return new OrdersForAddToRouteAdapter(errorHandler);
  }
}
