/*
 * Fills the three injected fields of OrdersMapFragment from providers. injectMembers asks each
 * provider for one value per call and assigns it straight to the fragment's package-visible
 * fields, so these fields must not be private. The static inject methods let each field be set on
 * its own.
 */
package cz.belsator.gastro.driver.orders.ui;

import com.google.android.gms.maps.model.LatLng;

import cz.belsator.gastro.driver.Settings;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class OrdersMapFragment_MembersInjector implements MembersInjector<OrdersMapFragment> {
  private final Provider<LatLng> companyLatLngProvider;

  private final Provider<OrdersViewModelFactory> viewModelFactoryProvider;

  private final Provider<Settings> settingsProvider;

  public OrdersMapFragment_MembersInjector(Provider<LatLng> companyLatLngProvider,
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<Settings> settingsProvider) {
    this.companyLatLngProvider = companyLatLngProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<OrdersMapFragment> create(
      Provider<LatLng> companyLatLngProvider, Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<Settings> settingsProvider) {
    return new OrdersMapFragment_MembersInjector(companyLatLngProvider, viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(OrdersMapFragment instance) {
    // The assignment order does not matter, since each field is set independently of the others.
    injectCompanyLatLng(instance, companyLatLngProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Carries the same qualifier as the field, so the branch location binding is the value that gets
   * injected.
   */
  @Named("branchLatLng")
  public static void injectCompanyLatLng(OrdersMapFragment instance, LatLng companyLatLng) {
    instance.companyLatLng = companyLatLng;
  }

  public static void injectViewModelFactory(OrdersMapFragment instance,
      OrdersViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettings(OrdersMapFragment instance, Settings settings) {
    instance.settings = settings;
  }
}
