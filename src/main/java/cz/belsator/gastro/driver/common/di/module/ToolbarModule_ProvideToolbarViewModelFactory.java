/*
 * Adapts ToolbarModule's view-model method to Dagger's Factory interface. It holds the module and
 * one provider for each of the four dependencies the method takes: API service, car repository,
 * user session and settings. Each get() draws all four and passes them through the static helper,
 * which calls the module and throws if it returns null.
 */
package cz.belsator.gastro.driver.common.di.module;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.orders.viewmodel.ToolbarViewModel;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarModule_ProvideToolbarViewModelFactory implements Factory<ToolbarViewModel> {
  private final ToolbarModule module;

  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<Settings> settingsProvider;

  public ToolbarModule_ProvideToolbarViewModelFactory(ToolbarModule module,
      Provider<DriverApiService> apiServiceProvider,
      Provider<CarRepository> carRepositoryProvider, Provider<UserSession> sessionProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ToolbarViewModel get() {
    // All four providers are called on every get(), in the argument order the module method
    // expects. That happens even when the fragment's store already holds a ToolbarViewModel,
    // because the store is checked only inside the module method, after these values are fetched.
    return provideToolbarViewModel(module, apiServiceProvider.get(), carRepositoryProvider.get(), sessionProvider.get(), settingsProvider.get());
  }

  public static ToolbarModule_ProvideToolbarViewModelFactory create(ToolbarModule module,
      Provider<DriverApiService> apiServiceProvider,
      Provider<CarRepository> carRepositoryProvider, Provider<UserSession> sessionProvider,
      Provider<Settings> settingsProvider) {
    return new ToolbarModule_ProvideToolbarViewModelFactory(module, apiServiceProvider, carRepositoryProvider, sessionProvider, settingsProvider);
  }

  public static ToolbarViewModel provideToolbarViewModel(ToolbarModule instance,
      DriverApiService apiService, CarRepository carRepository, UserSession userSession,
      Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarViewModel(apiService, carRepository, userSession, settings));
  }
}
