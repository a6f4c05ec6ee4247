/*
 * Builds OrderDetailViewModel for injection. get() fetches a DatabaseReference from the held
 * provider and passes it to the constructor through newInstance, giving a new view model on each
 * call. create only wraps the provider, and nothing is cached here, so any sharing of one instance
 * comes from the component's scoping.
 */
package cz.belsator.gastro.driver.order.viewmodel;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<DatabaseReference> firebaseDatabaseProvider;

  public OrderDetailViewModel_Factory(Provider<DatabaseReference> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<DatabaseReference> firebaseDatabaseProvider) {
    return new OrderDetailViewModel_Factory(firebaseDatabaseProvider);
  }

  public static OrderDetailViewModel newInstance(DatabaseReference databaseReference) {
    return new OrderDetailViewModel(databaseReference);
  }
}
