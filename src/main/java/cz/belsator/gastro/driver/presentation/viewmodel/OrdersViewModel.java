/*
 * Backs the order list screen by merging all drive orders with the IDs chosen for a route into one
 * sorted list, exposing how many orders are chosen, and starting or watching route creation. The
 * constructor wires repository streams into LiveData, and first checks for a route already being
 * processed when saved state asks for it. The queue methods change the repository's chosen IDs,
 * and that change flows back through the combined stream into the list. Route progress goes to
 * routeLoadStatus, and a route ID reaching routeInProcessId signals a route to open. All
 * subscriptions share one CompositeDisposable that is disposed when the model is cleared.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.utils.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrdersViewModel extends ViewModel {

    /**
     * The two values posted to routeLoadStatus: idle when no route lookup is running or one has
     * ended, searching while loadRoute waits for the repository.
     */
    public final static String ROUTE_SEARCHING_IDLE = "idle";
    public final static String ROUTE_SEARCHING_PROCESS = "searching";

    private final CompositeDisposable composites = new CompositeDisposable();
    private final OrderRepository mOrderRepository;
    private final RouteRepository mRouteRepository;
    private final CarRepository mCarRepository;
    private final MutableLiveData<List<DriveOrder>> ordersLive = new MutableLiveData<>();

    private final MutableLiveData<Boolean> loaderInProgress = new MutableLiveData<>();

    public final MutableLiveData<String> routeLoadStatus = new MutableLiveData<>();

    /**
     * Receives the ID of a route being processed, from either loadRoute or createRoute.
     */
    public final MutableLiveData<String> routeInProcessId = new SingleLiveEvent<>();

    private final MutableLiveData<Integer> chosenOrdersCount = new MutableLiveData<>();

    @Inject
    public OrdersViewModel(OrderRepository orderRepository, RouteRepository routeRepository, CarRepository carRepository, SavedStateHandle savedStateHandle) {
        mOrderRepository = orderRepository;
        mRouteRepository = routeRepository;
        mCarRepository = carRepository;
        // A missing key yields null, which Boolean.TRUE.equals treats as false, so the model
        // starts idle unless the flag is explicitly true. The repositories must be assigned above
        // this point because loadRoute uses mRouteRepository.
        Boolean lookUpForRoute = savedStateHandle.get("lookUpForRoute");
        if(Boolean.TRUE.equals(lookUpForRoute)){
            loadRoute();
        }
        else{
            routeLoadStatus.postValue(ROUTE_SEARCHING_IDLE);
        }
        observeOrders();
        // Subscribed without a scheduler, so counts may arrive on any thread; postValue hands them
        // to the main thread.
        composites.add(orderRepository.getChosenOrdersCountObservable().subscribe(chosenOrdersCount::postValue));
    }

    public LiveData<List<DriveOrder>> getOrders() {
        return ordersLive;
    }

    public LiveData<Boolean> isLoaderInProgress() {
        return loaderInProgress;
    }

    public void loadRoute(){
        // Posted before subscribing so observers show searching at once. postValue is needed
        // because the callbacks below run on an io thread, as there is no observeOn.
        routeLoadStatus.postValue(ROUTE_SEARCHING_PROCESS);
        composites.add(mRouteRepository
                .getRouteStatusObservable()
                .subscribeOn(Schedulers.io())
                .subscribe(status -> {
                    // The status is a pair. When its first part equals the repository's processing
                    // constant, its second part is the route ID to open and the search state stays
                    // searching. Any other status, or an error, returns the search state to idle.
                    if(status.first.equals(RouteRepository.ROUTE_STATUS_PROCESSING)){
                        routeInProcessId.postValue(status.second);
                    }
                    else{
                        routeLoadStatus.postValue(ROUTE_SEARCHING_IDLE);
                    }
                }, error -> {
                    routeLoadStatus.postValue(ROUTE_SEARCHING_IDLE);
                })
        );
    }


    public void createRoute(Car car, List<DriveOrder> orders){
        // setValue requires the main thread, so this method must be called from it. After success
        // the loader stays on while the route ID is handed on; only an error turns it off.
        loaderInProgress.setValue(true);
        composites.add(mRouteRepository
                .create(car, orders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(route -> {
                    // Clears the repository's queued order count once the route exists, then
                    // passes the new route's numeric ID on as a string.
                    mOrderRepository.clearOrdersCountInQueue();
                    routeInProcessId.postValue(String.valueOf(route.getRouteId()));
                }, error -> {
                    loaderInProgress.setValue(false);
                })
        );
    }

    public Car getCurrentCar(){
        return mCarRepository.getCurrentCar();
    }

    public void addToQueue(DriveOrder order){
        // Order IDs are kept in the queue as strings, matching the String.valueOf lookups in
        // observeOrders.
        mOrderRepository.addToQueue(String.valueOf(order.getId()));
    }

    public void removeFromQueue(DriveOrder order){
        mOrderRepository.removeFromQueue(String.valueOf(order.getId()));
    }

    public void changeOrderPosition(int from, int to){
        mOrderRepository.changeOrderPosition(from, to);
    }

    public LiveData<Integer> getChosenOrdersCountLive(){
        return chosenOrdersCount;
    }

    private void observeOrders(){
        // combineLatest emits once both sources have emitted, and again each time either one does,
        // so queue changes re-sort the current orders without reloading them.
        composites.add(Observable.combineLatest(
                mOrderRepository
                    .getDriveOrders(),
                mOrderRepository
                    .getChosenOrdersForRoute(), (orders, ordersIdChosen) -> {
                        for (DriveOrder order:
                                orders
                        ) {
                            // Mutates the order objects and sorts the emitted list in place, so
                            // the list posted is the same instance the repository emitted.
                            order.setChosenForRoute(ordersIdChosen.contains(String.valueOf(order.getId())));
                        }
                        // Chosen orders come first, in the order of their IDs in the chosen list.
                        // The rest follow by earlier delivery time, then by lower ID when times
                        // are equal. Example: with chosen IDs ["7","3"] and orders 3, 5 and 7,
                        // order 7 has index 0 and order 3 index 1, giving 7, 3, then 5.
                        Collections.sort(orders, (o1, o2) -> {
                            if (o1.isChosenForRoute() && !o2.isChosenForRoute())
                                return -1;
                            else if (!o1.isChosenForRoute() && o2.isChosenForRoute())
                                return 1;
                            else if (o1.isChosenForRoute() && o2.isChosenForRoute()) {
                                return ordersIdChosen.indexOf(String.valueOf(o1.getId())) - ordersIdChosen.indexOf(String.valueOf(o2.getId()));
                            }
                            if(o1.getDeliveryTime().equals(o2.getDeliveryTime())) {
                                return o1.getId() - o2.getId();
                            }
                            return o1.getDeliveryTime().before(o2.getDeliveryTime())?-1:1;
                        });
                        return orders;
        }).subscribeOn(Schedulers.newThread()).subscribe(ordersLive::postValue));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops every repository subscription, so none posts into this model after it is
        // cleared.
        if(!composites.isDisposed()){
            composites.dispose();
        }
        composites.clear();
    }
}
