/*
 * Supplies OrdersViewModelFactory instances for the injection framework from three providers, one
 * for each repository. get() reads all three providers on every call and hands the values to
 * newInstance. newInstance can also be called with values already resolved, and create only stores
 * the providers. Nothing is cached here, so whether instances are reused depends on what the
 * providers return.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModelFactory_Factory implements Factory<OrdersViewModelFactory> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  public OrdersViewModelFactory_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public OrdersViewModelFactory get() {
    // The providers are read in the order order, route, car, which matches the constructor's
    // parameter order.
    return newInstance(orderRepositoryProvider.get(), routeRepositoryProvider.get(), carRepositoryProvider.get());
  }

  public static OrdersViewModelFactory_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider) {
    return new OrdersViewModelFactory_Factory(orderRepositoryProvider, routeRepositoryProvider, carRepositoryProvider);
  }

  /**
   * Skips the providers entirely when the caller already holds the three repositories.
   */
  public static OrdersViewModelFactory newInstance(OrderRepository orderRepository,
      RouteRepository routeRepository, CarRepository carRepository) {
    return new OrdersViewModelFactory(orderRepository, routeRepository, carRepository);
  }
}
