/*
 * Dagger factory for the API base URL string: get() takes a LicenceStorage from its provider and
 * passes it to NetworkModule.provideDomainUrl through the static helper, which rejects a null
 * result.
 */
package cz.belsator.gastro.driver.di;

import cz.belsator.gastro.driver.licence.LicenceStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the driver API base URL built by the module from LicenceStorage.
 */
public final class NetworkModule_ProvideDomainUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<LicenceStorage> licenceStorageProvider;

  public NetworkModule_ProvideDomainUrlFactory(NetworkModule module, Provider<LicenceStorage> licenceStorageProvider) {
    this.module = module; this.licenceStorageProvider = licenceStorageProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each get() takes a LicenceStorage from the provider and builds
    // the URL again.
    return provideDomainUrl(module, licenceStorageProvider.get());
  }

  public static NetworkModule_ProvideDomainUrlFactory create(NetworkModule module, Provider<LicenceStorage> licenceStorageProvider) {
    return new NetworkModule_ProvideDomainUrlFactory(module, licenceStorageProvider);
  }

  public static String provideDomainUrl(NetworkModule instance, LicenceStorage licenceStorage) {
    // A null URL from the module fails here, when it is provided, instead of reaching whoever
    // injects the string.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainUrl(licenceStorage));
  }
}
