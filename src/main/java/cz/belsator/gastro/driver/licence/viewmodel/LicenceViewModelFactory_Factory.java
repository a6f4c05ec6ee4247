/*
 * Dagger factory that builds LicenceViewModelFactory from two providers. create only stores the
 * providers; each get call pulls a fresh value from both and passes them to newInstance, which
 * calls the injectable constructor.
 */
package cz.belsator.gastro.driver.licence.viewmodel;

import cz.belsator.gastro.driver.login.MasterApiService;
import cz.belsator.gastro.driver.model.repository.LicenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenceViewModelFactory_Factory implements Factory<LicenceViewModelFactory> {
  /**
   * Source of the API service, read again on every get call.
   */
  private final Provider<MasterApiService> masterApiServiceProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  public LicenceViewModelFactory_Factory(Provider<MasterApiService> masterApiServiceProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    this.masterApiServiceProvider = masterApiServiceProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
  }

  @Override
  public LicenceViewModelFactory get() {
    // No instance is cached here, so two get calls give two different LicenceViewModelFactory
    // objects.
    return newInstance(masterApiServiceProvider.get(), licenceRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static LicenceViewModelFactory_Factory create(
      Provider<MasterApiService> masterApiServiceProvider,
      Provider<LicenceRepository> licenceRepositoryProvider) {
    return new LicenceViewModelFactory_Factory(masterApiServiceProvider, licenceRepositoryProvider);
  }

  /**
   * Static path that builds the factory directly from already resolved dependencies, without going
   * through providers.
   */
  public static LicenceViewModelFactory newInstance(MasterApiService masterApiService,
      LicenceRepository licenceRepository) {
    return new LicenceViewModelFactory(masterApiService, licenceRepository);
  }
}
