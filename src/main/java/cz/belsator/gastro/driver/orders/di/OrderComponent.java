/*
 * Declares the component for one order's detail view. It depends on LicenceComponent for
 * repositories, uses MapOrderDetailModule, and takes the DriveOrder as a bound instance so any
 * binding in the graph can request it directly. The builder must receive all three before build().
 */
package cz.belsator.gastro.driver.orders.di;

import cz.belsator.gastro.driver.common.di.component.LicenceComponent;
import cz.belsator.gastro.driver.model.domain.DriveOrder;
import cz.belsator.gastro.driver.orders.ui.MapOrderDetailBottomSheet;

import dagger.BindsInstance;
import dagger.Component;

@OrdersScope
@Component(
        dependencies = LicenceComponent.class,
        modules = MapOrderDetailModule.class)
public interface OrderComponent {

    void inject(MapOrderDetailBottomSheet mapOrderDetailBottomSheet);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder driveOrder(DriveOrder driveOrder);

        Builder mapOrderModule(MapOrderDetailModule mapOrderDetailModule);

        Builder licenceComponent(LicenceComponent licenceComponent);

        OrderComponent build();

    }
}
