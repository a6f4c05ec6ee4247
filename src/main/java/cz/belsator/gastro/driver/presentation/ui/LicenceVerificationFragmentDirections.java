/*
 * Builds the navigation actions that leave the licence screen. The driver login action takes no
 * arguments, the orders list action carries a lookUpForRoute flag, and the global order detail
 * action comes from NavGraphDirections. The orders list action stores its flag in a map, exposes
 * it as a Bundle, and bases equality and hash on the flag and the action id.
 */
package cz.belsator.gastro.driver.presentation.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.belsator.gastro.driver.NavGraphDirections;
import cz.belsator.gastro.driver.R;

import java.util.HashMap;

public class LicenceVerificationFragmentDirections {private LicenceVerificationFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionLicenceFragmentToDriverLoginFragment() {
		// Same action id that LicenceVerificationFragment.runApp navigates with directly.
		return new ActionOnlyNavDirections(R.id.action_licenceFragment_to_driverLoginFragment);
	}

	@NonNull
	public static ActionLicenceFragmentToOrdersListFragment actionLicenceFragmentToOrdersListFragment(boolean lookUpForRoute) {
		return new ActionLicenceFragmentToOrdersListFragment(lookUpForRoute);
	}

	@NonNull
	public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
			@NonNull String extra) {
		return NavGraphDirections.actionGlobalOrderDetailFragment(extra);
	}

	public static class ActionLicenceFragmentToOrdersListFragment implements NavDirections {

		@NonNull
		private final HashMap arguments = new HashMap();

		private ActionLicenceFragmentToOrdersListFragment(boolean lookUpForRoute) {
			this.arguments.put("lookUpForRoute", lookUpForRoute);
		}

		@NonNull
		public ActionLicenceFragmentToOrdersListFragment setLookUpForRoute(boolean lookUpForRoute) {
			// Returns this so calls can be chained.
			this.arguments.put("lookUpForRoute", lookUpForRoute);
			return this;
		}

		@SuppressLint("MissingSuperCall")
		@NonNull
		public Bundle getArguments() {
			Bundle bundle = new Bundle();
			if (this.arguments.containsKey("lookUpForRoute")) {
				// The bundle carries the flag as a primitive boolean under the same key.
				bundle.putBoolean("lookUpForRoute", (Boolean) this.arguments.get("lookUpForRoute"));
			}

			return bundle;
		}

		@IdRes
		public int getActionId() {
			return R.id.action_licenceFragment_to_ordersListFragment;
		}

		public boolean getLookUpForRoute() {
			// The key is always present, so the cast and unboxing always find a value.
			return (Boolean) this.arguments.get("lookUpForRoute");
		}

		@SuppressLint("MissingSuperCall")
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				ActionLicenceFragmentToOrdersListFragment
						that = (ActionLicenceFragmentToOrdersListFragment) object;
				// Both instances always have the key, so the result depends on the flag and the
				// action id.
				if (this.arguments.containsKey("lookUpForRoute") != that.arguments.containsKey("lookUpForRoute")) {
					return false;
				} else if (this.getLookUpForRoute() != that.getLookUpForRoute()) {
					return false;
				} else {
					return this.getActionId() == that.getActionId();
				}
			} else {
				return false;
			}
		}

		@SuppressLint("MissingSuperCall")
		public int hashCode() {
			int result = 1;
			// For true the hash is 31*32 + actionId = 992 + actionId; for false it is 961 +
			// actionId.
			result = 31 * result + (this.getLookUpForRoute() ? 1 : 0);
			result = 31 * result + this.getActionId();
			return result;
		}

		@SuppressLint("MissingSuperCall")
		public String toString() {
			// For a true flag this gives
			// ActionLicenceFragmentToOrdersListFragment(actionId=<id>){lookUpForRoute=true}.
			return "ActionLicenceFragmentToOrdersListFragment(actionId=" + this.getActionId() + "){lookUpForRoute=" + this.getLookUpForRoute() + "}";
		}
	}
}
