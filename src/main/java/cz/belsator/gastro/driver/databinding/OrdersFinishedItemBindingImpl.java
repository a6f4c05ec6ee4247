/*
 * Fills one finished-order row from a single DriveOrder. setDriveOrder stores the order and marks
 * it dirty, requestRebind schedules executeBindings, and executeBindings reads the order's fields
 * once and pushes text, visibility and a tint onto the row's views. The work is driven by the
 * mDirtyFlags bit mask. Setters and invalidateAll raise bits under the object's lock, and
 * executeBindings snapshots and clears them under the same lock. Bit 0x1 means the order changed
 * and bit 0x2 means a full refresh, so every render block tests the mask 0x3. A null order still
 * renders, with each view getting its empty or not-delivered default.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import cz.belsator.gastro.driver.R;
import cz.belsator.gastro.driver.utils.Utils;

/**
 * Concrete binding for the finished-order row. The view fields it inherits are filled from the
 * slot array built in the constructors below.
 */
public class OrdersFinishedItemBindingImpl extends OrdersFinishedItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 12 to 15 of the
     * bindings array. Bound views take slots 0 to 11, and the private constructor casts each slot
     * back to its view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 12);
        sViewsWithIds.put(R.id.orderDayNumber, 13);
        sViewsWithIds.put(R.id.menuBtn, 14);
        sViewsWithIds.put(R.id.bullet, 15);
    }
    /**
     * Root ConstraintLayout of the row, at slot 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at slot 1 that shows the last three characters of the order code.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public OrdersFinishedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 16-slot array before delegating, because the
        // private constructor needs every view already located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrdersFinishedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed to the parent in its declared parameter order, so each slot index here
        // must match that parameter. Swapping two casts would wire the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clears the tag each bound view carried from the layout, so no leftover binding tag stays
        // on the views once they are wired.
        this.address.setTag(null);
        this.countdown.setTag(null);
        this.deliveryState.setTag(null);
        this.djServiceFee.setTag(null);
        this.djServiceFeeLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.paymentType.setTag(null);
        this.price.setTag(null);
        this.source.setTag(null);
        this.time.setTag(null);
        // Tags the root with this binding so the row's view can later be mapped back to it.
        setRootTag(root);
        // Starts the first full render. invalidateAll raises bit 0x2 and schedules
        // executeBindings, so the row shows its defaults even before setDriveOrder is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the all-ones starting value of mDirtyFlags instead of
                // OR-ing into it. 0x2 falls inside the 0x3 mask, so the next pass refreshes every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this row accepts, and any other id returns false. A value of
        // the wrong type under id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setDriveOrder((cz.belsator.gastro.driver.model.domain.DriveOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDriveOrder(@Nullable cz.belsator.gastro.driver.model.domain.DriveOrder DriveOrder) {
        // The order is stored before the dirty bit is raised, so the pass that bit triggers sees
        // the new order.
        this.mDriveOrder = DriveOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of variable 1 are notified and the rebind is only scheduled. The views change
        // when executeBindings runs, not during this call.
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
        // The snapshot and reset happen together under the lock. A setDriveOrder that lands during
        // the pass therefore raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date driveOrderDeliveryTime = null;
        boolean driveOrderDelivered = false;
        cz.belsator.gastro.driver.model.domain.Customer driveOrderCustomer = null;
        int driveOrderCodeLength = 0;
        java.lang.String sourceDriveOrderSource = null;
        int deliveryStateAndroidColorGreenDeliveryStateAndroidColorColorPrimaryDark = 0;
        java.lang.String deliveryStateText = null;
        java.util.Date driveOrderDeliveryTimeUntil = null;
        boolean driveOrderDeliveryTimeUntilNull = false;
        java.util.Date countdownTime = null;
        java.lang.String stringPlusStringDriveOrderDameJidloServiceFee = null;
        java.lang.String customerName = null;
        java.lang.String driveOrderCodeLastThree = null;
        boolean doubleGtDriveOrderDameJidloServiceFee0 = false;
        java.lang.String driveOrderCustomerAddress = null;
        java.lang.String driveOrderPriceHumanReadable = null;
        double driveOrderDameJidloServiceFee = 0.0;
        // The order is copied into a local once, so every value in this pass comes from the same
        // object even if setDriveOrder runs meanwhile.
        cz.belsator.gastro.driver.model.domain.DriveOrder driveOrder = mDriveOrder;
        java.lang.String driveOrderCode = null;
        java.lang.String driveOrderPaymentType = null;

        // Either bit 0x1 or 0x2 means the whole row must be recomputed; with neither set, this
        // block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null order each local keeps its default: delivered false, fee 0.0, and
            // strings and dates null.
            if (driveOrder != null) {
                // read driveOrder.paymentType
                driveOrderPaymentType = driveOrder.getPaymentType();
                // read driveOrder.code
                driveOrderCode = driveOrder.getCode();
                // read driveOrder.delivered
                driveOrderDelivered = driveOrder.isDelivered();
                // read driveOrder.customer
                driveOrderCustomer = driveOrder.getCustomer();
                // read driveOrder.customerAddress
                driveOrderCustomerAddress = driveOrder.getCustomerAddress();
                // read driveOrder.dameJidloServiceFee
                driveOrderDameJidloServiceFee = driveOrder.getDameJidloServiceFee();
                // read driveOrder.deliveryTimeUntil
                driveOrderDeliveryTimeUntil = driveOrder.getDeliveryTimeUntil();
                // read driveOrder.priceHumanReadable()
                driveOrderPriceHumanReadable = driveOrder.priceHumanReadable();
                // read driveOrder.source
                sourceDriveOrderSource = driveOrder.getSource();
            }
            // Records in the local copy which delivered branch is active, using bits 0x10 to 0x80.
            // These bits live only for this pass and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(driveOrderDelivered) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (driveOrder.code != null) ? (driveOrder.code.length()) : (0)
            driveOrderCodeLength = (driveOrderCode) != null ? driveOrderCode.length() : 0;
                // read (driveOrder.delivered) ? (color.green) : (color.colorPrimaryDark)
            deliveryStateAndroidColorGreenDeliveryStateAndroidColorColorPrimaryDark = getColorFromResource(deliveryState, (driveOrderDelivered) ? cz.belsator.gastro.driver.R.color.green : cz.belsator.gastro.driver.R.color.colorPrimaryDark);
                // read (driveOrder.delivered) ? (deliveryState.resources.getString(R.string.delivered)) : (deliveryState.resources.getString(R.string.not_delivered))
            deliveryStateText = (driveOrderDelivered) ? (deliveryState.getResources().getString(cz.belsator.gastro.driver.R.string.delivered)) : (deliveryState.getResources().getString(cz.belsator.gastro.driver.R.string.not_delivered));
                // read (driveOrder.dameJidloServiceFee) > (0.0)
            doubleGtDriveOrderDameJidloServiceFee0 = (driveOrderDameJidloServiceFee) > (0.0);
                // read "+" + Utils.priceFormatByCurrency(driveOrder.dameJidloServiceFee, "CZK")
            stringPlusStringDriveOrderDameJidloServiceFee = "+" + Utils.priceFormatByCurrency(driveOrderDameJidloServiceFee, "CZK");
                // read (driveOrder.deliveryTimeUntil) == (null)
            driveOrderDeliveryTimeUntilNull = (driveOrderDeliveryTimeUntil) == (null);

            if((dirtyFlags & 0x3L) != 0) {
                // A null deliveryTimeUntil sets bit 0x8, which makes the block below fetch
                // deliveryTime as the countdown's fallback. Otherwise bit 0x4 marks that
                // deliveryTimeUntil itself is used.
                if(driveOrderDeliveryTimeUntilNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (driveOrder.customer != null) ? (driveOrder.customer.mName) : (null)
            customerName = (driveOrderCustomer != null) ? (driveOrderCustomer.mName) : (java.lang.String)(null);
                // last three characters of the order code
            driveOrderCodeLastThree = (driveOrderCode != null) ? driveOrderCode.substring(Math.max(0, driveOrderCodeLength - 3)) : null;
        }
        // This block runs only when deliveryTimeUntil was null, so deliveryTime is read only when
        // the countdown needs it.
        if ((dirtyFlags & 0x8L) != 0) {

            if (driveOrder != null) {
                // read driveOrder.deliveryTime
                driveOrderDeliveryTime = driveOrder.getDeliveryTime();
            }
        }

        // Example: with deliveryTimeUntil null and deliveryTime set, the countdown uses
        // deliveryTime; with both set, it uses deliveryTimeUntil; with a null order, it gets null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (driveOrder.deliveryTimeUntil == null) ? (driveOrder.deliveryTime) : (driveOrder.deliveryTimeUntil)
            countdownTime = (driveOrderDeliveryTimeUntilNull) ? (driveOrderDeliveryTime) : (driveOrderDeliveryTimeUntil);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The order is treated as not delivered when null. Delivered orders get the delivered
            // string and green tint, others the not_delivered string and colorPrimaryDark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, driveOrderCustomerAddress);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printTimeDiff(this.countdown, countdownTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryState, deliveryStateText);
            // Example: a fee of 0.0 fails the greater-than-zero test, so both fee views are hidden
            // while still receiving the "+" text; a fee of 25 shows them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.djServiceFee, stringPlusStringDriveOrderDameJidloServiceFee);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.djServiceFee, doubleGtDriveOrderDameJidloServiceFee0);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.djServiceFeeLabel, doubleGtDriveOrderDameJidloServiceFee0);
            // Example: code "A12345" has length 6, so the substring starts at 3 and shows "345".
            // Code "7" gives a start of max(0, -2) = 0 and shows "7". A null code leaves the view
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, driveOrderCodeLastThree);
            // The name is read directly from the customer's mName field, and a null customer
            // leaves this view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentType, driveOrderPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, driveOrderPriceHumanReadable);
            cz.belsator.gastro.driver.common.ui.binding.OrderBindingAdapter.printOrderSource(this.source, sourceDriveOrderSource);
            // printDeliveryTime receives the whole order, which may be null, rather than a single
            // derived value.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printDeliveryTime(this.time, driveOrder);
            // API 21
            if (getBuildSdkInt() >= 21) {
                // setBackgroundTintList exists only from API 21. On older builds the delivery
                // state keeps its layout background and only its text changes.
                deliveryState.setBackgroundTintList(Converters.convertColorToColorStateList(deliveryStateAndroidColorGreenDeliveryStateAndroidColorColorPrimaryDark));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
