/*
 * Shows the driver's archived orders in a list bound to ArchiveViewModel. The view model and
 * adapter are made once in onCreate and outlive view recreation, while onCreateView ties the
 * binding and observers to the view lifecycle. Each emission of ordersLive ends the shimmer
 * placeholder, clears the processing flag and fills the adapter. A true value on
 * loadingPaymentTypesOpened opens the payment type dialog. Row actions come back through
 * onSetAsDelivered and go to the view model.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.belsator.gastro.driver.databinding.FragmentArchiveBinding;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersFinishedAdapter;
import cz.belsator.gastro.driver.presentation.ui.dialog.PaymentTypesChangerDialog;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Archive orders list screen
 */
@AndroidEntryPoint
public class ArchiveFragment extends Hilt_ArchiveFragment implements OrdersFinishedAdapter.FinishedOrderListener {

    private OrdersFinishedAdapter mAdapter;
    private ArchiveViewModel viewModel;
    private FragmentArchiveBinding binding;

    public ArchiveFragment() {
    }

    public static ArchiveFragment getInstance() {
        return new ArchiveFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is the row listener, so adapter actions reach onSetAsDelivered.
        mAdapter = new OrdersFinishedAdapter(this);
        // Scoped to this fragment, so the same view model instance outlives configuration changes
        // and view recreation.
        viewModel = new ViewModelProvider(this).get(ArchiveViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArchiveBinding.inflate(inflater);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());

        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.list.setAdapter(mAdapter);
        // The shimmer keeps running until ordersLive delivers its first list.
        binding.shimmerViewContainer.startShimmer();
        // Bound to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // and a recreated view does not get duplicate callbacks.
        viewModel.ordersLive.observe(getViewLifecycleOwner(), orders -> {
            binding.shimmerViewContainer.stopShimmer();
            viewModel.processing.setValue(false);
            mAdapter.setData(orders);

        });
        viewModel.loadingPaymentTypesOpened.observe(getViewLifecycleOwner(), opened -> {
            // Only true opens the dialog; false is ignored.
            if (opened) {
                DialogFragment dialog = new PaymentTypesChangerDialog();
                dialog.show(getChildFragmentManager(), "open_payment_type_dialog");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onSetAsDelivered(DriveOrder driveOrder) {
        viewModel.setOrderAsDelivered(driveOrder);
    }
}
