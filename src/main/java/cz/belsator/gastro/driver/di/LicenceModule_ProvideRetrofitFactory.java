/*
 * Dagger factory for the unqualified Retrofit. get() takes the OkHttpClient from its provider and
 * lets the module build Retrofit on it.
 */
package cz.belsator.gastro.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit of the licence server.
 */
public final class LicenceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final LicenceModule module;

  /**
   * Supplies the unqualified client with the 30-second timeouts.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public LicenceModule_ProvideRetrofitFactory(LicenceModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module; this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Every call builds a new Retrofit through the module unless the component caches the scoped
    // binding.
    return provideRetrofit(module, httpClientProvider.get());
  }

  public static LicenceModule_ProvideRetrofitFactory create(LicenceModule module, Provider<OkHttpClient> httpClientProvider) {
    return new LicenceModule_ProvideRetrofitFactory(module, httpClientProvider);
  }

  public static Retrofit provideRetrofit(LicenceModule instance, OkHttpClient httpClient) {
    // Throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient));
  }
}
