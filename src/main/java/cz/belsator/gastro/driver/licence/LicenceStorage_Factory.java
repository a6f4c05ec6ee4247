/*
 * Factory for LicenceStorage: get() takes SharedPreferences from the provider and constructs a new
 * LicenceStorage. During construction that object registers its preference listener and reads the
 * stored licence. The static newInstance builds one directly from a preferences object.
 */
package cz.belsator.gastro.driver.licence;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenceStorage_Factory implements Factory<LicenceStorage> {
  private final Provider<SharedPreferences> prefsProvider;

  public LicenceStorage_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LicenceStorage get() {
    return newInstance(prefsProvider.get());
  }

  public static LicenceStorage_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new LicenceStorage_Factory(prefsProvider);
  }

  public static LicenceStorage newInstance(SharedPreferences sharedPreferences) {
    return new LicenceStorage(sharedPreferences);
  }
}
