/*
 * Shows the driver's open orders as numbered markers on a Google map, plus an orange marker for
 * the branch when its position is known. onCreateView obtains the OrdersViewModel and the binding.
 * onActivityCreated attaches or reuses the child SupportMapFragment and starts observing orders,
 * and onMapReady then sets up listeners, centres on the branch and calls init. Orders that arrive
 * before the map is ready are only stored; init draws them once the map exists, and later updates
 * redraw at once. mMarkerOrderMap ties each drawn order marker to its DriveOrder so that clicks
 * and updates can find it.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersMapBinding;
import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.DriveState;
import cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class OrdersMapFragment extends Hilt_OrdersMapFragment implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback {
    private OrdersViewModel viewModel;
    private GoogleMap googleMap;
    private List<DriveOrder> orders;
    /**
     * Holds only order markers, never the branch marker, so its size is the number of drawn
     * orders. It is created in onActivityCreated before getMapAsync can call back.
     */
    private Map<Marker, DriveOrder> mMarkerOrderMap;
    private FragmentGastroOrdersMapBinding binding;
    /**
     * Injected branch position that loadCompanyLatLng may overwrite with the saved branch's
     * coordinates; null means no position is known.
     */
    @Inject
    @Named("branchLatLng")
    LatLng companyLatLng;
    @Inject
    Settings settings;
    /**
     * Stays false until onMapReady, and until then the orders observer only stores the list
     * because googleMap is still null.
     */
    private boolean mapReady;

    public static OrdersMapFragment getInstance() {
        return new OrdersMapFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMarkerOrderMap = new HashMap<>();
        FragmentManager fragmentManager = getChildFragmentManager();
        // After recreation the child FragmentManager restores the map fragment, so it is looked up
        // first and a new one is added only when none exists, which avoids a second map.
        SupportMapFragment supportMapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map_container);
        if (supportMapFragment == null) {
            supportMapFragment = SupportMapFragment.newInstance();
            fragmentManager.beginTransaction().replace(R.id.map_container, supportMapFragment).commit();
        }
        supportMapFragment.getMapAsync(this);
        // Bound to the view lifecycle owner, so the observer stops delivering once the view is
        // destroyed.
        viewModel.getOrders().observe(getViewLifecycleOwner(), orders -> {
            this.orders = orders;
            if (mapReady) {
                updateMarkersTitle();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This must run before onActivityCreated, which reads viewModel to observe orders; the
        // ViewModel is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        binding = FragmentGastroOrdersMapBinding.inflate(inflater);
        return binding.getRoot();
    }

    private void init() {
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        // Runs once the map has finished rendering, so the projection read by the zoom-out loop
        // reflects the real visible region.
        googleMap.setOnMapLoadedCallback(() -> {
            Location currentPositionLocation;
            // This branch is reached only when onMapReady found no branch position. Reloading lets
            // a branch saved since then still get its marker and the camera.
            if (companyLatLng == null) {
                loadCompanyLatLng();
                if (companyLatLng != null) { //Establishment address available
                    currentPositionLocation = latlngToLocation(companyLatLng);
                    googleMap.addMarker(new MarkerOptions()
                            .position(companyLatLng)
                            .title(getString(R.string.establishment))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
                } else {
                    //Default position: Prague,Czech Rep.
                    LatLng prague = new LatLng(50.0755381, 14.4378005);
                    currentPositionLocation = latlngToLocation(prague);
                }

                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentPositionLocation.getLatitude(), currentPositionLocation.getLongitude()), googleMap.getMaxZoomLevel()));
            } else {
                // onMapReady has already centred the camera on the branch, so only the reference
                // point for the distance limit is set here.
                currentPositionLocation = latlngToLocation(companyLatLng);
            }

            // Markers found in an earlier pass are remembered so that each one is counted once
            // while the visible region grows.
            List<Marker> listMarkersInBoundArea = new ArrayList<>();
            int markersInMapBoundArea = 0;

            //Zooming out until all of markers line up in the visible screen area, the zoom out result will not exceed 5 km
            while (markersInMapBoundArea < mMarkerOrderMap.size()) {
                LatLngBounds mapBoundArea = googleMap.getProjection().getVisibleRegion().latLngBounds;

                for (Marker marker : mMarkerOrderMap.keySet()) {
                    if (!listMarkersInBoundArea.contains(marker) && mapBoundArea.contains(marker.getPosition())) {
                        listMarkersInBoundArea.add(marker);
                        markersInMapBoundArea++;
                    }
                }

                // Stops when every order marker is visible or when the rounded distance from the
                // reference point to the region's north-east corner goes past 5 km. For example,
                // 5,400 m rounds to 5 and zooming continues, while 5,600 m rounds to 6 and the
                // loop stops. With no order markers the while condition is false at once.
                if (markersInMapBoundArea == mMarkerOrderMap.size() || !(Math.round(currentPositionLocation.distanceTo(latlngToLocation(mapBoundArea.northeast)) / 1000.0f) <= 5)) {
                    break;
                }

                // Zooms out one level per pass, without animation.
                googleMap.moveCamera(CameraUpdateFactory.zoomOut());
            }
        });
        // Draws markers for orders that arrived before the map was ready. This call runs right
        // away, not after the load callback.
        updateMarkersTitle();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The branch marker is recognised by its title and has no linked order, so it keeps only
        // the map's default marker behaviour.
        if (marker.getTitle() != null && marker.getTitle().equals(getString(R.string.establishment))) {
            return false;
        }

        // The clicked marker's order id becomes the bottom sheet's string argument.
        OrdersMapFragmentDirections.ActionOrdersMapFragmentToOrderDetailBottomSheet
                action = OrdersMapFragmentDirections.actionOrdersMapFragmentToOrderDetailBottomSheet(String.valueOf(
                mMarkerOrderMap.get(marker)
                        .getId()
        ));
        Navigation.findNavController(mActivity, R.id.nav_host_fragment).navigate(action);
        // Returning false keeps the map's default marker-click behaviour after navigating.
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Loaded before the branch marker is placed, so a branch position saved in Settings takes
        // precedence over the injected one.
        loadCompanyLatLng();
        this.googleMap = googleMap;
        this.googleMap.setOnMarkerClickListener(this);
        // A tap on empty map removes the order info view if one is attached to the wrapper.
        this.googleMap.setOnMapClickListener(latLng -> {
            if (binding.wrapper.findViewById(R.id.infoOrder) != null) {
                binding.wrapper.removeView(binding.wrapper.findViewById(R.id.infoOrder));
            }
        });
        if (companyLatLng != null) {
            this.googleMap.addMarker(new MarkerOptions().position(companyLatLng).title(getString(R.string.establishment)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
            // Starts at maximum zoom on the branch; the load callback in init then zooms out until
            // the orders fit.
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(companyLatLng, googleMap.getMaxZoomLevel()));
        }
        mapReady = true;
        init();
    }

    /**
     * Brings the markers in line with the latest orders, then redraws every icon so the numbers
     * follow each order's current place in the list. For example, the third order in the list
     * shows badge 3.
     */
    private void updateMarkersTitle() {
        removeOldMarkers();
        createMissingMarkers();
        if (mMarkerOrderMap != null) {
            for (Map.Entry<Marker, DriveOrder> entry : mMarkerOrderMap.entrySet()) {
                DriveOrder order = entry.getValue();
                int index = orders.indexOf(order);
                entry.getKey()
                        .setIcon(BitmapDescriptorFactory.fromBitmap(createMarkerIcon(orders.get(index), index + 1)));
            }
        }
    }

    private void removeOldMarkers() {
        List<Marker> toRemove = new ArrayList<>();
        for (Map.Entry<Marker, DriveOrder> entry : mMarkerOrderMap.entrySet()) {
            // A marker stays only while its order is still in the list and has no drive id;
            // otherwise it is taken off the map. Keys are collected and dropped after the loop
            // because removing during entrySet iteration would throw
            // ConcurrentModificationException.
            if (orders.contains(entry.getValue()) && entry.getValue().getDriveId() == null) {
                continue;
            }
            toRemove.add(entry.getKey());
            entry.getKey().remove();
        }
        for (Marker marker : toRemove) {
            mMarkerOrderMap.remove(marker);
        }
    }

    private void createMissingMarkers() {
        if (orders != null) {
            for (DriveOrder order : orders) {
                // Orders with no drive id and no marker yet are passed to createMarker, which
                // filters them further.
                if (!mMarkerOrderMap.containsValue(order) && order.getDriveId() == null) {
                    createMarker(order);
                }
            }
        }
    }

    private void createMarker(DriveOrder order) {
        if (order.getDriveId() != null) {
            return;
        }
        // Only NEW orders with a customer location get a marker. Others are skipped here and
        // checked again on the next update.
        if (order.getDeliveryState()
                .equals(DriveState.NEW) && order.getCustomer()
                .getLocation() != null) {
            LatLng orderLocationLatLng = new LatLng(order.getCustomer()
                    .getLocation()
                    .getLatitude(), order.getCustomer()
                    .getLocation()
                    .getLongitude());
            // index + 1 turns the list position into the one-based number shown on the badge.
            int index = orders.indexOf(order);
            DriveOrder indexedOrder = orders.get(index);
            Marker marker = googleMap.addMarker(new MarkerOptions().position(orderLocationLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(createMarkerIcon(indexedOrder, index + 1))));
            mMarkerOrderMap.put(marker, order);
        }
    }

    private Bitmap createMarkerIcon(DriveOrder order, int index) {
        // Each icon is a bitmap rendered from the marker_icon layout and built fresh on every
        // call.
        IconGenerator generator = new IconGenerator(mActivity);
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // binding.wrapper is passed only so the layout params resolve; false keeps the view
        // detached from it.
        View view = layoutInflater.inflate(R.layout.marker_icon, binding.wrapper, false);

        TextView label = view.findViewById(R.id.orderNumber);
        TextView deliveryTime = view.findViewById(R.id.timeInfo);
        TextView badge = view.findViewById(R.id.badge_number);
        // Only orders chosen for the route show the badge with their position.
        if (order.isChosenForRoute()) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(index));
        } else {
            badge.setVisibility(View.GONE);
        }
        // Shows the last three characters of the order code, so "A10452" becomes "452". A code
        // shorter than three characters is shown whole.
        label.setText(order.getCode()
                .substring(Math.max(0, order.getCode()
                        .length() - 3)));
        deliveryTime.setText(order.getDeliveryTimeFormatted());

        generator.setContentView(view);
        return generator.makeIcon();
    }

    private Location latlngToLocation(LatLng latlng) {
        // A Location with an empty provider name, used only so that distanceTo can measure metres
        // between two points.
        Location location = new Location("");
        location.setLatitude(latlng.latitude);
        location.setLongitude(latlng.longitude);
        return location;
    }

    private void loadCompanyLatLng() {
        Branch branch = settings.getBranch();
        if (branch != null && branch.getLocation() != null) {
            // A zero latitude or longitude counts as unset and leaves companyLatLng unchanged, so
            // the injected or previously loaded value stays.
            if (branch.getLocation()
                    .getLatitude() != 0 && branch.getLocation()
                    .getLongitude() != 0) {
                this.companyLatLng = new LatLng(branch.getLocation()
                        .getLatitude(), branch.getLocation()
                        .getLongitude());
            }
        }
    }
}
