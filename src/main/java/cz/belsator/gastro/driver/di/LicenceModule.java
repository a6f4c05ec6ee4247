/*
 * Builds the licence server stack as singletons in a chain: an OkHttpClient with timeouts, a
 * Retrofit on that client, and a MasterApiService proxy created from that Retrofit. These three
 * bindings are unqualified, so the unnamed OkHttpClient and Retrofit types in the graph refer to
 * these.
 */
package cz.belsator.gastro.driver.di;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.login.MasterApiService;
import cz.belsator.gastro.driver.utils.Utils;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public class LicenceModule {

    /**
     * Setting: base URL of the licence server (the system property driver.licenceServerUrl overrides it).
     */
    static final String LICENCE_SERVER_URL = "http://127.0.0.1:8091/";

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(Settings settings) {
        // Connect and read timeouts are each 30 seconds; the other OkHttp settings stay at their
        // defaults.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient httpClient) {
        // The system property overrides the constant, which already ends in '/' as Retrofit needs.
        // Gson comes from Utils, so parsing matches the other services, and createAsync enqueues
        // calls rather than running them on the subscribing thread.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("driver.licenceServerUrl", LICENCE_SERVER_URL))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(Utils.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
    }

    @Provides
    @Singleton
    MasterApiService provideMasterApiService(Retrofit retrofit) {
        // create builds a dynamic proxy for the interface; singleton scope means it is built once
        // per component.
        return retrofit.create(MasterApiService.class);
    }
}
