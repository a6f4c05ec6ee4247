/*
 * Handles driver PIN login. onCreateView binds LoginViewModel, asks for location permission, and
 * loads the branch unless it is already loaded. onViewCreated attaches the click listeners and
 * observes authenticationState. On AUTHENTICATED it starts LocationService if it is not running
 * and moves to the orders list; on INVALID_AUTHENTICATION it shows an error and reveals the PIN
 * form; any other state only reveals the form. Ten logo clicks lead to the licence screen.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.FragmentDriverLoginBinding;
import cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel;
import cz.belsator.gastro.driver.route.LocationService;
import cz.belsator.gastro.driver.utils.PermissionManager;
import cz.belsator.gastro.driver.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Login driver screen
 */
@AndroidEntryPoint
public final class DriverLoginFragment extends Hilt_DriverLoginFragment {

	/**
	 * Counts logo clicks for the life of the fragment instance, not the view, so clicks made
	 * before a view recreation still count.
	 */
	private int logoClickedCount = 0;
	private FragmentDriverLoginBinding binding;
	private LoginViewModel viewModel;

	public DriverLoginFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		binding = FragmentDriverLoginBinding.inflate(inflater);
		binding.setViewModel(viewModel);
		binding.setLifecycleOwner(this.getViewLifecycleOwner());
		/**
		 * Hidden logic: clicking the logo 10 times opens licence verification
		 */
		askLocationPermission();
		// Skips loading when the view model already holds a branch, for example when the driver
		// comes back to this screen.
		if (!viewModel.isBranchLoaded()) {
			viewModel.loadBranch();
		}
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Set on every new view, so a view recreated after a failed login still reacts.
		binding.loginBtn.setOnClickListener(v -> {
			String pin = binding.pinEdt.getText()
					.toString();
			// The PIN goes to the view model as typed, even when empty; the outcome arrives
			// through authenticationState.
			viewModel.login(pin);

			// After submitting, the keyboard is hidden and focus cleared; getSystemService may
			// return null and no view may have focus, so both cases are checked.
			InputMethodManager imm =
					(InputMethodManager) mActivity
							.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				if (mActivity.getCurrentFocus() != null) {
					View currentFocus = mActivity.getCurrentFocus();
					imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
					currentFocus.clearFocus();

				}
			}
		});
		binding.logo.setOnClickListener(v -> {
			logoClickedCount++;
			// Navigation fires only when the count is exactly 10; later clicks keep counting and
			// do not navigate again.
			if (logoClickedCount == 10) {
				viewModel.clearLicence();
				final NavDirections action =
						DriverLoginFragmentDirections.actionDriverLoginFragmentToLicenceFragment();
				final NavController navController = Navigation.findNavController(mActivity, R.id.nav_host_fragment);
				navController.navigate(action);
			}
		});
		viewModel.authenticationState.observe(getViewLifecycleOwner(), authenticationState -> {
			if (authenticationState.equals(LoginViewModel.AuthenticationState.AUTHENTICATED)) {
				// Checking first means a repeated AUTHENTICATED emission does not send another
				// start action to a running service.
				if (!Utils.isMyServiceRunning(mActivity, LocationService.class)) {
					Intent startIntent = new Intent(mActivity, LocationService.class);
					startIntent.setAction("start");
					mActivity.startService(startIntent);
				}
				final NavController navController = Navigation.findNavController(mActivity, R.id.nav_host_fragment);

				// The orders list gets lookUpForRoute set to true.
				final DriverLoginFragmentDirections.ActionDriverLoginFragmentToOrdersListFragment
						action = DriverLoginFragmentDirections
						.actionDriverLoginFragmentToOrdersListFragment(true);
				navController.navigate(action);
			} else if (authenticationState
					.equals(LoginViewModel.AuthenticationState.INVALID_AUTHENTICATION)) {
				showError(getString(R.string.invalid_authentication));
				// The form is made visible again and the PIN field focused so the driver can
				// retry.
				binding.loginElementsWrapper.setVisibility(View.VISIBLE);
				binding.pinEdt.requestFocus();
			} else { // FIRST_START
				binding.loginElementsWrapper.setVisibility(View.VISIBLE);
			}
		});

	}

	private void showError(String message) {
		Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT)
				.show();
	}


	/**
	 * Asks for location permissions when they are not granted yet
	 */
	private void askLocationPermission() {
		// Fine and coarse location are requested together, and the prompt appears only when
		// PermissionManager reports them as not granted.
		String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest
				.permission.ACCESS_COARSE_LOCATION};
		if (!PermissionManager.checkPermission(mActivity, permissions)) {
			PermissionManager.askPermission(mActivity, permissions);
		}
	}
}
