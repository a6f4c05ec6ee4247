/*
 * Dagger factory for the googleMapsHttpClient binding. It has no inputs besides the module, and
 * get() asks it for a client each time.
 */
package cz.belsator.gastro.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient of the distance-matrix API.
 */
public final class GoogleMapApiModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final GoogleMapApiModule module;

  public GoogleMapApiModule_ProvideHttpClientFactory(GoogleMapApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A new client on every call unless the component caches the scoped result.
    return provideHttpClient(module);
  }

  public static GoogleMapApiModule_ProvideHttpClientFactory create(GoogleMapApiModule module) {
    return new GoogleMapApiModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient provideHttpClient(GoogleMapApiModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient());
  }
}
