/*
 * Construction starts the archive load on an IO thread and posts the result, or an empty list,
 * into orders. setOrderAsDelivered raises processing, calls the repository, and on success loads
 * the whole archive again; on failure it drops processing. All subscriptions sit in one
 * CompositeDisposable cleared with the view model.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The driver's finished drive orders, loaded from the driver API; an undelivered one can be
 * marked delivered, after which the list is loaded again.
 */
public class ArchiveViewModel extends ViewModel {

    private final MutableLiveData<List<DriveOrder>> orders = new MutableLiveData<>();
    public final LiveData<List<DriveOrder>> ordersLive = orders;
    /**
     * Starts true and, in this class, is set false only when marking delivered fails.
     */
    public final MutableLiveData<Boolean> processing = new MutableLiveData<>(true);
    public final LiveData<Boolean> loadingPaymentTypesOpened = new MutableLiveData<>(false);

    private final OrderRepository orderRepository;
    private final CompositeDisposable composites = new CompositeDisposable();

    @Inject
    public ArchiveViewModel(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
        loadOrders();
    }

    private void loadOrders() {
        // With no observeOn, the callbacks run off the main thread, which is why they use
        // postValue.
        composites.add(orderRepository.loadArchivedOrders()
                .subscribeOn(Schedulers.io())
                .subscribe(orders::postValue, e -> {
                    // A failed load shows an empty archive rather than a shimmer that never ends.
                    e.printStackTrace();
                    orders.postValue(new ArrayList<>());
                }));
    }

    public void setOrderAsDelivered(DriveOrder order) {
        // setValue must be called on the main thread, so this method is meant for UI callers.
        processing.setValue(true);
        composites.add(orderRepository.setOrderAsDelivered(order.getId())
                .subscribeOn(Schedulers.io())
                .subscribe(delivered -> loadOrders(), e -> {
                    e.printStackTrace();
                    processing.postValue(false);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops pending subscriptions so a late result does not post into a cleared view model.
        composites.clear();
    }
}
