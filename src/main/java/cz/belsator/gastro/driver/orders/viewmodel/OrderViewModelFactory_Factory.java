/*
 * Supplies OrderViewModelFactory instances for the injection framework by pulling a repository and
 * an order from their providers. get() asks both providers again on each call and delegates to
 * newInstance. Callers that already hold the values can call newInstance directly, and create only
 * wraps the providers without fetching anything.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModelFactory_Factory implements Factory<OrderViewModelFactory> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DriveOrder> orderProvider;

  public OrderViewModelFactory_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DriveOrder> orderProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public OrderViewModelFactory get() {
    // The providers are read here, not in the constructor, so each get() sees whatever they return
    // at that moment.
    return newInstance(orderRepositoryProvider.get(), orderProvider.get());
  }

  public static OrderViewModelFactory_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DriveOrder> orderProvider) {
    return new OrderViewModelFactory_Factory(orderRepositoryProvider, orderProvider);
  }

  public static OrderViewModelFactory newInstance(OrderRepository orderRepository,
      DriveOrder order) {
    return new OrderViewModelFactory(orderRepository, order);
  }
}
