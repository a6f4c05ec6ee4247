/*
 * Declares the method through which a SettingsFragment receives its injected dependencies.
 */
package cz.belsator.gastro.driver.presentation.ui;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
