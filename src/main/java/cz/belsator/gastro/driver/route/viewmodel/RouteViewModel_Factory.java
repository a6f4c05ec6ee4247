/*
 * Dagger factory that builds RouteViewModel. Each get pulls a SavedStateHandle, a RouteRepository
 * and an OrderRepository from their providers and passes them to the constructor through
 * newInstance, so every call yields a new view model. create wraps the three providers, and
 * newInstance builds a view model from instances a caller already holds.
 */
package cz.belsator.gastro.driver.route.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteViewModel_Factory implements Factory<RouteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public RouteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public RouteViewModel get() {
    // The providers are asked again on every call, in the same order as the constructor
    // parameters.
    return newInstance(savedStateHandleProvider.get(), routeRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static RouteViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new RouteViewModel_Factory(savedStateHandleProvider, routeRepositoryProvider, orderRepositoryProvider);
  }

  public static RouteViewModel newInstance(SavedStateHandle savedStateHandle,
      RouteRepository repository, OrderRepository orderRepository) {
    return new RouteViewModel(savedStateHandle, repository, orderRepository);
  }
}
