/*
 * Builds the main header bar on top of a ToolbarViewModel. The map icon and the popup menu send
 * the user elsewhere through the NavController of the activity's nav host, and logout also stops
 * LocationService when it is running. The car list arrives through LiveData. Once the list is
 * non-empty it is cached in cars, and the car dialog opens by itself if no car is selected yet.
 * The car chosen there goes back to the view model through onCarChosen.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.MainHeaderBinding;
import cz.belsator.gastro.driver.model.domain.Car;
import cz.belsator.gastro.driver.orders.ui.ChooseCarDialog;
import cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel;
import cz.belsator.gastro.driver.route.LocationService;
import cz.belsator.gastro.driver.utils.Utils;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ToolbarFragment extends Hilt_ToolbarFragment {

    private ToolbarViewModel viewModel;
    private NavController navController;
    private MainHeaderBinding binding;
    /**
     * Set only when a non-empty car list arrives. The change-car menu item and the automatic
     * dialog both hand this list to ChooseCarDialog.
     */
    private List<Car> cars;

    public ToolbarFragment() {
    }

    public static ToolbarFragment getInstance() {
        return new ToolbarFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model outlives view recreation within the
        // fragment.
        viewModel = new ViewModelProvider(this).get(ToolbarViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity must already host a NavHostFragment with id R.id.nav_host_fragment.
        // Otherwise the cast result is null and getNavController fails.
        NavHostFragment navHostFragment = (NavHostFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        binding = MainHeaderBinding.inflate(inflater);
        binding.setViewModel(viewModel);
        // The lifecycle owner lets the layout's bound LiveData values refresh on their own.
        binding.setLifecycleOwner(this);

        binding.mapIcon.setOnClickListener(v -> navController.navigate(R.id.ordersMapFragment));
        setupMenuButton();

        /* load cars: */
        viewModel.getCars().observe(getViewLifecycleOwner(), cars -> {
            // A null or empty list only shows an error toast and leaves any earlier cars list in
            // place.
            if (cars == null || cars.size() == 0) {
                Toast.makeText(mActivity, R.string.error_load_cars, Toast.LENGTH_SHORT).show();
            } else {
                this.cars = cars;
                // The dialog opens automatically only while no car has been selected. Later list
                // updates with a car already set just refresh the cached list.
                if (viewModel.carLiveData.getValue() == null)
                    showChooseCarDialog();
            }
        });

        return binding.getRoot();
    }

    private void setupMenuButton() {
        binding.menuBtn.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(mActivity, binding.menuBtn, Gravity.END);
            popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.logout) {
                    viewModel.logout();
                    // The service is stopped with the "stop" action only when it is running,
                    // before moving to the login screen.
                    if (Utils.isMyServiceRunning(mActivity, LocationService.class)) {
                        Intent stopIntent = new Intent(mActivity, LocationService.class);
                        stopIntent.setAction("stop");
                        mActivity.stopService(stopIntent);
                    }
                    navController.navigate(R.id.action_ordersListFragment_to_driverLoginFragment);
                } else if (item.getItemId() == R.id.settings) {
                    navController.navigate(R.id.settingsFragment);
                } else if (item.getItemId() == R.id.changeCar) {
                    showChooseCarDialog();
                }
                // Returning true marks every menu item as handled, including ids not matched
                // above.
                return true;
            });
            popup.show();
        });

    }

    private void onCarChosen(Car car) {
        viewModel.setCar(car);
    }

    private void showChooseCarDialog() {
        // The dialog gets the cached list and reports the picked car to onCarChosen, which stores
        // it in the view model.
        new ChooseCarDialog(cars, this::onCarChosen)
                .showDialog(mActivity, false);
    }

}
