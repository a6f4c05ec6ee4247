/*
 * Declares the dependency-injection component tree for the driver app. SingletonC is the root, and
 * a builder module in a component's modules makes the named subcomponent its child: SingletonC →
 * ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, with ViewC under ActivityC,
 * ViewModelC under ActivityRetainedC and ServiceC under SingletonC. Each child's Builder is bound
 * to a Hilt builder interface, so Hilt's component managers can create children without naming
 * these classes. Components implement the `_GeneratedInjector` interfaces of the Android classes
 * they inject, plus entry points the managers use to reach builders and view-model factories. A
 * binding in a parent is visible to all of its descendants.
 */
package cz.belsator.gastro.driver;

import cz.belsator.gastro.driver.common.services.AdapteeMessagingService_GeneratedInjector;
import cz.belsator.gastro.driver.di.ApplicationModule;
import cz.belsator.gastro.driver.di.BranchModule;
import cz.belsator.gastro.driver.di.GoogleMapApiModule;
import cz.belsator.gastro.driver.di.LicenceModule;
import cz.belsator.gastro.driver.di.MapOrderDetailModule;
import cz.belsator.gastro.driver.di.NetworkModule;
import cz.belsator.gastro.driver.di.UserModule;
import cz.belsator.gastro.driver.orders.ui.MapOrderDetailBottomSheet_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.ArchiveFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.DriverLoginFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.LicenceVerificationFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.OrderDetailFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.OrdersForRouteFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.OrdersListFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.OrdersMapFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.RouteQueueFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.SettingsFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.ToolbarFragment_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.ui.dialog.PaymentTypesChangerDialog_GeneratedInjector;
import cz.belsator.gastro.driver.presentation.viewmodel.ArchiveViewModel_HiltModules;
import cz.belsator.gastro.driver.presentation.viewmodel.LicenceViewModel_HiltModules;
import cz.belsator.gastro.driver.presentation.viewmodel.LoginViewModel_HiltModules;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderAdditionViewModel_HiltModules;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderDetailViewModel_HiltModules;
import cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel_HiltModules;
import cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel_HiltModules;
import cz.belsator.gastro.driver.presentation.viewmodel.PaymentTypesViewModel_HiltModules;
import cz.belsator.gastro.driver.presentation.viewmodel.ToolbarViewModel_HiltModules;
import cz.belsator.gastro.driver.route.LocationService_GeneratedInjector;
import cz.belsator.gastro.driver.route.ui.RouteFinishedOrdersFragment_GeneratedInjector;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class DriverApplication_HiltComponents {
  /**
   * Only a holder for the nested component types; the private constructor keeps it from being
   * instantiated.
   */
  private DriverApplication_HiltComponents() {}

  /**
   * Declaring ServiceC as a subcomponent here, with this module installed in SingletonC, makes
   * ServiceC a child of the singleton component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the library type ServiceComponentBuilder, the type that
     * SingletonC's ServiceComponentBuilderEntryPoint hands out for service injection.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the activity-retained component is created from the
   * application-wide one.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets code that only knows ActivityRetainedComponentBuilder obtain this app's
     * ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created from a retained component and can
   * use its bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes view-model components siblings of ActivityC rather
   * than its children, so view models cannot reach activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views get a component below the activity with no access to fragment
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is built from the hosting activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views inside fragments get a component that sees both fragment and
   * activity bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          GoogleMapApiModule.class,
          LicenceModule.class,
          MapOrderDetailModule.class,
          UserModule.class,
          BranchModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          NetworkModule.class,
          ApplicationModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DriverApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that outlives configuration changes of an activity. Each KeyModule registers one
   * view-model class as injectable. Both this list and the BindsModule list in ViewModelC name the
   * same ten view models, so HiltViewModelFactory can find a provider for every key it accepts.
   */
  @Subcomponent(
      modules = {
          RouteViewModel_HiltModules.KeyModule.class,
          ArchiveViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          PaymentTypesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelCBuilderModule.class,
          ToolbarViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          LicenceViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderAdditionViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's retained component manager obtains this builder through SingletonC's entry point to
    // create the component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. The view-model factory modules and entry points let MainActivity's
   * default ViewModelProvider.Factory route the view models keyed in ActivityRetainedC through
   * HiltViewModelFactory. The fragment and view builder entry points let child components be
   * created from the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built by ActivityComponentManager through the ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component created for each view-model instance; each BindsModule puts one view model's
   * provider into the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          ArchiveViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LicenceViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          OrderAdditionViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          PaymentTypesViewModel_HiltModules.BindsModule.class,
          RouteViewModel_HiltModules.BindsModule.class,
          ToolbarViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so views see only what ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Each `_GeneratedInjector` interface here is how the matching fragment
   * or dialog gets field-injected, so an injected fragment has to be listed here.
   * FragmentEntryPoint supplies the default view-model factory to fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements MapOrderDetailBottomSheet_GeneratedInjector,
      ArchiveFragment_GeneratedInjector,
      DriverLoginFragment_GeneratedInjector,
      LicenceVerificationFragment_GeneratedInjector,
      OrderDetailFragment_GeneratedInjector,
      OrdersForRouteFragment_GeneratedInjector,
      OrdersListFragment_GeneratedInjector,
      OrdersMapFragment_GeneratedInjector,
      RoutePagerFragment_GeneratedInjector,
      RouteQueueFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ToolbarFragment_GeneratedInjector,
      PaymentTypesChangerDialog_GeneratedInjector,
      RouteFinishedOrdersFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Created through FragmentComponentManager using ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Like ViewC but placed under FragmentC, so it can also use fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that injects the messaging and location services; with no modules of its
   * own it sees only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements AdapteeMessagingService_GeneratedInjector,
      LocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained by ServiceComponentManager through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
