/*
 * Declares the driver REST endpoints as a Retrofit interface, all under /api/driver/v4. Each call
 * returns an RxJava type, so nothing is sent until it is subscribed. Methods that return Response
 * let the caller see the HTTP status and error body, while Completable ones report only success or
 * failure. relogin is the one method that returns a Call, which the caller must execute or enqueue
 * itself. Every path starts with a slash, so Retrofit resolves it against the host of the base URL
 * and drops any path the base URL has.
 */
package cz.belsator.gastro.driver.common.network;

import cz.belsator.gastro.driver.common.network.response.ArrayResponse;
import cz.belsator.gastro.driver.common.network.response.BaseResponse;
import cz.belsator.gastro.driver.common.network.response.ObjectResponse;
import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.Driver;
import cz.belsator.gastro.driver.model.domain.PaymentType;
import cz.belsator.gastro.driver.model.domain.Route;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DriverApiService {

    @GET("/api/driver/v4/cars")
    Observable<Response<ArrayResponse<Car>>> loadCars();

    @GET("/api/driver/v4/change-payment-type/{order_id}")
    Observable<Response<ArrayResponse<PaymentType>>> loadPossiblePaymentTypes(@Path("order_id") String orderId);

    @Headers("Content-Type: application/json")
    @POST("/api/driver/v4/add-order-to-drive")
    Completable addOrderToRoute(@Body String data);

    @GET("/api/driver/v4/drives")
    Observable<Response<ObjectResponse<Route>>> loadRoute(@Query("operation") String operation);

    @FormUrlEncoded
    @POST("/api/driver/v4/drivers-login")
    Single<ObjectResponse<Driver>> login(@Field("pin") String pin);

    @GET("/api/driver/v4/drivers-logout")
    Single<Response<BaseResponse>> logout();

    @FormUrlEncoded
    @POST("/api/driver/v4/drivers-login")
    Call<ObjectResponse<Driver>> relogin(@Field("pin") String pin);

    @GET("/api/driver/v4/drive-orders")
    Single<Response<ArrayResponse<DriveOrder>>> loadArchivedOrders();

    @GET("/api/driver/v4/branch")
    Single<Response<ObjectResponse<Branch>>> loadBranch();

    @FormUrlEncoded
    @PUT("/api/driver/v4/drive-orders/{drive_order_id}")
    Single<Response<BaseResponse>> changeOrderState(@Path("drive_order_id") int driveOrderId, @Field("state") String state);

    /**
     * Uses the same path as changeOrderState but sends no state field.
     */
    @PUT("/api/driver/v4/drive-orders/{drive_order_id}")
    Single<Response<BaseResponse>> removeOrder(@Path("drive_order_id") int driveOrderId);

    @FormUrlEncoded
    @PUT("/api/driver/v4/change-payment-type/{order_id}")
    Completable changePaymentType(@Path("order_id") String orderId, @Field("payment_type_id") int paymentTypeId);

    @FormUrlEncoded
    @PUT("/api/driver/v4/drives/{drive_id}")
    Single<Response<BaseResponse>> finishRoute(@Path("drive_id") int driveId, @Field("state") String state, @Field("polyline") String polyline);

    @FormUrlEncoded
    @POST("/api/driver/v4/drives")
    Single<Response<ObjectResponse<Route>>> createRoute(@Field("car_id") int carId, @Field("drive_order_id[]") int[] driveOrderIds);

    @FormUrlEncoded
    @POST("/api/driver/v4/android-devices")
    Completable pairFCMToken(@Field("token") String token);

    @POST("/api/driver/v4/send-nearby-sms/{order_id}")
    Completable sendSms(@Path("order_id") int orderId);
}
