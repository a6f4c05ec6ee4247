/*
 * Declares the component that injects OrdersListFragment under OrdersListScope, so scoped list
 * objects last as long as one component instance.
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.common.di.component.LicenceComponent;
import cz.belsator.gastro.driver.orders.ui.OrdersListFragment;

import dagger.Component;

@OrdersListScope
@Component(
        dependencies = LicenceComponent.class,
        modules = OrdersListModule.class)
public interface OrdersListComponent {

    void inject(OrdersListFragment ordersListFragment);

}
