/*
 * Dagger factory that builds PaymentTypesViewModel from providers for the saved state handle and
 * the order and payment type repositories. create only stores the providers. get resolves all
 * three on each call and hands them to newInstance, which invokes the constructor, so every get
 * yields a new model.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.PaymentTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTypesViewModel_Factory implements Factory<PaymentTypesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PaymentTypeRepository> paymentTypeRepositoryProvider;

  public PaymentTypesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentTypeRepository> paymentTypeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.paymentTypeRepositoryProvider = paymentTypeRepositoryProvider;
  }

  @Override
  public PaymentTypesViewModel get() {
    // Argument order follows the constructor: here the saved state handle comes first, unlike in
    // OrdersViewModel.
    return newInstance(savedStateHandleProvider.get(), orderRepositoryProvider.get(), paymentTypeRepositoryProvider.get());
  }

  public static PaymentTypesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentTypeRepository> paymentTypeRepositoryProvider) {
    return new PaymentTypesViewModel_Factory(savedStateHandleProvider, orderRepositoryProvider, paymentTypeRepositoryProvider);
  }

  /**
   * Builds the model from dependencies that are already resolved, with no providers involved.
   */
  public static PaymentTypesViewModel newInstance(SavedStateHandle savedStateHandle,
      OrderRepository orderRepository, PaymentTypeRepository paymentTypeRepository) {
    return new PaymentTypesViewModel(savedStateHandle, orderRepository, paymentTypeRepository);
  }
}
