package cz.belsator.gastro.driver.presentation.ui;

/**
 * Injection entry for ToolbarFragment; its one method receives the fragment instance.
 */
public interface ToolbarFragment_GeneratedInjector {
  void injectToolbarFragment(ToolbarFragment toolbarFragment);
}
