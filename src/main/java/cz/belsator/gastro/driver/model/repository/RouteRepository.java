/*
 * Creates, finishes and edits delivery routes through the driver API, and tracks the current route
 * status as a (status, route id) pair in RouteStatusMemoryStorage. create stores a PROCESSING pair
 * and a successful finish stores IDLE. An UNKNOWN status seen by getRouteStatusObservable triggers
 * a lookup of the active route. Positions are appended to an encoded polyline in shared
 * preferences, which finish sends and then clears on success. Order ranks within a route are
 * written straight to Firebase.
 */
package cz.belsator.gastro.driver.model.repository;

import android.content.SharedPreferences;
import android.util.Pair;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DatabaseReference;
import com.google.maps.android.PolyUtil;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.googlemaps.entity.Position;
import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.Route;
import cz.belsator.gastro.driver.route.RouteStatusMemoryStorage;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class RouteRepository {

    private static final String ROUTE_POLYLINE = "route_polyline";

    /**
     * First element of the status pair; the second element holds the route id as a string, or null
     * or empty when idle.
     */
    public static final String ROUTE_STATUS_PROCESSING = "routeStatusProcessing";
    public static final String ROUTE_STATUS_IDLE = "routeStatusIdle";
    public static final String ROUTE_STATUS_UNKNOWN = "routeStatusUnknown";
    private final DriverApiService apiService;
    private final DatabaseReference firebaseDatabase;
    private final SharedPreferences prefs;
    private final RouteStatusMemoryStorage routeMemoryStorage;

    @Inject
    public RouteRepository(DriverApiService apiService, DatabaseReference firebaseDatabase, SharedPreferences prefs, RouteStatusMemoryStorage routeMemoryStorage) {
        this.apiService = apiService;
        this.firebaseDatabase = firebaseDatabase;
        this.prefs = prefs;
        this.routeMemoryStorage = routeMemoryStorage;
    }

    public Single<Route> create(Car car, List<DriveOrder> orders) {
        // Ids follow the list order, so the API receives the orders in the sequence given.
        int[] orderIds = new int[orders.size()];
        int index = 0;
        for (DriveOrder queuedOrder : orders) {
            orderIds[index] = queuedOrder.getId();
            index++;
        }
        // The new route is marked as processing, with its id, only after a successful response.
        return apiService.createRoute(car.getCarId(), orderIds)
                .map(response -> response.body().getObject())
                .doOnSuccess(route -> routeMemoryStorage.saveData(new Pair<>(ROUTE_STATUS_PROCESSING, String.valueOf(route.getRouteId()))));
    }

    public Single<Boolean> finish(int routeId) {
        // The whole stored polyline goes with the request. If the response is not successful, the
        // polyline stays stored and the status is left unchanged.
        return apiService.finishRoute(routeId, "finished", getRoutePolyline())
                .map(Response::isSuccessful)
                .doOnSuccess(success -> {
                    if (success) {
                        clearRoutePolyline();
                        routeMemoryStorage.saveData(new Pair<>(ROUTE_STATUS_IDLE, null));}
                });
    }

    public Single<Boolean> setOrderAsDelivered(int orderId) {
        return apiService.changeOrderState(orderId, "delivered")
                .map(Response::isSuccessful);
    }

    public Single<Boolean> setOrderAsUndelivered(int orderId) {
        return apiService.changeOrderState(orderId, "undelivered")
                .map(Response::isSuccessful);
    }

    public Completable addOrder(String routeId, DriveOrder order){
        // The JSON body is built by concatenation with routeId inserted unquoted, so route "12"
        // and order id 5 give {"drive_id": 12, "order_id": 5}.
        return apiService.addOrderToRoute("{\"drive_id\": " + routeId + ", \"order_id\": " + order.getId() + "}");
    }

    public Single<Boolean> removeOrder(int orderId) {
        return apiService.removeOrder(orderId)
                .map(Response::isSuccessful);
    }

    public void saveReorderedList(String routeId, List<DriveOrder> orders){
        Map<String, Object> updates = new HashMap<>();
        int newRank = 0;
        for(DriveOrder order : orders){
            // Keys are paths relative to drive_orders, so each order's drive_id and rank are set
            // without touching its other fields. Ranks start at 0 in list order, so [X, Y] gives X
            // rank 0 and Y rank 1.
            updates.put(order.getToken() + "/drive_id", routeId);
            updates.put(order.getToken() + "/rank", newRank);
            newRank++;
        }
        // Sent in one updateChildren call whose completion is not observed.
        firebaseDatabase.child("drive_orders").updateChildren(updates);
    }

    //append new position to the encoded route polyline
    public void updateRoutePolyline(Position position) {
        // The whole path is decoded, extended by one point and re-encoded on each call, so the
        // work grows with the length of the route.
        List<LatLng> path = PolyUtil.decode(prefs.getString(ROUTE_POLYLINE, ""));
        path.add(position.getLatLng());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ROUTE_POLYLINE, PolyUtil.encode(path));
        editor.apply();
    }

    /**
     * Each status the storage emits passes through unchanged unless it is UNKNOWN, which is
     * replaced by the active-route lookup. On any error the storage is set to IDLE, but the error
     * still reaches the subscriber and ends the stream.
     */
    public Observable<Pair<String, String>> getRouteStatusObservable() {
        return routeMemoryStorage.routeStatusObservable()
                .flatMap(pair -> {
                    // Only UNKNOWN causes a network call; PROCESSING and IDLE pairs are passed on
                    // as they are.
                    if (pair.first.equals(ROUTE_STATUS_UNKNOWN)) return loadActiveRouteIdObservable();
                    else return Observable.just(pair);
                })
                .doOnError(error -> routeMemoryStorage.saveData(new Pair<>(ROUTE_STATUS_IDLE, null)));
    }

    private Observable<Pair<String, String>> loadActiveRouteIdObservable() {
        return apiService.loadRoute("active")
                .map(response -> {
                    // When there is no active route, the result is IDLE with an empty id, and that
                    // pair is returned without being saved to the storage.
                    if (response.body() == null || response.body().getObject() == null)
                        return new Pair<>(ROUTE_STATUS_IDLE, "");

                    Route activeRoute = response.body().getObject();
                    Pair<String, String> statusData = new Pair<>(ROUTE_STATUS_PROCESSING, String.valueOf(activeRoute.getRouteId()));
                    routeMemoryStorage.saveData(statusData);

                    return statusData;
                });
    }

    public Maybe<Pair<String, String>> getRouteStatusMaybe() {
        return routeMemoryStorage.routeStatusMaybe();
    }

    private String getRoutePolyline() {
        return prefs.getString(ROUTE_POLYLINE, "");
    }

    private void clearRoutePolyline() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ROUTE_POLYLINE, "");
        editor.apply();
    }
}
