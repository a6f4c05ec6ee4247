/*
 * Produces a Retrofit instance by combining an OkHttpClient provider with a String provider for
 * the base URL and calling the module's provideRetrofit. Its output is the same type that the
 * DriverApiService factory reads from its Retrofit provider. The static provideRetrofit
 * null-checks the result.
 */
package cz.belsator.gastro.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * This is a plain String provider; which string is bound as the base URL is decided by the
   * component that builds this factory.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider) {
    this.module = module;this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, httpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, httpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient httpClient,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient, baseUrl));
  }
}
