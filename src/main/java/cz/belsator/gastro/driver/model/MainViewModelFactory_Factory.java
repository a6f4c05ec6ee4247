/*
 * Builds MainViewModelFactory from three providers. create() only stores the providers and
 * resolves none of them. get() pulls one value from each provider, in the order repository, route
 * memory service, preferences, and passes them to newInstance, which calls the constructor
 * directly.
 */
package cz.belsator.gastro.driver.model;

import android.content.SharedPreferences;

import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.route.RouteMemoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<RouteMemoryService> routeMemoryServiceProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public MainViewModelFactory_Factory(Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<RouteMemoryService> routeMemoryServiceProvider, Provider<SharedPreferences> prefsProvider) {
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.routeMemoryServiceProvider = routeMemoryServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Every call asks all three providers again and constructs a new MainViewModelFactory, so this
    // class caches nothing itself.
    return newInstance(licenceRepositoryProvider.get(), routeMemoryServiceProvider.get(), prefsProvider.get());
  }

  public static MainViewModelFactory_Factory create(
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<RouteMemoryService> routeMemoryServiceProvider, Provider<SharedPreferences> prefsProvider) {
    return new MainViewModelFactory_Factory(licenceRepositoryProvider, routeMemoryServiceProvider, prefsProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the factory without going
   * through providers.
   */
  public static MainViewModelFactory newInstance(LicenceRepository licenceRepository,
      RouteMemoryService routeMemoryService, SharedPreferences prefs) {
    return new MainViewModelFactory(licenceRepository, routeMemoryService, prefs);
  }
}
