/*
 * Lists orders on which the driver picks the ones for the route. Chosen orders are kept as a
 * leading block of the list, and mChosenOrdersCount marks where that block ends. Dragging is
 * started from a row's drag icon through the Callback. Rows move only within the chosen block, and
 * each committed move is reported as a position change. Checkbox clicks update the count and
 * report the selection, while setData replaces the list and recounts from the orders' own flags.
 */
package cz.belsator.gastro.driver.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.databinding.OrdersListItemBinding;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.presentation.ui.OrdersListFragmentDirections;
import cz.belsator.gastro.driver.utils.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OrdersListAdapter extends RecyclerView.Adapter<OrdersListAdapter.OrderItemViewHolder>
        implements ItemTouchHelperAdapter {

    private List<DriveOrder> mItems = new LinkedList<>();
    /**
     * The number of chosen orders at the head of mItems. Both move methods use it as the upper
     * bound for target positions.
     */
    private int mChosenOrdersCount = 0;
    private final Callback callback;

    public OrdersListAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Targets past the chosen block are ignored. Example: with 3 chosen, targets 0 to 2 move,
        // and target 3 or later does nothing. mItems moves with the rows, so rows rebound before
        // new data arrives stay in place.
        if (toPosition < mChosenOrdersCount) {
            // Removing first and then inserting at toPosition shifts the rows in between by one,
            // which matches the move notifyItemMoved animates. For example, moving 0 to 2 in [A,
            // B, C] gives [B, C, A].
            mItems.add(toPosition, mItems.remove(fromPosition));
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        if (toPosition < mChosenOrdersCount) { // chosen orders are at the beginning of the list
            // Only the target position is checked against the chosen block, so every toPosition
            // passed on is below mChosenOrdersCount.
            callback.onChangePosition(fromPosition, toPosition);
        }
    }

    @NonNull
    @Override
    public OrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrdersListItemBinding binding = OrdersListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemViewHolder holder, int position) {
        DriveOrder item = mItems.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void setData(List<DriveOrder> items) {
        // The list is held by reference, not copied, so drag moves reorder the caller's list as
        // well.
        mItems = items;
        mChosenOrdersCount = 0;
        // The count is rebuilt from the orders' flags. For example, chosen, chosen, not chosen
        // gives 2.
        for (DriveOrder order : items) {
            if (order.isChosenForRoute()) mChosenOrdersCount++;
        }
        notifyDataSetChanged();
    }

    public List<DriveOrder> getChosenOrders() {
        List<DriveOrder> chosenOrders = new ArrayList<>();
        // The loop stops at the first order that is not chosen, relying on chosen orders coming
        // first. For [chosen, chosen, not, chosen] it returns only the first two.
        for (DriveOrder order : mItems) {
            if (order.isChosenForRoute())
                chosenOrders.add(order);
            else return chosenOrders;
        }
        return chosenOrders;
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        private final OrdersListItemBinding binding;

        OrderItemViewHolder(OrdersListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DriveOrder order) {
            binding.setDriveOrder(order);
            binding.executePendingBindings();

            binding.dragIcon.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // On a touch-down, the click is performed for accessibility and dragging
                    // starts at once. Returning false leaves the event unconsumed.
                    binding.dragIcon.performClick();
                    callback.onStartDrag(this);
                }
                return false;
            });

            binding.chckChosenForRoute.setOnClickListener(v -> {
                if (binding.chckChosenForRoute.isChecked()) {
                    // Keeps the count in step with checkbox clicks between setData calls, because
                    // the move methods use it as the drag-target bound.
                    mChosenOrdersCount++;
                    callback.onSelectOrder(order);
                } else {
                    mChosenOrdersCount--;
                    callback.onDeselectOrder(order);
                }
            });
            // The checkbox state is read after executePendingBindings, so the drag icon matches
            // the bound order. Clicking the checkbox later does not change the icon here until the
            // row is bound again.
            if (!binding.chckChosenForRoute.isChecked())
                binding.dragIcon.setVisibility(View.INVISIBLE);
            else binding.dragIcon.setVisibility(View.VISIBLE);

            binding.getRoot().setOnClickListener(view -> {
                OrdersListFragmentDirections.ActionOrdersListFragmentToOrderDetailFragment action =
                        OrdersListFragmentDirections.actionOrdersListFragmentToOrderDetailFragment(order.getCode());
                Navigation.findNavController(binding.getRoot()).navigate(action);
            });
        }
    }

    public interface Callback {
        /**
         * Asked to begin a drag for the given row when its drag icon is pressed.
         */
        void onStartDrag(RecyclerView.ViewHolder viewHolder);

        /**
         * Receives committed moves that stay within the chosen block.
         */
        void onChangePosition(int fromPosition, int toPosition);

        void onSelectOrder(DriveOrder order);

        void onDeselectOrder(DriveOrder order);
    }

}
