/*
 * onCreate obtains PaymentTypesViewModel through the Hilt-backed factory of the base class, and
 * onCreateView binds the layout to it and wires a list adapter. Three LiveData streams drive the
 * dialog: the possible types fill the adapter, paymentTypeChanged dismisses it, and
 * paymentTypeChangeError shows a toast. A row tap sends the type's id to the view model, whose
 * result comes back through those streams.
 */
package cz.belsator.gastro.driver.presentation.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.LayoutDialogPaymentTypesBinding;
import cz.belsator.gastro.driver.databinding.ListItemBasicBinding;
import cz.belsator.gastro.driver.model.domain.PaymentType;
import cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the payment types allowed for the order in the "orderId" argument; a tap changes the
 * order's payment type and closes the dialog.
 */
@AndroidEntryPoint
public class PaymentTypesChangerDialog extends Hilt_PaymentTypesChangerDialog {

    private PaymentTypesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the dialog, so the loaded types and change results survive view recreation.
        viewModel = new ViewModelProvider(this).get(PaymentTypesViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutDialogPaymentTypesBinding binding = LayoutDialogPaymentTypesBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Needed so the binding's LiveData expressions update and stop with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // getDialog is null when the fragment is shown embedded rather than as a dialog.
        if (getDialog() != null) getDialog().setTitle(R.string.payment_type);

        PaymentTypesAdapter adapter = new PaymentTypesAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);

        viewModel.possiblePaymentTypes().observe(getViewLifecycleOwner(), adapter::setData);
        viewModel.paymentTypeChanged.observe(getViewLifecycleOwner(), changed -> {
            // A false value leaves the dialog open.
            if (changed) dismiss();
        });
        viewModel.paymentTypeChangeError.observe(getViewLifecycleOwner(),
                error -> Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show());
        // Loads only when the stream has no value yet, so a view rebuilt after rotation reuses the
        // list already held.
        if (viewModel.possiblePaymentTypes().getValue() == null) {
            viewModel.loadPossiblePaymentTypes();
        }
        return binding.getRoot();
    }

    private class PaymentTypesAdapter extends RecyclerView.Adapter<PaymentTypesAdapter.Holder> {
        /**
         * Filled only through setData, which replaces the whole content and redraws every row.
         */
        private final List<PaymentType> types = new ArrayList<>();

        void setData(List<PaymentType> list) {
            types.clear();
            // A null list clears the adapter instead of failing.
            if (list != null) types.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemBasicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PaymentType type = types.get(position);
            holder.binding.setValue(type.getName());
            holder.binding.executePendingBindings();
            // The listener captures this row's type, so a rebound holder always sends the id of
            // its current type.
            holder.binding.getRoot().setOnClickListener(v -> viewModel.changePaymentType(type.getId()));
        }

        @Override
        public int getItemCount() {
            return types.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ListItemBasicBinding binding;

            Holder(ListItemBasicBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
