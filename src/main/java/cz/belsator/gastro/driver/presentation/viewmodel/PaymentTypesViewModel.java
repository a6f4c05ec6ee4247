/*
 * Lets a screen list the payment types allowed for one order and switch the order to one of them.
 * The order ID is read once from saved state and used by both operations. Loading fills
 * possiblePaymentTypes, while changing reports through the processing, changed and error LiveData.
 * Both calls run repository work on an io thread and deliver results on the main thread, and all
 * subscriptions are disposed when the model is cleared.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cz.belsator.gastro.driver.model.domain.PaymentType;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.PaymentTypeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class PaymentTypesViewModel extends ViewModel {

    private final CompositeDisposable composites = new CompositeDisposable();
    private final MutableLiveData<List<PaymentType>> possiblePaymentTypes;
    public final MutableLiveData<Boolean> loadingPaymentTypesOpened;
    public final MutableLiveData<Boolean> paymentTypeChangeProcessing;
    public final MutableLiveData<Boolean> paymentTypeChanged;
    public final MutableLiveData<String> paymentTypeChangeError;
    private final String orderId;
    private final OrderRepository mOrderRepository;
    private final PaymentTypeRepository mPaymentTypeRepository;


    @Inject
    public PaymentTypesViewModel(SavedStateHandle savedStateHandle, OrderRepository orderRepository,
                                 PaymentTypeRepository paymentTypeRepository) {
        possiblePaymentTypes = new MutableLiveData<>();
        loadingPaymentTypesOpened = new MutableLiveData<>();
        paymentTypeChangeProcessing = new MutableLiveData<>();
        paymentTypeChanged = new MutableLiveData<>();
        paymentTypeChangeError = new MutableLiveData<>();
        // A missing key leaves orderId null, and it is passed to both repositories as is.
        orderId = savedStateHandle.get("orderId");
        mOrderRepository = orderRepository;
        mPaymentTypeRepository = paymentTypeRepository;
    }

    public LiveData<List<PaymentType>> possiblePaymentTypes(){
        return possiblePaymentTypes;
    }

    public void loadPossiblePaymentTypes(){
        // Uses setValue, so this method and changePaymentType must be called on the main thread.
        loadingPaymentTypesOpened.setValue(true);
        composites.add(mPaymentTypeRepository
                .loadPossiblePaymentTypes(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(possiblePaymentTypes::setValue, error -> {
                        // On failure observers still receive a value, an empty list, so a screen
                        // waiting for the list is not left without one.
                        possiblePaymentTypes.setValue(new LinkedList<>());
                        error.printStackTrace();
                }));
    }

    public void changePaymentType(int paymentTypeId){
        paymentTypeChangeProcessing.setValue(true);
        composites.add(mOrderRepository.changePaymentType(orderId, paymentTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Success is flagged before processing ends, so when processing turns false
                    // the change has already been reported.
                    paymentTypeChanged.setValue(true);
                    paymentTypeChangeProcessing.setValue(false);
                }, error -> {
                    paymentTypeChangeProcessing.setValue(false);
                    // On failure processing ends and a fixed user-facing message is posted;
                    // paymentTypeChanged is left untouched.
                    paymentTypeChangeError.setValue("Nepodařilo se změnit typ platby");
                    error.printStackTrace();
                })
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        composites.dispose();
    }

}
