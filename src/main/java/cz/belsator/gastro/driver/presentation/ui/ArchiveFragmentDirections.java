/*
 * Exposes the global order detail action for this screen by delegating to NavGraphDirections with
 * the extra string unchanged.
 */
package cz.belsator.gastro.driver.presentation.ui;

import cz.belsator.gastro.driver.NavGraphDirections;

public class ArchiveFragmentDirections {
	private ArchiveFragmentDirections() {
	}

	public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(String extra) {
		return NavGraphDirections.actionGlobalOrderDetailFragment(extra);
	}
}
