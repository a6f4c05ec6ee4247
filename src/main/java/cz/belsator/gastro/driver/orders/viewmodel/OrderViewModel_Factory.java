/*
 * Supplies OrderViewModel instances for the injection framework and follows the view model's
 * injected constructor. get() fetches a repository and an order from the providers on each call.
 * newInstance builds the view model from values already in hand, and create only stores the
 * providers.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DriveOrder> orderProvider;

  public OrderViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DriveOrder> orderProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(orderRepositoryProvider.get(), orderProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DriveOrder> orderProvider) {
    return new OrderViewModel_Factory(orderRepositoryProvider, orderProvider);
  }

  public static OrderViewModel newInstance(OrderRepository orderRepository, DriveOrder order) {
    // Construction reads the repository's order list to set the queue position, so that list must
    // hold a value by this point.
    return new OrderViewModel(orderRepository, order);
  }
}
