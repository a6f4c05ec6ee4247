/*
 * Shows the route's pending orders as a reorderable list: the first order appears under a
 * current-order header, and the rest appear under a next-orders header. It reads RouteViewModel
 * from its parent fragment. Adapter callbacks are forwarded to that view model for marking the
 * current order delivered or undelivered and for swapping positions after a drag. Drags start
 * through an ItemTouchHelper built on the same adapter. A time-tick receiver, registered in
 * onCreate and unregistered in onDestroy, redraws the list every minute. A finished route state
 * navigates to the orders list.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.FragmentRouteBinding;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.route.model.RouteManager;
import cz.belsator.gastro.driver.route.ui.adapter.ItemTouchHelperCallback;
import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;
import cz.belsator.gastro.driver.utils.ServiceProvider;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedList;
import java.util.List;

@AndroidEntryPoint
public class RouteQueueFragment extends Hilt_RouteQueueFragment {
    private FragmentRouteBinding binding;
    private RouteViewModel viewModel;

    /**
     * Created once in onCreate, so it outlives any single view. Each onCreateView attaches it to
     * the new RecyclerView.
     */
    private OrdersQueueAdapter mAdapter;
    /**
     * Built around a callback that wraps mAdapter, and used by the adapter's startDrag callback.
     */
    private ItemTouchHelper mItemTouchHelper;


    /**
     * A public no-argument constructor is required so the system can recreate the fragment.
     */
    public RouteQueueFragment() { }

    @NonNull
    public static RouteQueueFragment getInstance() {
        // RoutePagerFragment's adapter calls this for page position 0.
        return new RouteQueueFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mAdapter = new OrdersQueueAdapter(
                new OrdersQueueAdapter.DeliveringOrderManager() {
                    @Override
                    public void runNavigation(DriveOrder order) {
                        // Opens a navigation app using the customer's coordinates and address.
                        ServiceProvider.provideNavigationApp(mActivity,
                                new LatLng(order.getCustomer().getLocation().getLatitude(), order.getCustomer().getLocation().getLongitude()),
                                order.getCustomerAddress());
                    }

                    @Override
                    public void setCurrentOrderAsDelivered(DriveOrder order) {
                        RouteQueueFragment.this.viewModel.setCurrentOrderAsDelivered(order.getId());
                    }

                    @Override
                    public void setCurrentOrderAsUndelivered(DriveOrder order) {
                        // An order whose source equals that one literal must be confirmed in a
                        // dialog first, and only the positive button marks it undelivered.
                        // Dismissing the dialog leaves the order as it was. A null source skips
                        // the dialog.
                        if (order.getSource() != null && order.getSource().equals("damejidlo_api")) {
                            new AlertDialog.Builder(mActivity)
                                    .setTitle(R.string.warning)
                                    .setMessage(R.string.damejidlo_undelivered_warning_text)
                                    .setPositiveButton(R.string.ok, (dialog, which) -> RouteQueueFragment.this.viewModel.setCurrentOrderAsUndelivered(order.getId()))
                                    .create()
                                    .show();
                        } else {
                            RouteQueueFragment.this.viewModel.setCurrentOrderAsUndelivered(order.getId());
                        }
                    }
                },
                new OrdersQueueAdapter.RouteManager() {
                    @Override
                    public void startDrag(RecyclerView.ViewHolder viewHolder) {
                        // mItemTouchHelper is assigned later in onCreate, but this callback only
                        // runs when the user drags, which happens after onCreate has finished.
                        mItemTouchHelper.startDrag(viewHolder);
                    }

                    @Override
                    public void swapPositions(int fromPosition, int toPosition) {
                        // Hands the reorder to the view model, which owns the order of the route.
                        RouteQueueFragment.this.viewModel.changeOrdersPositions(fromPosition, toPosition);
                    }
                });

        // The receiver is registered on the activity for the fragment's whole lifetime, not just
        // while a view exists. The matching unregister is in onDestroy.
        mActivity.registerReceiver(this.tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));

        // Scoping the view model to the parent fragment shares the instance RoutePagerFragment
        // created. It is assigned after the adapter callbacks are built, which is fine because
        // those callbacks read viewModel only when invoked.
        this.viewModel = new ViewModelProvider(requireParentFragment()).get(RouteViewModel.class);

        ItemTouchHelper.Callback callback =
                new ItemTouchHelperCallback(this.mAdapter);
        // Attached to the list in onCreateView, once a RecyclerView exists.
        this.mItemTouchHelper = new ItemTouchHelper(callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentRouteBinding.inflate(inflater);
        this.binding.setViewModel(this.viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Tells the RecyclerView that adapter content changes never change its own size, so it can
        // skip re-measuring itself.
        this.binding.ordersQueue.setHasFixedSize(true);
        this.binding.ordersQueue.setLayoutManager(new LinearLayoutManager(mActivity));
        this.binding.ordersQueue.setAdapter(mAdapter);

        // The shimmer runs until the first emission of the orders list stops it.
        this.binding.shimmerViewContainer.startShimmer();

        this.viewModel.getRouteState().observe(getViewLifecycleOwner(), state -> {
            // Only the finished state navigates away, to the orders list with lookUpForRoute false.
            if (state == RouteManager.ROUTE_STATE_FINISHED) {
                RoutePagerFragmentDirections.ActionRouteFragmentToOrdersListFragment action =
                        RoutePagerFragmentDirections.actionRouteFragmentToOrdersListFragment(false);

                // The NavController is found through the activity's nav_host_fragment rather than
                // this fragment's own view.
                Navigation.findNavController(mActivity, R.id.nav_host_fragment).navigate(action);
            }
        });

        this.viewModel.getOrdersToDelivery().observe(getViewLifecycleOwner(), orders -> {
            // The shimmer is stopped on every emission, including an empty list.
            RouteQueueFragment.this.binding.shimmerViewContainer.stopShimmer();

            if (orders.isEmpty()) {
                // An empty list clears the adapter and shows no headers at all.
                this.mAdapter.clear();
                return;
            }

            // For example, 3 orders give 5 items: a header, the current order 0, a header, then
            // queue orders 1 and 2. A single order gives 2 items and no next-orders header.
            List<OrdersQueueAdapter.Item> routeList = new LinkedList<>();

            routeList.add(new OrdersQueueAdapter.Item(OrdersQueueAdapter.TYPE_SECTION_HEADER, getString(R.string.route_current_order_title)));
            routeList.add(new OrdersQueueAdapter.Item(OrdersQueueAdapter.TYPE_CURRENT, orders.get(0)));

            if (orders.size() > 1) {
                routeList.add(new OrdersQueueAdapter.Item(OrdersQueueAdapter.TYPE_SECTION_HEADER, getString(R.string.route_next_orders_title)));

                for (int i = 1; i < orders.size(); i++) {
                    routeList.add(new OrdersQueueAdapter.Item(OrdersQueueAdapter.TYPE_QUEUE, orders.get(i)));
                }
            }

            this.mAdapter.setData(routeList);
        });

        // Attached on each new view so dragging works on the current RecyclerView.
        this.mItemTouchHelper.attachToRecyclerView(this.binding.ordersQueue);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration in onCreate. Skipping it would leave the activity holding this
        // receiver after the fragment is gone.
        mActivity.unregisterReceiver(this.tickReceiver);
        super.onDestroy();
    }

    private final BroadcastReceiver tickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action must be the time tick and the adapter must exist. notifyDataSetChanged
            // then rebinds every row, so rows are redrawn once a minute as the clock advances.
            if (intent.getAction() != null && intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0 && mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };
}
