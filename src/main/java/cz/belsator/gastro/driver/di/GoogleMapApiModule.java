/*
 * Builds the distance-matrix client pieces as singletons. A plain OkHttpClient is bound under its
 * own name, a Retrofit service is built on that client with Gson and asynchronous RxJava2
 * adapters, and the API key is read from string resources. The service needs the named client, so
 * the qualifier ties the two together.
 */
package cz.belsator.gastro.driver.di;

import android.content.Context;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.googlemaps.network.GoogleMapsApiService;
import cz.belsator.gastro.driver.utils.Utils;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public class GoogleMapApiModule {

    /**
     * Setting: base URL of the distance-matrix API (the system property driver.mapsApiUrl overrides it).
     */
    static final String MAPS_API_URL = "http://127.0.0.1:8092/";

    @Provides
    @Singleton
    @Named("googleMapsHttpClient")
    OkHttpClient provideHttpClient() {
        // Default OkHttp settings. The @Named qualifier keeps this client apart from the licence
        // server's unqualified client.
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    GoogleMapsApiService provideGoogleMapsApiService(@Named("googleMapsHttpClient") OkHttpClient client) {
        // The system property wins when set; otherwise the constant is used, and it ends in '/' as
        // Retrofit requires. createAsync makes the observables enqueue calls on OkHttp's
        // dispatcher instead of blocking the subscribing thread.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("driver.mapsApiUrl", MAPS_API_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(Utils.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build()
                .create(GoogleMapsApiService.class);
    }

    @Provides
    @Singleton
    @Named("googleMapsApiKey")
    String provideGoogleMapApiKey(Context context) {
        // With singleton scope, the resource lookup runs once per component, not once per
        // injection.
        return context.getString(R.string.google_maps_key);
    }
}
