/*
 * Shows drive orders in a RecyclerView where the orders chosen for a route sit at the top, and
 * only that top block can be reordered by dragging. setData replaces the list and recounts the
 * chosen orders. Moves pass through onItemMove while the finger moves and through onItemMoved once
 * it lands, and each row reports checkbox, drag-handle and long-press events to the Callback.
 * mChosenOrdersCount is the shared boundary for both moves and getChosenOrders.
 */
package cz.belsator.gastro.driver.orders.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.OrdersListItemBinding;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.utils.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrdersListAdapter extends RecyclerView.Adapter<OrdersListAdapter.OrderItemViewHolder>
        implements ItemTouchHelperAdapter {

    private List<DriveOrder> mItems;
    /**
     * Counted in setData, then raised or lowered by one for each checkbox click, without
     * reordering mItems.
     */
    private int mChosenOrdersCount;
    private final Callback callback;

    public OrdersListAdapter(Callback callback) {
        this.callback = callback;
        this.mChosenOrdersCount = 0;
    }

    /**
     * Example: with 3 chosen orders, a drag from row 4 to position 1 is applied, while a drag from
     * row 0 to position 3 is ignored because 3 is not below the count.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // only the chosen orders at the top of the list can be reordered
        if (toPosition < mChosenOrdersCount) {
            // mItems moves with the rows, so rows rebound before new data arrives stay in place.
            mItems.add(toPosition, mItems.remove(fromPosition));
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Applies the same boundary test to the destination before telling the callback, so a drop
     * below the chosen block is not forwarded.
     */
    @Override
    public void onItemMoved(int sourceIndex, int destinationIndex) {
        if (destinationIndex < mChosenOrdersCount) {
            callback.onChangePosition(sourceIndex, destinationIndex);
        }
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final OrdersListItemBinding binding = OrdersListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                                                                            parent,
                                                                            false);
        return new OrderItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public boolean isEmpty(){
        return getItemCount() == 0;
    }

    /**
     * Keeps the given list itself, so moves made in onItemMove change the caller's list too; the
     * count includes chosen orders at any position.
     */
    public void setData(List<DriveOrder> orders) {
        mItems = orders;
        mChosenOrdersCount = 0;
        for (DriveOrder order: orders) {
            if (order.isChosenForRoute())
                mChosenOrdersCount++;
        }
        notifyDataSetChanged();
    }

    /**
     * Takes the leading run of chosen orders and stops at the first unchosen one, so for [chosen,
     * chosen, unchosen, chosen] it returns the first two.
     */
    public List<DriveOrder> getChosenOrders() {
        final List<DriveOrder> chosenOrders = new ArrayList<>();
        for (final DriveOrder order: mItems) {
            if (!order.isChosenForRoute())
                break;
            chosenOrders.add(order);
        }
        return chosenOrders;
    }

    public interface Callback {
        void onSelectOrder(DriveOrder order);
        void onDeselectOrder(DriveOrder order);

        void onChangePosition(int from, int to);

        void onStartDrag(RecyclerView.ViewHolder holder);
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {

        private final OrdersListItemBinding binding;

        OrderItemViewHolder(OrdersListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("ClickableViewAccessibility")
        void bind(final DriveOrder order) {
            binding.setDriveOrder(order);
            // Applies the new order to the views now rather than on a later frame, so the checkbox
            // state read below belongs to this order and not to the row's previous one.
            binding.executePendingBindings();

            // A press on the handle starts the drag at once instead of waiting for a long press;
            // returning false leaves the event to the view's other handling.
            binding.dragIcon.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.dragIcon.performClick();
                    callback.onStartDrag(OrderItemViewHolder.this);
                }
                return false;
            });
            // Keeps the chosen count in step with the checkbox, so the drag boundary grows or
            // shrinks by one with each click.
            binding.chckChosenForRoute.setOnClickListener(view -> {
                if (binding.chckChosenForRoute.isChecked()) {
                    mChosenOrdersCount++;
                    callback.onSelectOrder(order);
                } else {
                    mChosenOrdersCount--;
                    callback.onDeselectOrder(order);
                }
            });

            if (!binding.chckChosenForRoute.isChecked()) {
                binding.dragIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.dragIcon.setVisibility(View.VISIBLE);
            }

            // A long press opens the order detail, passing the order's code under the "code"
            // argument; returning true consumes the press.
            binding.getRoot().setOnLongClickListener(view -> {
                NavController navController = Navigation.findNavController(binding.getRoot());
                Bundle bundle = new Bundle();
                bundle.putString("code", order.getCode());
                navController.navigate(R.id.action_global_orderDetailFragment, bundle);
                return true;
            });
        }
    }
}
