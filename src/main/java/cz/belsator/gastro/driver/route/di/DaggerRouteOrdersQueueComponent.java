/*
 * Dagger component that injects the route queue and finished-orders fragments, taking its inputs
 * from a parent RouteComponent. It wraps the parent's context, view model and preferences as
 * providers, then chains cached bindings from RouteOrdersModule: the delivering-order and route
 * managers feed the queue adapter, that adapter feeds the ItemTouchHelper, and a finished-order
 * listener feeds the finished adapter. Because these bindings are memoised per component, repeated
 * injections from one instance receive the same adapter and helper objects. Only RouteComponent is
 * required by the builder; the module is created when absent.
 */
package cz.belsator.gastro.driver.route.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.ItemTouchHelper;

import cz.belsator.gastro.driver.presentation.ui.RouteQueueFragment;
import cz.belsator.gastro.driver.presentation.ui.RouteQueueFragment_MembersInjector;
import cz.belsator.gastro.driver.route.ui.RouteFinishedOrdersFragment;
import cz.belsator.gastro.driver.route.ui.RouteFinishedOrdersFragment_MembersInjector;
import cz.belsator.gastro.driver.route.ui.adapter.OrdersFinishedAdapter;
import cz.belsator.gastro.driver.route.ui.adapter.OrdersQueueAdapter;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRouteOrdersQueueComponent implements RouteOrdersQueueComponent {
  private final RouteComponent routeComponent;

  private final DaggerRouteOrdersQueueComponent routeOrdersQueueComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<RouteViewModel> provideRouteViewModelProvider;

  private Provider<SharedPreferences> prefsProvider;

  private Provider<OrdersQueueAdapter.DeliveringOrderManager> provideDeliveringOrderManagerProvider;

  private Provider<OrdersQueueAdapter.RouteManager> provideRouteManagerProvider;

  private Provider<OrdersQueueAdapter> provideQueueAdapterProvider;

  private Provider<OrdersFinishedAdapter.FinishedOrderListener> provideFinishedOrderListenerProvider;

  private Provider<ItemTouchHelper> provideTouchHelperProvider;

  private Provider<OrdersFinishedAdapter> provideOrdersFinishedAdapterProvider;

  private DaggerRouteOrdersQueueComponent(RouteOrdersModule routeOrdersModuleParam,
      RouteComponent routeComponent) {
    this.routeComponent = routeComponent;

    initialize(routeOrdersModuleParam, routeComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RouteOrdersModule routeOrdersModuleParam,
      final RouteComponent routeComponent) {
    // These three adapters call the parent on every get and add only a null check; they cache
    // nothing themselves.
    this.provideContextProvider = new RouteComponentContextProvider(routeComponent);
    this.provideRouteViewModelProvider = new RouteComponentRouteViewModelProvider(routeComponent);
    this.prefsProvider = new RouteComponentPrefsProvider(routeComponent);
    // Order matters: each DoubleCheck binding is created after the providers it reads, for example
    // the queue adapter needs both manager providers assigned above it.
    this.provideDeliveringOrderManagerProvider = DoubleCheck.provider(RouteOrdersModule_ProvideDeliveringOrderManagerFactory.create(routeOrdersModuleParam, provideContextProvider, provideRouteViewModelProvider, prefsProvider));
    this.provideRouteManagerProvider = DoubleCheck.provider(RouteOrdersModule_ProvideRouteManagerFactory.create(routeOrdersModuleParam, provideRouteViewModelProvider));
    this.provideQueueAdapterProvider = DoubleCheck.provider(RouteOrdersModule_ProvideQueueAdapterFactory.create(routeOrdersModuleParam, provideDeliveringOrderManagerProvider, provideRouteManagerProvider));
    // The touch helper's factory receives the memoised queue adapter provider, so any adapter it
    // asks for is the same instance later injected into RouteQueueFragment.
    this.provideTouchHelperProvider = DoubleCheck.provider(RouteOrdersModule_ProvideTouchHelperFactory.create(routeOrdersModuleParam, provideQueueAdapterProvider));
    // The finished-order chain depends only on the route view model provider and is independent of
    // the queue chain.
    this.provideFinishedOrderListenerProvider = DoubleCheck.provider(RouteOrdersModule_ProvideFinishedOrderListenerFactory.create(routeOrdersModuleParam, provideRouteViewModelProvider));
    this.provideOrdersFinishedAdapterProvider = DoubleCheck.provider(RouteOrdersModule_ProvideOrdersFinishedAdapterFactory.create(routeOrdersModuleParam, provideFinishedOrderListenerProvider));
  }

  @Override
  public void inject(RouteQueueFragment routeQueueFragment) {
    injectRouteQueueFragment(routeQueueFragment);
  }

  @Override
  public void inject(RouteFinishedOrdersFragment routeFinishedOrdersFragment) {
    injectRouteFinishedOrdersFragment(routeFinishedOrdersFragment);
  }

  private RouteQueueFragment injectRouteQueueFragment(RouteQueueFragment instance) {
    // The helper is resolved first, which also creates the queue adapter and its managers; the
    // adapter call on the next line then returns that cached instance.
    RouteQueueFragment_MembersInjector.injectMItemTouchHelper(instance, provideTouchHelperProvider.get());
    RouteQueueFragment_MembersInjector.injectMAdapter(instance, provideQueueAdapterProvider.get());
    // The view model comes from the parent directly, not through provideRouteViewModelProvider,
    // with the same null check.
    RouteQueueFragment_MembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(routeComponent.provideRouteViewModel()));
    return instance;
  }

  private RouteFinishedOrdersFragment injectRouteFinishedOrdersFragment(RouteFinishedOrdersFragment instance) {
    RouteFinishedOrdersFragment_MembersInjector.injectFinishedAdapter(instance, provideOrdersFinishedAdapterProvider.get());
    // Same direct parent lookup as for the queue fragment.
    RouteFinishedOrdersFragment_MembersInjector.injectRouteModel(instance, Preconditions.checkNotNullFromComponent(routeComponent.provideRouteViewModel()));
    return instance;
  }

  public static final class Builder {
    private RouteOrdersModule routeOrdersModule;

    private RouteComponent routeComponent;

    private Builder() {
    }

    public Builder routeOrdersModule(RouteOrdersModule routeOrdersModule) {
      this.routeOrdersModule = Preconditions.checkNotNull(routeOrdersModule);
      return this;
    }

    public Builder routeComponent(RouteComponent routeComponent) {
      this.routeComponent = Preconditions.checkNotNull(routeComponent);
      return this;
    }

    /**
     * RouteOrdersModule has a no-argument constructor, so build creates one when none was given;
     * only a missing RouteComponent throws IllegalStateException.
     */
    public RouteOrdersQueueComponent build() {
      if (routeOrdersModule == null) {
        this.routeOrdersModule = new RouteOrdersModule();
      }
      Preconditions.checkBuilderRequirement(routeComponent, RouteComponent.class);
      return new DaggerRouteOrdersQueueComponent(routeOrdersModule, routeComponent);
    }
  }

  /**
   * Forwards get to the parent's matching method and throws NullPointerException when the parent
   * returns null; the two adapters below work the same way.
   */
  private static final class RouteComponentContextProvider implements Provider<Context> {
    private final RouteComponent routeComponent;

    RouteComponentContextProvider(RouteComponent routeComponent) {
      this.routeComponent = routeComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(routeComponent.provideContext());
    }
  }

  private static final class RouteComponentRouteViewModelProvider implements Provider<RouteViewModel> {
    private final RouteComponent routeComponent;

    RouteComponentRouteViewModelProvider(RouteComponent routeComponent) {
      this.routeComponent = routeComponent;
    }

    @Override
    public RouteViewModel get() {
      return Preconditions.checkNotNullFromComponent(routeComponent.provideRouteViewModel());
    }
  }

  private static final class RouteComponentPrefsProvider implements Provider<SharedPreferences> {
    private final RouteComponent routeComponent;

    RouteComponentPrefsProvider(RouteComponent routeComponent) {
      this.routeComponent = routeComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(routeComponent.prefs());
    }
  }
}
