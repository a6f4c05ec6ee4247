/*
 * Fills the two field-injected members of OrdersMapFragment from Dagger providers. injectMembers
 * takes one value from each provider per call and assigns companyLatLng before settings. The
 * static helpers write the package-private fields directly and can be called without an instance
 * of this class.
 */
package cz.belsator.gastro.driver.presentation.ui;

import com.google.android.gms.maps.model.LatLng;

import cz.belsator.gastro.driver.Settings;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class OrdersMapFragment_MembersInjector implements MembersInjector<OrdersMapFragment> {
  private final Provider<LatLng> companyLatLngProvider;

  private final Provider<Settings> settingsProvider;

  public OrdersMapFragment_MembersInjector(Provider<LatLng> companyLatLngProvider,
      Provider<Settings> settingsProvider) {
    this.companyLatLngProvider = companyLatLngProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<OrdersMapFragment> create(Provider<LatLng> companyLatLngProvider,
      Provider<Settings> settingsProvider) {
    return new OrdersMapFragment_MembersInjector(companyLatLngProvider, settingsProvider);
  }

  @Override
  public void injectMembers(OrdersMapFragment instance) {
    injectCompanyLatLng(instance, companyLatLngProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The qualifier matches the one on the fragment field, so the LatLng bound under "branchLatLng"
   * is the one supplied here.
   */
  @Named("branchLatLng")
  public static void injectCompanyLatLng(OrdersMapFragment instance, LatLng companyLatLng) {
    instance.companyLatLng = companyLatLng;
  }

  public static void injectSettings(OrdersMapFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
