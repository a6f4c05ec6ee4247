/*
 * Declares the route-orders injection scope. It draws dependencies from RouteComponent, binds
 * RouteOrdersModule, and injects the queue and finished-orders fragments.
 */
package cz.belsator.gastro.driver.route.di;

import cz.belsator.gastro.driver.common.di.scope.RouteOrdersScope;
import cz.belsator.gastro.driver.presentation.ui.RouteQueueFragment;
import cz.belsator.gastro.driver.route.ui.RouteFinishedOrdersFragment;

import dagger.Component;

@RouteOrdersScope
@Component(dependencies = RouteComponent.class, modules = RouteOrdersModule.class)
public interface RouteOrdersQueueComponent {
    void inject(RouteQueueFragment fragment);

    void inject(RouteFinishedOrdersFragment fragment);
}
