/*
 * Dagger binding that builds ArchiveViewModelFactory objects from a repository provider. create
 * only stores the provider, get asks it for a repository and constructs a new factory on every
 * call, and newInstance builds one from a repository the caller already holds.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import cz.belsator.gastro.driver.model.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchiveViewModelFactory_Factory implements Factory<ArchiveViewModelFactory> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ArchiveViewModelFactory_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ArchiveViewModelFactory get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static ArchiveViewModelFactory_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ArchiveViewModelFactory_Factory(orderRepositoryProvider);
  }

  public static ArchiveViewModelFactory newInstance(OrderRepository orderRepository) {
    return new ArchiveViewModelFactory(orderRepository);
  }
}
