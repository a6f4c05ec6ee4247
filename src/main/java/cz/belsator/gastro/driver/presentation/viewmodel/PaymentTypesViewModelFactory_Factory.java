/*
 * Dagger binding that produces PaymentTypesViewModelFactory objects. create only stores the
 * repository provider, get asks it for a repository and builds a new factory on every call, and
 * newInstance constructs one from a repository the caller already holds.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import cz.belsator.gastro.driver.model.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTypesViewModelFactory_Factory implements Factory<PaymentTypesViewModelFactory> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public PaymentTypesViewModelFactory_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PaymentTypesViewModelFactory get() {
    // No caching here; any sharing of the factory must come from whatever wraps this binding.
    return newInstance(orderRepositoryProvider.get());
  }

  public static PaymentTypesViewModelFactory_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new PaymentTypesViewModelFactory_Factory(orderRepositoryProvider);
  }

  public static PaymentTypesViewModelFactory newInstance(OrderRepository orderRepository) {
    return new PaymentTypesViewModelFactory(orderRepository);
  }
}
