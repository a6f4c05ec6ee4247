/*
 * Retrofit interface for the licence server. One call fetches a Firebase token for a company
 * number, another fetches one with no arguments, one loads the licence record, and one posts the
 * app name, version and device id. The reactive return types mean nothing is sent until a caller
 * subscribes.
 */
package cz.belsator.gastro.driver.login;

import cz.belsator.gastro.driver.common.network.response.ObjectResponse;
import cz.belsator.gastro.driver.model.domain.FirebaseToken;
import cz.belsator.gastro.driver.model.domain.Licence;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API for validating licences and logging app versions
 */
public interface MasterApiService {

    String API_MASTER_KEY = "1";

    /**
     * All three values go as URL query parameters, and the wrapped Response lets callers check the
     * HTTP status before reading the body.
     */
    @GET("adaptee-licences/adaptee-licences/get-licence-firebase-token")
    Single<Response<ObjectResponse<FirebaseToken>>> loadFirebaseCustomToken(
            @Query("ico") String ico,
            @Query("token") String firebaseToken,
            @Query("key") String key);


    @GET("app-api/v1/fb-token")
    Single<Response<ObjectResponse<String>>> loadFirebaseCustomTokenNew();

    @GET("get-licence-by-ico/{company_id}/API_SECRET_PLACEHOLDER/1")
    Single<Response<ObjectResponse<Licence>>> validateLicence(@Path("company_id") String companyId);

    @FormUrlEncoded
    @POST("add-app-to-licence/{companyId}/API_SECRET_PLACEHOLDER/1")
    Completable logAppVersion(@Path("companyId") String companyId,
                              @Field("app") String appName,
                              @Field("version") String appVersion,
                              @Field("device_id") String deviceId);

}
