/*
 * Contract that ActivityC implements so MainActivity can be field-injected from its activity
 * component.
 */
package cz.belsator.gastro.driver;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
