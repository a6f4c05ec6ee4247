/*
 * Offers the global order detail action from this screen, forwarding the extra string to
 * NavGraphDirections.
 */
package cz.belsator.gastro.driver.presentation.ui;

import androidx.annotation.NonNull;

import cz.belsator.gastro.driver.NavGraphDirections;

public class OrderDetailFragmentDirections {private OrderDetailFragmentDirections() {
	}

	@NonNull
	public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
			@NonNull String extra) {
		return NavGraphDirections.actionGlobalOrderDetailFragment(extra);
	}
}
