/*
 * Adapts UserModule's session method to Dagger's Factory interface. Each get() takes
 * SharedPreferences from its provider and has the module wrap them in a new UserSession. The
 * static helper throws if the module returns null.
 */
package cz.belsator.gastro.driver.common.di.module;

import android.content.SharedPreferences;

import cz.belsator.gastro.driver.utils.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserSessionFactory implements Factory<UserSession> {
  private final UserModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public UserModule_ProvideUserSessionFactory(UserModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserSession get() {
    // The preferences are fetched on each call, and a separate session is built every time.
    return provideUserSession(module, prefsProvider.get());
  }

  public static UserModule_ProvideUserSessionFactory create(UserModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new UserModule_ProvideUserSessionFactory(module, prefsProvider);
  }

  public static UserSession provideUserSession(UserModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSession(prefs));
  }
}
