/*
 * Supplies a DriverApiService to the Dagger graph. On each get() call it pulls a Retrofit instance
 * from its provider and passes it to the module's provideDriverApiService. The static provide
 * method wraps the module's result in a null check, so a module that returns null fails at
 * injection time instead of later.
 */
package cz.belsator.gastro.driver.di;

import cz.belsator.gastro.driver.common.network.DriverApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDriverApiServiceFactory implements Factory<DriverApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDriverApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverApiService get() {
    // This class keeps no instance, so every call asks the provider for Retrofit again and calls
    // into the module again.
    return provideDriverApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDriverApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDriverApiServiceFactory(module, retrofitProvider);
  }

  public static DriverApiService provideDriverApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriverApiService(retrofit));
  }
}
