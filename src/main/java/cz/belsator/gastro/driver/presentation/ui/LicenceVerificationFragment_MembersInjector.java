/*
 * Fills the @Inject apiService field of LicenceVerificationFragment. injectMembers takes a
 * MasterApiService from the provider on each call and passes it to the static injectApiService,
 * which assigns the field directly.
 */
package cz.belsator.gastro.driver.presentation.ui;

import cz.belsator.gastro.driver.login.MasterApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LicenceVerificationFragment_MembersInjector implements MembersInjector<LicenceVerificationFragment> {
  /**
   * Resolved lazily: get() is called only inside injectMembers, once per injection.
   */
  private final Provider<MasterApiService> apiServiceProvider;

  public LicenceVerificationFragment_MembersInjector(Provider<MasterApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LicenceVerificationFragment> create(
      Provider<MasterApiService> apiServiceProvider) {
    return new LicenceVerificationFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LicenceVerificationFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("cz.belsator.gastro.driver.presentation.ui.LicenceVerificationFragment.apiService")
  public static void injectApiService(LicenceVerificationFragment instance,
      MasterApiService apiService) {
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.apiService = apiService;
  }
}
