/*
 * Dagger factory for LoginViewModelFactory. It keeps one provider for each of the five constructor
 * dependencies. get resolves all five in constructor order and passes them to newInstance, and the
 * static create only wraps the providers without resolving anything.
 */
package cz.belsator.gastro.driver.login.viewmodel;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.model.repository.BranchRepository;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;
import cz.belsator.gastro.driver.model.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  /**
   * Each provider field matches one constructor parameter, and get reads them all again on every
   * call.
   */
  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  public LoginViewModelFactory_Factory(Provider<DriverApiService> apiServiceProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<Settings> settingsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // Provider order must match the LoginViewModelFactory constructor: API service, branch
    // repository, user repository, licence repository, settings. No result is cached, so each call
    // returns a new factory.
    return newInstance(apiServiceProvider.get(), branchRepositoryProvider.get(),
        userRepositoryProvider.get(), licenceRepositoryProvider.get(), settingsProvider.get());
  }

  /**
   * Lazy entry point: this stores the providers only, so no dependency is built until get is
   * called.
   */
  public static LoginViewModelFactory_Factory create(
      Provider<DriverApiService> apiServiceProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<Settings> settingsProvider) {
    return new LoginViewModelFactory_Factory(apiServiceProvider, branchRepositoryProvider,
        userRepositoryProvider, licenceRepositoryProvider, settingsProvider);
  }

  /**
   * Builds the factory straight from resolved dependencies, skipping the providers; the argument
   * order matches the constructor.
   */
  public static LoginViewModelFactory newInstance(DriverApiService apiService,
      BranchRepository branchRepository, UserRepository userRepository,
      LicenceRepository licenceRepository, Settings settings) {
    return new LoginViewModelFactory(apiService, branchRepository, userRepository, licenceRepository, settings);
  }
}
