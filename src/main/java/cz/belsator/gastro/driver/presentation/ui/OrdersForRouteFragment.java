/*
 * Shows the orders that can be added to a route in a RecyclerView, fed by the list LiveData of
 * OrderAdditionViewModel. The adapter and ViewModel are created in onCreate and bound to each
 * fresh view in onCreateView, so they outlive view recreation. A minute-tick receiver is
 * registered in onCreate and released in onDestroy, and redraws the rows while the fragment
 * exists. Adapter errors come back through setError into the ViewModel, whose error LiveData shows
 * a snackbar.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.FragmentOrdersToRouteBinding;
import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersForAddToRouteAdapter;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrdersForRouteFragment extends Hilt_OrdersForRouteFragment implements OrdersForAddToRouteAdapter.ErrorHandler {
    
    private OrdersForAddToRouteAdapter adapter;
    private OrderAdditionViewModel viewModel;
    private FragmentOrdersToRouteBinding binding;

    /**
     * Redraws every row on each minute tick; the action check ignores any other intent delivered
     * to this receiver.
     */
    private BroadcastReceiver tickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().compareTo(Intent.ACTION_TIME_TICK)==0) adapter.notifyDataSetChanged();
        }
    };

    /**
     * Plain factory; no arguments are put on the new fragment.
     */
    public static OrdersForRouteFragment getInstance(){
        return new OrdersForRouteFragment();
    }

    public OrdersForRouteFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        adapter = new OrdersForAddToRouteAdapter(this);
        viewModel = new ViewModelProvider(this).get(OrderAdditionViewModel.class);
        // ACTION_TIME_TICK reaches only receivers registered at runtime, so it is registered here
        // and must stay paired with the unregister in onDestroy.
        mActivity.registerReceiver(tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = FragmentOrdersToRouteBinding.inflate(inflater);
        binding.setViewModel(viewModel);
        // The view lifecycle owner stops the binding's LiveData expressions once the view is
        // destroyed, while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.ordersRecycleView.setHasFixedSize(true);
        binding.ordersRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.ordersRecycleView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        viewModel.viewModelList.observe(getViewLifecycleOwner(), list -> {
            adapter.setData(list);
        });
        viewModel.errorLive.observe(getViewLifecycleOwner(), err -> {
            // The error text itself is not shown: every error shows the same fixed string, and the
            // close action has an empty handler.
            Snackbar.make(view, R.string.error_add_order_to_route, Snackbar.LENGTH_LONG).setAction(R.string.close, v -> {
            }).show();
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if (tickReceiver != null){
            try{
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; nulling the field makes a repeated onDestroy skip the call.
                mActivity.unregisterReceiver(tickReceiver);
                tickReceiver = null;
            } catch (IllegalArgumentException e) {

            }
        }
        adapter = null;
    }

    /**
     * Called by the adapter; routes the error into the ViewModel so it reaches the snackbar
     * observer set up in onViewCreated.
     */
    @Override
    public void setError(String err){
        viewModel.setError(err);
    }
}
