/*
 * Creates PaymentTypesViewModel instances for ViewModelProvider, each built with the
 * OrderRepository passed to the injected constructor. Unlike the other view-model factories here
 * it carries no scope annotation.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.model.repository.OrderRepository;

import javax.inject.Inject;

public class PaymentTypesViewModelFactory implements ViewModelProvider.Factory {
    private final OrderRepository mOrderRepository;

    @Inject
    public PaymentTypesViewModelFactory(OrderRepository orderRepository) {
        mOrderRepository = orderRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any class not assignable from PaymentTypesViewModel ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(PaymentTypesViewModel.class))  {
            //noinspection unchecked
            return (T) new PaymentTypesViewModel(mOrderRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
