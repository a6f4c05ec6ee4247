/*
 * Creates OrderAdditionViewModel instances for ViewModelProvider, passing both injected
 * repositories to each one. Requests for any class that OrderAdditionViewModel cannot be assigned
 * to fail with IllegalArgumentException.
 */
package cz.belsator.gastro.driver.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.common.di.scope.FragmentScope;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import javax.inject.Inject;

@FragmentScope
public class OrderAdditionViewModelFactory implements ViewModelProvider.Factory {
    private final OrderRepository mOrderRepository;
    private final RouteRepository mRouteRepository;

    @Inject
    public OrderAdditionViewModelFactory(OrderRepository orderRepository, RouteRepository routeRepository) {
        mOrderRepository = orderRepository;
        mRouteRepository = routeRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(OrderAdditionViewModel.class))  {
            //noinspection unchecked
            return (T) new OrderAdditionViewModel(new SavedStateHandle(), mOrderRepository, mRouteRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
