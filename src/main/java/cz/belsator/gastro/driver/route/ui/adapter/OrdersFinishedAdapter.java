/*
 * Binds DriveOrder objects to RecyclerView rows; tapping a row opens the order detail screen by
 * its code, and each row has an overflow menu. The menu is built when it is clicked and depends on
 * isDelivered. For an undelivered order the only handled choice is marking it delivered, which
 * goes to the FinishedOrderListener given at construction. Delivered orders handle changing the
 * payment type, dialing the customer and starting navigation to the customer's location. setData
 * replaces the whole list.
 */
package cz.belsator.gastro.driver.route.ui.adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.OrdersFinishedItemBinding;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragmentDirections;
import cz.belsator.gastro.driver.utils.ServiceProvider;

import java.util.LinkedList;
import java.util.List;

public class OrdersFinishedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced in place by setData and read by position in onBindViewHolder.
     */
    private final List<DriveOrder> mItems = new LinkedList<>();

    private final FinishedOrderListener mListener;

    public OrdersFinishedAdapter(FinishedOrderListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, which RecyclerView requires.
        OrdersFinishedItemBinding binding = OrdersFinishedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder ignores viewType, so every holder is an OrderItemViewHolder and the
        // cast below holds.
        DriveOrder driveOrder = mItems.get(position);
        ((OrderItemViewHolder) holder).bind(driveOrder);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Copies the caller's elements into mItems, so later changes to the caller's list do not reach
     * the adapter; notifyDataSetChanged rebinds all visible rows.
     */
    public void setData(List<DriveOrder> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {

        private final OrdersFinishedItemBinding binding;

        OrderItemViewHolder(OrdersFinishedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        void bind(DriveOrder driveOrder) {

            binding.setDriveOrder(driveOrder);
            // Applies the new order at once, so a recycled row does not briefly show the previous
            // order's values.
            binding.executePendingBindings();
            // Both listeners are set again on every bind and capture this driveOrder, so a
            // recycled holder acts on the order it currently shows.
            binding.menuBtn.setOnClickListener(view -> {
                PopupMenu popup = new PopupMenu(binding.menuBtn.getContext(), binding.menuBtn, Gravity.END);
                if (driveOrder.isDelivered()) {
                    setPopupMenuForDeliveredOrder(popup, driveOrder);
                } else {
                    setPopupMenuForUndeliveredOrder(popup, driveOrder);
                }
                popup.show();
            });

            binding.getRoot().setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The detail destination gets the order code under the key "code".
                bundle.putString("code", driveOrder.getCode());
                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_global_orderDetailFragment, bundle);
            });

        }

        private void setPopupMenuForUndeliveredOrder(PopupMenu popup, DriveOrder driveOrder) {
            popup.inflate(R.menu.undelivered_order_menu);
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.delivered) {
                    mListener.onSetAsDelivered(driveOrder);
                }
                // Returning true reports every click as handled, including items that match no
                // branch.
                return true;
            });
        }

        private void setPopupMenuForDeliveredOrder(PopupMenu popup, DriveOrder driveOrder) {
            popup.inflate(R.menu.delivered_order_menu);
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.changePaymentType) {
                    RoutePagerFragmentDirections.ActionRouteFragmentToPaymentTypesChangerDialog action =
                            RoutePagerFragmentDirections.actionRouteFragmentToPaymentTypesChangerDialog(String.valueOf(driveOrder.getOrderId()));
                    Navigation.findNavController(binding.getRoot()).navigate(action);
                } else if (item.getItemId() == R.id.callCustomer) {
                    // ACTION_DIAL opens the dialer with the number filled in; ACTION_CALL is only
                    // used for the handler query below.
                    Intent intentCall = new Intent(Intent.ACTION_DIAL);
                    Intent intentCallMatch = new Intent(Intent.ACTION_CALL);
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from the view's context even
                    // if it is not an Activity.
                    intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentCall.setData(Uri.parse("tel:" + driveOrder.getCustomer().getPhone()));
                    PackageManager packageManager = binding.getRoot().getContext().getPackageManager();
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intentCall, 0);
                    List<ResolveInfo> activitiesImplicitMatch = packageManager.queryIntentActivities(intentCallMatch, 0);
                    // The dialer starts if any activity resolves either the dial intent or a bare
                    // ACTION_CALL; if neither resolves, the choice does nothing.
                    boolean isIntentSafe = activities.size() > 0 || activitiesImplicitMatch.size() > 0;
                    if (isIntentSafe) {
                        binding.getRoot().getContext().startActivity(intentCall);
                    }
                } else if (item.getItemId() == R.id.navigate) {
                    // Hands the customer's coordinates and address to ServiceProvider, which picks
                    // the navigation app.
                    ServiceProvider.provideNavigationApp(binding.getRoot().getContext(),
                            new LatLng(driveOrder.getCustomer().getLocation().getLatitude(), driveOrder.getCustomer().getLocation().getLongitude()),
                            driveOrder.getCustomerAddress());
                }
                return true;
            });
        }
    }

    /**
     * RouteFinishedOrdersFragment implements this with a lambda that passes the order id to
     * RouteViewModel.
     */
    public interface FinishedOrderListener {
        void onSetAsDelivered(DriveOrder driveOrder);
    }

}
