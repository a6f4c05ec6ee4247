/*
 * Creates OrderDetailViewModel instances for Dagger from a saved-state handle provider and an
 * order repository provider. get resolves both on each call and passes them to newInstance, which
 * calls the constructor; create only wraps the providers.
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
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  // Each call produces a new view model, with the handle first and the repository second, matching
  // the constructor.
  @Override
  public OrderDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderDetailViewModel_Factory(savedStateHandleProvider, orderRepositoryProvider);
  }

  // Builds the view model straight from a handle and repository, bypassing the providers.
  public static OrderDetailViewModel newInstance(SavedStateHandle handle,
      OrderRepository orderRepository) {
    return new OrderDetailViewModel(handle, orderRepository);
  }
}
