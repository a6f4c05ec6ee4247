/*
 * Binds a route list item to a DriveOrderViewModel. The code, delivery time, time difference,
 * address, customer name, order state, payment type, price and source come from getOrderLive(),
 * and the progress wrapper's visibility comes from processing. A click on addToRouteBtn calls
 * addToRoute() on the current view model. setViewModel and the LiveData callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits, re-registers
 * observer slots 0 and 1, and updates only the views whose group bits are set. The click listener
 * is built once in the constructor and attached on the full-rebind pass.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

/**
 * Implementing Listener lets the shared OnClickListener forward clicks to _internalCallbackOnClick
 * along with its source id.
 */
public class OrderForRouteItemBindingImpl extends OrderForRouteItemBinding implements cz.belsator.gastro.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression take slots 12 to 16, which is why mapBindings is asked
        // for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 12);
        sViewsWithIds.put(R.id.orderDayNumber, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.bottomRow, 15);
        sViewsWithIds.put(R.id.bullet, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OrderForRouteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderForRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for orderLive and slot 1 for processing.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[12]
            );
        this.addToRouteBtn.setTag(null);
        this.address.setTag(null);
        this.indeterminateBarWrapper.setTag(null);
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.orderState.setTag(null);
        this.paymentType.setTag(null);
        this.price.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.belsator.gastro.driver.generated.callback.OnClickListener(this, 1);
        // mCallback2 is built before the first rebind is requested, so the full-rebind pass can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every group mask, so the first pass also attaches the click
                // listener, which is gated on 0x8 alone.
                mDirtyFlags = 0x8L;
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
        // 6 is the only variable id accepted here; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (6 == variableId) {
            setViewModel((cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches 0xd and 0xe, so both LiveData sources are re-read, but not the listener
            // step, which checks 0x8 only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is orderLive and slot 1 is processing; true from either handler makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderLive((androidx.lifecycle.LiveData<cz.belsator.gastro.driver.model.domain.DriveOrder>) object, fieldId);
            case 1 :
                return onChangeViewModelProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderLive(androidx.lifecycle.LiveData<cz.belsator.gastro.driver.model.domain.DriveOrder> ViewModelOrderLive, int fieldId) {
        // 0x1 refreshes only the order views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProcessing, int fieldId) {
        // 0x2 refreshes only the progress wrapper.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps changes that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderLiveGetValueSource = null;
        java.lang.String viewModelOrderLiveValuePriceHumanReadable = null;
        cz.belsator.gastro.driver.model.domain.Customer viewModelOrderLiveValueCustomer = null;
        cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel viewModel = mViewModel;
        cz.belsator.gastro.driver.model.domain.DriveOrder viewModelOrderLiveValue = null;
        java.util.Date viewModelOrderLiveDeliveryTimeUntil = null;
        java.lang.String viewModelOrderLiveGetValueOrderState = null;
        java.lang.String viewModelOrderLiveValueGetCode1 = null;
        java.lang.String viewModelOrderLiveGetValuePaymentType = null;
        java.lang.String viewModelOrderLiveValueCode = null;
        boolean viewModelOrderLiveValueDeliveryTimeUntilNull = false;
        boolean viewModelProcessing = false;
        int viewModelOrderLiveValueCodeLength = 0;
        int viewModelOrderLiveValueCodeLengthInt3 = 0;
        androidx.lifecycle.LiveData<cz.belsator.gastro.driver.model.domain.DriveOrder> viewModelOrderLive = null;
        java.lang.String viewModelOrderLiveValueCustomerMName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProcessingFlag = null;
        java.lang.String viewModelOrderLiveGetValueCustomerAddress1 = null;
        java.util.Date viewModelOrderLiveDeliveryTime = null;
        boolean viewModelOrderLiveOrderStateJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With no view model, slot 0 is unregistered and every order text is set to
                    // null.
                    if (viewModel != null) {
                        // read viewModel.orderLive
                        viewModelOrderLive = viewModel.getOrderLive();
                    }
                updateLiveDataRegistration(0, viewModelOrderLive);


                if (viewModelOrderLive != null) {
                    // read viewModel.orderLive.getValue()
                    viewModelOrderLiveValue = viewModelOrderLive.getValue();
                }


                    // A null order leaves all fields at their defaults, and the orderState
                    // visibility flag below becomes false.
                    if (viewModelOrderLiveValue != null) {
                        // read viewModel.orderLive.getValue().getDeliveryTimeUntil()
                        viewModelOrderLiveDeliveryTimeUntil = viewModelOrderLiveValue.getDeliveryTimeUntil();
                        // read viewModel.orderLive.getValue().getSource()
                        viewModelOrderLiveGetValueSource = viewModelOrderLiveValue.getSource();
                        // read viewModel.orderLive.getValue().getCustomer()
                        viewModelOrderLiveValueCustomer = viewModelOrderLiveValue.getCustomer();
                        // read viewModel.orderLive.getValue().priceHumanReadable()
                        viewModelOrderLiveValuePriceHumanReadable = viewModelOrderLiveValue.priceHumanReadable();
                        // read viewModel.orderLive.getValue().getOrderState()
                        viewModelOrderLiveGetValueOrderState = viewModelOrderLiveValue.getOrderState();
                        // read viewModel.orderLive.getValue().getPaymentType()
                        viewModelOrderLiveGetValuePaymentType = viewModelOrderLiveValue.getPaymentType();
                        // read viewModel.orderLive.getValue().getCode()
                        viewModelOrderLiveValueCode = viewModelOrderLiveValue.getCode();
                        // read viewModel.orderLive.getValue().getCustomerAddress()
                        viewModelOrderLiveGetValueCustomerAddress1 = viewModelOrderLiveValue.getCustomerAddress();
                    }



                    // An order may lack a customer, in which case the name text is null.
                    if ((viewModelOrderLiveValueCustomer != null)) {
                        // read viewModel.orderLive.getValue().getCustomer().mName
                        viewModelOrderLiveValueCustomerMName = viewModelOrderLiveValueCustomer.mName;
                    }


                // True only for a non-null state; for example, a null getOrderState() passes false
                // to changeVisibility for orderState.
                if((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.orderLive.getValue().getOrderState() != null
                        viewModelOrderLiveOrderStateJavaLangObjectNull = (viewModelOrderLiveGetValueOrderState) != (null);
                        // read viewModel.orderLive.getValue().getDeliveryTimeUntil() == null
                        viewModelOrderLiveValueDeliveryTimeUntilNull = (viewModelOrderLiveDeliveryTimeUntil) == (null);
                    // 0x20 requests the delivery-time fallback for a null deadline, and 0x10 keeps
                    // the deadline.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelOrderLiveValueDeliveryTimeUntilNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Keeps the last three characters of the code, e.g. "A1234" gives "234". A
                    // null code leaves the text null; a shorter code is shown whole.
                    if((viewModelOrderLiveValueCode != null)) {
                        // read viewModel.orderLive.getValue().getCode().length()
                        viewModelOrderLiveValueCodeLength = viewModelOrderLiveValueCode.length();

                    }
                        // read viewModel.orderLive.getValue().getCode().length() - 3
                        viewModelOrderLiveValueCodeLengthInt3 = Math.max(0, viewModelOrderLiveValueCodeLength - 3);

                    if((viewModelOrderLiveValueCode != null)) {
                        // read viewModel.orderLive.getValue().getCode().substring(viewModelOrderLiveValueCodeLength - 3)
                        viewModelOrderLiveValueGetCode1 = viewModelOrderLiveValueCode.substring(viewModelOrderLiveValueCodeLengthInt3);
                    }
                }
            }


        }

        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    // processing is read as a field, while orderLive is read through a getter.
                    if (viewModel != null) {
                        // read viewModel.processing
                        viewModelProcessingFlag = viewModel.processing;
                    }
                updateLiveDataRegistration(1, viewModelProcessingFlag);


                // safeUnbox maps a null Boolean to false, so changeVisibility gets false until
                // processing holds true.
                if (viewModelProcessingFlag != null) {
                    // read viewModel.processing.getValue()
                    viewModelProcessing = ViewDataBinding.safeUnbox(viewModelProcessingFlag.getValue());
                }
            }
        }
        // Runs only for a null deadline and takes the delivery time instead, itself null when
        // there is no order.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (viewModel.orderLive.getValue() != null) ? viewModel.orderLive.getValue().getDeliveryTime() : null
                viewModelOrderLiveDeliveryTime = ((viewModelOrderLiveValue) != null) ? viewModelOrderLiveValue.getDeliveryTime() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if(viewModelOrderLiveValueDeliveryTimeUntilNull) {
                    // mboundView3 then shows the difference to the delivery time rather than to
                    // the missing deadline.
                    viewModelOrderLiveDeliveryTimeUntil = viewModelOrderLiveDeliveryTime;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.indeterminateBarWrapper, viewModelProcessing);
        }
        // Attached only on a full rebind; a later setViewModel does not re-attach it, because the
        // callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addToRouteBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelOrderLiveGetValueCustomerAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderLiveValueGetCode1);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printDeliveryTime(this.mboundView2, viewModelOrderLiveValue);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printTimeDiff(this.mboundView3, viewModelOrderLiveDeliveryTimeUntil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelOrderLiveValueCustomerMName);
            cz.belsator.gastro.driver.common.ui.binding.OrderBindingAdapter.printOrderStateName(this.orderState, viewModelOrderLiveGetValueOrderState);
            // Shows or hides orderState based on whether the order has a state, after its text is
            // set.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.orderState, viewModelOrderLiveOrderStateJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentType, viewModelOrderLiveGetValuePaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelOrderLiveValuePriceHumanReadable);
            cz.belsator.gastro.driver.common.ui.binding.OrderBindingAdapter.printOrderSource(this.source, viewModelOrderLiveGetValueSource);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads the current view model at click time. sourceId is not checked because the only
        // callback created here uses id 1.
        cz.belsator.gastro.driver.presentation.viewmodel.DriveOrderViewModel viewModel = mViewModel;
        // A click with no view model set does nothing.
        if (viewModel != null) {
            viewModel.addToRoute();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderLive
        flag 1 (0x2L): viewModel.processing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): viewModel.orderLive.getValue().getDeliveryTimeUntil() != null
        flag 5 (0x20L): viewModel.orderLive.getValue().getDeliveryTimeUntil() == null
    flag mapping end*/
}
