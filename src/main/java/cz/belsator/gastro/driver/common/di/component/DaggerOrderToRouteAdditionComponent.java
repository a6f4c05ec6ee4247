/*
 * Wires the screen that adds orders to a route from an order addition module and a licence
 * component. The order and route repositories are read from the licence component and feed a view
 * model factory, which is cached for the life of this component. On each injection the module
 * turns that factory into a view model. It also builds a fresh adapter around a view model, and
 * the fragment receives both the adapter and a view model. The builder must be given both the
 * module and the licence component before build succeeds.
 */
package cz.belsator.gastro.driver.common.di.component;

import cz.belsator.gastro.driver.common.di.module.OrderAdditionModule;
import cz.belsator.gastro.driver.common.di.module.OrderAdditionModule_ProvideOrderAdditionViewModelFactory;
import cz.belsator.gastro.driver.common.di.module.OrderAdditionModule_ProvideOrdersForAddToRouteAdapterFactory;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.model.repository.RouteRepository;
import cz.belsator.gastro.driver.presentation.ui.OrdersForRouteFragment;
import cz.belsator.gastro.driver.presentation.ui.OrdersForRouteFragment_MembersInjector;
import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersForAddToRouteAdapter;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModelFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderToRouteAdditionComponent implements OrderToRouteAdditionComponent {
  private final OrderAdditionModule orderAdditionModule;

  private final DaggerOrderToRouteAdditionComponent orderToRouteAdditionComponent = this;

  /**
   * Neither repository provider caches; each get calls the licence component, but both are read
   * only when the cached factory is first built.
   */
  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  private Provider<OrderAdditionViewModelFactory> orderAdditionViewModelFactoryProvider;

  private DaggerOrderToRouteAdditionComponent(OrderAdditionModule orderAdditionModuleParam, LicenceComponent licenceComponentParam) {
    this.orderAdditionModule = orderAdditionModuleParam;
    initialize(orderAdditionModuleParam, licenceComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call goes back to the module with the one shared factory, so the result's
   * identity is up to the module.
   */
  private OrderAdditionViewModel orderAdditionViewModel() {
    return OrderAdditionModule_ProvideOrderAdditionViewModelFactory.provideOrderAdditionViewModel(orderAdditionModule, orderAdditionViewModelFactoryProvider.get());

  }

  /**
   * Builds the adapter from its own call to orderAdditionViewModel, so each injection creates the
   * adapter anew instead of reusing one.
   */
  private OrdersForAddToRouteAdapter ordersForAddToRouteAdapter() {
    return OrderAdditionModule_ProvideOrdersForAddToRouteAdapterFactory.provideOrdersForAddToRouteAdapter(orderAdditionModule, orderAdditionViewModel());

  }

  /**
   * Both repository providers must be assigned before the factory line, since the factory keeps
   * the references it is given when created.
   */
  private void initialize(final OrderAdditionModule orderAdditionModuleParam,
      final LicenceComponent licenceComponentParam) {

    this.provideOrderRepositoryProvider = new ProvideOrderRepositoryProvider(licenceComponentParam);

    this.provideRouteRepositoryProvider = new ProvideRouteRepositoryProvider(licenceComponentParam);

    // The first get creates the factory from both repositories; later gets return that same
    // factory, so every view model built here shares it.
    this.orderAdditionViewModelFactoryProvider = DoubleCheck.provider(OrderAdditionViewModelFactory_Factory.create(provideOrderRepositoryProvider, provideRouteRepositoryProvider));

  }

  @Override
  public void inject(OrdersForRouteFragment ordersForRouteFragment) {
    injectOrdersForRouteFragment(ordersForRouteFragment);

  }

  /**
   * The view model provide method runs twice per injection, once inside the adapter step and once
   * for the field. The adapter and the fragment hold the same view model only if the module
   * returns one instance.
   */
  private OrdersForRouteFragment injectOrdersForRouteFragment(OrdersForRouteFragment instance) {
    OrdersForRouteFragment_MembersInjector.injectAdapter(instance, ordersForAddToRouteAdapter());
    OrdersForRouteFragment_MembersInjector.injectViewModel(instance, orderAdditionViewModel());
    return instance;
  }

  public static final class Builder {
    private OrderAdditionModule orderAdditionModule;

    private LicenceComponent licenceComponent;

    private Builder() {
    }

    public Builder orderAdditionModule(OrderAdditionModule orderAdditionModule) {
      this.orderAdditionModule = Preconditions.checkNotNull(orderAdditionModule);
      return this;
    }

    public Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either part was never set; null arguments were already
     * refused by the setters.
     */
    public OrderToRouteAdditionComponent build() {
      Preconditions.checkBuilderRequirement(orderAdditionModule, OrderAdditionModule.class);
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerOrderToRouteAdditionComponent(orderAdditionModule, licenceComponent);
    }
  }

  private static final class ProvideRouteRepositoryProvider implements Provider<RouteRepository> {
    private final LicenceComponent licenceComponent;

    ProvideRouteRepositoryProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public RouteRepository get() {
      // A null route repository from the licence component becomes a NullPointerException here, at
      // first use by the factory.
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideRouteRepository());
    }
  }

  private static final class ProvideOrderRepositoryProvider implements Provider<OrderRepository> {
    private final LicenceComponent licenceComponent;

    ProvideOrderRepositoryProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public OrderRepository get() {
      // Same check for the order repository; both lookups happen together the first time the view
      // model factory is requested.
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideOrderRepository());
    }
  }
}
