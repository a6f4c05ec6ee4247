/*
 * Dagger factory for UserSession. Each get takes SharedPreferences from the provider and builds a
 * new session through newInstance, and create wraps the provider.
 */
package cz.belsator.gastro.driver.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSession_Factory implements Factory<UserSession> {
  private final Provider<SharedPreferences> prefsProvider;

  public UserSession_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserSession get() {
    return newInstance(prefsProvider.get());
  }

  public static UserSession_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new UserSession_Factory(prefsProvider);
  }

  public static UserSession newInstance(SharedPreferences prefs) {
    return new UserSession(prefs);
  }
}
