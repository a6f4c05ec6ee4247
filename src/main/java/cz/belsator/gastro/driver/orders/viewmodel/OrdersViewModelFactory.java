/*
 * Creates OrdersViewModel with the three repositories it receives through injection, for use with
 * the lifecycle view model provider. Every view model this factory creates gets the same
 * repository instances, so the queue state kept in the order repository is shared between them.
 */
package cz.belsator.gastro.driver.orders.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.model.repository.CarRepository;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import javax.inject.Inject;

public class OrdersViewModelFactory implements ViewModelProvider.Factory {
    private final OrderRepository mOrderRepository;
    private final RouteRepository mRouteRepository;
    private final CarRepository mCarRepository;

    @Inject
    public OrdersViewModelFactory(OrderRepository orderRepository,
                                  RouteRepository routeRepository,
                                  CarRepository carRepository) {
        mOrderRepository = orderRepository;
        mRouteRepository = routeRepository;
        mCarRepository = carRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts OrdersViewModel or one of its supertypes. Any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(OrdersViewModel.class)) {
            return (T) new OrdersViewModel(mOrderRepository, mRouteRepository, mCarRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
