/*
 * Loads one order by the code stored under "code" in saved state and mirrors every emission into
 * orderLive until the view model is cleared.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.Order;
import cz.belsator.gastro.driver.model.repository.OrderRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderDetailViewModel extends ViewModel {

    private final CompositeDisposable composites = new CompositeDisposable();

    public final MutableLiveData<Order> orderLive = new MutableLiveData<>();

    @Inject
    public OrderDetailViewModel(SavedStateHandle handle, OrderRepository orderRepository) {
        // Null when saved state has no "code" entry; passed unchanged to getByCode.
        String orderCode = handle.get("code");

        composites.add(
            orderRepository.getByCode(orderCode)
                    .subscribeOn(Schedulers.io())
                    .subscribe(orderLive::postValue)
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Cancels the order lookup so nothing more is posted once the view model is cleared.
        composites.dispose();
        composites.clear();
    }
}
