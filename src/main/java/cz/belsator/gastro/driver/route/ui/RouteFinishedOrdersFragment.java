/*
 * Shows a list of the route's orders, fed by the delivered-orders LiveData of the parent
 * fragment's RouteViewModel. Each update replaces the adapter's rows and shows or hides an
 * empty-list note. Marking an order as delivered from a row's menu is sent back to the view model
 * by order id. While the view exists, the back button finishes mActivity.
 */
package cz.belsator.gastro.driver.route.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.belsator.gastro.driver.databinding.FragmentRouteFinishedOrderBinding;
import cz.belsator.gastro.driver.route.ui.adapter.OrdersFinishedAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

public class RouteFinishedOrdersFragment extends Hilt_RouteFinishedOrdersFragment {

    private FragmentRouteFinishedOrderBinding binding;
    private OrdersFinishedAdapter finishedAdapter;
    private RouteViewModel viewModel;

    public static RouteFinishedOrdersFragment getInstance(){
        return new RouteFinishedOrdersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambda reads the viewModel field only when a click happens, so creating the adapter
        // before the view model is assigned on the next line still works.
        finishedAdapter = new OrdersFinishedAdapter(driveOrder -> viewModel.setCurrentOrderAsDelivered(driveOrder.getId()));
        // Scoping to requireParentFragment shares one RouteViewModel with the parent and any
        // sibling that asks the same owner; it throws if this fragment is not hosted inside
        // another fragment.
        viewModel = new ViewModelProvider(requireParentFragment()).get(RouteViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRouteFinishedOrderBinding.inflate(inflater);

        binding.ordersQueue.setHasFixedSize(true);
        binding.ordersQueue.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.ordersQueue.setAdapter(finishedAdapter);

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not pile up observers.
        viewModel.getDeliveredOrders().observe(getViewLifecycleOwner(), driveOrders -> {
            finishedAdapter.setData(driveOrders);
            // An empty list shows the no-orders note, and a non-empty list hides it.
            binding.noOrdersNote.setVisibility(driveOrders.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so the callback is removed together with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        mActivity.finish();
                    }
                }
        );
    }
}
