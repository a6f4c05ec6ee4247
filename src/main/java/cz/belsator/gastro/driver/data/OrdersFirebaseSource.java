/*
 * Reads from the Realtime Database and exposes drive orders and orders as RxJava Observables. Each
 * public method builds a query under the drive_orders or orders node and passes it to a private
 * helper. The helper attaches a ValueEventListener, deserializes each snapshot and emits on every
 * change, and disposing the subscription removes the listener. The list methods join each drive
 * order with its matching order, keyed by token, to copy that order's state and source.
 */
package cz.belsator.gastro.driver.data;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.Order;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrdersFirebaseSource {
    /**
     * Root reference against which every query path is resolved.
     */
    private final DatabaseReference mFirebaseDatabase;

    @Inject
    public OrdersFirebaseSource(DatabaseReference firebaseDatabase) {
        this.mFirebaseDatabase = firebaseDatabase;
    }

    /**
     * Emits the first drive order whose code child equals orderCode, and emits again on each
     * change; no match emits nothing.
     */
    public Observable<DriveOrder> getDriveOrderByCode(String orderCode) {
        return observeDriveOrder(mFirebaseDatabase.child("drive_orders").orderByChild("code").equalTo(orderCode));
    }

    public Observable<DriveOrder> getDriveOrderById(String orderId) {
        // orderId must parse as an int, because Integer.valueOf throws NumberFormatException
        // before any query is built.
        return observeDriveOrder(mFirebaseDatabase.child("drive_orders").orderByChild("drive_order_id").equalTo(Integer.valueOf(orderId)));
    }

    public Observable<DriveOrder> getDriveOrderByToken(String orderToken) {
        // Reads the node whose key is the token itself, so the emitted order's token equals
        // orderToken; an absent node emits nothing.
        return observeDriveOrderNode(mFirebaseDatabase.child("drive_orders/" + orderToken));
    }

    public Observable<Order> getOrderByCode(String orderCode) {
        // Same first-match behavior as getDriveOrderByCode, run against the orders node.
        return observeOrder(mFirebaseDatabase.child("orders").orderByChild("code").equalTo(orderCode));
    }

    /**
     * equalTo(null) on drive_id selects drive orders without a drive_id. combineLatest waits for
     * the first emission of both listeners, then reruns the combiner whenever either one changes,
     * so a change in any order reprocesses the last drive-order list.
     */
    public Observable<List<DriveOrder>> getDriveOrders() {
        // Make an observable that is a combination of drive orders and all orders. We will need the whole orders later to load information about its state and source type.
        return Observable.combineLatest(
                observeDriveOrdersList(mFirebaseDatabase.child("drive_orders").orderByChild("drive_id").equalTo(null)),
                observeOrdersList(mFirebaseDatabase.child("orders")),
                (driveOrders, orders) -> {
                    LinkedList<DriveOrder> filteredList = new LinkedList<>();

                    // The cutoff is now minus 36,000,000 ms (10 h) and is recomputed on each
                    // combine. With now at 20:00, a delivery at 9:59 is dropped and one at 10:00
                    // is kept, since before() is strict.
                    Date nowMinus10Hours = new Date();
                    nowMinus10Hours.setTime(nowMinus10Hours.getTime() - 10 * 60 * 60 * 1000);
                    for (DriveOrder driveOrder : driveOrders) {
                        // Skip orders without a delivery time or with a delivery time more than ten hours ago
                        if (driveOrder.getDeliveryTime() == null || driveOrder.getDeliveryTime().before(nowMinus10Hours))
                            continue;

                        // Add info about order source and state
                        Order order = orders.get(driveOrder.getToken());
                        // The combiner writes into the same DriveOrder objects on each pass, so
                        // when no order matches, values set by an earlier pass stay.
                        if (order != null) {
                            driveOrder.mOrderState = order.state;
                            driveOrder.mSource = order.source;
                        }

                        filteredList.add(driveOrder);
                    }
                    return filteredList;
                }
        );
    }

    /**
     * Like getDriveOrders, but limited to drive orders whose drive_id equals driveId, and with no
     * delivery-time filter.
     */
    public Observable<List<DriveOrder>> getDriveOrdersForRoute(String driveId) {
        // Make an observable that is a combination of drive orders and all orders. We will need the whole orders later to load information about its state and source type.
        return Observable.combineLatest(
                observeDriveOrdersList(mFirebaseDatabase.child("drive_orders").orderByChild("drive_id").equalTo(driveId)),
                observeOrdersList(mFirebaseDatabase.child("orders")),
                (driveOrders, orders) -> {
                    LinkedList<DriveOrder> filteredList = new LinkedList<>();

                    for (DriveOrder driveOrder : driveOrders) {
                        // Add info about order source and state
                        Order order = orders.get(driveOrder.getToken());
                        if (order != null) {
                            driveOrder.mOrderState = order.state;
                            driveOrder.mSource = order.source;
                        }

                        filteredList.add(driveOrder);
                    }
                    return filteredList;
                }
        );
    }

    /**
     * Emits the whole child list on every change; a cancelled listener emits an empty list, so
     * combineLatest still gets a value from this side.
     */
    private static Observable<List<DriveOrder>> observeDriveOrdersList(final Query ref) {
        return Observable.create(emitter -> {
                    ValueEventListener valueEventListener = ref.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            List<DriveOrder> items = new LinkedList<>();
                            for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                                DriveOrder item = itemSnapshot.getValue(DriveOrder.class);
                                // The key is copied into token because getValue fills only the
                                // fields stored under the node, not its key.
                                item.token = itemSnapshot.getKey();
                                items.add(item);
                            }
                            emitter.onNext(items);
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            emitter.onNext(new LinkedList<>());
                        }
                    });
                    // Runs on dispose and detaches the listener, so the query stops receiving
                    // updates.
                    emitter.setCancellable(() -> ref.removeEventListener(valueEventListener));
                }
        );
    }

    /**
     * Maps each child key to its Order so the combiners can look up an order by the drive order's
     * token.
     */
    private static Observable<Map<String, Order>> observeOrdersList(final Query ref) {
        return Observable.create(emitter -> {
                    ValueEventListener listener = ref.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            Map<String, Order> ordersMap = new HashMap<>();
                            for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                                ordersMap.put(itemSnapshot.getKey(), itemSnapshot.getValue(Order.class));
                            }
                            emitter.onNext(ordersMap);
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // Cancellation emits an empty map, so combineLatest still emits.
                            emitter.onNext(new HashMap<>());
                        }
                    });
                    emitter.setCancellable(() -> ref.removeEventListener(listener));
                }
        );
    }

    /**
     * Collects every matching child but emits only the first, in the query's order by the ordered
     * child. An empty result emits nothing, and cancellation emits nothing and does not end the
     * stream.
     */
    private static Observable<DriveOrder> observeDriveOrder(final Query ref) {
        return Observable.create(emitter -> {
                    ValueEventListener listener = ref.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            List<DriveOrder> items = new LinkedList<>();
                            for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                                DriveOrder driveOrder = itemSnapshot.getValue(DriveOrder.class);
                                driveOrder.token = itemSnapshot.getKey();
                                items.add(driveOrder);
                            }
                            if (items.size() > 0) {
                                DriveOrder driveOrder = items.get(0);
                                emitter.onNext(driveOrder);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
                    emitter.setCancellable(() -> ref.removeEventListener(listener));
                }
        );
    }

    /**
     * Reads a single node rather than its children; getValue yields null for a missing node, and
     * that case is skipped.
     */
    private static Observable<DriveOrder> observeDriveOrderNode(final Query ref) {
        return Observable.create(emitter -> {
                    ValueEventListener listener = ref.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            DriveOrder driveOrder = dataSnapshot.getValue(DriveOrder.class);

                            if (driveOrder != null) {
                                driveOrder.token = dataSnapshot.getKey();
                                emitter.onNext(driveOrder);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
                    emitter.setCancellable(() -> ref.removeEventListener(listener));
                }
        );
    }

    /**
     * Same first-match rule as observeDriveOrder, with the key stored in mToken.
     */
    private static Observable<Order> observeOrder(final Query ref) {
        return Observable.create(emitter -> {
                    ValueEventListener listener = ref.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            List<Order> items = new LinkedList<>();
                            for (DataSnapshot itemSnapshot : dataSnapshot.getChildren()) {
                                Order order = itemSnapshot.getValue(Order.class);
                                order.mToken = itemSnapshot.getKey();
                                items.add(order);
                            }
                            if (items.size() > 0) {
                                Order order = items.get(0);
                                emitter.onNext(order);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
                    emitter.setCancellable(() -> ref.removeEventListener(listener));
                }
        );
    }

}
