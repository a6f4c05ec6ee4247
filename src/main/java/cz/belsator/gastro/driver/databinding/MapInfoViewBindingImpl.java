/*
 * Binds a map info panel's views to an OrderViewModel. The order's shortened code, delivery time,
 * time difference, address, queue position and route checkbox come from the view model's
 * orderLive, and the chosen-orders counter comes from getChosenOrdersCount(). Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads just the values the bits call for,
 * re-registers the LiveData observers in slots 0 and 1, and writes the results into the views. The
 * constructor looks up views in the inflated root through mapBindings and ends with invalidateAll,
 * so the first pass writes every view.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public class MapInfoViewBindingImpl extends MapInfoViewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no binding expression to slots 9 to 13 of the bindings
        // array, so mapBindings still finds them and the constructor can pass them to the
        // superclass; the lower slots hold the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderDayNumber, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.infoOrder, 11);
        sViewsWithIds.put(R.id.decreasePosition, 12);
        sViewsWithIds.put(R.id.increasePosition, 13);
    }
    // views
    private final android.widget.TextView mboundView1;
    /**
     * Receives the output of printDeliveryTime, which is given the whole order, not one field of
     * it.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Receives printTimeDiff output for the order's deadline, or for its delivery time when the
     * deadline is null.
     */
    private final android.widget.TextView mboundView3;

    public MapInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, indexes 0 to 13; the count must exceed the highest slot
        // used, 13 for increasePosition, or that view would be missing from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MapInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for orderLive and slot 1 for the
        // chosen-orders count, the same ids used by updateLiveDataRegistration and onFieldChange.
        // The views must be passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Each bound view's tag is cleared once the view is stored; setRootTag then links the root
        // view to this binding.
        this.address.setTag(null);
        this.chosenOrderCount.setTag(null);
        this.container.setTag(null);
        this.inRouteChck.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.position.setTag(null);
        this.positionWrapper.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings reads every value and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches all three group masks, since 0x8 &
                // 0xd and 0x8 & 0xe are both non-zero, so every group runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts; any other id returns false so the caller
        // knows nothing was set, and a value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setViewModel((cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the bindable viewModel property, id 6, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for orderLive, 1 for the
        // count. Returning true makes the base class schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderLive((androidx.lifecycle.MutableLiveData<cz.belsator.gastro.driver.model.domain.DriveOrder>) object, fieldId);
            case 1 :
                return onChangeViewModelGetChosenOrdersCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderLive(androidx.lifecycle.MutableLiveData<cz.belsator.gastro.driver.model.domain.DriveOrder> ViewModelOrderLive, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. 0x1 matches 0xd but not 0xe, because
        // 0x1 & 0xe is 0, so only the order-derived views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetChosenOrdersCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGetChosenOrdersCount, int fieldId) {
        // 0x2 matches 0xe but not 0xd, because 0x2 & 0xd is 0, so only the counter text is
        // refreshed.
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
            // Reading and clearing the flags under one lock means a change that lands during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelOrderLiveGetValueDeliveryTimeUntil = null;
        java.lang.String viewModelOrderLiveGetValueCustomerAddress = null;
        cz.belsator.gastro.driver.presentation.viewmodel.OrderViewModel viewModel = mViewModel;
        cz.belsator.gastro.driver.model.domain.DriveOrder viewModelOrderLiveValue = null;
        java.lang.Integer viewModelGetChosenOrdersCountValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetChosenOrdersCount = null;
        java.lang.String viewModelOrderLiveValueGetCode = null;
        boolean viewModelOrderLiveValueDeliveryTimeUntilNull = false;
        androidx.lifecycle.MutableLiveData<cz.belsator.gastro.driver.model.domain.DriveOrder> viewModelOrderLive = null;
        java.util.Date viewModelOrderLiveDeliveryTime = null;
        int viewModelOrderLiveValuePositionInQueue = 0;
        java.lang.String viewModelOrderLiveGetValuePositionInQueueJavaLangObjectNull = null;
        boolean viewModelOrderLiveValueIsChosenForRoute = false;
        int viewModelOrderLiveValueCodeLength = 0;
        int viewModelOrderLiveValueCodeLengthInt3 = 0;
        java.lang.String viewModelOrderLiveValueCodeSubstringViewModelOrderLiveValueCodeLengthInt3 = null;
        java.lang.String viewModelGetChosenOrdersCountValueJavaLangStringValueOfViewModelGetChosenOrdersCountValue = null;

        // 0xf covers every input bit.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is orderLive, the view model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderLive
                        viewModelOrderLive = viewModel.orderLive;
                    }
                // Moves observer slot 0 onto the current orderLive, or drops it when the view
                // model or its LiveData is null, so swapping view models stops updates from the
                // old order.
                updateLiveDataRegistration(0, viewModelOrderLive);


                if (viewModelOrderLive != null) {
                    // read viewModel.orderLive.getValue()
                    viewModelOrderLiveValue = viewModelOrderLive.getValue();
                }


                    // With no order, every field keeps its default: null texts, unchecked, and
                    // position 0, which String.valueOf turns into "0".
                    if (viewModelOrderLiveValue != null) {
                        // read viewModel.orderLive.getValue().getPositionInQueue()
                        viewModelOrderLiveValuePositionInQueue = viewModelOrderLiveValue.getPositionInQueue();
                        // read viewModel.orderLive.getValue().getDeliveryTimeUntil()
                        viewModelOrderLiveGetValueDeliveryTimeUntil = viewModelOrderLiveValue.getDeliveryTimeUntil();
                        // read viewModel.orderLive.getValue().isChosenForRoute()
                        viewModelOrderLiveValueIsChosenForRoute = viewModelOrderLiveValue.isChosenForRoute();
                        // read viewModel.orderLive.getValue().getCode()
                        viewModelOrderLiveValueGetCode = viewModelOrderLiveValue.getCode();
                        // read viewModel.orderLive.getValue().getCustomerAddress()
                        viewModelOrderLiveGetValueCustomerAddress = viewModelOrderLiveValue.getCustomerAddress();
                    }
                    // read String.valueOf(viewModel.orderLive.getValue().getPositionInQueue())
                    viewModelOrderLiveGetValuePositionInQueueJavaLangObjectNull = java.lang.String.valueOf(viewModelOrderLiveValuePositionInQueue);
                if((dirtyFlags & 0xdL) != 0) {
                    // The null marker is only ever set to true here; otherwise it keeps its
                    // initial false.
                    if(viewModelOrderLiveGetValueDeliveryTimeUntil== null) {
                        // read viewModel.orderLive.getValue().getDeliveryTimeUntil() == null
                        viewModelOrderLiveValueDeliveryTimeUntilNull = (viewModelOrderLiveGetValueDeliveryTimeUntil) == (null);
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        // Chooses the fallback branch: 0x20 makes the later step fetch
                        // getDeliveryTime(), while 0x10 keeps the deadline as it is.
                        if(viewModelOrderLiveValueDeliveryTimeUntilNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Keeps the last three characters of the code, e.g. "A1234" has length 5, so
                    // substring(2) gives "234". A null code leaves the text null; a shorter code is
                    // shown whole.
                    if((viewModelOrderLiveValueGetCode != null)) {
                        // read viewModel.orderLive.getValue().getCode().length()
                        viewModelOrderLiveValueCodeLength = viewModelOrderLiveValueGetCode.length();

                    }
                        // read viewModel.orderLive.getValue().getCode().length() - 3
                        viewModelOrderLiveValueCodeLengthInt3 = Math.max(0, viewModelOrderLiveValueCodeLength - 3);

                    if((viewModelOrderLiveValueGetCode != null)) {
                        // read viewModel.orderLive.getValue().getCode().substring(viewModelOrderLiveValueCodeLength - 3)
                        viewModelOrderLiveValueCodeSubstringViewModelOrderLiveValueCodeLengthInt3 = viewModelOrderLiveValueGetCode.substring(viewModelOrderLiveValueCodeLengthInt3);
                    }
                }
            }


        }

        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    // Slot 1 follows getChosenOrdersCount(); with no view model it stays null and
                    // updateLiveDataRegistration drops the observer.
                    if (viewModel != null) {
                        // read viewModel.getChosenOrdersCount()
                        viewModelGetChosenOrdersCount = viewModel.getChosenOrdersCount();
                    }
                updateLiveDataRegistration(1, viewModelGetChosenOrdersCount);


                // safeUnbox turns a missing count into 0, so the counter reads "0" until a value
                // arrives.
                if (viewModelGetChosenOrdersCount != null) {
                    // read viewModel.getChosenOrdersCount().getValue()
                    viewModelGetChosenOrdersCountValue = viewModelGetChosenOrdersCount.getValue();
                }
                    // read String.valueOf(safeUnbox(viewModelGetChosenOrdersCountValue))
                    viewModelGetChosenOrdersCountValueJavaLangStringValueOfViewModelGetChosenOrdersCountValue = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelGetChosenOrdersCountValue));
            }
        }
        // Runs only when the deadline was null. For example, an order with no deliveryTimeUntil
        // but a deliveryTime of 12:30 shows the difference to 12:30 in mboundView3.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (viewModel.orderLive.getValue() != null) ? viewModel.orderLive.getValue().getDeliveryTime() : null
                viewModelOrderLiveDeliveryTime = ((viewModelOrderLiveValue) != null) ? viewModelOrderLiveValue.getDeliveryTime() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Replaces the null deadline with the delivery time, which may itself be null.
                if(viewModelOrderLiveValueDeliveryTimeUntilNull) {
                    viewModelOrderLiveGetValueDeliveryTimeUntil = viewModelOrderLiveDeliveryTime;
                }
        }
        // Writes every order-derived view in one step; the checkbox state and the position
        // wrapper's visibility both follow isChosenForRoute.
        if ((dirtyFlags & 0xdL) != 0) {

            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.positionWrapper, viewModelOrderLiveValueIsChosenForRoute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelOrderLiveGetValueCustomerAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inRouteChck, viewModelOrderLiveValueIsChosenForRoute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderLiveValueCodeSubstringViewModelOrderLiveValueCodeLengthInt3);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printDeliveryTime(this.mboundView2, viewModelOrderLiveValue);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.printTimeDiff(this.mboundView3, viewModelOrderLiveGetValueDeliveryTimeUntil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, viewModelOrderLiveGetValuePositionInQueueJavaLangObjectNull);
        }
        // Only the counter depends on slot 1, so it is written alone under 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chosenOrderCount, viewModelGetChosenOrdersCountValueJavaLangStringValueOfViewModelGetChosenOrdersCountValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderLive
        flag 1 (0x2L): viewModel.getChosenOrdersCount()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): viewModel.orderLive.getValue().getDeliveryTimeUntil() != null
        flag 5 (0x20L): viewModel.orderLive.getValue().getDeliveryTimeUntil() == null
    flag mapping end*/
}
