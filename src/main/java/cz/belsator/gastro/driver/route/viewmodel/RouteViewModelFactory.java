/*
 * Creates RouteViewModel instances for the lifecycle ViewModelProvider. Each one gets the route
 * and order repositories injected once into this route-scoped factory, plus a new, empty
 * SavedStateHandle. Any other requested class is rejected.
 */
package cz.belsator.gastro.driver.route.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.common.di.scope.RouteScope;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;

import javax.inject.Inject;

@RouteScope
public class RouteViewModelFactory implements ViewModelProvider.Factory {

    private final RouteRepository mRouteRepository;
    private final OrderRepository mOrderRepository;

    @Inject
    public RouteViewModelFactory(RouteRepository routeRepository, OrderRepository orderRepository) {
        this.mRouteRepository = routeRepository;
        this.mOrderRepository = orderRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True when the requested type is RouteViewModel or one of its supertypes, so
        // ViewModel.class passes too. An unrelated ViewModel subclass falls through to the
        // exception.
        if(modelClass.isAssignableFrom(RouteViewModel.class)) {
            return (T) new RouteViewModel(new SavedStateHandle(), mRouteRepository, mOrderRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
