/*
 * Dagger factory that builds ToolbarViewModel from providers for the API service, car repository,
 * user session and settings. create only stores the providers. get resolves all four on each call
 * and passes them to newInstance, which calls the constructor, so every get returns a new model
 * whose constructor immediately reads the current car and driver.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Settings> settingsProvider;

  public ToolbarViewModel_Factory(Provider<DriverApiService> apiServiceProvider,
      Provider<CarRepository> carRepositoryProvider, Provider<UserSession> userSessionProvider,
      Provider<Settings> settingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ToolbarViewModel get() {
    // Argument order follows the constructor: API service, car repository, user session, then
    // settings.
    return newInstance(apiServiceProvider.get(), carRepositoryProvider.get(), userSessionProvider.get(), settingsProvider.get());
  }

  public static ToolbarViewModel_Factory create(Provider<DriverApiService> apiServiceProvider,
      Provider<CarRepository> carRepositoryProvider, Provider<UserSession> userSessionProvider,
      Provider<Settings> settingsProvider) {
    return new ToolbarViewModel_Factory(apiServiceProvider, carRepositoryProvider, userSessionProvider, settingsProvider);
  }

  /**
   * Builds the model from dependencies that are already resolved, with no providers involved.
   */
  public static ToolbarViewModel newInstance(DriverApiService apiService,
      CarRepository carRepository, UserSession userSession, Settings settings) {
    return new ToolbarViewModel(apiService, carRepository, userSession, settings);
  }
}
