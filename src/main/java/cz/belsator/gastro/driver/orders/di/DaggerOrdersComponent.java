/*
 * Injects OrdersMapFragment with the branch location, a view model factory and the settings,
 * taking every dependency from the LicenceComponent plus a BranchModule. Nothing is cached between
 * calls: each inject reads the shared preferences to build a Branch, turns that Branch into a
 * LatLng, and builds a new OrdersViewModelFactory from the three repositories as they are at that
 * moment.
 */
package cz.belsator.gastro.driver.orders.di;

import com.google.android.gms.maps.model.LatLng;

import cz.belsator.gastro.driver.common.di.component.LicenceComponent;
import cz.belsator.gastro.driver.common.di.module.BranchModule;
import cz.belsator.gastro.driver.common.di.module.BranchModule_ProvideBranchFactory;
import cz.belsator.gastro.driver.common.di.module.BranchModule_ProvideLocationFactory;
import cz.belsator.gastro.driver.model.domain.Branch;
import cz.belsator.gastro.driver.orders.ui.OrdersMapFragment;
import cz.belsator.gastro.driver.orders.ui.OrdersMapFragment_MembersInjector;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModelFactory;

import dagger.internal.Preconditions;

public final class DaggerOrdersComponent implements OrdersComponent {
  private final BranchModule branchModule;

  private final LicenceComponent licenceComponent;

  private final DaggerOrdersComponent ordersComponent = this;

  private DaggerOrdersComponent(BranchModule branchModuleParam, LicenceComponent licenceComponentParam) {
    this.branchModule = branchModuleParam;
    this.licenceComponent = licenceComponentParam;
  }

  public static DaggerOrdersComponent.Builder builder() {
    return new DaggerOrdersComponent.Builder();
  }

  /**
   * Builds the branch through the module from the component's SharedPreferences. A null
   * preferences object throws NullPointerException before the module is called.
   */
  private Branch branch() {
    return BranchModule_ProvideBranchFactory.provideBranch(branchModule, Preconditions.checkNotNullFromComponent(licenceComponent.sharedPreferences()));
  }

  /**
   * Builds a fresh Branch on each call and asks the module for that branch's location.
   */
  private LatLng namedLatLng() {
    return BranchModule_ProvideLocationFactory.provideLocation(branchModule, branch());
  }

  /**
   * Fetches the order, route and car repositories in that order. A null from any of them stops
   * construction with a NullPointerException.
   */
  private OrdersViewModelFactory ordersViewModelFactory() {
    return new OrdersViewModelFactory(Preconditions.checkNotNullFromComponent(licenceComponent.provideOrderRepository()), Preconditions.checkNotNullFromComponent(licenceComponent.provideRouteRepository()), Preconditions.checkNotNullFromComponent(licenceComponent.provideCarRepository()));
  }

  @Override
  public void inject(OrdersMapFragment ordersMapFragment) {
    injectOrdersMapFragment(ordersMapFragment);
  }

  /**
   * The location is injected first, then the factory, then the settings. A null settings object
   * from the component fails here rather than later inside the fragment.
   */
  private OrdersMapFragment injectOrdersMapFragment(OrdersMapFragment instance) {
    OrdersMapFragment_MembersInjector.injectCompanyLatLng(instance, namedLatLng());
    OrdersMapFragment_MembersInjector.injectViewModelFactory(instance, ordersViewModelFactory());
    OrdersMapFragment_MembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(licenceComponent.provideSettings()));
    return instance;
  }

  public static final class Builder {
    private BranchModule branchModule;

    private LicenceComponent licenceComponent;

    private Builder() {
    }

    public DaggerOrdersComponent.Builder branchModule(BranchModule branchModule) {
      this.branchModule = Preconditions.checkNotNull(branchModule);
      return this;
    }

    public DaggerOrdersComponent.Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

    /**
     * BranchModule is optional: if branchModule() was never called, a default instance is made
     * with the no-argument constructor. Only the LicenceComponent must be set, and without it
     * build() throws IllegalStateException.
     */
    public OrdersComponent build() {
      if (branchModule == null) {
        this.branchModule = new BranchModule();
      }
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerOrdersComponent(branchModule, licenceComponent);
    }
  }
}
