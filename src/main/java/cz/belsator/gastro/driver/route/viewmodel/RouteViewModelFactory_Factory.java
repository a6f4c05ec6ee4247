/*
 * Supplies RouteViewModelFactory objects for dependency injection from a route repository provider
 * and an order repository provider. create() wraps the two providers, get() resolves them on each
 * call, and newInstance() builds directly from repositories already in hand.
 */
package cz.belsator.gastro.driver.route.viewmodel;

import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteViewModelFactory_Factory implements Factory<RouteViewModelFactory> {
  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public RouteViewModelFactory_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public RouteViewModelFactory get() {
    // The route repository is requested before the order repository, matching the constructor's
    // parameter order. Both are fetched anew on each get(), and this class keeps no instance of
    // its own, so any reuse depends on the providers.
    return newInstance(routeRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static RouteViewModelFactory_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new RouteViewModelFactory_Factory(routeRepositoryProvider, orderRepositoryProvider);
  }

  public static RouteViewModelFactory newInstance(RouteRepository routeRepository,
      OrderRepository orderRepository) {
    return new RouteViewModelFactory(routeRepository, orderRepository);
  }
}
