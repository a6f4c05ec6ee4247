/*
 * Combines three sources of order data: Observable streams from OrdersFirebaseSource, direct
 * writes to a Firebase DatabaseReference, and driver API calls. Orders chosen for a route are kept
 * as a list of tokens in OrdersForRouteMemoryStorage, and the list order is the route order. The
 * queue methods and changeOrderPosition change that list, and the getChosen methods read it. A
 * separate int counter moves alongside the list in the add, remove and clear methods, and
 * getChosenOrdersCount returns that counter.
 */
package cz.belsator.gastro.driver.model.repository;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import cz.belsator.gastro.driver.common.network.DriverApiService;
import cz.belsator.gastro.driver.data.OrdersFirebaseSource;
import cz.belsator.gastro.driver.data.OrdersForRouteMemoryStorage;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.Order;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class OrderRepository {
    private final OrdersFirebaseSource firebaseSource;
    private final DatabaseReference mFirebaseDatabase;
    private final DriverApiService apiService;
    /**
     * Changed only by addToQueue (+1), removeFromQueue (-1) and clearOrdersCountInQueue (reset to
     * 0); changeOrderPosition leaves it as it is.
     */
    private int countOrdersInQueue = 0;
    private final OrdersForRouteMemoryStorage ordersForRouteStorage;

    @Inject
    public OrderRepository(OrdersFirebaseSource firebaseSource, DatabaseReference firebaseDatabase, DriverApiService apiService, OrdersForRouteMemoryStorage ordersForRouteStorage) {
        this.firebaseSource = firebaseSource;
        this.mFirebaseDatabase = firebaseDatabase;
        this.apiService = apiService;
        this.ordersForRouteStorage = ordersForRouteStorage;
    }

    public int getChosenOrdersCount() {
        return countOrdersInQueue;
    }

    public Observable<Integer> getChosenOrdersCountObservable() {
        // Maps each list the storage emits to its size, so a list of three tokens yields 3.
        return ordersForRouteStorage.getObservable()
                .flatMap(data -> Observable.just(data.size()));
    }

    public void addToQueue(String orderToken) {
        countOrdersInQueue++;
        ordersForRouteStorage.add(orderToken);
    }

    public void removeFromQueue(String orderToken) {
        countOrdersInQueue--;
        ordersForRouteStorage.remove(orderToken);
    }

    /**
     * Both positions must be valid indexes into the current token list. The moved token lands at
     * toPosition, and the tokens in between shift one step toward fromPosition. With [A, B, C, D],
     * moving 1 to 3 gives [A, C, D, B], and moving 3 to 1 gives [A, D, B, C].
     */
    public void changeOrderPosition(int fromPosition, int toPosition) {
        List<String> currentOrders = ordersForRouteStorage.getAll();
        List<String> newOrders = new LinkedList<>();
        //reindex orders after moving one item
        for (int i = 0; i < currentOrders.size(); i++) {
            // In a forward move, each slot in [from, to) takes its right neighbour (i + 1). In a
            // backward move, each slot in (to, from] takes its left neighbour (i - 1).
            if (i == toPosition)    //new position of moved item
                newOrders.add(currentOrders.get(fromPosition));
            else if ((fromPosition < toPosition && i >= fromPosition && i < toPosition) || (fromPosition > toPosition && i <= fromPosition && i > toPosition)) //shift items between old and new position by one
                newOrders.add(currentOrders.get(fromPosition > toPosition ? i - 1 : i + 1));
            else    //items not affected
                newOrders.add(currentOrders.get(i));
        }
        // Replaces the stored list in one call with the rebuilt order.
        ordersForRouteStorage.setAll(newOrders);
    }

    public Completable changePaymentType(String orderToken, int paymentType) {
        return apiService.changePaymentType(orderToken, paymentType);
    }

    public void setEstimatedDeliveryTime(DriveOrder order, long time) {
        // Reads the node once before writing, so a deleted drive order is not recreated with only
        // an estimated_delivery_time field; the write runs asynchronously and its result is not
        // observed.
        mFirebaseDatabase.child("drive_orders/" + order.getToken()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //update only if exists
                if (dataSnapshot.exists())
                    mFirebaseDatabase.child("drive_orders/" + order.getToken() + "/estimated_delivery_time").setValue(time);
            }

            // A cancelled read writes nothing and reports nothing to the caller.
            @Override
            public void onCancelled(DatabaseError databaseError) {}
        });
    }

    public void clearOrdersCountInQueue() {
        countOrdersInQueue = 0;
        ordersForRouteStorage.clear();
    }

    public Observable<List<DriveOrder>> getDriveOrders(){
        return firebaseSource.getDriveOrders();
    }

    public Observable<DriveOrder> getDriveOrderById(String id){
        return firebaseSource.getDriveOrderById(id);
    }

    public Observable<Order> getByCode(String code) {
        // combineLatest waits until both the order and its drive order have emitted, then emits
        // again whenever either changes. Each time it copies the service fee from the latest drive
        // order onto the latest order object and returns that same object.
        return Observable.combineLatest(
                firebaseSource.getOrderByCode(code),
                firebaseSource.getDriveOrderByCode(code),
                (order, driveOrder) -> {
                    order.setDameJidloServiceFee(driveOrder.getDameJidloServiceFee());
                    return order;
                });
    }

    public Single<List<DriveOrder>> loadArchivedOrders() {
        return apiService.loadArchivedOrders()
                .map(response -> response.body().getList());
    }

    public Single<Boolean> setOrderAsDelivered(int orderId) {
        // True only for a 2xx response; a failed network call still ends the Single with an error
        // rather than false.
        return apiService.changeOrderState(orderId, "delivered")
                .map(Response::isSuccessful);
    }

    public int getChosenOrderPosition(String orderToken) {
        return ordersForRouteStorage.getPositionForOrder(orderToken);
    }

    public Observable<List<String>> getChosenOrdersForRoute() {
        return ordersForRouteStorage.getObservable();
    }

    public Observable<List<DriveOrder>> getDriveOrdersForRoute(String routeId){
        return firebaseSource.getDriveOrdersForRoute(routeId);
    }
}
