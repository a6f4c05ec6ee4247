/*
 * Retrofit interface for the Google Maps Distance Matrix JSON endpoint. It returns the full HTTP
 * Response inside a Single, so callers can check status codes as well as read the parsed body.
 */
package cz.belsator.gastro.driver.googlemaps.network;

import cz.belsator.gastro.driver.googlemaps.network.response.GoogleMapsDistanceMatrixApiResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface GoogleMapsApiService {

    @GET("maps/api/distancematrix/json")
    @Headers({
            "Accept: application/json"
    })
    Single<Response<GoogleMapsDistanceMatrixApiResponse>> distanceMatrix(@Query("origins") String origins, @Query("destinations") String destinations, @Query("key") String key);

}
