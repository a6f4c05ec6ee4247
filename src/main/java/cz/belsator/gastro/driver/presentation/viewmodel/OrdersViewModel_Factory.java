/*
 * Dagger factory that builds OrdersViewModel from four providers, one per constructor parameter.
 * create only stores the providers. get resolves each provider on every call and passes the
 * results to newInstance, which calls the constructor directly, so each get returns a new view
 * model. Dependencies are fetched only when a model is actually built, not when the factory is
 * made.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrdersViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Argument order follows the constructor signature: the order, route and car repositories,
    // then the saved state handle.
    return newInstance(orderRepositoryProvider.get(), routeRepositoryProvider.get(), carRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrdersViewModel_Factory(orderRepositoryProvider, routeRepositoryProvider, carRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the model from dependencies that are already resolved, with no providers involved.
   */
  public static OrdersViewModel newInstance(OrderRepository orderRepository,
      RouteRepository routeRepository, CarRepository carRepository,
      SavedStateHandle savedStateHandle) {
    return new OrdersViewModel(orderRepository, routeRepository, carRepository, savedStateHandle);
  }
}
