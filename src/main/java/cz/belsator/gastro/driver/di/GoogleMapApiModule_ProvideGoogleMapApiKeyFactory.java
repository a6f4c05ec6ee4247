/*
 * Dagger factory for the String named googleMapsApiKey. get() takes the Context from its provider
 * and has the module read the key resource.
 */
package cz.belsator.gastro.driver.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Google Maps API key.
 */
public final class GoogleMapApiModule_ProvideGoogleMapApiKeyFactory implements Factory<String> {
  private final GoogleMapApiModule module;

  /**
   * Supplies the Context used for getString.
   */
  private final Provider<Context> contextProvider;

  public GoogleMapApiModule_ProvideGoogleMapApiKeyFactory(GoogleMapApiModule module, Provider<Context> contextProvider) {
    this.module = module; this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call reads the resource again; only the component's scoping avoids repeat lookups.
    return provideGoogleMapApiKey(module, contextProvider.get());
  }

  public static GoogleMapApiModule_ProvideGoogleMapApiKeyFactory create(GoogleMapApiModule module, Provider<Context> contextProvider) {
    return new GoogleMapApiModule_ProvideGoogleMapApiKeyFactory(module, contextProvider);
  }

  public static String provideGoogleMapApiKey(GoogleMapApiModule instance, Context context) {
    // A null result throws at injection time, because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleMapApiKey(context));
  }
}
