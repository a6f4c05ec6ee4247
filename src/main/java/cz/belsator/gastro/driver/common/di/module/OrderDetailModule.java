/*
 * Provides the order-detail view model from the store of the owner given at construction, creating
 * it with the injected factory only when that store holds none for the class yet.
 */
package cz.belsator.gastro.driver.common.di.module;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModel;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModelFactory;

import dagger.Provides;

@dagger.Module
public class OrderDetailModule {

    private final ViewModelStoreOwner mOwner;

    public OrderDetailModule(ViewModelStoreOwner owner) {
        mOwner = owner;
    }

    @Provides
    OrderDetailViewModel provideOrderDetailViewModel(OrderDetailViewModelFactory factory) {
        return new ViewModelProvider(mOwner, factory).get(OrderDetailViewModel.class);
    }

}
