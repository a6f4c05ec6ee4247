/*
 * Backs the order list screen by exposing the repository's orders and chosen count and forwarding
 * queue edits to the order repository. createRoute turns the chosen orders into a route. It runs
 * the request on an I/O thread and handles the result on the main thread, sets a loader flag
 * around it, and publishes the route through routeLive. Subscriptions live in one composite, which
 * is disposed when the view model is cleared.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.Route;
import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrdersViewModel extends ViewModel {
    private final OrderRepository mOrderRepository;
    private final RouteRepository mRouteRepository;
    private final CarRepository mCarRepository;
    /**
     * Holds the createRoute subscriptions so onCleared can dispose of them.
     */
    private final CompositeDisposable composites = new CompositeDisposable();

    private final MutableLiveData<Route> routeLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loaderInProgress = new MutableLiveData<>();
    /**
     * This flag is written with postValue because loadRoute's terminal event may arrive off the
     * main thread.
     */
    public final MutableLiveData<Boolean> initialRouteLoaderFinished = new MutableLiveData<>();

    public OrdersViewModel(OrderRepository orderRepository,
                           RouteRepository routeRepository,
                           CarRepository carRepository) {
        mOrderRepository = orderRepository;
        mRouteRepository = routeRepository;
        mCarRepository = carRepository;
    }

    public LiveData<List<DriveOrder>> getOrders() {
        return mOrderRepository.getOrders();
    }

    public LiveData<Boolean> isLoaderInProgress() {
        return loaderInProgress;
    }

    /**
     * The flag is posted on success, empty completion or error, because doOnEvent fires for each
     * terminal event. Nothing runs until the caller subscribes.
     */
    public Maybe<Route> loadRoute() {
        return mRouteRepository.getRoute()
                .doOnEvent((r, t) -> initialRouteLoaderFinished.postValue(true));
    }

    public void createRoute(Car car, List<DriveOrder> orders) {
        // This is set on the calling thread before subscribing, and that thread must be the main
        // thread because setValue is used.
        loaderInProgress.setValue(true);
        composites.add(mRouteRepository.create(car, orders)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(route -> {
                           // This runs on the main thread, so setValue is allowed. The
                           // chosen-order count is cleared only on success, while the loader flag
                           // is reset on both paths.
                           loaderInProgress.setValue(false);
                           mOrderRepository.clearOrdersCountInQueue();
                           routeLive.setValue(route);
                     }, t -> loaderInProgress.setValue(false)));

    }

    public Car getCurrentCar() {
        return mCarRepository.getCurrentCar();
    }

    public void addToQueue(DriveOrder order) {
        mOrderRepository.addToQueue(order);
    }

    public void removeFromQueue(DriveOrder order) {
        mOrderRepository.removeFromQueue(order);
    }

    /**
     * Both positions are passed to the repository unchanged, with no range check here.
     */
    public void changeOrderPosition(int from, int to) {
        mOrderRepository.changeOrderPosition(from, to);
    }

    public LiveData<Integer> getChosenOrdersCountLive() {
        return mOrderRepository.getChosenOrdersCountLive();
    }

    public LiveData<Route> getRoute() {
        return routeLive;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels every held subscription and any subscription added afterwards.
        if (!composites.isDisposed()) {
            composites.dispose();
        }
        composites.clear();
    }
}
