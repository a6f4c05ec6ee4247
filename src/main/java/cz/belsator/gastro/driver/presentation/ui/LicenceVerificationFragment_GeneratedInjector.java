/*
 * Hilt entry point installed in FragmentComponent; its single method is the component's hook for
 * injecting a LicenceVerificationFragment, including its apiService field.
 */
package cz.belsator.gastro.driver.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LicenceVerificationFragment.class
)
public interface LicenceVerificationFragment_GeneratedInjector {
  void injectLicenceVerificationFragment(LicenceVerificationFragment licenceVerificationFragment);
}
