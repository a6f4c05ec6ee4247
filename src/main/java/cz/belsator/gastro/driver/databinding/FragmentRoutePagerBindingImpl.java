/*
 * Connects the route pager layout to a RouteViewModel. The ordersForAdd list LiveData decides what
 * changeVisibility receives for the add-order button. mDirtyFlags uses 0x1 for an ordersForAdd
 * change, 0x2 for a new view model and 0x4 for a full invalidate. Setters and the onChange handler
 * set bits and request a rebind, and executeBindings clears them and recomputes the button's flag.
 */
package cz.belsator.gastro.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRoutePagerBindingImpl extends FragmentRoutePagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar, view pager and tabs are found by resource id in slots 2, 3 and 4. The add
        // button in slot 1 is found by its binding tag.
        sViewsWithIds.put(cz.belsator.gastro.driver.R.id.toolbar, 2);
        sViewsWithIds.put(cz.belsator.gastro.driver.R.id.viewPager, 3);
        sViewsWithIds.put(cz.belsator.gastro.driver.R.id.tabs, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoutePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRoutePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, slot 0 for ordersForAdd.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btnAddOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask in executeBindings, so the first pass evaluates
                // everything.
                mDirtyFlags = 0x4L;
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((cz.belsator.gastro.driver.route.viewmodel.RouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.belsator.gastro.driver.route.viewmodel.RouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also falls in mask 0x7, so a new view model makes the pass read and register
            // ordersForAdd again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches the updateLiveDataRegistration call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrdersForAdd((androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.DriveOrder>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrdersForAdd(androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.DriveOrder>> ViewModelOrdersForAdd, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the binding dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cz.belsator.gastro.driver.model.domain.DriveOrder> viewModelOrdersForAddGetValue = null;
        boolean isNoOrdersForAdd = false;
        cz.belsator.gastro.driver.route.viewmodel.RouteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.DriveOrder>> viewModelOrdersForAdd = null;

        // All three bits are in 0x7, so any recorded change reruns the whole expression.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.ordersForAdd
                    viewModelOrdersForAdd = viewModel.getOrdersForAdd();
                }
                // Registering even a null LiveData re-points slot 0 when the view model changes or
                // is cleared.
                updateLiveDataRegistration(0, viewModelOrdersForAdd);


                if (viewModelOrdersForAdd != null) {
                    // read ViewModel.ordersForAdd.getValue()
                    viewModelOrdersForAddGetValue = viewModelOrdersForAdd.getValue();
                }


                // read ViewModel.ordersForAdd.getValue().isEmpty()
                isNoOrdersForAdd = (viewModelOrdersForAddGetValue != null) ? viewModelOrdersForAddGetValue.isEmpty() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button receives the inverse: an empty list passes false, while a null or
            // non-empty list passes true.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.btnAddOrder, !isNoOrdersForAdd);
        }
    }
}
