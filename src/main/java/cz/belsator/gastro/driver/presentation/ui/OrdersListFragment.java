/*
 * Lets the driver pick orders, reorder them by dragging and start a route from them.
 * OrdersViewModel supplies the orders, a route loading status and the id of a route in progress:
 * the orders feed OrdersListAdapter, the idle status triggers view setup, and a route id navigates
 * to the route screen. Adapter callbacks for selecting, deselecting and moving rows are forwarded
 * to the ViewModel, and the start button checks GPS, a non-empty selection and a current car
 * before asking the ViewModel to create the route. A minute-tick receiver redraws the rows while
 * the fragment exists.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersBinding;
import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersListAdapter;
import cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel;
import cz.belsator.gastro.driver.utils.ItemTouchHelperCallback;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class OrdersListFragment extends Hilt_OrdersListFragment implements OrdersListAdapter.Callback {
    
    private OrdersListAdapter adapter;
    private FragmentGastroOrdersBinding binding;
    private OrdersViewModel viewModel;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Redraws every row on each minute tick, but only when an adapter exists.
     */
    private BroadcastReceiver tickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().compareTo(Intent.ACTION_TIME_TICK)==0){
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        adapter = new OrdersListAdapter(this);
        // ItemTouchHelperCallback is given the adapter; the helper is attached to the list only
        // later, in setupViews.
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        // Registered at runtime because ACTION_TIME_TICK reaches only runtime receivers; onDestroy
        // releases it.
        mActivity.registerReceiver(tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = FragmentGastroOrdersBinding.inflate(inflater);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The RecyclerView is not configured here; that waits until the idle status arrives in
        // onViewCreated.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        viewModel.getOrders().observe(getViewLifecycleOwner(), list -> {
            adapter.setData(list);
        });
        viewModel.routeLoadStatus.observe(getViewLifecycleOwner(), status -> {
            // setupViews runs each time the status becomes idle, not just once, so its steps may
            // repeat on the same view.
            if (status.equals(OrdersViewModel.ROUTE_SEARCHING_IDLE)) setupViews();
        });

        // Each emitted route id navigates to the route screen with that id as the argument.
        viewModel.routeInProcessId.observe(getViewLifecycleOwner(), routeId -> {
            OrdersListFragmentDirections.ActionOrdersListFragmentToRouteFragment action = OrdersListFragmentDirections.actionOrdersListFragmentToRouteFragment(routeId);
            Navigation.findNavController(mActivity, R.id.nav_host_fragment).navigate(action);
        });
    }

    @Override
    public void onDestroy(){
        // Unregistered before super.onDestroy; the catch covers a receiver that is not registered,
        // and nulling the field stops a second attempt.
        if(tickReceiver!=null){
            try{
                mActivity.unregisterReceiver(tickReceiver);
                tickReceiver = null;
            } catch (IllegalArgumentException e) {
                
            }
        }
        super.onDestroy();
    }

    /**
     * Called by the adapter to begin dragging the given row through the shared ItemTouchHelper.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onSelectOrder(DriveOrder order) {
        viewModel.addToQueue(order);
    }

    @Override
    public void onDeselectOrder(DriveOrder order) {
        viewModel.removeFromQueue(order);
    }

    /**
     * Forwards each row move as a from/to index pair, for example 3 to 1, to the ViewModel.
     */
    @Override
    public void onChangePosition(int fromPosition, int toPosition) {
        viewModel.changeOrderPosition(fromPosition, toPosition);
    }

    /**
     * Binds the adapter and drag helper to the list and wires the start button; it reads binding,
     * so it can run only after onCreateView.
     */
    private void setupViews(){
        binding.ordersRecycleView.setHasFixedSize(true);
        binding.ordersRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.ordersRecycleView.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(binding.ordersRecycleView);

        binding.btnRouteStart.setOnClickListener(v -> {
            // Checks run in order: GPS first, then at least one chosen order, then a current car;
            // createRoute is called only when all three pass.
            if(!isGpsEnabled()){
                Toast.makeText(getActivity(), R.string.start_route_gps_attention, Toast.LENGTH_SHORT).show();
                return;
            }
            List<DriveOrder> chosenOrders = adapter.getChosenOrders();
            if (chosenOrders.isEmpty()){
                Snackbar.make(binding.getRoot(), R.string.one_order_required, Snackbar.LENGTH_SHORT)
                        .setAction(R.string.close, view -> {
                        })
                        .show();
            } else {
                Car car = viewModel.getCurrentCar();
                if (car==null){
                    Snackbar.make(binding.getRoot(), R.string.start_route_car_attention, Snackbar.LENGTH_SHORT)
                            .setAction(R.string.close, view -> {
                            })
                            .show();
                } else {
                    viewModel.createRoute(car, chosenOrders);
                }
            }
        });
    }

    /**
     * Reports only whether the GPS location provider is enabled; no other provider is checked.
     */
    private boolean isGpsEnabled(){
        LocationManager manager = (LocationManager)mActivity.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
