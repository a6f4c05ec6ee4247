/*
 * Builds the list screen's adapter, touch helper and view binding from one OrdersListFragment. All
 * three are scoped, so a component makes each of them only once. The touch helper's callback wraps
 * whatever adapter it is given, which ties the touch handling to that adapter.
 */
package cz.belsator.gastro.driver.orders.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersBinding;
import cz.belsator.gastro.driver.orders.ui.OrdersListAdapter;
import cz.belsator.gastro.driver.orders.ui.OrdersListFragment;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModel;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModelFactory;
import cz.belsator.gastro.driver.utils.ItemTouchHelperCallback;

import dagger.Provides;

@dagger.Module
public class OrdersListModule {
    private final OrdersListFragment mFragment;

    public OrdersListModule(OrdersListFragment fragment) {
        mFragment = fragment;
    }

    @OrdersListScope
    @Provides
    OrdersListAdapter provideOrdersListAdapter() {
        return new OrdersListAdapter(mFragment);
    }

    @OrdersListScope
    @Provides
    ItemTouchHelper provideItemTouchHelper(OrdersListAdapter adapter) {
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(adapter);
        return new ItemTouchHelper(callback);
    }

    @OrdersListScope
    @Provides
    FragmentGastroOrdersBinding provideFragmentGastroOrdersBinding() {
        return FragmentGastroOrdersBinding.inflate(mFragment.getLayoutInflater());
    }

    /**
     * This method is unscoped, so each call builds a new ViewModelProvider. The provider still
     * returns the fragment's existing OrdersViewModel once one has been created.
     */
    @Provides
    OrdersViewModel provideOrdersViewModel(OrdersViewModelFactory factory) {
        return new ViewModelProvider(mFragment, factory).get(OrdersViewModel.class);
    }
}
