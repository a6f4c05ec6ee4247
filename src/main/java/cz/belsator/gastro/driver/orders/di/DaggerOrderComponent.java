/*
 * Builds the object graph for the map order detail bottom sheet. The builder collects a
 * MapOrderDetailModule, a LicenceComponent and one DriveOrder, and the constructor wires them into
 * providers that inject a view binding and an OrderViewModel into the sheet. The order repository
 * is fetched from the LicenceComponent on demand, while the DriveOrder is bound as a fixed
 * instance; both feed OrderViewModelFactory, which in turn feeds the module's view model method.
 * The binding, factory and view model providers are wrapped in DoubleCheck, so each component
 * instance creates each of them at most once and reuses it on later injections.
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.common.di.component.LicenceComponent;
import cz.belsator.gastro.driver.databinding.MapInfoViewBinding;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.orders.ui.MapOrderDetailBottomSheet;
import cz.belsator.gastro.driver.orders.ui.MapOrderDetailBottomSheet_MembersInjector;
import cz.belsator.gastro.driver.orders.viewmodel.OrderViewModel;
import cz.belsator.gastro.driver.orders.viewmodel.OrderViewModelFactory;
import cz.belsator.gastro.driver.orders.viewmodel.OrderViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  private final DaggerOrderComponent orderComponent = this;

  private Provider<OrderViewModelFactory> orderViewModelFactoryProvider;

  /**
   * Wraps the DriveOrder given to the builder, so every get() returns that same object rather than
   * a copy or a new one.
   */
  private Provider<DriveOrder> driveOrderProvider;

  private Provider<OrderViewModel> provideOrdersViewModelProvider;

  private Provider<MapInfoViewBinding> provideMapInfoViewBindingProvider;

  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private DaggerOrderComponent(
      MapOrderDetailModule mapOrderDetailModuleParam,
      LicenceComponent licenceComponentParam,
      DriveOrder driveOrderParam) {
    initialize(mapOrderDetailModuleParam, licenceComponentParam, driveOrderParam);
  }

  public static OrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each factory keeps the Provider reference it is given, so a
   * provider must be assigned before it is passed on. For example, orderViewModelFactoryProvider
   * needs the repository and DriveOrder providers already set, or it would hold null and fail on
   * its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final MapOrderDetailModule mapOrderDetailModuleParam,
      final LicenceComponent licenceComponentParam,
      final DriveOrder driveOrderParam) {
    this.provideMapInfoViewBindingProvider =
        DoubleCheck.provider(
            MapOrderDetailModule_ProvideMapInfoViewBindingFactory.create(
                mapOrderDetailModuleParam));
    // This provider is not wrapped in DoubleCheck, so each get() asks the LicenceComponent again.
    this.provideOrderRepositoryProvider =
        new LicenceComponentOrderRepositoryProvider(licenceComponentParam);
    this.driveOrderProvider = InstanceFactory.create(driveOrderParam);
    this.orderViewModelFactoryProvider =
        DoubleCheck.provider(
            OrderViewModelFactory_Factory.create(
                provideOrderRepositoryProvider, driveOrderProvider));
    // DoubleCheck means the ViewModelProvider lookup runs only once per component, and later get()
    // calls return that first OrderViewModel without consulting ViewModelProvider again.
    this.provideOrdersViewModelProvider =
        DoubleCheck.provider(
            MapOrderDetailModule_ProvideOrdersViewModelFactory.create(
                mapOrderDetailModuleParam, orderViewModelFactoryProvider));
  }

  @Override
  public void inject(MapOrderDetailBottomSheet mapOrderDetailBottomSheet) {
    injectMapOrderDetailBottomSheet(mapOrderDetailBottomSheet);
  }

  /**
   * The binding is set before the view model. The first call creates both through their
   * DoubleCheck providers, and injecting a second sheet through the same component hands it the
   * same binding and view model instances.
   */
  private MapOrderDetailBottomSheet injectMapOrderDetailBottomSheet(
      MapOrderDetailBottomSheet instance) {
    MapOrderDetailBottomSheet_MembersInjector.injectBinding(
        instance, provideMapInfoViewBindingProvider.get());
    MapOrderDetailBottomSheet_MembersInjector.injectViewModel(
        instance, provideOrdersViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements OrderComponent.Builder {
    private MapOrderDetailModule mapOrderDetailModule;

    private LicenceComponent licenceComponent;

    private DriveOrder driveOrder;

    /**
     * Each setter rejects null at once with a NullPointerException rather than waiting for
     * build().
     */
    @Override
    public DaggerOrderComponent.Builder mapOrderModule(MapOrderDetailModule mapOrderModule) {
      this.mapOrderDetailModule = Preconditions.checkNotNull(mapOrderModule);
      return this;
    }

    @Override
    public DaggerOrderComponent.Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

    @Override
    public DaggerOrderComponent.Builder driveOrder(DriveOrder driveOrder) {
      this.driveOrder = Preconditions.checkNotNull(driveOrder);
      return this;
    }

    /**
     * All three inputs are required. If any one is missing, checkBuilderRequirement throws
     * IllegalStateException before any provider is built.
     */
    @Override
    public OrderComponent build() {
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      Preconditions.checkBuilderRequirement(driveOrder, DriveOrder.class);
      Preconditions.checkBuilderRequirement(mapOrderDetailModule, MapOrderDetailModule.class);
      return new DaggerOrderComponent(mapOrderDetailModule, licenceComponent, driveOrder);
    }
  }

  /**
   * Adapts LicenceComponent.provideOrderRepository to a Provider so it can be passed to
   * OrderViewModelFactory_Factory. The repository is fetched on every get(), and a null return
   * fails with NullPointerException.
   */
  private static final class LicenceComponentOrderRepositoryProvider
      implements Provider<OrderRepository> {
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
