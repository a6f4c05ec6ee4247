/*
 * Screen listing drive orders, from which the driver picks orders, arranges them and starts a
 * route. onCreateView injects the dependencies and, the first time the activity creates this view,
 * waits for loadRoute: a loaded route jumps to the route screen, and otherwise the list is set up.
 * Later views set up the list at once. LiveData from OrdersViewModel feeds the adapter and moves
 * to the route pager when a route appears, adapter callbacks are passed on to the view model, and
 * a minute-tick receiver lives from onCreate to onDestroy to redraw the rows.
 */
package cz.belsator.gastro.driver.orders.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import cz.belsator.gastro.driver.DriverApplication;
import cz.belsator.gastro.driver.MainActivity;
import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.common.ui.BaseFragment;
import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersBinding;
import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.Route;
import cz.belsator.gastro.driver.orders.di.DaggerOrdersListComponent;
import cz.belsator.gastro.driver.orders.di.OrdersListModule;
import cz.belsator.gastro.driver.orders.di.OrdersListScope;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModel;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModelFactory;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@OrdersListScope
public class OrdersListFragment extends BaseFragment implements OrdersListAdapter.Callback {

    /**
     * These four fields stay null until onCreateView runs the component's inject.
     */
    @Inject OrdersListAdapter adapter;
    @Inject FragmentGastroOrdersBinding binding;
    @Inject OrdersViewModelFactory viewModelFactory;
    @Inject ItemTouchHelper itemTouchHelper;

    private OrdersViewModel ordersViewModel;

    private NavController navController;

    /**
     * Subscription to the first route load, kept so onDestroyView can cancel it.
     */
    private Disposable routeLoad;

    // refreshes the list every minute
    private BroadcastReceiver tickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_TIME_TICK arrives once a minute. The adapter check matters because the
            // receiver is registered in onCreate, before onCreateView injects the adapter.
            if (intent.getAction() != null && Intent.ACTION_TIME_TICK.compareTo(intent.getAction()) == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered on the activity rather than on the view, and paired with unregisterReceiver
        // in onDestroy.
        mActivity.registerReceiver(tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DriverApplication app = (DriverApplication) mActivity.getApplication();
        // A new component is built and injected on every onCreateView, so all injected fields are
        // reassigned whenever the view is recreated.
        DaggerOrdersListComponent.builder()
                .licenceComponent(app.getLicenceComponent())
                .ordersListModule(new OrdersListModule(this))
                .build()
                .inject(this);

        // The view model is keyed to the fragment, not to its view, so it outlives view recreation
        // while the injected fields are reassigned.
        ordersViewModel = new ViewModelProvider(this, viewModelFactory).get(OrdersViewModel.class);
        binding.setViewModel(ordersViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Looks up the activity's nav host directly instead of going through this fragment's own
        // hierarchy.
        navController = ((NavHostFragment)mActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();

        // Only a view created before setAsInitialized has been called tries loadRoute; later views
        // go straight to setupViews.
        if (!((MainActivity)mActivity).isInitialized()) {
            ordersViewModel.loadRoute()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MaybeObserver<Route>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            routeLoad = disposable;
                        }

                        @Override
                        public void onSuccess(Route route) {
                            ((MainActivity)mActivity).setAsInitialized();
                            // setupViews is not called on this path, since the screen is left for
                            // the route screen.
                            navController.navigate(R.id.action_ordersListFragment_to_routeFragment);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ((MainActivity)mActivity).setAsInitialized();
                            // A failed load also marks the activity initialized, so the next view
                            // skips the load, and this view shows the list.
                            setupViews();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Reports the initial route load as finished without loading anything; postValue
            // delivers the value asynchronously on the main thread.
            ordersViewModel.initialRouteLoaderFinished.postValue( true );
            setupViews();
        }

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every orders emission replaces the adapter's data and recounts the chosen orders.
        ordersViewModel.getOrders().observe(getViewLifecycleOwner(), driveOrders -> adapter.setData(driveOrders));

        // Any route value emitted while the view is alive navigates to the route pager.
        ordersViewModel.getRoute().observe(getViewLifecycleOwner(), route -> {
            navController.navigate(R.id.routePagerFragment);
        });
    }

    @Override
    public void onDestroyView() {
        // A route load still pending is dropped with the view; a new view loads again.
        if (routeLoad != null) routeLoad.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Nulling the field after unregistering turns a repeated call into a no-op, and the catch
        // covers a receiver the activity does not hold.
        if ( tickReceiver != null ) {
            try {
                mActivity.unregisterReceiver(tickReceiver);
                tickReceiver = null;
            } catch (IllegalArgumentException e) {
                // receiver was not registered
            }
        }
        super.onDestroy();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onSelectOrder(DriveOrder order) {
        ordersViewModel.addToQueue(order);
    }

    @Override
    public void onDeselectOrder(DriveOrder order) {
        ordersViewModel.removeFromQueue(order);
    }

    @Override
    public void onChangePosition(int from, int to) {
        ordersViewModel.changeOrderPosition(from, to);
    }

    private void setupViews() {
        binding.ordersRecycleView.setHasFixedSize(true);
        binding.ordersRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.ordersRecycleView.setAdapter(adapter);

        itemTouchHelper.attachToRecyclerView(binding.ordersRecycleView);

        // Starting a route needs, in this order, GPS on, at least one chosen order and a current
        // car; the first check that fails shows its message and stops.
        binding.btnRouteStart.setOnClickListener(view -> {
            if (!isGpsEnabled()) {
                Toast.makeText(getActivity(), R.string.start_route_gps_attention, Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the leading chosen rows are taken, in the order they were dragged into.
            final List<DriveOrder> chosenOrders = adapter.getChosenOrders();
            if (!chosenOrders.isEmpty()) {
                final Car currentCar = ordersViewModel.getCurrentCar();
                if (currentCar != null) {
                    ordersViewModel.createRoute(currentCar, chosenOrders);
                } else {
                    Snackbar.make(binding.getRoot(), R.string.start_route_car_attention, Snackbar.LENGTH_SHORT)
                            .setAction(R.string.close, v -> {
                            })
                    .show();
                }
            } else {
                Snackbar.make(binding.getRoot(), R.string.one_order_required, Snackbar.LENGTH_SHORT)
                        .setAction(R.string.close, v -> {
                        })
                .show();
            }
        });
    }

    /**
     * Checks only the GPS provider, so having network location on does not count.
     */
    private boolean isGpsEnabled() {
        final LocationManager locationManager = (LocationManager) mActivity.getSystemService( Context.LOCATION_SERVICE );
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
