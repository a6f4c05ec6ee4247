/*
 * Builds OrderViewModel instances bound to one repository and one order, so the lifecycle provider
 * can create the view model with constructor arguments. The order is fixed for each factory
 * instance, so every view model this factory creates receives the same order object.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.orders.di.OrdersScope;

import javax.inject.Inject;

@OrdersScope
public class OrderViewModelFactory implements ViewModelProvider.Factory {
    private final OrderRepository mOrderRepository;
    private final DriveOrder mOrder;

    @Inject
    public OrderViewModelFactory(OrderRepository orderRepository, DriveOrder order) {
        mOrderRepository = orderRepository;
        mOrder = order;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts OrderViewModel or any of its supertypes, such as ViewModel. Any
        // other class reaches the exception.
        if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(mOrderRepository, mOrder);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
