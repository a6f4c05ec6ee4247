/*
 * Creates OrderAdditionViewModel instances from three providers: the saved-state handle, the order
 * repository and the route repository. get resolves all three on each call and hands them to
 * newInstance, which invokes the constructor. create only wraps providers.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderAdditionViewModel_Factory implements Factory<OrderAdditionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public OrderAdditionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  // Each call builds a new view model. Arguments follow the constructor order: handle, order
  // repository, route repository.
  @Override
  public OrderAdditionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get(), routeRepositoryProvider.get());
  }

  public static OrderAdditionViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new OrderAdditionViewModel_Factory(savedStateHandleProvider, orderRepositoryProvider, routeRepositoryProvider);
  }

  // Direct construction without providers, for callers that already hold the handle and both
  // repositories.
  public static OrderAdditionViewModel newInstance(SavedStateHandle handle,
      OrderRepository orderRepository, RouteRepository routeRepository) {
    return new OrderAdditionViewModel(handle, orderRepository, routeRepository);
  }
}
