/*
 * Shows the route's active orders as one RecyclerView list of mixed rows: a current order with
 * call, navigate, deliver and menu actions, section headers, and queued orders that can be
 * reordered by dragging a handle. Each Item pairs a row type with its payload, a DriveOrder or a
 * header String, and setData swaps the whole list. Row actions are forwarded to two callbacks
 * given at construction: DeliveringOrderManager for navigation and delivery state, and
 * RouteManager for starting drags and swapping positions. During a drag, onItemMove moves rows;
 * when the gesture ends, onItemMoved reports a single swap to RouteManager.
 */
package cz.belsator.gastro.driver.route.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.OrdersCurrentItemBinding;
import cz.belsator.gastro.driver.databinding.OrdersQueueItemBinding;
import cz.belsator.gastro.driver.databinding.OrdersQueueSectionHeaderBinding;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragmentDirections;
import cz.belsator.gastro.driver.utils.ItemTouchHelperAdapter;

import java.util.LinkedList;
import java.util.List;

public class OrdersQueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * These values serve as Item.type and as RecyclerView view types; onItemMove and onItemMoved
     * also use TYPE_QUEUE + 1, which is 2, as a position bound.
     */
    public final static int TYPE_CURRENT = 0;
    public final static int TYPE_QUEUE = 1;
    public final static int TYPE_SECTION_HEADER = 2;

    /**
     * The order of mItems is the displayed row order; onItemMove rearranges it while a drag is in
     * progress.
     */
    private final List<Item> mItems = new LinkedList<>();

    private final RouteManager mRouteManager;
    private final DeliveringOrderManager mOrderManager;

    public OrdersQueueAdapter(DeliveringOrderManager orderManager, RouteManager routeManager) {
        this.mOrderManager = orderManager;
        this.mRouteManager = routeManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than current or header, including unknown values, gets a queued-order
        // holder.
        if (viewType == TYPE_CURRENT) {
            OrdersCurrentItemBinding binding = OrdersCurrentItemBinding.inflate(inflater, parent, false);
            return new CurrentOrderItemViewHolder(binding);
        } else if (viewType == TYPE_SECTION_HEADER){
            OrdersQueueSectionHeaderBinding binding = OrdersQueueSectionHeaderBinding.inflate(inflater, parent, false);
            return new SectionHeaderViewHolder(binding);
        } else {
            OrdersQueueItemBinding binding = OrdersQueueItemBinding.inflate(inflater, parent, false);
            return new QueuedOrderItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = mItems.get(position);
        // Each branch casts the payload by row type, so an Item whose object does not match its
        // type throws ClassCastException here.
        if (getItemViewType(position) == TYPE_CURRENT) {
            // The current-order holder is marked non-recyclable, so RecyclerView does not reuse it
            // for another position.
            holder.setIsRecyclable(false);
            ((CurrentOrderItemViewHolder) holder).bind((DriveOrder) item.object);
        } else if (getItemViewType(position) == TYPE_QUEUE){
            ((QueuedOrderItemViewHolder) holder).bind((DriveOrder) item.object);
        } else if (getItemViewType(position) == TYPE_SECTION_HEADER) {
            ((SectionHeaderViewHolder) holder).bind((String) item.object);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the Item, so it must be one of the TYPE_ constants to
        // bind as intended.
        return mItems.get(position).type;
    }

    public void setData(List<Item> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public class CurrentOrderItemViewHolder extends RecyclerView.ViewHolder {

        private final OrdersCurrentItemBinding binding;

        CurrentOrderItemViewHolder(OrdersCurrentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DriveOrder driveOrder) {

            binding.setDriveOrder(driveOrder);
            binding.executePendingBindings();

            binding.callWrapper.setOnClickListener(v -> {
                callToNumber(binding.getRoot().getContext(), driveOrder.getCustomer().getPhone());
            });
            binding.navigateWrapper.setOnClickListener(v -> {
                mOrderManager.runNavigation(driveOrder);
            });
            binding.deliverWrapper.setOnClickListener(v -> {
                mOrderManager.setCurrentOrderAsDelivered(driveOrder);
                // The spinner shows until the next bind hides it again.
                binding.progressBar.setVisibility(View.VISIBLE);
            });

            binding.menuBtn.setOnClickListener(view -> {
                PopupMenu popup = new PopupMenu(binding.menuBtn.getContext(), binding.menuBtn, Gravity.END);
                popup.inflate(R.menu.current_order_menu);

                // Worked example: with 3 rows in mItems the postpone choice is removed, and with 4
                // it stays. The count includes header rows.
                if(mItems.size() <= 3){
                    popup.getMenu().removeItem(R.id.postponeOrder);
                }

                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.postponeOrder) {
                        // Route indices 0 and 1 are on the same scale that onItemMoved produces by
                        // subtracting 2 from adapter positions.
                        mRouteManager.swapPositions(0, 1);
                    } else if (item.getItemId() == R.id.notDelivered) {
                        mOrderManager.setCurrentOrderAsUndelivered(driveOrder);
                        binding.progressBar.setVisibility(View.VISIBLE);
                    } else if (item.getItemId() == R.id.changePaymentType) {
                        RoutePagerFragmentDirections.ActionRouteFragmentToPaymentTypesChangerDialog action =
                                RoutePagerFragmentDirections.actionRouteFragmentToPaymentTypesChangerDialog(String.valueOf(driveOrder.getOrderId()));
                        Navigation.findNavController(binding.getRoot()).navigate(action);
                    }
                    return true;
                });
                popup.show();
            });

            // Every bind hides the spinner that the deliver and not-delivered actions show, so it
            // stays visible until the row is rebound, for example after setData.
            binding.progressBar.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("code", driveOrder.getCode());
                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_global_orderDetailFragment, bundle);
            });
        }
    }

    public class QueuedOrderItemViewHolder extends RecyclerView.ViewHolder {

        private final OrdersQueueItemBinding binding;

        QueuedOrderItemViewHolder(OrdersQueueItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DriveOrder driveOrder) {

            binding.setDriveOrder(driveOrder);
            binding.executePendingBindings();
            // Dragging starts only on touch-down of the handle, through RouteManager.startDrag,
            // because ItemTouchHelperCallback disables long-press drag. Returning false leaves the
            // event for further handling.
            binding.dragIcon.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.dragIcon.performClick();
                    mRouteManager.startDrag(this);
                }
                return false;
            });
            binding.more.setOnClickListener(view -> {
                Context context = binding.getRoot().getContext();
                PopupMenu popup = new PopupMenu(context, binding.more, Gravity.END);
                popup.inflate(R.menu.queued_order_menu);
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.callCustomer) {
                        // Without a customer or phone number, a toast is shown instead of opening
                        // the dialer.
                        if (driveOrder.getCustomer() != null && driveOrder.getCustomer().getPhone() != null) {
                            callToNumber(context, driveOrder.getCustomer().getPhone());
                        } else {
                            Toast.makeText(context, R.string.phone_number_is_not_available, Toast.LENGTH_LONG).show();
                        }
                    }
                    return true;
                });
                popup.show();
            });

            binding.getRoot().setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("code", driveOrder.getCode());
                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_global_orderDetailFragment, bundle);
            });
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // disallow drag&drop for the current order (position 0 - 2), when it's in progress
        if (toPosition > TYPE_QUEUE + 1) {
            // TYPE_QUEUE + 1 is 2, so views move only when the target is index 3 or later; the
            // first three rows never take a dragged item. mItems moves with the rows, so rows
            // rebound before new data arrives stay in place.
            mItems.add(toPosition, mItems.remove(fromPosition));
            // ItemTouchHelperCallback calls this once for each row the dragged item passes, so
            // each call animates a one-step move.
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // will be called after drag&drop gesture is finished
        if (fromPosition != toPosition) {
            // ItemTouchHelperCallback passes the gesture's first source and last target, so a
            // whole drag yields one swap. Worked example: a drag from position 5 to position 3
            // calls swapPositions(3, 1). A drag that ends where it began, or with either end at
            // position 0 to 2, reports nothing.
            if (fromPosition > TYPE_QUEUE + 1 && toPosition > TYPE_QUEUE + 1) {
                // update adapter positions only for real (valid) swap within queued orders
                mRouteManager.swapPositions(fromPosition - 2, toPosition - 2);
            }
        }
    }

    /**
     * Opens the dialer with the number if any activity resolves either the dial intent or a bare
     * ACTION_CALL; otherwise it does nothing.
     */
    private void callToNumber(Context context, String number){
        Intent intentCall = new Intent(Intent.ACTION_DIAL);
        Intent intentCallMatch = new Intent(Intent.ACTION_CALL);
        intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentCall.setData(Uri.parse("tel:" + number));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intentCall, 0);
        List<ResolveInfo> activitiesImplicitMatch = packageManager.queryIntentActivities(intentCallMatch, 0);
        boolean isIntentSafe = activities.size() > 0 || activitiesImplicitMatch.size() > 0;
        if (isIntentSafe) {
            context.startActivity(intentCall);
        }
    }

    /**
     * Needs no adapter state, so it is static; ItemTouchHelperCallback gives this holder no
     * movement flags, so headers never drag.
     */
    static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        private final OrdersQueueSectionHeaderBinding binding;

        SectionHeaderViewHolder(OrdersQueueSectionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(String text) {
            binding.setHeader(text);
            binding.executePendingBindings();
        }
    }

    /**
     * For TYPE_CURRENT and TYPE_QUEUE the object must be a DriveOrder, and for TYPE_SECTION_HEADER
     * a String, to match the casts in onBindViewHolder.
     */
    public static class Item {
        public int type;
        public Object object;

        public Item(int type, Object object) {
            this.type = type;
            this.object = object;
        }
    }

    /**
     * Called only from the current-order row: navigate, deliver, and the not-delivered menu
     * choice.
     */
    public interface DeliveringOrderManager {
        void runNavigation(DriveOrder driveOrder);
        void setCurrentOrderAsDelivered(DriveOrder driveOrder);
        void setCurrentOrderAsUndelivered(DriveOrder driveOrder);
    }

    /**
     * startDrag is called from a queued row's handle; swapPositions is called from postpone and
     * from finished drags, always with route indices.
     */
    public interface RouteManager {
        void startDrag(RecyclerView.ViewHolder holder);
        void swapPositions(int fromPosition, int toPosition);
    }

}
