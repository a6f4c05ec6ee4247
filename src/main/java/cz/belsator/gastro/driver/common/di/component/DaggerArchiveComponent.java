/*
 * Implements ArchiveComponent by chaining providers from the licence component's order repository,
 * through an ArchiveViewModelFactory and a view model, to a finished-order listener and finally an
 * OrdersFinishedAdapter. Every link except the repository is wrapped in DoubleCheck. Within one
 * component, the view model given to the fragment is therefore the same object the listener was
 * built from. A component must be built with both a FinishedOrderModule and a LicenceComponent.
 * inject then fills the ArchiveFragment's adapter and view model fields.
 */
package cz.belsator.gastro.driver.common.di.component;

import cz.belsator.gastro.driver.common.di.module.FinishedOrderModule;
import cz.belsator.gastro.driver.common.di.module.FinishedOrderModule_ProvideArchiveViewModelFactory;
import cz.belsator.gastro.driver.common.di.module.FinishedOrderModule_ProvideFinishedOrderListenerFactory;
import cz.belsator.gastro.driver.model.repository.OrderRepository;
import cz.belsator.gastro.driver.presentation.ui.ArchiveFragment;
import cz.belsator.gastro.driver.presentation.ui.ArchiveFragment_MembersInjector;
import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersFinishedAdapter;
import cz.belsator.gastro.driver.presentation.ui.adapter.OrdersFinishedAdapter_Factory;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModelFactory;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArchiveComponent implements ArchiveComponent {
  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private Provider<ArchiveViewModelFactory> archiveViewModelFactoryProvider;

  private Provider<ArchiveViewModel> provideArchiveViewModelProvider;

  private Provider<OrdersFinishedAdapter.FinishedOrderListener> provideFinishedOrderListenerProvider;

  private Provider<OrdersFinishedAdapter> ordersFinishedAdapterProvider;

  private final DaggerArchiveComponent archiveComponent = this;

  private DaggerArchiveComponent(
      FinishedOrderModule finishedOrderModuleParam, LicenceComponent licenceComponentParam) {

    initialize(finishedOrderModuleParam, licenceComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final FinishedOrderModule finishedOrderModuleParam,
      final LicenceComponent licenceComponentParam) {

    // Not cached here, so each get asks the licence component again; DaggerLicenceComponent serves
    // that request from its own cached provider.
    this.provideOrderRepositoryProvider = new OrderRepositoryProvider(licenceComponentParam);

    this.archiveViewModelFactoryProvider =
        DoubleCheck.provider(ArchiveViewModelFactory_Factory.create(provideOrderRepositoryProvider));

    this.provideArchiveViewModelProvider =
        DoubleCheck.provider(
            FinishedOrderModule_ProvideArchiveViewModelFactory.create(
                finishedOrderModuleParam, archiveViewModelFactoryProvider));

    // The listener is built from the cached view model provider, so it is given the same view
    // model instance that inject later places in the fragment.
    this.provideFinishedOrderListenerProvider =
        DoubleCheck.provider(
            FinishedOrderModule_ProvideFinishedOrderListenerFactory.create(
                finishedOrderModuleParam, provideArchiveViewModelProvider));

    this.ordersFinishedAdapterProvider =
        DoubleCheck.provider(
            OrdersFinishedAdapter_Factory.create(provideFinishedOrderListenerProvider));
  }

  @Override
  public void inject(ArchiveFragment archiveFragment) {
    injectArchiveFragment(archiveFragment);
  }

  /**
   * Asking for the adapter first creates the view model through the listener chain. The view model
   * lookup that follows then returns that already cached instance instead of building another.
   */
  private ArchiveFragment injectArchiveFragment(ArchiveFragment instance) {
    ArchiveFragment_MembersInjector.injectMAdapter(instance, ordersFinishedAdapterProvider.get());
    ArchiveFragment_MembersInjector.injectViewModel(instance, provideArchiveViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private FinishedOrderModule finishedOrderModule;

    private LicenceComponent licenceComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory, and a missing one throws IllegalStateException naming its class.
     */
    public ArchiveComponent build() {
      Preconditions.checkBuilderRequirement(finishedOrderModule, FinishedOrderModule.class);
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerArchiveComponent(finishedOrderModule, licenceComponent);
    }

    public Builder finishedOrderModule(FinishedOrderModule finishedOrderModule) {
      this.finishedOrderModule = Preconditions.checkNotNull(finishedOrderModule);
      return this;
    }

    public Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }
  }

  /**
   * Adapts the licence component's provision method to the Provider interface so it can be passed
   * into ArchiveViewModelFactory_Factory.
   */
  private static final class OrderRepositoryProvider implements Provider<OrderRepository> {
    private final LicenceComponent licenceComponent;

    OrderRepositoryProvider(LicenceComponent licenceComponent) {
      this.licenceComponent = licenceComponent;
    }

    @Override
    public OrderRepository get() {
      // Throws a NullPointerException if the licence component returns null, so a null repository
      // never reaches the view model factory.
      return Preconditions.checkNotNullFromComponent(licenceComponent.provideOrderRepository());
    }
  }
}
