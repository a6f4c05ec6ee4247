/*
 * A plain object, not an androidx ViewModel, built with a route id and a repository; setOrder
 * stores the order both as a field and as LiveData, and addToRoute sends the stored order to the
 * repository on an IO thread, reporting through processing and error.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import io.reactivex.schedulers.Schedulers;

/**
 * One row of the add-to-route list: its order and the request that adds it to the route. A
 * successful request lets the order leave the list through Firebase.
 */
public class DriveOrderViewModel {

    public final MutableLiveData<Boolean> processing = new MutableLiveData<>(false);
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final LiveData<String> error = errorMessage;

    private final MutableLiveData<DriveOrder> orderLive = new MutableLiveData<>();
    private final String routeId;
    private final RouteRepository routeRepository;
    private DriveOrder order;

    public DriveOrderViewModel(String routeId, RouteRepository routeRepository) {
        this.routeId = routeId;
        this.routeRepository = routeRepository;
    }

    public void setOrder(DriveOrder order) {
        this.order = order;
        // postValue lets setOrder run on any thread; observers see the order later, while getOrder
        // returns it at once.
        orderLive.postValue(order);
    }

    public DriveOrder getOrder() {
        return order;
    }

    public LiveData<DriveOrder> getOrderLive() {
        return orderLive;
    }

    public void addToRoute() {
        // Must run on the main thread; the callbacks below come from IO and use postValue.
        processing.setValue(true);
        routeRepository.addOrder(routeId, order)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> processing.postValue(false),
                        e -> {
                            processing.postValue(false);
                            // Falls back to toString when the exception has no message, so the
                            // posted error is never null.
                            errorMessage.postValue(e.getMessage() != null ? e.getMessage() : e.toString());
                        });
    }
}
