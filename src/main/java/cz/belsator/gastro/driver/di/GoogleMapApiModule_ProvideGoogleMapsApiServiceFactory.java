/*
 * Dagger factory for GoogleMapsApiService. get() takes the named OkHttpClient from its provider
 * and lets the module build a Retrofit service on it.
 */
package cz.belsator.gastro.driver.di;

import cz.belsator.gastro.driver.googlemaps.network.GoogleMapsApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the distance-matrix API service.
 */
public final class GoogleMapApiModule_ProvideGoogleMapsApiServiceFactory implements Factory<GoogleMapsApiService> {
  private final GoogleMapApiModule module;

  /**
   * The provider for the googleMapsHttpClient binding, so this service never shares the licence or
   * driver API client.
   */
  private final Provider<OkHttpClient> clientProvider;

  public GoogleMapApiModule_ProvideGoogleMapsApiServiceFactory(GoogleMapApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module; this.clientProvider = clientProvider;
  }

  @Override
  public GoogleMapsApiService get() {
    // Every call builds a new Retrofit instance and service proxy through the module; the factory
    // itself keeps none.
    return provideGoogleMapsApiService(module, clientProvider.get());
  }

  public static GoogleMapApiModule_ProvideGoogleMapsApiServiceFactory create(GoogleMapApiModule module, Provider<OkHttpClient> clientProvider) {
    return new GoogleMapApiModule_ProvideGoogleMapsApiServiceFactory(module, clientProvider);
  }

  public static GoogleMapsApiService provideGoogleMapsApiService(GoogleMapApiModule instance, OkHttpClient client) {
    // Refuses a null service with an exception, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleMapsApiService(client));
  }
}
