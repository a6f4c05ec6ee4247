/*
 * Supplies a Dagger graph with the order-addition view model and an adapter built on it, both tied
 * to the owner passed in at construction. The adapter provider takes the view model as a
 * dependency, so the adapter always gets the model stored under that owner.
 */
package cz.belsator.gastro.driver.common.di.module;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersForAddToRouteAdapter;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModelFactory;

import dagger.Provides;

@dagger.Module
public class OrderAdditionModule {
    private final ViewModelStoreOwner mOwner;

    public OrderAdditionModule(ViewModelStoreOwner owner) {
        mOwner = owner;
    }

    @Provides
    OrderAdditionViewModel provideOrderAdditionViewModel(OrderAdditionViewModelFactory factory) {
        // ViewModelProvider returns the model already held in the owner's store for this class and
        // calls the factory only when none is stored yet.
        return new ViewModelProvider(mOwner, factory).get(OrderAdditionViewModel.class);
    }

    @Provides
    OrdersForAddToRouteAdapter provideOrdersForAddToRouteAdapter(
            OrderAdditionViewModel viewModel) {
        return new OrdersForAddToRouteAdapter(viewModel);
    }
}
