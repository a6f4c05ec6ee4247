/*
 * Declares the component that injects OrdersMapFragment, taking repositories and settings from
 * LicenceComponent and branch data from BranchModule.
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.common.di.component.LicenceComponent;
import cz.belsator.gastro.driver.common.di.module.BranchModule;
import cz.belsator.gastro.driver.orders.ui.OrdersMapFragment;

import dagger.Component;

@OrdersScope
@Component(
        dependencies = LicenceComponent.class,
        modules = BranchModule.class)
public interface OrdersComponent {

    void inject(OrdersMapFragment ordersMapFragment);

}
