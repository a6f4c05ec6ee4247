/*
 * Builds the navigation actions that leave the login screen. The licence screen action takes no
 * arguments, the orders list action carries a lookUpForRoute flag, and the global order detail
 * action comes from NavGraphDirections. The orders list action keeps its flag in a map and turns
 * it into a Bundle for the navigation controller. Its equality and hash come from the flag and the
 * action id.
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

public class DriverLoginFragmentDirections {

	/**
	 * Private constructor; only the static factories are used.
	 */
	private DriverLoginFragmentDirections() {
	}

	@NonNull
	public static ActionDriverLoginFragmentToOrdersListFragment actionDriverLoginFragmentToOrdersListFragment(boolean lookUpForRoute) {
		return new ActionDriverLoginFragmentToOrdersListFragment(lookUpForRoute);
	}

	@NonNull
	public static NavDirections actionDriverLoginFragmentToLicenceFragment() {
		return new ActionOnlyNavDirections(R.id.action_driverLoginFragment_to_licenceFragment);
	}

	@NonNull
	public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
			@NonNull String extra) {
		return NavGraphDirections.actionGlobalOrderDetailFragment(extra);
	}

	public static class ActionDriverLoginFragmentToOrdersListFragment implements NavDirections {

		@NonNull
		private final HashMap arguments = new HashMap();

		private ActionDriverLoginFragmentToOrdersListFragment(boolean lookUpForRoute) {
			this.arguments.put("lookUpForRoute", lookUpForRoute);
		}

		@NonNull
		public ActionDriverLoginFragmentToOrdersListFragment setLookUpForRoute(boolean lookUpForRoute) {
			this.arguments.put("lookUpForRoute", lookUpForRoute);
			return this;
		}

		@SuppressLint("MissingSuperCall")
		@NonNull
		public Bundle getArguments() {
			Bundle bundle = new Bundle();
			// Only keys present in the map are copied into the bundle, and here that is always
			// lookUpForRoute.
			if (this.arguments.containsKey("lookUpForRoute")) {
				bundle.putBoolean("lookUpForRoute", (Boolean) this.arguments.get("lookUpForRoute"));
			}

			return bundle;
		}

		@IdRes
		public int getActionId() {
			return R.id.action_driverLoginFragment_to_ordersListFragment;
		}

		public boolean getLookUpForRoute() {
			// Casts and unboxes the stored Boolean; the constructor ensures the key exists.
			return (Boolean) this.arguments.get("lookUpForRoute");
		}

		@SuppressLint("MissingSuperCall")
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				DriverLoginFragmentDirections.ActionDriverLoginFragmentToOrdersListFragment
						that = (DriverLoginFragmentDirections.ActionDriverLoginFragmentToOrdersListFragment) object;
				// Both sides always contain the key, so equality comes down to the flag and the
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
			// Worked example: true gives 31*1+1 = 32, then 32*31 + actionId = 992 + actionId;
			// false gives 961 + actionId.
			result = 31 * result + (this.getLookUpForRoute() ? 1 : 0);
			result = 31 * result + this.getActionId();
			return result;
		}

		@SuppressLint("MissingSuperCall")
		public String toString() {
			return "ActionDriverLoginFragmentToOrdersListFragment(actionId=" + this.getActionId() + "){lookUpForRoute=" + this.getLookUpForRoute() + "}";
		}
	}
}
