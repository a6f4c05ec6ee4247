/*
 * Wires the order detail screen from an order detail module and a licence component. Every
 * provider is set up once, at construction, and then fills the three fields of an order detail
 * fragment on each inject call. A database reference taken from the licence component feeds a view
 * model factory, which is cached for the life of this component, and so is the products adapter.
 * The view model is not cached here: it is produced at each injection by handing the cached
 * factory to the module. Instances come only from the builder, which rejects a missing module or
 * licence component before the constructor runs.
 */
package cz.belsator.gastro.driver.common.di.component;

import com.google.firebase.database.DatabaseReference;

import cz.belsator.gastro.driver.common.di.module.OrderDetailModule;
import cz.belsator.gastro.driver.common.di.module.OrderDetailModule_ProvideOrderDetailViewModelFactory;
import cz.belsator.gastro.driver.order.ui.OrderDetailFragment;
import cz.belsator.gastro.driver.order.ui.OrderDetailFragment_MembersInjector;
import cz.belsator.gastro.driver.order.ui.adapter.ProductsRecyclerViewAdapter;
import cz.belsator.gastro.driver.order.ui.adapter.ProductsRecyclerViewAdapter_Factory;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModel;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModelFactory;
import cz.belsator.gastro.driver.order.viewmodel.OrderDetailViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  /**
   * Kept as a field because the module is needed again at every injection to build the view model,
   * not only inside initialize.
   */
  private final OrderDetailModule orderDetailModule;

  private final DaggerOrderDetailComponent orderDetailComponent = this;

  /**
   * Not cached itself, so each get asks the licence component again; its only consumer is the
   * cached factory below, so in practice it is read once per component.
   */
  private Provider<DatabaseReference> provideDatabaseReferenceProvider;

  private Provider<OrderDetailViewModelFactory> orderDetailViewModelFactoryProvider;

  private Provider<ProductsRecyclerViewAdapter> productsRecyclerViewAdapterProvider;

  private DaggerOrderDetailComponent(OrderDetailModule orderDetailModuleParam, LicenceComponent licenceComponentParam) {
    this.orderDetailModule = orderDetailModuleParam;
    initialize(orderDetailModuleParam, licenceComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's provide method on every call and hands it the single cached factory;
   * whether the same view model comes back each time depends on the module.
   */
  private OrderDetailViewModel orderDetailViewModel() {
    return OrderDetailModule_ProvideOrderDetailViewModelFactory.provideOrderDetailViewModel(orderDetailModule, orderDetailViewModelFactoryProvider.get());

  }

  /**
   * Order matters: each provider field must be assigned before it is passed to a later factory,
   * because the factory keeps the reference it receives at that moment.
   */
  private void initialize(final OrderDetailModule orderDetailModuleParam, final LicenceComponent licenceComponentParam) {

    this.provideDatabaseReferenceProvider = new ProvideDatabaseReferenceProvider(licenceComponentParam);

    // DoubleCheck builds the factory on the first get and returns that same object on every later
    // get, so the injected factory field and the view model share one factory.
    this.orderDetailViewModelFactoryProvider = DoubleCheck.provider(OrderDetailViewModelFactory_Factory.create(provideDatabaseReferenceProvider));

    // Cached the same way, so every fragment injected by this component receives one shared
    // adapter instance.
    this.productsRecyclerViewAdapterProvider = DoubleCheck.provider(ProductsRecyclerViewAdapter_Factory.create());

  }

  @Override
  public void inject(OrderDetailFragment orderDetailFragment) {
    injectOrderDetailFragment(orderDetailFragment);

  }

  /**
   * The view model step calls get on the factory provider again, which returns the same instance
   * already injected on the line above.
   */
  private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
    OrderDetailFragment_MembersInjector.injectViewModelFactory(instance, orderDetailViewModelFactoryProvider.get());
    OrderDetailFragment_MembersInjector.injectViewModel(instance, orderDetailViewModel());
    OrderDetailFragment_MembersInjector.injectAdapter(instance, productsRecyclerViewAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private LicenceComponent licenceComponent;

    private Builder() {
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters already reject
     * null, so both parts are non-null past this point.
     */
    public OrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(orderDetailModule, OrderDetailModule.class);
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerOrderDetailComponent(orderDetailModule, licenceComponent);
    }
  }

  private static final class ProvideDatabaseReferenceProvider implements Provider<DatabaseReference> {
    private final LicenceComponent licenceComponent;

    ProvideDatabaseReferenceProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public DatabaseReference get() {
      // Throws NullPointerException if the licence component returns null, so a missing database
      // reference fails where it is first requested.
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideDatabaseReference());
    }
  }
}
