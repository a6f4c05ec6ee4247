/*
 * Lists finished orders for a route and binds each DriveOrder to a row layout. A tap on a row
 * opens the order's detail through the global action, with the order code in the "code" argument.
 * Each row's menu button builds its popup at tap time. For an undelivered order it offers marking
 * it delivered, which goes to the FinishedOrderListener. For a delivered order it offers changing
 * the payment type, which navigates with the order id. setData replaces the adapter's own copy of
 * the list and redraws every row.
 */
package cz.belsator.gastro.driver.presentation.ui.adapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.OrdersFinishedItemBinding;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragmentDirections;

import java.util.LinkedList;
import java.util.List;

public class OrdersFinishedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DriveOrder> mItems = new LinkedList<>();
    /**
     * Receives "mark as delivered" requests. The adapter itself never changes an order's delivery
     * state.
     */
    private final FinishedOrderListener mListener;

    public OrdersFinishedAdapter(FinishedOrderListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrdersFinishedItemBinding binding = OrdersFinishedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DriveOrder item = mItems.get(position);
        ((OrderItemViewHolder)holder).bind(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setData(List<DriveOrder> list) {
        // The items are copied into the adapter's list, so later changes to the caller's list do
        // not alter the rows until setData is called again.
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        private final OrdersFinishedItemBinding binding;

        OrderItemViewHolder(OrdersFinishedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DriveOrder order) {
            binding.setDriveOrder(order);
            // Applies the new order to the views right away, so a recycled row does not briefly
            // show the previous order.
            binding.executePendingBindings();
            binding.menuBtn.setOnClickListener(e -> {
                PopupMenu popup = new PopupMenu(binding.menuBtn.getContext(), binding.menuBtn, Gravity.END);
                // The delivery state is read when the button is tapped, not when the row is bound,
                // so the menu matches the order object as it is at that moment.
                if (order.isDelivered())
                    setPopupMenuForDeliveredOrder(popup, order);
                else
                    setPopupMenuForUndeliveredOrder(popup, order);
                popup.show();
            });

            binding.getRoot().setOnClickListener(view -> {
                Bundle args = new Bundle();
                // The order code goes into a plain Bundle under "code", the argument name the
                // order detail actions use.
                args.putString("code", order.getCode());
                NavController navController = Navigation.findNavController(binding.getRoot());
                navController.navigate(R.id.action_global_orderDetailFragment, args);
            });
        }

        private void setPopupMenuForUndeliveredOrder(PopupMenu popupMenu, DriveOrder order) {
            popupMenu.inflate(R.menu.undelivered_order_menu);
            popupMenu.setOnMenuItemClickListener(item -> {
                // Any other item in the undelivered menu is ignored but still reported as handled.
                if (item.getItemId() == R.id.delivered)
                    mListener.onSetAsDelivered(order);
                return true;
            });
        }

        private void setPopupMenuForDeliveredOrder(PopupMenu popupMenu, DriveOrder order) {
            popupMenu.inflate(R.menu.delivered_order_menu);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.changePaymentType) {
                    RoutePagerFragmentDirections.ActionRouteFragmentToPaymentTypesChangerDialog action =
                            RoutePagerFragmentDirections.actionRouteFragmentToPaymentTypesChangerDialog(String.valueOf(order.getOrderId()));
                    Navigation.findNavController(binding.getRoot()).navigate(action);
                }
                return true;
            });
        }
    }

    public interface FinishedOrderListener {
        void onSetAsDelivered(DriveOrder order);
    }
}
