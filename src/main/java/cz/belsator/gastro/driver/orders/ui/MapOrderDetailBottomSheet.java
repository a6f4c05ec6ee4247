/*
 * Binds the order view model to the map info layout and turns taps into queue edits: the route
 * checkbox adds or removes the order, and the two arrows move its position.
 */
package cz.belsator.gastro.driver.orders.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import cz.belsator.gastro.driver.databinding.MapInfoViewBinding;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The sheet that a tap on an order's marker opens: the order, whether it is in the route and its
 * place in the queue of chosen orders.
 */
@AndroidEntryPoint
public class MapOrderDetailBottomSheet extends Hilt_MapOrderDetailBottomSheet {

    private MapInfoViewBinding binding;
    private OrderViewModel orderViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this sheet, so each sheet gets its own OrderViewModel, built through the
        // factory the Hilt base supplies.
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapInfoViewBinding.inflate(inflater, container, false);
        binding.setViewModel(orderViewModel);
        // Using the view's lifecycle owner lets observable data bound in the layout update it only
        // while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.inRouteChck.setOnClickListener(v -> {
            // isChecked() already holds the new state when the click listener runs, so checked
            // means the driver has just ticked the box.
            if (binding.inRouteChck.isChecked()) {
                orderViewModel.addToQueue();
            } else {
                orderViewModel.removeFromQueue();
            }
        });
        binding.decreasePosition.setOnClickListener(v -> orderViewModel.decreasePosition());
        binding.increasePosition.setOnClickListener(v -> orderViewModel.increasePosition());
        return binding.getRoot();
    }
}
