/*
 * Creates the OkHttpClient for the graph from a UserSession and a Settings object, each taken from
 * its own provider, and leaves the actual client construction to the module's provideHttpClient.
 * The constructor and the static create method only store the module and the providers. No
 * dependency is resolved until get() runs.
 */
package cz.belsator.gastro.driver.di;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.utils.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Settings> settingsProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<UserSession> userSessionProvider, Provider<Settings> settingsProvider) {
    this.module = module;this.userSessionProvider = userSessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, the session before the settings, and the module's
    // result is null-checked before it is returned.
    return provideHttpClient(module, userSessionProvider.get(), settingsProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<UserSession> userSessionProvider, Provider<Settings> settingsProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, userSessionProvider, settingsProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance, UserSession userSession,
      Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(userSession, settings));
  }
}
