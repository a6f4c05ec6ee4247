/*
 * All bindings here are unscoped. Each injection rebuilds the client, Retrofit and service, and
 * reads the licence's URL and Firebase key again, so a licence stored later affects only
 * injections made after it. The interceptor and the cookie helper share the cookie list in
 * Settings. The holder links the service built last back to the interceptor for re-login, so a 401
 * can be answered only after provideDriverApiService has run at least once.
 */
package cz.belsator.gastro.driver.di;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.network.ApiServiceHolder;
import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.licence.LicenceStorage;
import cz.belsator.gastro.driver.utils.UserSession;
import cz.belsator.gastro.driver.utils.Utils;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The driver API: its base URL is the stored licence's api_url, it authenticates by the login
 * cookie, and a refused session is renewed with the stored PIN.
 */
@Module
@InstallIn(SingletonComponent.class)
public class NetworkModule {

    /** Used until a licence with an API URL is stored; Retrofit refuses an empty base URL. */
    static final String NO_API_URL = "http://localhost/";
    /**
     * Matched against each request's encoded path, so a 401 on this path never starts another
     * re-login.
     */
    private static final String LOGIN_PATH = "/api/driver/v4/drivers-login";

    /** Hands the service built last to the client's re-login. */
    private final ApiServiceHolder apiServiceHolder = new ApiServiceHolder();

    @Provides
    DatabaseReference provideFirebaseDatabase(LicenceStorage licenceStorage) {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        String licenceRoot = licenceStorage.getFirebaseToken();
        // A null or empty key gives the database root; otherwise the child node named by the key.
        return licenceRoot == null || licenceRoot.isEmpty() ? root : root.child(licenceRoot);
    }

    @Provides
    @Named("driverApiHttpClient")
    OkHttpClient provideHttpClient(UserSession userSession, Settings settings) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Stored cookies go out with every request, including the re-login call when
                    // it uses this client.
                    Response response = proceedWithCookies(chain, settings);
                    // The PIN is read when the response arrives, so the current session value is
                    // used.
                    String pin = userSession.getPin();
                    DriverApiService service = apiServiceHolder.get();
                    // All four conditions are required. Without a PIN or a built service, the 401
                    // is passed back unchanged.
                    if (response.code() == 401 && !chain.request().url().encodedPath().equals(LOGIN_PATH)
                            && pin != null && !pin.isEmpty() && service != null) {
                        // The session was refused: log in again with the stored PIN (its cookie is
                        // stored by this interceptor) and repeat the call once.
                        if (service.relogin(pin).execute().isSuccessful()) {
                            // Closing the refused response frees its connection before the chain
                            // is run a second time.
                            response.close();
                            // proceedWithCookies reads Settings again, so the retry sends whatever
                            // cookies are stored after the re-login. A second 401 or a failed
                            // re-login is returned as is, with no further attempt.
                            response = proceedWithCookies(chain, settings);
                        }
                    }
                    return response;
                })
                .build();
    }

    /**
     * Adds one Cookie header per stored cookie, sends the request, and replaces the stored list
     * whenever the response carries Set-Cookie headers.
     */
    private static Response proceedWithCookies(okhttp3.Interceptor.Chain chain, Settings settings) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        for (String cookie : settings.getCookies()) {
            // Only the part before the first ';' is sent, and attributes are dropped; 'SID=ab12;
            // Path=/; HttpOnly' becomes 'SID=ab12'.
            request.addHeader("Cookie", cookie.split(";", 2)[0].trim());
        }
        Response response = chain.proceed(request.build());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            // The stored list is replaced, not merged: a response setting one cookie drops any
            // others. A response with no Set-Cookie leaves the store unchanged.
            settings.setCookies(new ArrayList<>(setCookies));
        }
        return response;
    }

    @Provides
    @Named("driverApiUrl")
    String provideDomainUrl(LicenceStorage licenceStorage) {
        String url = licenceStorage.getLicenceApiUrl();
        // A missing or blank api_url falls back to the placeholder host, so building Retrofit does
        // not fail.
        if (url == null || url.trim().isEmpty()) return NO_API_URL;
        url = url.trim();
        // Retrofit needs a trailing '/' to resolve relative paths, so a trimmed value ending in
        // 'api' becomes 'api/', and one already ending in '/' is kept as is.
        return url.endsWith("/") ? url : url + "/";
    }

    @Provides
    @Named("driverApiRetrofit")
    Retrofit provideRetrofit(@Named("driverApiHttpClient") OkHttpClient httpClient, @Named("driverApiUrl") String domainUrl) {
        // The scalars converter comes first because Retrofit tries converters in order, and Gson
        // would otherwise claim String bodies too.
        return new Retrofit.Builder()
                .baseUrl(domainUrl)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Utils.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
    }

    @Provides
    DriverApiService provideDriverApiService(@Named("driverApiRetrofit") Retrofit retrofit) {
        DriverApiService service = retrofit.create(DriverApiService.class);
        // Each new service replaces the previous one in the holder, so re-login in every client
        // built here goes through the most recently created service.
        apiServiceHolder.set(service);
        return service;
    }
}
