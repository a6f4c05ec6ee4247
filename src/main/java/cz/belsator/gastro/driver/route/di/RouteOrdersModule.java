/*
 * Wires the route order lists by building the queue adapter, the finished-order adapter and the
 * callbacks they use, which turn list actions into RouteViewModel calls or into Android intents
 * for dialing and navigation. The queue adapter needs its RouteManager, and the ItemTouchHelper
 * needs the queue adapter, so the touch helper is built last. The RouteManager reaches the helper
 * only at drag time, through the shared itemTouchHelper field. Every binding carries
 * RouteOrdersScope, which gives one instance per component.
 */
package cz.belsator.gastro.driver.route.di;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.common.di.scope.RouteOrdersScope;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.route.ui.adapter.ItemTouchHelperCallback;
import cz.belsator.gastro.driver.route.ui.adapter.OrdersFinishedAdapter;
import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public class RouteOrdersModule {

    /**
     * Set by provideTouchHelper and read by the RouteManager's startDrag. It stays null until the
     * touch helper has been provided on this same module instance.
     */
    private ItemTouchHelper itemTouchHelper;


    @RouteOrdersScope
    @Provides
    ItemTouchHelper provideTouchHelper(OrdersQueueAdapter ordersQueueAdapter) {
        ItemTouchHelper.Callback callback =
                new ItemTouchHelperCallback(ordersQueueAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        return itemTouchHelper;
    }

    @RouteOrdersScope
    @Provides
    OrdersQueueAdapter provideQueueAdapter(OrdersQueueAdapter.DeliveringOrderManager deliveringOrderManager,
                                           OrdersQueueAdapter.RouteManager routeManager) {
        return new OrdersQueueAdapter(deliveringOrderManager, routeManager);
    }

    @RouteOrdersScope
    @Provides
    OrdersFinishedAdapter.FinishedOrderListener provideFinishedOrderListener(RouteViewModel routeViewModel) {
        // Both callbacks forward straight to the view model, and the listener keeps no state of
        // its own.
        return new OrdersFinishedAdapter.FinishedOrderListener() {
            @Override
            public void onSetAsDelivered(DriveOrder order) {
                routeViewModel.setCurrentOrderAsDelivered(order.getOrderId());
            }

            @Override
            public void showPaymentTypes(DriveOrder order) {
                routeViewModel.openPaymentTypeDialog(order);
            }
        };
    }

    @RouteOrdersScope
    @Provides
    OrdersQueueAdapter.RouteManager provideRouteManager(RouteViewModel routeViewModel) {
        return new OrdersQueueAdapter.RouteManager() {
            @Override
            public void startDrag(RecyclerView.ViewHolder viewHolder) {
                // Reads the field when a drag starts instead of capturing it, because this manager
                // is created before the touch helper, which depends on the adapter that uses this
                // manager.
                itemTouchHelper.startDrag(viewHolder);
            }

            @Override
            public void swapPositions(int fromPosition, int toPosition) {
                routeViewModel.changeOrdersPositions(fromPosition, toPosition);
            }
        };
    }

    @RouteOrdersScope
    @Provides
    OrdersQueueAdapter.DeliveringOrderManager provideDeliveringOrderManager(Context context,
                                                                            RouteViewModel routeViewModel,
                                                                            SharedPreferences prefs) {
        return new OrdersQueueAdapter.DeliveringOrderManager() {
            @Override
            public void callCustomer(DriveOrder order) {
                // ACTION_DIAL opens the dialer with the number filled in. The ACTION_CALL intent
                // is only queried and never started.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Intent intentCall = new Intent(Intent.ACTION_CALL);

                // NEW_TASK is needed because the activity is started from a Context that need not
                // be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The customer's phone number is appended after tel: without encoding.
                intent.setData(Uri.parse("tel:" + order.getCustomer().getPhone()));

                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> dialerActivities = packageManager.queryIntentActivities(intent, 0);
                List<ResolveInfo> callActivities = packageManager.queryIntentActivities(intentCall, 0);
                // The dial starts if any dialer or any call handler resolves; if neither does, the
                // method returns without a message.
                boolean isIntentSafe = dialerActivities.size() > 0 || callActivities.size() > 0;

                if (isIntentSafe) {
                    context.startActivity(intent);
                }
            }

            @Override
            public void runNavigation(DriveOrder order) {
                double latitude = order.getCustomer().getLocation().getLatitude();
                double longitude = order.getCustomer().getLocation().getLongitude();
                Log.e("Location", latitude + " " + longitude + order.getCustomer().getLocation().getAddress());

                // Create a Uri from an intent string. Use the result to create an Intent.
                Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(order.getCustomer().getLocation().getAddress()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                // The stored preference defaults to chooser. Only that exact value shows the app
                // picker; any other value starts the map intent directly.
                String application = prefs.getString("preference_navigation_app", "chooser");

                Intent chooser = Intent.createChooser(mapIntent, context.getString(R.string.choose_navigation_app));
                chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Attempt to start an activity that can handle the Intent
                if (context.getPackageManager().queryIntentActivities(mapIntent, 0).size() > 0) {
                    context.startActivity(application.equals("chooser") ? chooser : mapIntent);
                }
            }

            @Override
            public void setCurrentOrderAsDelivered(DriveOrder order) {
                routeViewModel.setCurrentOrderAsDelivered(order.getId());
            }

            @Override
            public void setCurrentOrderAsUndelivered(DriveOrder order) {
                routeViewModel.setCurrentOrderAsUndelivered(order.getId());
            }

            @Override
            public void loadPossiblePaymentTypes(DriveOrder order) {
                routeViewModel.openPaymentTypeDialog(order);
            }
        };

    }

    @RouteOrdersScope
    @Provides
    OrdersFinishedAdapter provideOrdersFinishedAdapter(OrdersFinishedAdapter.FinishedOrderListener finishedOrderListener) {
        return new OrdersFinishedAdapter(finishedOrderListener);
    }

}
