/*
 * Builds BranchRepository instances from two providers, either through get() or directly through
 * newInstance when the dependencies are already at hand.
 */
package cz.belsator.gastro.driver.model.repository;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchRepository_Factory implements Factory<BranchRepository> {
  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<Settings> settingsProvider;

  public BranchRepository_Factory(
      Provider<DriverApiService> apiServiceProvider, Provider<Settings> settingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call asks both providers again and returns a new repository; nothing is cached here.
   */
  @Override
  public BranchRepository get() {
    return new BranchRepository(apiServiceProvider.get(), settingsProvider.get());
  }

  public static BranchRepository_Factory create(
      Provider<DriverApiService> apiServiceProvider, Provider<Settings> settingsProvider) {
    return new BranchRepository_Factory(apiServiceProvider, settingsProvider);
  }

  /**
   * Skips the providers and passes the given dependencies straight to the constructor.
   */
  public static BranchRepository newInstance(
      DriverApiService apiService, Settings settings) {
    return new BranchRepository(apiService, settings);
  }
}
