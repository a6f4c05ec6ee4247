/*
 * Dagger factory for the licence server's OkHttpClient. get() obtains Settings from its provider
 * and hands it to the module method.
 */
package cz.belsator.gastro.driver.di;

import cz.belsator.gastro.driver.Settings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient of the licence server.
 */
public final class LicenceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final LicenceModule module;

  /**
   * Provides the Settings argument that the module method declares.
   */
  private final Provider<Settings> settingsProvider;

  public LicenceModule_ProvideHttpClientFactory(LicenceModule module, Provider<Settings> settingsProvider) {
    this.module = module; this.settingsProvider = settingsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module for a new client; caching comes only from scoping outside this
    // class.
    return provideHttpClient(module, settingsProvider.get());
  }

  public static LicenceModule_ProvideHttpClientFactory create(LicenceModule module, Provider<Settings> settingsProvider) {
    return new LicenceModule_ProvideHttpClientFactory(module, settingsProvider);
  }

  public static OkHttpClient provideHttpClient(LicenceModule instance, Settings settings) {
    // Throws at injection time if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(settings));
  }
}
