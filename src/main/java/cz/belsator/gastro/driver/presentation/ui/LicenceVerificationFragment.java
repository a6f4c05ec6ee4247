/*
 * Checks the company licence before the driver login screen. When the view is created it registers
 * its observers, then either revalidates a company id the view model already holds or slides in
 * the entry form. An active licence triggers a version log call. If no Firebase user is signed in,
 * a custom token is loaded and used to sign in first; otherwise the screen goes straight to login.
 * Errors show a dialog and reveal the form again.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.firebase.auth.FirebaseAuth;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.databinding.ActivityLicenceInitBinding;
import cz.belsator.gastro.driver.login.MasterApiService;
import cz.belsator.gastro.driver.model.domain.Licence;
import cz.belsator.gastro.driver.presentation.viewmodel.LicenceViewModel;
import cz.belsator.gastro.driver.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Verification of entered licence
 */
@AndroidEntryPoint
public final class LicenceVerificationFragment extends Hilt_LicenceVerificationFragment {

	private ActivityLicenceInitBinding binding;
	/**
	 * Shared FirebaseAuth instance; its current user decides whether a custom token must be
	 * fetched.
	 */
	private final FirebaseAuth mAuth = FirebaseAuth.getInstance();
	private NavController navController;

	@Inject
	MasterApiService apiService;
	private LicenceViewModel viewModel;

	public LicenceVerificationFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = new ViewModelProvider(this).get(LicenceViewModel.class);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Set in onViewCreated; runApp relies on it, and the observers that call runApp only fire
		// once the view lifecycle has started, which comes after this.
		navController = Navigation.findNavController(view);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = ActivityLicenceInitBinding.inflate(inflater);
		observeLicence();
		observeFirebaseToken();
		observeLicenceError();
		// A stored company id that is neither null nor empty is revalidated at once and the form
		// stays hidden; otherwise the form is shown.
		if (viewModel.getCompanyId() != null && !viewModel.getCompanyId()
				.equals("")) {
			viewModel.validateLicence(viewModel.getCompanyId());
		} else {
			showForm();
		}
		binding.licenceValidationBtn.setOnClickListener(v -> {
			// Validates the typed company id and shows the progress bar until a licence, token or
			// error result hides it.
			viewModel.validateLicence(binding.licenceLoginEdt.getText().toString());
			binding.indeterminateBarWrapper.setVisibility(View.VISIBLE);
		});
		return binding.getRoot();
	}

	private void observeLicence() {
		viewModel.getLicence()
				.observe(getViewLifecycleOwner(), licence -> {
					// A null or inactive licence only hides the progress bar and leaves the form
					// as it was.
					if (licence != null && licence.getActive()) {
						logAppVersion(licence);
						// With no signed-in Firebase user, a custom token is requested and
						// observeFirebaseToken carries on the flow.
						if (mAuth.getCurrentUser() == null) {
							viewModel.loadFirebaseCustomToken(licence);
						} else {
							binding.indeterminateBarWrapper.setVisibility(View.GONE);
							runApp();
						}
					} else {
						binding.indeterminateBarWrapper.setVisibility(View.GONE);
					}
				});
	}

	private void observeFirebaseToken() {
		viewModel.getFirebaseCustomToken()
				.observe(getViewLifecycleOwner(), token -> {
					binding.indeterminateBarWrapper.setVisibility(View.GONE);
					mAuth.signInWithCustomToken(token)
							.addOnCompleteListener(mActivity, task -> {
								// Navigation happens only after a successful sign-in; a failed
								// task stays on this screen.
								if (task.isSuccessful()) {
									runApp();
								}
							});
				});
	}

	private void observeLicenceError() {
		viewModel.getLicenceError()
				.observe(getViewLifecycleOwner(), error -> {
					binding.indeterminateBarWrapper.setVisibility(View.GONE);
					final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					builder.setTitle(R.string.error_company_id);
					builder.setMessage(error);
					builder.setNeutralButton(R.string.close,
							(dialog, which) -> dialog.dismiss());
					builder.show();
					// The form is shown again after the error so another id can be entered.
					showForm();
				});
	}

	private void runApp() {
		navController.navigate(R.id.action_licenceFragment_to_driverLoginFragment);
	}

	/**
	 * Show form with 1000 ms delay
	 */
	private void showForm() {
		new Handler().postDelayed(() -> {
			// The form wrapper slides in from the bottom over 600 ms.
			Slide slideTransition =
					new Slide(Gravity.BOTTOM);
			slideTransition.setDuration(600);
			slideTransition.addTarget(binding.loginElementsWrapper);
			TransitionManager.beginDelayedTransition(binding.layout, slideTransition);
			binding.loginElementsWrapper.setVisibility(View.VISIBLE);
		}, 1000);
	}

	/**
	 * Log to API information about driver app
	 *
	 * @param licence - {@link Licence}
	 */
	@SuppressLint("CheckResult")
	private void logAppVersion(Licence licence) {
		String deviceInfo = Utils.getDeviceInfo(mActivity);
		// Fire-and-forget call subscribed on the io scheduler; the result and any error are not
		// handled here.
		apiService.logAppVersion(licence.getAppLogin(), "Adaptee Driver",
				"140 (2.6.0)", deviceInfo)
				.subscribeOn(Schedulers.io())
				.subscribe();
	}
}
