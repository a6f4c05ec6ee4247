/*
 * Builds OrderDetailViewModelFactory for injection, fetching the database reference from its
 * provider only when get() is called. create wraps a provider in a new instance of this factory.
 * newInstance calls the constructor directly, and get() uses it after fetching the reference. Each
 * get() therefore yields a new OrderDetailViewModelFactory, and sharing one instance depends on
 * the component's scoping.
 */
package cz.belsator.gastro.driver.order.viewmodel;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModelFactory_Factory implements Factory<OrderDetailViewModelFactory> {
  private final Provider<DatabaseReference> databaseReferenceProvider;

  public OrderDetailViewModelFactory_Factory(
      Provider<DatabaseReference> databaseReferenceProvider) {
    this.databaseReferenceProvider = databaseReferenceProvider;
  }

  @Override
  public OrderDetailViewModelFactory get() {
    return newInstance(databaseReferenceProvider.get());
  }

  public static OrderDetailViewModelFactory_Factory create(
      Provider<DatabaseReference> databaseReferenceProvider) {
    return new OrderDetailViewModelFactory_Factory(databaseReferenceProvider);
  }

  public static OrderDetailViewModelFactory newInstance(DatabaseReference mReference) {
    return new OrderDetailViewModelFactory(mReference);
  }
}
