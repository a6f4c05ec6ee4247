/*
 * Builds LoginViewModel instances for Dagger from five providers, one per constructor dependency.
 * get resolves each provider afresh and passes the results to newInstance, which calls the
 * constructor directly. create is a static shortcut for this factory's constructor.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Providers are held rather than values, so each get() obtains its dependencies at call time.
  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  public LoginViewModel_Factory(Provider<DriverApiService> apiServiceProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider, Provider<Settings> settingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  // Each call yields a new LoginViewModel. The argument order must match the constructor: api
  // service, branch repository, user repository, licence repository, then settings.
  @Override
  public LoginViewModel get() {
    return newInstance(apiServiceProvider.get(), branchRepositoryProvider.get(), userRepositoryProvider.get(), licenceRepositoryProvider.get(), settingsProvider.get());
  }

  // Only wraps the given providers; nothing is resolved until get() is called.
  public static LoginViewModel_Factory create(Provider<DriverApiService> apiServiceProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider, Provider<Settings> settingsProvider) {
    return new LoginViewModel_Factory(apiServiceProvider, branchRepositoryProvider, userRepositoryProvider, licenceRepositoryProvider, settingsProvider);
  }

  // Skips the providers entirely, so callers that already hold all five dependencies can build the
  // view model directly.
  public static LoginViewModel newInstance(DriverApiService apiService,
      BranchRepository branchRepository, UserRepository userRepository,
      LicenceRepository licenceRepository, Settings settings) {
    return new LoginViewModel(apiService, branchRepository, userRepository, licenceRepository, settings);
  }
}
