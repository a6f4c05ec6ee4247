/*
 * Fills the order detail screen from a single Order. Each view field is looked up once when the
 * binding is built, and executeBindings copies order values into those views. setOrder and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then reads and
 * clears those bits under the object lock, so a change that arrives during a pass marks the
 * binding dirty again instead of being lost. No field of the order is observed, so edits to an
 * Order that is already set only appear after another setOrder or invalidateAll.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

/**
 * Concrete binding for the order detail layout; the superclass constructor receives the named
 * views, and the four unnamed ones are kept here.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve beyond this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id, and each id gets a fixed slot from 16 to 25 in the
        // array that mapBindings returns. That is how the private constructor knows, for example,
        // that bindings[21] is the products RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 16);
        sViewsWithIds.put(R.id.orderDayNumber, 17);
        sViewsWithIds.put(R.id.time, 18);
        sViewsWithIds.put(R.id.bottomRow, 19);
        sViewsWithIds.put(R.id.bullet, 20);
        sViewsWithIds.put(R.id.productsList, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(R.id.totalPriceLabelTxt, 24);
        sViewsWithIds.put(R.id.indeterminateBarWrapper, 25);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final androidx.cardview.widget.CardView mboundView14;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    /**
     * Builds the 26-slot view array, slots 0 to 25, from the inflated root and hands it to the
     * private constructor.
     */
    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type, so a changed layout must keep these slot numbers and
     * types in step. The 0 passed on is the count of observed fields; there are none, which is why
     * onFieldChange never reports a change.
     */
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tag each bound view carried, now that the view is held in a field.
        this.address.setTag(null);
        this.djServiceFee.setTag(null);
        this.djServiceFeeLabel.setTag(null);
        // Slots 1, 2, 3 and 14 have no public field in the superclass, so they are kept privately
        // here for executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.noticeTxt.setTag(null);
        this.orderNumber.setTag(null);
        this.orderState.setTag(null);
        this.paymentType.setTag(null);
        this.price.setTag(null);
        this.scrollable.setTag(null);
        this.source.setTag(null);
        this.totalPriceTxt.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so the views are filled even before setOrder is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 rather than OR-ing it in. That is enough because 0x2
     * falls inside the 0x3 mask that gates every read and every view update in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set; it reads under the same lock that setOrder and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the same id that setOrder reports through notifyPropertyChanged.
     * Any other id leaves the binding unchanged and returns false. A non-null value that is not an
     * Order throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setOrder((cz.belsator.gastro.driver.model.domain.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order before marking bit 0x1, so a pass triggered by this request sees the new
     * reference. Null is allowed: every value read from it then falls back to null, false or 0.0.
     */
    @Override
    public void setOrder(@Nullable cz.belsator.gastro.driver.model.domain.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Always false, because the layout observes no fields and so there is no local field id to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. The flags are copied and zeroed under the lock, so the rest of the
     * method works on a snapshot. Every local starts at null, false, 0 or 0.0 and keeps that value
     * when the order or a nested object is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // order
        cz.belsator.gastro.driver.model.domain.Order order = mOrder;
        // order.getDeliveryTimeUntil()
        java.util.Date orderGetDeliveryTimeUntil = null;
        // order.getPaymentName()
        java.lang.String orderGetPaymentName = null;
        // order.getCode()
        java.lang.String orderGetCode = null;
        // order.getDameJidloServiceFee()
        double orderGetDameJidloServiceFee = 0.0;
        // order.getCustomer()
        cz.belsator.gastro.driver.model.domain.Customer orderCustomer = null;
        // order.source
        java.lang.String orderSource = null;
        // order.state
        java.lang.String orderState = null;
        // order.getNote()
        java.lang.String orderNote = null;
        // order.isInFinalState()
        boolean orderIsInFinalState = false;
        // order.getDeliveryTime()
        java.util.Date orderDeliveryTime = null;
        // order.priceHumanReadable()
        java.lang.String orderPriceHumanReadable = null;
        // order.getCustomer().getAddress()
        cz.belsator.gastro.driver.model.domain.Address orderCustomerAddress = null;
        // order.getCustomer().getAddress().getFullAddress()
        java.lang.String orderCustomerAddressGetFullAddress = null;
        // order.getCustomer().mName
        java.lang.String orderCustomerMName = null;
        // !order.isInFinalState()
        boolean orderIsInFinalStateOrderIsInFinalStateBoolean = false;
        // order.getCode().length()
        int orderGetCodeLength = 0;
        // order.getDeliveryTime() == null ? order.getDeliveryTimeUntil() : order.getDeliveryTime()
        java.util.Date orderDeliveryTimeJavaLangObjectNullOrderGetDeliveryTimeJavaLangObjectNull = null;
        // order.getDameJidloServiceFee() > 0.0
        boolean orderGetDameJidloServiceFeeGt0 = false;
        // Utils.priceFormatByCurrency(order.getDameJidloServiceFee(), "CZK")
        java.lang.String priceFormatByCurrencyOrderGetDameJidloServiceFee = null;
        // "+" + Utils.priceFormatByCurrency(order.getDameJidloServiceFee(), "CZK")
        java.lang.String orderGetDameJidloServiceFeeConcat = null;
        // order.getDeliveryTime() == null
        boolean orderDeliveryTimeJavaLangObjectNull = false;
        // order.getCode().length() - 3
        int orderGetCodeLengthSub3 = 0;
        // order.getCode().substring(order.getCode().length() - 3)
        java.lang.String orderGetCodeSubstringOrderGetCodeLengthSub3 = null;

        // Bit 0x1 or 0x2 means a new order or a full refresh is pending; without either, the
        // method changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order only the derived values are computed. The fee stays 0.0, so
                // the fee views get false, and the fee text still becomes "+" plus the formatted
                // zero price.
                if (order != null) {
                    // read order
                    orderIsInFinalState = order.isInFinalState();
                    orderDeliveryTime = order.getDeliveryTime();
                    orderGetPaymentName = order.getPaymentName();
                    orderGetCode = order.getCode();
                    orderGetDameJidloServiceFee = order.getDameJidloServiceFee();
                    orderNote = order.getNote();
                    orderPriceHumanReadable = order.priceHumanReadable();
                    orderCustomer = order.getCustomer();
                    orderSource = order.source;
                    orderState = order.state;
                }
                // read !order.isInFinalState()
                orderIsInFinalStateOrderIsInFinalStateBoolean = !orderIsInFinalState;
                // read order.getDeliveryTime() == null
                orderDeliveryTimeJavaLangObjectNull = (orderDeliveryTime) == (null);
                // read order.getDameJidloServiceFee() > 0.0
                orderGetDameJidloServiceFeeGt0 = orderGetDameJidloServiceFee > 0.0;
                // read Utils.priceFormatByCurrency(order.getDameJidloServiceFee(), "CZK")
                priceFormatByCurrencyOrderGetDameJidloServiceFee = cz.belsator.gastro.driver.utils.Utils.priceFormatByCurrency(orderGetDameJidloServiceFee, "CZK");
                // Records which delivery time to show: 0x8 when getDeliveryTime returns null, so
                // that getDeliveryTimeUntil is read later, and 0x4 otherwise. The inner test
                // repeats the enclosing one, so it always holds here.
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderDeliveryTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // A null code leaves the length at 0 and the displayed suffix null.
                if (orderGetCode != null) {
                    // read order.getCode().length()
                    orderGetCodeLength = orderGetCode.length();
                }
                if (orderCustomer != null) {
                    // read order.getCustomer().getAddress()
                    orderCustomerAddress = orderCustomer.getAddress();
                    // read order.getCustomer().mName
                    orderCustomerMName = orderCustomer.mName;
                }
                // read "+" + Utils.priceFormatByCurrency(order.getDameJidloServiceFee(), "CZK")
                orderGetDameJidloServiceFeeConcat = "+" + priceFormatByCurrencyOrderGetDameJidloServiceFee;
                // read order.getCode().length() - 3
                orderGetCodeLengthSub3 = Math.max(0, orderGetCodeLength - 3);
                if (orderCustomerAddress != null) {
                    // read order.getCustomer().getAddress().getFullAddress()
                    orderCustomerAddressGetFullAddress = orderCustomerAddress.getFullAddress();
                }
                // The short number shown in mboundView1 is the last three characters of the code,
                // and Math.max keeps the start index at 0 or above. Code "A12345" has length 6 and
                // start 3, giving "345". Code "12" gives max(0, -1) = 0 and shows "12".
                if (orderGetCode != null) {
                    // read order.getCode().substring(order.getCode().length() - 3)
                    orderGetCodeSubstringOrderGetCodeLengthSub3 = orderGetCode.substring(orderGetCodeLengthSub3);
                }
        }

        // getDeliveryTimeUntil is read only when getDeliveryTime was null, so an order with a
        // delivery time never calls it.
        if ((dirtyFlags & 0x8L) != 0) {

                if (order != null) {
                    // read order.getDeliveryTimeUntil()
                    orderGetDeliveryTimeUntil = order.getDeliveryTimeUntil();
                }
        }

        // Picks the time handed to printTimeDiff: the delivery time if set, otherwise the "until"
        // time. Both are null when the order is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // read order.getDeliveryTime() == null ? order.getDeliveryTimeUntil() : order.getDeliveryTime()
            orderDeliveryTimeJavaLangObjectNullOrderGetDeliveryTimeJavaLangObjectNull = orderDeliveryTimeJavaLangObjectNull ? orderGetDeliveryTimeUntil : orderDeliveryTime;
        }
        // Every view below is updated on each pass that reaches this block. Nothing is skipped per
        // property, because bit 0x1 covers the whole order.
        if ((dirtyFlags & 0x3L) != 0) {

            // The fee amount and its label both receive true only when the fee is above 0.0; a
            // negative fee gives false, the same as zero.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.djServiceFee, orderGetDameJidloServiceFeeGt0);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.djServiceFeeLabel, orderGetDameJidloServiceFeeGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, orderCustomerAddressGetFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.djServiceFee, orderGetDameJidloServiceFeeConcat);
            // Shows the three-character suffix computed above, while orderNumber below gets the
            // full code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderGetCodeSubstringOrderGetCodeLengthSub3);
            // The note card and the note text both receive the note string itself for their
            // visibility, so they follow the same rule.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.mboundView14, orderNote);
            // Receives the whole order, possibly null, rather than a value read from it.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printDeliveryTimeOfOrder(this.mboundView2, order);
            // The time-difference text is computed from the time chosen above, which may be null.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printTimeDiff(this.mboundView3, orderDeliveryTimeJavaLangObjectNullOrderGetDeliveryTimeJavaLangObjectNull);
            // The time-difference view gets true only while the order is not in a final state.
            // With a null order it also gets true, because the flag defaults to false before it is
            // negated.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.mboundView3, orderIsInFinalStateOrderIsInFinalStateBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, orderCustomerMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTxt, orderNote);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.noticeTxt, orderNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderGetCode);
            // State and source go through OrderBindingAdapter as raw strings, and the price string
            // is written to both price and totalPriceTxt.
            cz.belsator.gastro.driver.common.ui.binding.OrderBindingAdapter.printOrderStateName(this.orderState, orderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentType, orderGetPaymentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, orderPriceHumanReadable);
            cz.belsator.gastro.driver.common.ui.binding.OrderBindingAdapter.printOrderSource(this.source, orderSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTxt, orderPriceHumanReadable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
