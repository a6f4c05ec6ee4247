/*
 * Shows the driver's new, still unassigned orders as numbered time markers on a Google map, plus
 * an orange marker for the branch. Orders arrive from the view model's live data, and the map
 * arrives asynchronously from a child map fragment. Markers are redrawn only once both are
 * present: the observer stores the list and redraws if the map is ready, and onMapReady redraws
 * whatever list is already stored. The shared marker-to-order map links each drawn marker to its
 * order for clicks, updates and the zoom-out fit run after the map loads.
 */
package cz.belsator.gastro.driver.orders.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.maps.android.ui.IconGenerator;

import cz.belsator.gastro.driver.DriverApplication;
import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.common.ui.BaseFragment;
import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersMapBinding;
import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.domain.DriveState;
import cz.belsator.gastro.driver.orders.di.DaggerOrdersComponent;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModel;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModelFactory;
import cz.belsator.gastro.driver.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class OrdersMapFragment extends BaseFragment implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback {
    private GoogleMap googleMap;
    private FragmentGastroOrdersMapBinding binding;
    private boolean mapReady;
    /**
     * Links each drawn marker to its order. It is created in onActivityCreated, so marker methods
     * must not run before then.
     */
    private Map<Marker, DriveOrder> mMarkerOrderMap;
    // Empty until the orders observer delivers, so a map that is ready first shows no markers.
    private List<DriveOrder> orders = new ArrayList<>();

    /**
     * Can stay null; loadCompanyLatLng replaces it with the settings branch location whenever that
     * location is usable.
     */
    @Inject
    @Named("branchLatLng")
    LatLng companyLatLng;

    @Inject
    OrdersViewModelFactory viewModelFactory;

    @Inject
    Settings settings;

    private OrdersViewModel viewModel;

    public static OrdersMapFragment getInstance() {
        return new OrdersMapFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMarkerOrderMap = new HashMap<>();

        FragmentManager fm = getChildFragmentManager();
        SupportMapFragment fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
        if (fragment == null) {
            fragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.map_container, fragment).commit();
        }
        fragment.getMapAsync(this);

        // Before the map is ready, only the list is kept, since googleMap is still null;
        // onMapReady draws it later through init.
        viewModel.getOrders().observe(getViewLifecycleOwner(), orders -> {
            this.orders = orders;
            if (mapReady) {
                updateMarkersTitle();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DaggerOrdersComponent.builder()
                .licenceComponent(((DriverApplication) mActivity.getApplication()).getLicenceComponent())
                .build().inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrdersViewModel.class);
        binding = FragmentGastroOrdersMapBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Sets up the fit-to-markers step that runs once tiles are loaded, then draws markers for the
     * orders already received.
     */
    private void init() {
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        googleMap.setOnMapLoadedCallback(() -> {
            Location centerLocation;
            if (companyLatLng == null) { // no injected location, try the branch from settings
                loadCompanyLatLng();
                if (companyLatLng != null) { // centering to branch + placing marker (if settings coords are set)
                    centerLocation = new Location(latlngToLocation(companyLatLng));
                    googleMap.addMarker(new MarkerOptions()
                            .position(companyLatLng)
                            .title(getString(R.string.establishment))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                    );
                } else { // centering to Praha
                    LatLng firstMarker = new LatLng(50.0755381, 14.4378005);
                    centerLocation = new Location(latlngToLocation(firstMarker));
                }
                googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                new LatLng(centerLocation.getLatitude(), centerLocation.getLongitude()),
                                googleMap.getMaxZoomLevel()
                        )
                );
            } else { // markers will be centered + distance is computed based on company LatLng
                centerLocation = new Location(latlngToLocation(companyLatLng));
            }
            List<Marker> newMarkers = new ArrayList<>();
            int markersInVisibleRegion = 0;

            // zoom out until all markers are visible or the visible region exceeds about 5 km
            while (markersInVisibleRegion < mMarkerOrderMap.size()) {

                LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

                for (Marker currentMarker : mMarkerOrderMap.keySet()) {
                    if (!newMarkers.contains(currentMarker) && bounds.contains(currentMarker.getPosition())) {
                        markersInVisibleRegion++;
                        newMarkers.add(currentMarker);
                    }
                }

                if (markersInVisibleRegion == mMarkerOrderMap.size()) {
                    break;
                }
                // This is the distance from the center to the bounds' northeast corner. Math.round
                // of the kilometres stops zooming once it rounds above 5, so 5400 m (rounded to 5)
                // zooms out again, while 5600 m (rounded to 6) stops.
                float distance = centerLocation.distanceTo(latlngToLocation(bounds.northeast));
                if (Math.round(distance / 1000) <= 5) {
                    googleMap.moveCamera(CameraUpdateFactory.zoomOut());
                } else {
                    break;
                }
            }
        });
        updateMarkersTitle();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        BottomSheetDialogFragment fragment = MapOrderDetailBottomSheet.getInstance();
        if (marker.getTitle() != null && marker.getTitle().equals(getString(R.string.establishment))) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order", Utils.createGson().toJson(mMarkerOrderMap.get(marker)));
        fragment.setArguments(bundle);
        fragment.show(mActivity.getSupportFragmentManager(), "OrderMapDetail");
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs before the branch marker is placed, so a usable settings branch wins over the
        // injected location.
        loadCompanyLatLng();
        this.googleMap = googleMap;

        this.googleMap.setOnMarkerClickListener(this);

        this.googleMap.setOnMapClickListener(
                latLng -> {
                    // A map tap closes the order info view if one is attached to the wrapper.
                    if (binding.wrapper.findViewById(R.id.infoOrder) != null) {
                        binding.wrapper.removeView(binding.wrapper.findViewById(R.id.infoOrder));
                    }
                }
        );

        if (companyLatLng != null) {
            this.googleMap.addMarker(new MarkerOptions()
                .position(companyLatLng)
                .title(getString(R.string.establishment))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
            this.googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            companyLatLng,
                            googleMap.getMaxZoomLevel()
                    )
            );
        }

        // Set before init so later order updates redraw markers straight away.
        mapReady = true;

        init();
    }

    /**
     * Despite its name, this method rebuilds icons rather than titles. Old markers are pruned
     * first, so every remaining order is in the list and indexOf cannot return -1. Icons are
     * redone because list positions, and so the badge numbers, may have shifted.
     */
    private void updateMarkersTitle() {
        removeOldMarkers();
        createMissingMarkers();
        if (mMarkerOrderMap != null) {
            for (Map.Entry<Marker, DriveOrder> currentEntry : mMarkerOrderMap.entrySet()) {
                DriveOrder currentOrder = currentEntry.getValue();
                Marker currentMarker = currentEntry.getKey();
                int index = orders.indexOf(currentOrder);
                currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(createMarkerIcon(orders.get(index),index + 1)));
            }
        }
    }

    private void removeOldMarkers() {
        List<Marker> markersToBeDeleted = new ArrayList<>();
        // Marks a marker for removal when its order has left the list or now has a drive. Map
        // entries are removed after the loop, because removing them while iterating the entry set
        // would fail.
        for (Map.Entry<Marker, DriveOrder> entry : mMarkerOrderMap.entrySet()) {
            if (orders.contains(entry.getValue()) && entry.getValue().getDriveId() == null) {
                continue;
            }
            markersToBeDeleted.add(entry.getKey());
            entry.getKey().remove();
        }
        for (Marker markerToBeDeleted : markersToBeDeleted) {
            mMarkerOrderMap.remove(markerToBeDeleted);
        }
    }

    private void createMissingMarkers() {
        for (DriveOrder order : orders) {
            // containsValue and indexOf rely on DriveOrder equality, so an equal order already
            // drawn is not drawn twice.
            if (!mMarkerOrderMap.containsValue(order) && order.getDriveId() == null) {
                createMarker(order);
            }
        }
    }

    private void createMarker(DriveOrder order) {
        if (order.getDriveId() != null) {
            return;
        }
        // Only NEW orders that have a customer location get a marker; the others stay unmarked
        // until a later update.
        if (order.getDeliveryState().equals(DriveState.NEW) &&
                order.getCustomer().getLocation() != null) {
            LatLng latLng = new LatLng(
                    order.getCustomer().getLocation().getLatitude(),
                    order.getCustomer().getLocation().getLongitude()
            );
            // The badge is the 1-based list position, so the third order shows "3", but only when
            // it is chosen for the route.
            int index = orders.indexOf(order);
            DriveOrder droppedPin = orders.get(index);
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(createMarkerIcon(droppedPin,index + 1))));
            mMarkerOrderMap.put(marker, order);
        }
    }

    private Bitmap createMarkerIcon(DriveOrder driveOrder, int index) {
        IconGenerator iconGenerator = new IconGenerator(mActivity);
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The wrapper is passed only for layout parameters and the view is not attached;
        // IconGenerator renders the view to a bitmap.
        View view = inflater.inflate(R.layout.marker_icon, binding.wrapper, false);
        TextView textView = view.findViewById(R.id.timeInfo);
        TextView indexToDeliver = view.findViewById(R.id.badge_number);
        if(driveOrder.isChosenForRoute()){
            indexToDeliver.setVisibility(View.VISIBLE);
            indexToDeliver.setText(String.valueOf(index));
        } else {
            indexToDeliver.setVisibility(View.GONE);
        }
        textView.setText(driveOrder.getDeliveryTimeFormatted());
        iconGenerator.setContentView(view);

        return iconGenerator.makeIcon();
    }

    /**
     * Only the coordinates are set, which is all distanceTo needs.
     */
    private Location latlngToLocation(LatLng latLng) {
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    private void loadCompanyLatLng() {
        // Leaves the current value untouched when there is no branch or location, or when either
        // coordinate is exactly 0.
        Branch branch = settings.getBranch();
        if (branch == null || branch.getLocation() == null || branch.getLocation().getLatitude() == 0 || branch.getLocation().getLongitude() == 0) {
            return;
        } else {
            this.companyLatLng = new LatLng(branch.getLocation().getLatitude(), branch.getLocation().getLongitude());
        }
    }

}
