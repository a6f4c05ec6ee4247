/*
 * Supplies LicenceRepository instances from a LicenceStorage provider, or directly from a storage
 * via newInstance.
 */
package cz.belsator.gastro.driver.model.repository;

import cz.belsator.gastro.driver.licence.LicenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenceRepository_Factory implements Factory<LicenceRepository> {
  private final Provider<LicenceStorage> licenceStorageProvider;

  public LicenceRepository_Factory(Provider<LicenceStorage> licenceStorageProvider) {
    this.licenceStorageProvider = licenceStorageProvider;
  }

  /**
   * Each call reads the provider and constructs a new repository; the factory itself keeps no
   * instance.
   */
  @Override
  public LicenceRepository get() {
    return new LicenceRepository(licenceStorageProvider.get());
  }

  /**
   * Stores the provider only; the storage is first requested when get() is called.
   */
  public static LicenceRepository_Factory create(Provider<LicenceStorage> licenceStorageProvider) {
    return new LicenceRepository_Factory(licenceStorageProvider);
  }

  public static LicenceRepository newInstance(LicenceStorage licenceStorage) {
    return new LicenceRepository(licenceStorage);
  }
}
