/*
 * Backs the screen for one drive order. It combines that order's stream with the route's
 * chosen-order list to mark whether the order is chosen and its 1-based queue position. It also
 * mirrors the chosen-order count. Queue edits are delegated to the repository by orderId.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OrderViewModel extends ViewModel {

    private final CompositeDisposable composites = new CompositeDisposable();

    public final MutableLiveData<DriveOrder> orderLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> chosenOrdersCount = new MutableLiveData<>();

    private final OrderRepository mOrderRepository;

    /**
     * Read from the "orderId" saved-state entry; every queue operation passes it to the
     * repository.
     */
    private final String orderId;

    @Inject
    public OrderViewModel(SavedStateHandle handle, OrderRepository orderRepository) {
        mOrderRepository = orderRepository;
        orderId = handle.get("orderId");

        observeOrder();

        // With no subscribeOn, the count arrives on the repository's thread; postValue works from
        // any thread.
        composites.add(mOrderRepository.getChosenOrdersCountObservable()
                .subscribe(chosenOrdersCount::postValue));
    }

    public void addToQueue() {
        mOrderRepository.addToQueue(orderId);
    }

    public void removeFromQueue(){
        mOrderRepository.removeFromQueue(orderId);
    }

    /**
     * Moves the order one place towards the front; at position 0 it is already first, so nothing
     * happens.
     */
    public void decreasePosition() {
        int position = mOrderRepository.getChosenOrderPosition(orderId);
        if(position > 0) {
            mOrderRepository.changeOrderPosition(position, position - 1);
        }
    }

    /**
     * Moves the order one place back unless it is last. For example, with 3 chosen orders,
     * position 2 stays put while position 1 moves to 2.
     */
    public void increasePosition() {
        int position = mOrderRepository.getChosenOrderPosition(orderId);
        if(position < mOrderRepository.getChosenOrdersCount() - 1) {
            mOrderRepository.changeOrderPosition(position, position + 1);
        }
    }

    public LiveData<Integer> getChosenOrdersCount(){
        return chosenOrdersCount;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        composites.dispose();
        composites.clear();
    }

    private void observeOrder() {
        composites.add(
            Observable.combineLatest(
                mOrderRepository.getDriveOrderById(orderId),
                mOrderRepository.getChosenOrdersForRoute(),
                (order, list) -> {
                    // The id is looked up as a string. Index 0 gives chosen and queue position 1;
                    // -1 (absent) gives not chosen and position 0. combineLatest reruns this
                    // whenever either stream emits, once both have emitted.
                    int index = list.indexOf(String.valueOf(order.getId()));

                    order.setChosenForRoute(index > -1);
                    order.setPositionInQueue(index + 1);
                    return order;
                }
            )
                    .subscribe(orderLive::postValue)
        );
    }
}
