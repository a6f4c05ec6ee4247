/*
 * Holds one order for a detail screen and keeps its queue position in step with the shared order
 * list in the repository. The constructor derives a one-based position from the order's index in
 * the current list. Each queue action updates the order, re-posts it through orderLive, and then
 * passes the change to the repository. The position shifts read the index before the repository
 * moves the order, so the value set on the order is its index after the swap plus one.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;

import java.util.List;

import javax.inject.Inject;

public class OrderViewModel extends ViewModel {
    private final OrderRepository mOrderRepository;
    public final MutableLiveData<DriveOrder> orderLive = new MutableLiveData<>();

    @Inject
    public OrderViewModel(OrderRepository orderRepository, DriveOrder order) {
        mOrderRepository = orderRepository;
        // The position is one-based, so an order at index 2 gets 3. If the order is not in the
        // list, indexOf returns -1 and the position becomes 0. The list LiveData must already hold
        // a value, because otherwise getValue() returns null.
        order.setPositionInQueue(mOrderRepository.getOrders().getValue().indexOf(order) + 1);
        orderLive.setValue(order);
    }

    public LiveData<List<DriveOrder>> getOrders() {
        return mOrderRepository.getOrders();
    }

    public void addToQueue() {
        DriveOrder order = orderLive.getValue();
        order.setChosenForRoute(true);
        // The count is read before the repository adds the order, so the order takes the slot
        // after those already chosen; with 2 chosen it gets 3.
        order.setPositionInQueue(mOrderRepository.getChosenOrdersCount() + 1);
        orderLive.setValue(order);
        mOrderRepository.addToQueue(order);
    }

    public void removeFromQueue() {
        DriveOrder order = orderLive.getValue();
        order.setChosenForRoute(false);
        // The position is reset to 0 before the repository removes the order, which matches the
        // value the constructor gives an order absent from the list.
        order.setPositionInQueue(0);
        orderLive.setValue(order);
        mOrderRepository.removeFromQueue(order);
    }

    public void decreasePosition() {
        DriveOrder order = orderLive.getValue();
        // Only an order past the first slot can move up, and the guard uses the stored one-based
        // position. An order at index 3 moves to index 2, and its position becomes 3.
        if (order.getPositionInQueue() > 1) {
            int pos = getOrderPositionInList();
            order.setPositionInQueue(pos);
            orderLive.setValue(order);
            mOrderRepository.changeOrderPosition(pos, pos - 1);
        }
    }

    public void increasePosition() {
        DriveOrder order = orderLive.getValue();
        // The guard stops the last chosen order from moving past the chosen count. An order at
        // index 1 moves to index 2, and its position becomes 3.
        if (order.getPositionInQueue() < mOrderRepository.getChosenOrdersCount()) {
            int pos = getOrderPositionInList();
            order.setPositionInQueue(pos + 2);
            orderLive.setValue(order);
            mOrderRepository.changeOrderPosition(pos, pos + 1);
        }
    }

    public LiveData<Integer> getChosenOrdersCount() {
        return mOrderRepository.getChosenOrdersCountLive();
    }

    /**
     * Gives the zero-based index found by equality in the repository's current list, or -1 if the
     * order is absent.
     */
    private int getOrderPositionInList() {
        return mOrderRepository.getOrders().getValue().indexOf(orderLive.getValue());
    }
}
