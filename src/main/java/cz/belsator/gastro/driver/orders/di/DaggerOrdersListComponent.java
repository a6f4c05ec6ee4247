/*
 * Wires OrdersListFragment with a list adapter, an ItemTouchHelper, a view binding and a view
 * model factory. The adapter, the helper and the binding come from OrdersListModule through
 * DoubleCheck providers, so each component instance makes them only once, and the helper is built
 * around that same cached adapter. The view model factory is not cached: it is rebuilt from the
 * LicenceComponent's repositories on every injection.
 */
package cz.belsator.gastro.driver.orders.di;

import androidx.recyclerview.widget.ItemTouchHelper;

import cz.belsator.gastro.driver.common.di.component.LicenceComponent;
import cz.belsator.gastro.driver.databinding.FragmentGastroOrdersBinding;
import cz.belsator.gastro.driver.orders.ui.OrdersListAdapter;
import cz.belsator.gastro.driver.orders.ui.OrdersListFragment;
import cz.belsator.gastro.driver.orders.ui.OrdersListFragment_MembersInjector;
import cz.belsator.gastro.driver.orders.viewmodel.OrdersViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrdersListComponent implements OrdersListComponent {
  private Provider<OrdersListAdapter> provideOrdersListAdapterProvider;

  private Provider<ItemTouchHelper> provideItemTouchHelperProvider;

  private Provider<FragmentGastroOrdersBinding> provideFragmentGastroOrdersBindingProvider;

  /**
   * Used by ordersViewModelFactory, which reads the repositories from it at injection time rather
   * than during construction.
   */
  private final LicenceComponent licenceComponent;

  private final DaggerOrdersListComponent ordersListComponent = this;

  private DaggerOrdersListComponent(OrdersListModule ordersListModuleParam, LicenceComponent licenceComponentParam) {
    this.licenceComponent = licenceComponentParam;
    initialize(ordersListModuleParam, licenceComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private OrdersViewModelFactory ordersViewModelFactory() {
    return new OrdersViewModelFactory(Preconditions.checkNotNullFromComponent(licenceComponent.provideOrderRepository()), Preconditions.checkNotNullFromComponent(licenceComponent.provideRouteRepository()), Preconditions.checkNotNullFromComponent(licenceComponent.provideCarRepository()));
  }

  /**
   * The adapter provider must exist before the touch helper factory is created, because that
   * factory keeps the provider and calls get() on it later. Swapping the first two assignments
   * would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OrdersListModule ordersListModuleParam, final LicenceComponent licenceComponentParam) {
    this.provideOrdersListAdapterProvider = DoubleCheck.provider(OrdersListModule_ProvideOrdersListAdapterFactory.create(ordersListModuleParam));
    // Because the adapter provider is wrapped in DoubleCheck, the helper's callback wraps the same
    // OrdersListAdapter that is later injected into the fragment.
    this.provideItemTouchHelperProvider = DoubleCheck.provider(OrdersListModule_ProvideItemTouchHelperFactory.create(ordersListModuleParam, provideOrdersListAdapterProvider));
    this.provideFragmentGastroOrdersBindingProvider = DoubleCheck.provider(OrdersListModule_ProvideFragmentGastroOrdersBindingFactory.create(ordersListModuleParam));
  }

  @Override
  public void inject(OrdersListFragment ordersListFragment) {
    injectOrdersListFragment(ordersListFragment);
  }

  /**
   * The helper is fetched first, which also creates and caches the adapter. The adapter injection
   * further down then receives that same instance.
   */
  private OrdersListFragment injectOrdersListFragment(OrdersListFragment instance) {
    OrdersListFragment_MembersInjector.injectItemTouchHelper(instance, provideItemTouchHelperProvider.get());
    OrdersListFragment_MembersInjector.injectBinding(instance, provideFragmentGastroOrdersBindingProvider.get());
    OrdersListFragment_MembersInjector.injectAdapter(instance, provideOrdersListAdapterProvider.get());
    OrdersListFragment_MembersInjector.injectViewModelFactory(instance, ordersViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private OrdersListModule ordersListModule;

    private LicenceComponent licenceComponent;

    private Builder() {
    }

	public Builder ordersListModule(OrdersListModule ordersListModule) {
      this.ordersListModule = Preconditions.checkNotNull(ordersListModule);
      return this;
    }

	public Builder licenceComponent(LicenceComponent licenceComponent) {
      this.licenceComponent = Preconditions.checkNotNull(licenceComponent);
      return this;
    }

	/**
	 * Both inputs are required; a missing one makes build() throw IllegalStateException. Unlike
	 * the orders map builder, this builder creates no default module.
	 */
	public OrdersListComponent build() {
      Preconditions.checkBuilderRequirement(ordersListModule, OrdersListModule.class);
      Preconditions.checkBuilderRequirement(licenceComponent, LicenceComponent.class);
      return new DaggerOrdersListComponent(ordersListModule, licenceComponent);
    }
  }
}
