/*
 * Holds the order for the detail screen as LiveData fed by a realtime database query. getOrder
 * queries the "orders" node for children whose "code" equals the given code and posts each added
 * or changed match to the LiveData. Removals, moves and cancellation are ignored. The query and
 * listener are kept in fields so onCleared can detach the listener when the view model is
 * discarded.
 */
package cz.belsator.gastro.driver.order.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.model.domain.Order;

import javax.inject.Inject;

@FragmentScope
public class OrderDetailViewModel extends ViewModel {

    private final DatabaseReference mFirebaseDatabase;
    /**
     * Observers receive the last posted order; if several children match the code, whichever was
     * added or changed last wins.
     */
    private final MutableLiveData<Order> order = new MutableLiveData<>();
    private Query query;
    private ChildEventListener listener;

    @Inject
    public OrderDetailViewModel(DatabaseReference databaseReference) {
        this.mFirebaseDatabase = databaseReference;
    }

    public LiveData<Order> getOrder(String code) {

        DatabaseReference orders = mFirebaseDatabase.child("orders");

        // The listener is attached by the first call only and removed in onCleared. Later calls
        // return the same LiveData, even for another code.
        if (listener == null) {
            query = orders.orderByChild("code").equalTo(code);
            listener = query.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    Order value = snapshot.getValue(Order.class);
                    // postValue hands the value over to the main thread; if several values are
                    // posted before it runs, observers see only the latest.
                    order.postValue(value);
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    Order value = snapshot.getValue(Order.class);
                    order.postValue(value);

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                    // do nothing
                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    // do nothing
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    // do nothing
                }
            });

        }

        return order;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // query is assigned together with listener, so checking listener alone also guarantees
        // query is set.
        if (listener != null) query.removeEventListener(listener);
    }
}
