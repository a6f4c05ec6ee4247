/*
 * Dagger binding for OrderAdditionViewModelFactory that holds one provider per repository. get
 * asks both providers and builds a new factory from their results each time it is called; create
 * only stores the providers, and newInstance builds directly from repositories already in hand.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAdditionViewModelFactory_Factory implements Factory<OrderAdditionViewModelFactory> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public OrderAdditionViewModelFactory_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public OrderAdditionViewModelFactory get() {
    // The order repository is requested before the route repository, matching the constructor's
    // parameter order; nothing is cached between calls.
    return newInstance(orderRepositoryProvider.get(), routeRepositoryProvider.get());
  }

  public static OrderAdditionViewModelFactory_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new OrderAdditionViewModelFactory_Factory(orderRepositoryProvider, routeRepositoryProvider);
  }

  public static OrderAdditionViewModelFactory newInstance(OrderRepository orderRepository,
      RouteRepository routeRepository) {
    return new OrderAdditionViewModelFactory(orderRepository, routeRepository);
  }
}
