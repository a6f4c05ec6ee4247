/*
 * Creates OrderViewModel instances for Dagger from a saved-state handle provider and an order
 * repository provider. get resolves both on each call and passes them to newInstance, which calls
 * the constructor.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.belsator.gastro.driver.model.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  // Each call builds a new view model; the handle goes first and the repository second, matching
  // the constructor.
  @Override
  public OrderViewModel get() {
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderViewModel_Factory(savedStateHandleProvider, orderRepositoryProvider);
  }

  // Bypasses the providers for callers that already hold both dependencies.
  public static OrderViewModel newInstance(SavedStateHandle handle,
      OrderRepository orderRepository) {
    return new OrderViewModel(handle, orderRepository);
  }
}
