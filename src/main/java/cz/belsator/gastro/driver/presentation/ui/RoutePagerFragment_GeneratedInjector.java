/*
 * Declares the Hilt entry point that injects members into a RoutePagerFragment instance.
 */
package cz.belsator.gastro.driver.presentation.ui;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RoutePagerFragment.class
)
public interface RoutePagerFragment_GeneratedInjector {
  void injectRoutePagerFragment(RoutePagerFragment routePagerFragment);
}
