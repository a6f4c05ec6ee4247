/*
 * Supplies ToolbarViewModelFactory instances for the injection framework from four providers: API
 * service, car repository, session and settings. get() reads every provider each time it is called
 * and passes the results to newInstance in constructor order. create only stores the providers and
 * fetches nothing. newInstance serves callers that already hold the four values.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarViewModelFactory_Factory implements Factory<ToolbarViewModelFactory> {
  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Settings> settingsProvider;

  public ToolbarViewModelFactory_Factory(Provider<DriverApiService> apiServiceProvider,
      Provider<CarRepository> carRepositoryProvider, Provider<UserSession> userSessionProvider,
      Provider<Settings> settingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ToolbarViewModelFactory get() {
    // The providers are read here rather than at construction, so each call sees whatever the
    // providers currently return.
    return newInstance(apiServiceProvider.get(), carRepositoryProvider.get(), userSessionProvider.get(), settingsProvider.get());
  }

  public static ToolbarViewModelFactory_Factory create(
      Provider<DriverApiService> apiServiceProvider, Provider<CarRepository> carRepositoryProvider,
      Provider<UserSession> userSessionProvider, Provider<Settings> settingsProvider) {
    return new ToolbarViewModelFactory_Factory(apiServiceProvider, carRepositoryProvider, userSessionProvider, settingsProvider);
  }

  public static ToolbarViewModelFactory newInstance(DriverApiService apiService,
      CarRepository carRepository, UserSession userSession, Settings settings) {
    return new ToolbarViewModelFactory(apiService, carRepository, userSession, settings);
  }
}
