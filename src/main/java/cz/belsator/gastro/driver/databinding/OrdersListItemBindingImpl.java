/*
 * Fills one orders-list row from a DriveOrder using the same dirty-bit cycle as the finished-order
 * row. setDriveOrder stores the order and raises bit 0x1, invalidateAll raises 0x2, and
 * executeBindings snapshots and clears the bits under the object's lock before pushing values to
 * the views. This row also ticks the route checkbox from chosenForRoute and colours a strip by
 * whether driverId is non-zero. It shows the order state only when one is present. All view writes
 * sit in one block guarded by mask 0x3, so a pass refreshes either every view or none.
 */
package cz.belsator.gastro.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.utils.Utils;

public class OrdersListItemBindingImpl extends OrdersListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 14);
        sViewsWithIds.put(R.id.orderDayNumber, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.dragIcon, 17);
        sViewsWithIds.put(R.id.bullet, 18);
    }
    /**
     * Root layout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Plain view at slot 1 whose background turns greenLight when driverId is non-zero and white
     * otherwise.
     */
    @NonNull
    private final View mboundView1;
    /**
     * Text view at slot 2 showing the last three characters of the order code.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Text view at slot 3 filled by printDeliveryTime from the whole order.
     */
    @NonNull
    private final TextView mboundView3;

    public OrdersListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates all 19 slots under root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrdersListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order. For example, slot 10 is
        // the checkbox, and a wrong index would fail the cast or wire a different view.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (MaterialCheckBox) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[17]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[14]
            );
        // Clears the layout tags of every bound view, including the four held only by this class,
        // before the root is tagged with this binding.
        this.address.setTag(null);
        this.chckChosenForRoute.setTag(null);
        this.countdown.setTag(null);
        this.djServiceFee.setTag(null);
        this.djServiceFeeLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.orderState.setTag(null);
        this.paymentType.setTag(null);
        this.price.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        // Raises bit 0x2 and schedules the first pass, so defaults appear even before any order is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial flags, and bit 0x2 alone still passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false and leave the row unchanged.
        if (1 == variableId) {
            setDriveOrder((cz.belsator.gastro.driver.model.domain.DriveOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDriveOrder(@Nullable cz.belsator.gastro.driver.model.domain.DriveOrder DriveOrder) {
        // Storing the order before raising the bit ensures the scheduled pass reads the new order.
        this.mDriveOrder = DriveOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // raises a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean doubleGtDriveOrderDameJidloServiceFee0 = false;
        // True when the order has a state; it controls whether orderState is visible.
        boolean driveOrderOrderStateNotNull = false;
        java.lang.String customerName = null;
        cz.belsator.gastro.driver.model.domain.DriveOrder driveOrder = mDriveOrder;
        // True when driverId is non-zero; it picks the strip colour for mboundView1.
        boolean driveOrderDriverIdInt0 = false;
        java.util.Date driveOrderDeliveryTime = null;
        int driveOrderDriverId = 0;
        java.lang.String stringPlusStringDriveOrderDameJidloServiceFee = null;
        java.lang.String driveOrderPriceHumanReadable = null;
        java.lang.String driveOrderCode = null;
        java.lang.String driveOrderCodeLastThree = null;
        java.lang.String driveOrderPaymentType = null;
        java.lang.String driveOrderOrderState = null;
        // Second read of orderState, used only for the null test that sets visibility.
        java.lang.String driveOrderOrderState1 = null;
        java.lang.String driveOrderCustomerAddress = null;
        int mboundView1DriverIdInt0ColorGreenLightAndroidColorWhite = 0;
        boolean driveOrderChosenForRoute = false;
        double driveOrderDameJidloServiceFee = 0.0;
        java.util.Date driveOrderDeliveryTimeUntil = null;
        boolean driveOrderDeliveryTimeUntilNull = false;
        java.util.Date countdownTime = null;
        cz.belsator.gastro.driver.model.domain.Customer driveOrderCustomer = null;
        java.lang.String sourceDriveOrderSource = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null order every local stays at its default: not chosen, driverId 0, fee 0.0,
            // and strings and dates null.
            if (driveOrder != null) {
                // read driveOrder.chosenForRoute
                driveOrderChosenForRoute = driveOrder.isChosenForRoute();
                // read driveOrder.paymentType
                driveOrderPaymentType = driveOrder.getPaymentType();
                // read driveOrder.customer
                driveOrderCustomer = driveOrder.getCustomer();
                // read driveOrder.customerAddress
                driveOrderCustomerAddress = driveOrder.getCustomerAddress();
                // read driveOrder.priceHumanReadable()
                driveOrderPriceHumanReadable = driveOrder.priceHumanReadable();
                // read driveOrder.driverId
                driveOrderDriverId = driveOrder.getDriverId();
                // read driveOrder.code
                driveOrderCode = driveOrder.getCode();
                // read driveOrder.orderState
                driveOrderOrderState = driveOrder.getOrderState();
                // read driveOrder.orderState
                driveOrderOrderState1 = driveOrder.getOrderState();
                // read driveOrder.dameJidloServiceFee
                driveOrderDameJidloServiceFee = driveOrder.getDameJidloServiceFee();
                // read driveOrder.deliveryTimeUntil
                driveOrderDeliveryTimeUntil = driveOrder.getDeliveryTimeUntil();
                // read driveOrder.source
                sourceDriveOrderSource = driveOrder.getSource();
            }


                // read (driveOrder.customer != null) ? (driveOrder.customer.mName) : (null)
            customerName = (driveOrderCustomer != null) ? (driveOrderCustomer.mName) : (java.lang.String)(null);
                // read (driverId != 0)
            driveOrderDriverIdInt0 = (driveOrderDriverId) != (0);
                // read (orderState != null)
            driveOrderOrderStateNotNull = (driveOrderOrderState1) != (null);
                // read (driveOrder.dameJidloServiceFee) > (0.0)
            doubleGtDriveOrderDameJidloServiceFee0 = (driveOrderDameJidloServiceFee) > (0.0);
                // read "+" + Utils.priceFormatByCurrency(driveOrder.dameJidloServiceFee, "CZK")
            stringPlusStringDriveOrderDameJidloServiceFee = "+" + Utils.priceFormatByCurrency(driveOrderDameJidloServiceFee, "CZK");
                // read (driveOrder.deliveryTimeUntil) == (null)
            driveOrderDeliveryTimeUntilNull = (driveOrderDeliveryTimeUntil) == (null);

            // Bit 0x20 marks a non-zero driverId and 0x10 a zero one. These branch bits stay in
            // the local copy for this pass only.
            if((dirtyFlags & 0x3L) != 0) {
                if(driveOrderDriverIdInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null deliveryTimeUntil sets bit 0x8, which gates the deliveryTime read below.
                if(driveOrderDeliveryTimeUntilNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (driverId != 0) ? (@color/greenLight) : (@android:color/white)
            mboundView1DriverIdInt0ColorGreenLightAndroidColorWhite = getColorFromResource(mboundView1, (driveOrderDriverIdInt0) ? (cz.belsator.gastro.driver.R.color.greenLight) : (android.R.color.white));
                // last three characters of the order code
            driveOrderCodeLastThree = (driveOrderCode != null) ? driveOrderCode.substring(Math.max(0, driveOrderCode.length() - 3)) : null;
        }
        // deliveryTime is fetched only as the countdown fallback. With deliveryTimeUntil null and
        // deliveryTime set, the countdown shows deliveryTime. With deliveryTimeUntil set,
        // deliveryTime is never read.
        if ((dirtyFlags & 0x8L) != 0) {

            if (driveOrder != null) {
                // read driveOrder.deliveryTime
                driveOrderDeliveryTime = driveOrder.getDeliveryTime();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (driveOrder.deliveryTimeUntil == null) ? (driveOrder.deliveryTime) : (driveOrder.deliveryTimeUntil)
            countdownTime = (driveOrderDeliveryTimeUntilNull) ? (driveOrderDeliveryTime) : (driveOrderDeliveryTimeUntil);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, driveOrderCustomerAddress);
            // The checkbox follows chosenForRoute on every pass, so setting a new order replaces
            // the previous tick; a null order unticks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chckChosenForRoute, driveOrderChosenForRoute);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printTimeDiff(this.countdown, countdownTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.djServiceFee, stringPlusStringDriveOrderDameJidloServiceFee);
            // Example: a fee of 0.0 hides both fee views, though the "+" text is still written; a
            // fee of 30 shows "+" followed by the CZK-formatted amount.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.djServiceFee, doubleGtDriveOrderDameJidloServiceFee0);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.djServiceFeeLabel, doubleGtDriveOrderDameJidloServiceFee0);
            // Example: driverId 0 gives the white background and driverId 7 the greenLight one.
            // The colour int is wrapped as a drawable before being set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1DriverIdInt0ColorGreenLightAndroidColorWhite));
            // Example: code "B9" has length 2, so Math.max turns the start index -1 into 0 and the
            // view shows "B9"; "A12345" shows "345".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driveOrderCodeLastThree);
            // Receives the whole order, which may be null, rather than a derived value.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printDeliveryTime(this.mboundView3, mDriveOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, customerName);
            // The state text comes from the first orderState read. The next line hides the view
            // when the second read is null.
            cz.belsator.gastro.driver.common.ui.binding.OrderBindingAdapter.printOrderStateName(this.orderState, driveOrderOrderState);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.orderState, driveOrderOrderStateNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentType, driveOrderPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, driveOrderPriceHumanReadable);
            cz.belsator.gastro.driver.common.ui.binding.OrderBindingAdapter.printOrderSource(this.source, sourceDriveOrderSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
