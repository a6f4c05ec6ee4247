/*
 * Shows orders that can be added to a route, with one DriveOrderViewModel per row. Each ViewHolder
 * is its own LifecycleOwner, so the row's data binding and LiveData observers follow the row's
 * attachment to the window. A holder starts INITIALIZED, becomes CREATED when the adapter creates
 * it, and becomes STARTED once attached. Each row's error messages go to the ErrorHandler given at
 * construction, and a row tap opens that order's detail.
 */
package cz.belsator.gastro.driver.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.databinding.OrderForRouteItemBinding;
import cz.belsator.gastro.driver.presentation.ui.OrdersForRouteFragmentDirections;
import cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel;

import java.util.LinkedList;
import java.util.List;

public class OrdersForAddToRouteAdapter extends RecyclerView.Adapter<OrdersForAddToRouteAdapter.ViewHolder> {

    private final List<DriveOrderViewModel> mItems = new LinkedList<>();
    private final ErrorHandler mErrorHandler;

    public OrdersForAddToRouteAdapter(ErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    @NonNull
    @Override
    public OrdersForAddToRouteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderForRouteItemBinding binding = OrderForRouteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // In CREATED state, observers registered in bind stay inactive. LiveData delivers to them
        // only after attachToWindow moves the holder to STARTED or later.
        viewHolder.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrdersForAddToRouteAdapter.ViewHolder holder, int position) {
        DriveOrderViewModel item = mItems.get(position);
        holder.bind(item);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching is what makes the row's observers active, so error values reach mErrorHandler
        // only while the row is on screen.
        holder.attachToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setData(List<DriveOrderViewModel> list) {
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {
        /**
         * Package-visible so the adapter can move the state when the holder is created.
         */
        LifecycleRegistry lifecycle;
        private boolean paused;
        private final OrderForRouteItemBinding binding;

        ViewHolder(OrderForRouteItemBinding binding) {
            super(binding.getRoot());
            lifecycle = new LifecycleRegistry(this);
            lifecycle.setCurrentState(Lifecycle.State.INITIALIZED);
            this.binding = binding;
        }

        public void attachToWindow() {
            if (paused) {
                lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                paused = false;
            } else {
                lifecycle.setCurrentState(Lifecycle.State.STARTED);
            }
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        void bind(DriveOrderViewModel driveOrderViewModel) {
            binding.setViewModel(driveOrderViewModel);
            // Using the row as lifecycle owner ties the binding's LiveData updates to this row's
            // state rather than the screen's.
            binding.setLifecycleOwner(this);
            binding.executePendingBindings();

            // Each error value posted by the row's view model goes to the shared ErrorHandler.
            driveOrderViewModel.error.observe(this, mErrorHandler::setError);

            binding.getRoot().setOnClickListener(view -> {
                OrdersForRouteFragmentDirections.ActionOrdersForAdditionFragmentToOrderDetailFragment action =
                        OrdersForRouteFragmentDirections.actionOrdersForAdditionFragmentToOrderDetailFragment(driveOrderViewModel.getOrder().getCode());
                Navigation.findNavController(binding.getRoot()).navigate(action);
            });
        }

    }

    public interface ErrorHandler {
        void setError(String error);
    }
}
