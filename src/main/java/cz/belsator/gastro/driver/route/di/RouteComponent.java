/*
 * Besides injecting the fragment, the interface exposes context, preferences and the route view
 * model, which DaggerRouteOrdersQueueComponent reads from its parent.
 */
package cz.belsator.gastro.driver.route.di;

import android.content.Context;
import android.content.SharedPreferences;

import cz.belsator.gastro.driver.common.di.component.LicenceComponent;
import cz.belsator.gastro.driver.common.di.module.GoogleMapApiModule;
import cz.belsator.gastro.driver.common.di.scope.GoogleMapApiScope;
import cz.belsator.gastro.driver.common.di.scope.RouteScope;
import cz.belsator.gastro.driver.presentation.ui.RoutePagerFragment;
import cz.belsator.gastro.driver.route.viewmodel.RouteViewModel;

import dagger.Component;

/**
 * Component for injecting dependencies for {@link RoutePagerFragment}.
 */
@RouteScope
@GoogleMapApiScope
@Component(dependencies = LicenceComponent.class, modules = {RouteModule.class, GoogleMapApiModule.class})
public interface RouteComponent {

    void inject(RoutePagerFragment fragment);

    Context provideContext();

    SharedPreferences prefs();

    // RouteModule binds this under RouteScope, so one component returns the same instance each
    // time.
    RouteViewModel provideRouteViewModel();
}
