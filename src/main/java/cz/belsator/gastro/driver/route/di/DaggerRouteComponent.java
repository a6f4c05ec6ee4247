/*
 * Dagger component that supplies RoutePagerFragment with a RouteViewModel built from repositories
 * that LicenceComponent exposes. initialize chains providers in dependency order: repository
 * adapters, then a cached RouteViewModelFactory, then a cached RouteViewModel made through
 * RouteModule. Context and SharedPreferences are passed straight through from LicenceComponent,
 * with a null check on each access. The Builder must receive both RouteModule and LicenceComponent
 * before build.
 */
package cz.belsator.gastro.driver.route.di;

import android.content.Context;
import android.content.SharedPreferences;

import cz.belsator.gastro.driver.common.di.component.LicenceComponent;
import cz.belsator.gastro.driver.common.di.module.GoogleMapApiModule;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragment;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragment_MembersInjector;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModelFactory;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRouteComponent implements RouteComponent {
  private final LicenceComponent licenceComponent;

  private final DaggerRouteComponent routeComponent = this;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private Provider<RouteViewModelFactory> routeViewModelFactoryProvider;

  private Provider<RouteViewModel> provideRouteViewModelProvider;

  private DaggerRouteComponent(RouteModule routeModuleParam, LicenceComponent licenceComponent) {
    this.licenceComponent = licenceComponent;

    initialize(routeModuleParam, licenceComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RouteModule routeModuleParam,
      final LicenceComponent licenceComponent) {
    // These adapters call LicenceComponent on every get and add only a null check, so any caching
    // of the repositories is up to LicenceComponent.
    this.provideRouteRepositoryProvider = new LicenceComponentRouteRepositoryProvider(licenceComponent);
    this.provideOrderRepositoryProvider = new LicenceComponentOrderRepositoryProvider(licenceComponent);
    // DoubleCheck memoises the first result, so one RouteViewModelFactory is created per component
    // instance and reused afterwards; it has to be assigned after the two repository providers it
    // reads.
    this.routeViewModelFactoryProvider = DoubleCheck.provider(RouteViewModelFactory_Factory.create(provideRouteRepositoryProvider, provideOrderRepositoryProvider));
    // Also memoised: the first RouteViewModel obtained through RouteModule is returned to every
    // later caller of this component, including provideRouteViewModel and each fragment injection.
    this.provideRouteViewModelProvider = DoubleCheck.provider(RouteModule_ProvideRouteViewModelFactory.create(routeModuleParam, routeViewModelFactoryProvider));
  }

  @Override
  public void inject(RoutePagerFragment routePagerFragment) {
    injectRoutePagerFragment(routePagerFragment);
  }

  @Override
  public Context provideContext() {
    // checkNotNullFromComponent throws NullPointerException when LicenceComponent returns null, so
    // a missing context fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromComponent(licenceComponent.provideContext());
  }

  @Override
  public RouteViewModel provideRouteViewModel() {
    return provideRouteViewModelProvider.get();
  }

  @Override
  public SharedPreferences prefs() {
    return Preconditions.checkNotNullFromComponent(licenceComponent.sharedPreferences());
  }

  private RoutePagerFragment injectRoutePagerFragment(RoutePagerFragment instance) {
    // The first call here runs RouteModule's view-model lookup on the module's fragment; later
    // injections reuse that cached view model.
    RoutePagerFragment_MembersInjector.injectRouteViewModel(instance, provideRouteViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private RouteModule routeModule;

    private LicenceComponent licenceComponent;

    private Builder() {
    }

    public Builder routeModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder googleMapApiModule(GoogleMapApiModule googleMapApiModule) {
      // Although the module is discarded, a null argument still throws.
      Preconditions.checkNotNull(googleMapApiModule);
      return this;
    }

    public Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

    /**
     * Neither dependency has a default: RouteModule only has a constructor that takes the
     * fragment, so a missing module or parent component makes checkBuilderRequirement throw
     * IllegalStateException.
     */
    public RouteComponent build() {
      Preconditions.checkBuilderRequirement(routeModule, RouteModule.class);
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerRouteComponent(routeModule, licenceComponent);
    }
  }

  /**
   * Turns LicenceComponent's provision method into a Provider, null-checking the result on each
   * get.
   */
  private static final class LicenceComponentRouteRepositoryProvider implements Provider<RouteRepository> {
    private final LicenceComponent licenceComponent;

    LicenceComponentRouteRepositoryProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public RouteRepository get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideRouteRepository());
    }
  }

  private static final class LicenceComponentOrderRepositoryProvider implements Provider<OrderRepository> {
    private final LicenceComponent licenceComponent;

    LicenceComponentOrderRepositoryProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public OrderRepository get() {
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideOrderRepository());
    }
  }
}
