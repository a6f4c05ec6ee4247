/*
 * Builds OrdersViewModel from order, route and car repositories supplied by providers. create()
 * stores the providers without resolving any of them. Dependencies are fetched only when get()
 * runs: it resolves each provider in that order and passes the results to newInstance, which calls
 * the OrdersViewModel constructor.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  public OrdersViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider, Provider<CarRepository> carRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Each call resolves all three providers again and returns a new OrdersViewModel.
    return newInstance(orderRepositoryProvider.get(), routeRepositoryProvider.get(), carRepositoryProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider) {
    return new OrdersViewModel_Factory(orderRepositoryProvider, routeRepositoryProvider, carRepositoryProvider);
  }

  /**
   * The argument order must match the OrdersViewModel constructor: order, route, car.
   */
  public static OrdersViewModel newInstance(OrderRepository orderRepository,
      RouteRepository routeRepository, CarRepository carRepository) {
    return new OrdersViewModel(orderRepository, routeRepository, carRepository);
  }
}
