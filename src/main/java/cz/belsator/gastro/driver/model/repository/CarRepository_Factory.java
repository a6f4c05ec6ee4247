/*
 * Creates CarRepository from an API service provider and a SharedPreferences provider, either per
 * get() call or directly through newInstance.
 */
package cz.belsator.gastro.driver.model.repository;

import android.content.SharedPreferences;

import cz.belsator.gastro.driver.common.network.DriverApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRepository_Factory implements Factory<CarRepository> {
  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public CarRepository_Factory(
      Provider<DriverApiService> apiServiceProvider, Provider<SharedPreferences> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Asks both providers on every call and returns a fresh repository; no instance is kept.
   */
  @Override
  public CarRepository get() {
    return new CarRepository(apiServiceProvider.get(), prefsProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is requested until get() runs.
   */
  public static CarRepository_Factory create(
      Provider<DriverApiService> apiServiceProvider, Provider<SharedPreferences> prefsProvider) {
    return new CarRepository_Factory(apiServiceProvider, prefsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static CarRepository newInstance(
      DriverApiService apiService, SharedPreferences prefs) {
    return new CarRepository(apiService, prefs);
  }
}
