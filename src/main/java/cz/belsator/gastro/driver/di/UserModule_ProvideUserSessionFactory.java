/*
 * Yields a UserSession by taking SharedPreferences from its provider and passing it to
 * UserModule.provideUserSession, which constructs a session around those preferences. The static
 * provideUserSession null-checks the module's result.
 */
package cz.belsator.gastro.driver.di;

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
    this.module = module;this.prefsProvider = prefsProvider;
  }

  @Override
  public UserSession get() {
    // The module method calls new on every invocation, so each get() returns a distinct
    // UserSession object.
    return provideUserSession(module, prefsProvider.get());
  }

  public static UserModule_ProvideUserSessionFactory create(UserModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new UserModule_ProvideUserSessionFactory(module, prefsProvider);
  }

  public static UserSession provideUserSession(UserModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSession(sharedPreferences));
  }
}
