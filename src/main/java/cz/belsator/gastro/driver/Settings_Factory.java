/*
 * Dagger factory that builds Settings from a SharedPreferences provider; get pulls the preferences
 * from the provider on each call.
 */
package cz.belsator.gastro.driver;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Settings_Factory implements Factory<Settings> {
  private final Provider<SharedPreferences> prefsProvider;

  public Settings_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Settings get() {
    return newInstance(prefsProvider.get());
  }

  public static Settings_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new Settings_Factory(prefsProvider);
  }

  public static Settings newInstance(SharedPreferences prefs) {
    return new Settings(prefs);
  }
}
