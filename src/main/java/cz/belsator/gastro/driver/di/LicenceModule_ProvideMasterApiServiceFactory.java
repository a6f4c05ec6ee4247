/*
 * Dagger factory for MasterApiService. get() takes the licence server Retrofit from its provider
 * and asks the module to create the service proxy.
 */
package cz.belsator.gastro.driver.di;

import cz.belsator.gastro.driver.login.MasterApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the licence server API service.
 */
public final class LicenceModule_ProvideMasterApiServiceFactory implements Factory<MasterApiService> {
  private final LicenceModule module;

  /**
   * Supplies the unqualified Retrofit, which is the licence server one.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LicenceModule_ProvideMasterApiServiceFactory(LicenceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module; this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterApiService get() {
    // Each call creates the proxy again through the module; this class caches nothing.
    return provideMasterApiService(module, retrofitProvider.get());
  }

  public static LicenceModule_ProvideMasterApiServiceFactory create(LicenceModule module, Provider<Retrofit> retrofitProvider) {
    return new LicenceModule_ProvideMasterApiServiceFactory(module, retrofitProvider);
  }

  public static MasterApiService provideMasterApiService(LicenceModule instance, Retrofit retrofit) {
    // A null service is refused with an exception, because the binding is not declared @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterApiService(retrofit));
  }
}
