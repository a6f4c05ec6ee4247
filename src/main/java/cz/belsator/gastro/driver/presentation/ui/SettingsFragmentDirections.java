/*
 * Offers the settings screen a way to open an order's detail through the global action, passing
 * the order code along.
 */
package cz.belsator.gastro.driver.presentation.ui;

import androidx.annotation.NonNull;

import cz.belsator.gastro.driver.NavGraphDirections;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOrderDetailFragment actionGlobalOrderDetailFragment(
      @NonNull String code) {
    return NavGraphDirections.actionGlobalOrderDetailFragment(code);
  }
}
