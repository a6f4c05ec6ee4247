/*
 * Builds the Firebase DatabaseReference for injection by taking a LicenceStorage from its provider
 * and handing it to the module's provideFirebaseDatabase. get() delegates to the static
 * provideFirebaseDatabase. Callers can also use that static method to build the reference directly
 * from a module instance and a storage object, without a provider.
 */
package cz.belsator.gastro.driver.di;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.licence.LicenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFirebaseDatabaseFactory implements Factory<DatabaseReference> {
  private final NetworkModule module;

  private final Provider<LicenceStorage> licenceStorageProvider;

  public NetworkModule_ProvideFirebaseDatabaseFactory(NetworkModule module,
      Provider<LicenceStorage> licenceStorageProvider) {
    this.module = module;this.licenceStorageProvider = licenceStorageProvider;
  }

  @Override
  public DatabaseReference get() {
    return provideFirebaseDatabase(module, licenceStorageProvider.get());
  }

  public static NetworkModule_ProvideFirebaseDatabaseFactory create(NetworkModule module,
      Provider<LicenceStorage> licenceStorageProvider) {
    return new NetworkModule_ProvideFirebaseDatabaseFactory(module, licenceStorageProvider);
  }

  public static DatabaseReference provideFirebaseDatabase(NetworkModule instance,
      LicenceStorage licenceStorage) {
    // checkNotNullFromProvides throws if the module method returns null, so a null reference never
    // reaches the objects that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabase(licenceStorage));
  }
}
