/*
 * Backs the screen for adding orders to a route. It turns each list of drive orders from the
 * repository into per-order view models tied to the route id from saved state. These, a busy flag
 * and error messages are exposed as LiveData. It also serves as the adapter's error handler, so
 * item-level errors reach the same errorLive.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersForAddToRouteAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class OrderAdditionViewModel extends ViewModel implements OrdersForAddToRouteAdapter.ErrorHandler {

    public final MutableLiveData<List<DriveOrderViewModel>> viewModelList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> processing = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();

    private final OrderRepository mOrderRepository;
    private final RouteRepository mRouteRepository;

    /**
     * Read from the "routeId" saved-state entry, null when that entry is absent, and handed to
     * every item view model.
     */
    private final String mRouteId;
    /**
     * Captured in onSubscribe so onCleared can stop the orders stream.
     */
    private Disposable mOrdersSubscription;

    @Inject
    public OrderAdditionViewModel(SavedStateHandle handle, OrderRepository orderRepository, RouteRepository routeRepository){
        mOrderRepository = orderRepository;
        mRouteRepository = routeRepository;
        mRouteId = handle.get("routeId");

        // There is no subscribeOn here, so the repository's own thread applies, and onNext
        // therefore posts. The Disposable is kept for onCleared; errors leave viewModelList
        // unchanged and post a message.
        mOrderRepository.getDriveOrders()
                .subscribe(new Observer<List<DriveOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mOrdersSubscription = d;
                    }

                    @Override
                    public void onNext(List<DriveOrder> orders) {
                        // A fresh list per emission replaces the previous one wholesale; an empty
                        // orders list posts an empty list.
                        List<DriveOrderViewModel> viewModels = new LinkedList<>();

                        for (DriveOrder order: orders) {
                            // All items built from one emission share the same route id and route
                            // repository.
                            DriveOrderViewModel viewModel = new DriveOrderViewModel(mRouteId, mRouteRepository);
                            viewModel.setOrder(order);
                            viewModels.add(viewModel);
                        }

                        viewModelList.postValue(viewModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLive.postValue("Nepodařilo se načíst objednávky");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    @Override
    protected void onCleared() {
        // Cancels the orders stream so no further item lists are posted after the view model is
        // cleared.
        if (mOrdersSubscription != null) mOrdersSubscription.dispose();
    }

    /**
     * Uses setValue, so callers must be on the main thread, and the message reaches observers
     * immediately.
     */
    @Override
    public void setError(String message) {
        errorLive.setValue(message);
    }

}
