/*
 * Supplies the map order detail's view binding and OrderViewModel, both tied to the fragment
 * passed to the constructor, plus a map-ready callback whose body does nothing.
 */
package cz.belsator.gastro.driver.orders.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import cz.belsator.gastro.driver.databinding.MapInfoViewBinding;
import cz.belsator.gastro.driver.orders.viewmodel.OrderViewModel;
import cz.belsator.gastro.driver.orders.viewmodel.OrderViewModelFactory;

import dagger.Provides;

@dagger.Module
public class MapOrderDetailModule {
    private final Fragment mFragment;

    public MapOrderDetailModule(Fragment fragment) {
        mFragment = fragment;
    }

    @OrdersScope
    @Provides
    MapInfoViewBinding provideMapInfoViewBinding() {
        // Inflates the binding with the fragment's own LayoutInflater and without a parent view.
        return MapInfoViewBinding.inflate(mFragment.getLayoutInflater());
    }

    @OrdersScope
    @Provides
    OrderViewModel provideOrdersViewModel(OrderViewModelFactory viewModelFactory) {
        // Because ViewModelProvider is keyed on the fragment, it returns that fragment's existing
        // OrderViewModel if there is one and calls the factory only when none exists yet.
        return new ViewModelProvider(mFragment, viewModelFactory).get(OrderViewModel.class);
    }

    @OrdersScope
    @Provides
    OnMapReadyCallback provideOnMapReadyCallback() {
        return new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // ignored
            }
        };
    }
}
