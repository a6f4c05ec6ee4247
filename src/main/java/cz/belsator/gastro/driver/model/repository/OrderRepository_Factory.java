/*
 * Builds OrderRepository from four providers: the Firebase order source, a database reference, the
 * driver API service and the in-memory store of route order tokens. get() resolves all four on
 * each call, create() only keeps the providers, and newInstance() takes dependencies that are
 * already built.
 */
package cz.belsator.gastro.driver.model.repository;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.data.OrdersFirebaseSource;
import cz.belsator.gastro.driver.data.OrdersForRouteMemoryStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  /**
   * Each provider is held unresolved until get() runs, so building the factory requests none of
   * the dependencies.
   */
  private final Provider<OrdersFirebaseSource> firebaseSourceProvider;

  private final Provider<DatabaseReference> firebaseDatabaseProvider;

  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<OrdersForRouteMemoryStorage> ordersForRouteStorageProvider;

  public OrderRepository_Factory(
      Provider<OrdersFirebaseSource> firebaseSourceProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider,
      Provider<DriverApiService> apiServiceProvider,
      Provider<OrdersForRouteMemoryStorage> ordersForRouteStorageProvider) {
    this.firebaseSourceProvider = firebaseSourceProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.ordersForRouteStorageProvider = ordersForRouteStorageProvider;
  }

  /**
   * Returns a new OrderRepository on every call; this method keeps no instance between calls.
   */
  @Override
  public OrderRepository get() {
    // Arguments are passed in the constructor's order: Firebase source, database reference, API
    // service, route storage.
    return new OrderRepository(
        firebaseSourceProvider.get(),
        firebaseDatabaseProvider.get(),
        apiServiceProvider.get(),
        ordersForRouteStorageProvider.get());
  }

  public static OrderRepository_Factory create(
      Provider<OrdersFirebaseSource> firebaseSourceProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider,
      Provider<DriverApiService> apiServiceProvider,
      Provider<OrdersForRouteMemoryStorage> ordersForRouteStorageProvider) {
    return new OrderRepository_Factory(
        firebaseSourceProvider,
        firebaseDatabaseProvider,
        apiServiceProvider,
        ordersForRouteStorageProvider);
  }

  public static OrderRepository newInstance(
      OrdersFirebaseSource firebaseSource,
      DatabaseReference firebaseDatabase,
      DriverApiService apiService,
      OrdersForRouteMemoryStorage ordersForRouteStorage) {
    return new OrderRepository(firebaseSource, firebaseDatabase, apiService, ordersForRouteStorage);
  }
}
