/*
 * Holds the screen state for one delivery route. The constructor reads the route id from saved
 * state and subscribes to four repository streams, which post open orders, finished orders, orders
 * available to add and a route-finished state into LiveData. Open orders are those whose delivery
 * state is not final, sorted by rank, and the same list is kept so that drag-and-drop moves can
 * reorder it in place and save it. Finish, mark delivered, mark undelivered and remove send their
 * requests on the io scheduler, and subscriptions added to composites end in onCleared.
 */
package cz.belsator.gastro.driver.route.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.route.model.RouteManager;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class RouteViewModel extends ViewModel {

    /**
     * Subscriptions added here are disposed in onCleared, which stops the repository streams
     * together with the view model.
     */
    private final CompositeDisposable composites = new CompositeDisposable();

    private final RouteRepository mRouteRepository;
    private final OrderRepository mOrderRepository;
    /**
     * Route id kept as a string. The order streams and saveReorderedList take it as is, but
     * finishRoute needs it to parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    private final String mRouteId;

    /**
     * Has no value until the first open-order list arrives; each later emission sets it to true
     * only when that list is empty.
     */
    private final MutableLiveData<Boolean> mFinishRouteEnabled = new MutableLiveData<>();

    /**
     * True until the first open-order list arrives; only observeOrdersForDelivery sets it false.
     */
    public final MutableLiveData<Boolean> dataLoadingInProcess = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> mProcessing = new MutableLiveData<>(false);

    private final MutableLiveData<Integer> routeState = new MutableLiveData<>();

    private final MutableLiveData<List<DriveOrder>> deliveringOrders = new MutableLiveData<>();
    /**
     * Orders in a final delivery state, in the order the repository emits them; empty until the
     * first emission.
     */
    private final MutableLiveData<List<DriveOrder>> deliveredOrders = new MutableLiveData<>(new LinkedList<>());
    /**
     * Every order from getDriveOrders, unfiltered and unsorted; starts empty.
     */
    private final MutableLiveData<List<DriveOrder>> ordersForAdd = new MutableLiveData<>(new LinkedList<>());

    /**
     * The same list object last posted to deliveringOrders, replaced on each emission and
     * reordered in place by changeOrdersPositions. Before the first emission it is empty, so a
     * move then throws IndexOutOfBoundsException.
     */
    private List<DriveOrder> ordersToDelivery = new LinkedList<>();

    @Inject
    public RouteViewModel(SavedStateHandle savedStateHandle, RouteRepository repository, OrderRepository orderRepository) {
        mRouteRepository = repository;
        mOrderRepository = orderRepository;
        mRouteId = savedStateHandle.get("routeId");

        // The route state starts in process. observeRouteStatus moves it to finished, and nothing
        // here sets it back.
        routeState.setValue(RouteManager.ROUTE_STATE_PROCESS);

        // Subscribing in the constructor starts loading before any view observes; LiveData keeps
        // the latest posted value for observers that attach later.
        observeOrdersForAdd();
        observeOrdersForDelivery();
        observeDeliveredOrders();
        observeRouteStatus();
    }

    public String getRouteId() {
        return mRouteId;
    }

    public LiveData<Integer> getRouteState() {
        return routeState;
    }

    public LiveData<Boolean> isFinishRouteEnabled() {
        return mFinishRouteEnabled;
    }

    public LiveData<List<DriveOrder>> getOrdersToDelivery() {
        return deliveringOrders;
    }

    public LiveData<List<DriveOrder>> getDeliveredOrders() {
        return deliveredOrders;
    }

    public LiveData<List<DriveOrder>> getOrdersForAdd() {
        return ordersForAdd;
    }

    /**
     * The finish action is marked unavailable and processing is shown before the request is sent.
     * A later open-order emission posts the enabled flag again; so does a refused or failed
     * request, which also ends the processing.
     */
    public void finishRoute() {
        mFinishRouteEnabled.setValue(false);
        mProcessing.setValue(true);

        // The request runs on the io scheduler without observeOn, so the callbacks run off the
        // main thread and update LiveData with postValue instead of setValue.
        mRouteRepository.finish(Integer.parseInt(mRouteId))
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        composites.add(d);
                    }

                    @Override
                    public void onSuccess(Boolean isFinished) {
                        mProcessing.postValue(false);
                        if (!isFinished) mFinishRouteEnabled.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProcessing.postValue(false);
                        mFinishRouteEnabled.postValue(true);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The result and any error are discarded, and the subscription is not added to composites.
     */
    public void setCurrentOrderAsDelivered(int orderId) {
        mRouteRepository.setOrderAsDelivered(orderId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Boolean success) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Same as setCurrentOrderAsDelivered but through setOrderAsUndelivered, with the outcome
     * likewise discarded.
     */
    public void setCurrentOrderAsUndelivered(int orderId) {
        mRouteRepository.setOrderAsUndelivered(orderId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Boolean success) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * The returned value is ignored and errors are only printed; holding the subscription in
     * composites ends it with the view model.
     */
    public void removeOrder(int orderId) {
        composites.add(
                mRouteRepository.removeOrder(orderId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                b -> {},
                                e -> e.printStackTrace()
                        )
        );
    }

    /**
     * The item at from moves to to and the ones in between shift by one, in either direction.
     * Example: [A,B,C,D] with 3 and 1 gives [A,D,B,C]; with 1 and 3 it gives [A,C,D,B].
     */
    public void changeOrdersPositions(int from, int to) {
        // move item to new position
        ordersToDelivery.add(to, ordersToDelivery.remove(from));

        // The whole reordered list is passed, so the repository receives the full new sequence
        // rather than the single move.
        mRouteRepository.saveReorderedList(mRouteId, ordersToDelivery);
    }

    private void observeOrdersForDelivery() {
        composites.add(mOrderRepository.getDriveOrdersForRoute(mRouteId)
            .subscribeOn(Schedulers.io())
            // filter orders: show only orders which are not in final delivery state
            .flatMap(orders -> Observable.fromIterable(orders)
                .filter(order -> !order.getDeliveryState().isFinal())
                .toList()
                .toObservable()
            )
            // sort items by rank
            .flatMap(orders -> {
                // The comparator subtracts ranks, so lower ranks come first: ranks 3, 1, 2 sort to
                // 1, 2, 3. Sorting changes the list built by toList in place.
                Collections.sort(orders, (o1, o2) -> o1.getRank() - o2.getRank());
                return Observable.just(orders);
            })
            .subscribe(
                orders -> {
                    dataLoadingInProcess.postValue(false);
                    deliveringOrders.postValue(orders);
                    ordersToDelivery = orders;  // for drag and drop change order purposes

                    // An empty open list enables finishing, for example once every order is final;
                    // any open order disables it again.
                    mFinishRouteEnabled.postValue(orders.isEmpty());
                },
                Throwable::printStackTrace
            )
        );
    }

    private void observeDeliveredOrders() {
        // Subscribes to the same route stream a second time and keeps the complementary subset,
        // isFinal true here and false in observeOrdersForDelivery, so each order lands in exactly
        // one of the two lists.
        composites.add(mOrderRepository.getDriveOrdersForRoute(mRouteId)
            .subscribeOn(Schedulers.io())
            // filter order; show only orders, which cannot be delivered anymore
            .flatMap(orders -> Observable.fromIterable(orders)
                .filter(order -> order.getDeliveryState().isFinal())
                .toList()
                .toObservable()
            )
            .subscribe(deliveredOrders::postValue, Throwable::printStackTrace));
    }

    private void observeOrdersForAdd() {
        composites.add(mOrderRepository.getDriveOrders().subscribe(ordersForAdd::postValue, Throwable::printStackTrace));
    }

    private void observeRouteStatus() {
        // pair.first holds the status compared with ROUTE_STATUS_IDLE; pair.second is not read.
        composites.add(mRouteRepository.getRouteStatusObservable()
            .subscribe(pair -> {
                // Any status other than idle is ignored.
                if (pair.first.equals(RouteRepository.ROUTE_STATUS_IDLE)) {
                    routeState.postValue(RouteManager.ROUTE_STATE_FINISHED);
                }
            }, Throwable::printStackTrace)
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // After dispose the container holds nothing and disposes anything added later, so the
        // following clear has nothing to remove.
        if (!composites.isDisposed()) {
            composites.dispose();
        }

        composites.clear();
    }

}
