/*
 * Provider-backed factory for OrdersFirebaseSource. get() pulls a DatabaseReference from the
 * provider on each call and builds a new source with it, while newInstance builds one from a
 * reference already in hand.
 */
package cz.belsator.gastro.driver.data;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersFirebaseSource_Factory implements Factory<OrdersFirebaseSource> {
  private final Provider<DatabaseReference> databaseProvider;

  public OrdersFirebaseSource_Factory(Provider<DatabaseReference> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrdersFirebaseSource get() {
    return newInstance(databaseProvider.get());
  }

  public static OrdersFirebaseSource_Factory create(Provider<DatabaseReference> databaseProvider) {
    return new OrdersFirebaseSource_Factory(databaseProvider);
  }

  public static OrdersFirebaseSource newInstance(DatabaseReference database) {
    return new OrdersFirebaseSource(database);
  }
}
