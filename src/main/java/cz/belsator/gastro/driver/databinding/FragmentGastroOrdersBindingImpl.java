/*
 * Keeps the orders screen in step with an OrdersViewModel: it holds the screen's views, watches
 * four LiveData sources of the view model, and writes their values into the views. setViewModel or
 * a LiveData change sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, rereads only the sources whose bits are set, re-registers each LiveData
 * so its changes come back through onFieldChange, and updates the matching views. Every read and
 * write of mDirtyFlags happens under the object's lock.
 */
package cz.belsator.gastro.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public class FragmentGastroOrdersBindingImpl extends FragmentGastroOrdersBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the recycler view to slot 6 of the bindings array; slots 0 to 5 are filled from the
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ordersRecycleView, 6);
    }

    /**
     * Bits: 0x1 chosenOrdersCountLive, 0x2 isLoaderInProgress, 0x4 orders, 0x8 routeLoadStatus,
     * 0x10 viewModel, 0x20 full refresh. 0x40 and 0x80 are set only on the local copy in
     * executeBindings. The field starts with every bit set, and the constructor's invalidateAll
     * then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentGastroOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGastroOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange; each
        // cast takes the view from its fixed slot in the bindings array.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the view tags, which were only needed to locate the views during mapBindings.
        this.btnRouteStart.setTag(null);
        this.createRouteHint.setTag(null);
        this.indeterminateBarWrapper.setTag(null);
        this.noOrdersNote.setTag(null);
        this.pulsateLogoWrapper.setTag(null);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x20 appears in every mask
                // tested in executeBindings, so it alone makes every block run.
                mDirtyFlags = 0x20L;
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
        // Only the view model id 6 is accepted; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel ViewModel) {
        // The model is stored before its bit is set, so the pending rebind reads the new one. 0x10
        // is in all four masks, so every source is reread and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler sets that
        // slot's bit and returns true; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChosenOrdersCountLive((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoaderInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrders((androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.DriveOrder>>) object, fieldId);
            case 3 :
                return onChangeViewModelRouteLoadStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChosenOrdersCountLive(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChosenOrdersCountLive, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaderInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoaderInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrders(androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.DriveOrder>> ViewModelOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteLoadStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRouteLoadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaDataBinding = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChosenOrdersCountLive = null;
        cz.belsator.gastro.driver.presentation.viewmodel.OrdersViewModel viewModel = mViewModel;
        boolean viewModelIsLoaderInProgressGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoaderInProgress = null;
        int viewModelChosenOrdersCountLiveGetValue = 0;
        boolean viewModelChosenOrdersCountLiveGetValueInt0 = false;
        boolean ordersEmpty = false;
        boolean ordersNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRouteLoadStatus = null;
        java.lang.Boolean viewModelIsLoaderInProgressGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<cz.belsator.gastro.driver.model.domain.DriveOrder>> viewModelOrders = null;
        boolean routeStatusVisible = false;
        java.util.List<cz.belsator.gastro.driver.model.domain.DriveOrder> viewModelOrdersGetValue = null;
        java.lang.String viewModelRouteLoadStatusGetValue = null;

        // 0x33 covers the count, the loader flag, the view model and a full refresh, because the
        // button's enabled state depends on both the count and the loader.
        if ((dirtyFlags & 0x33L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chosenOrdersCountLive
                    viewModelChosenOrdersCountLive = viewModel.getChosenOrdersCountLive();
                }
                // Points slot 0 at the current LiveData so that later changes reach onFieldChange;
                // with no view model, the slot gets null.
                updateLiveDataRegistration(0, viewModelChosenOrdersCountLive);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chosenOrdersCountLive.getValue())
                viewModelChosenOrdersCountLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChosenOrdersCountLive != null ? viewModelChosenOrdersCountLive.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chosenOrdersCountLive.getValue()) > 0
                viewModelChosenOrdersCountLiveGetValueInt0 = (viewModelChosenOrdersCountLiveGetValue) > (0);
            // Picks a branch: 0x80 when the count is above 0, 0x40 otherwise. A null LiveData or
            // value unboxes to 0. For example, a count of 3 sets 0x80; a count of 0 sets 0x40, and
            // the button ends up disabled.
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelChosenOrdersCountLiveGetValueInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoaderInProgress
                    viewModelIsLoaderInProgress = viewModel.isLoaderInProgress();
                }
                updateLiveDataRegistration(1, viewModelIsLoaderInProgress);


                // A null LiveData or a null value becomes false after safeUnbox, which hides the
                // progress bar wrapper.
                if (viewModelIsLoaderInProgress != null) {
                    // read viewModel.isLoaderInProgress.getValue()
                    viewModelIsLoaderInProgressGetValue = viewModelIsLoaderInProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoaderInProgress.getValue())
                viewModelIsLoaderInProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoaderInProgressGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModel.getOrders();
                }
                updateLiveDataRegistration(2, viewModelOrders);


                // A null list makes ordersEmpty false and ordersNotEmpty true, so the start button
                // and hint show and the no-orders note hides. An empty list gives the reverse.
                if (viewModelOrders != null) {
                    // read viewModel.orders.getValue()
                    viewModelOrdersGetValue = viewModelOrders.getValue();
                }


                // read viewModel.orders.getValue().isEmpty()
                ordersEmpty = viewModelOrdersGetValue != null ? viewModelOrdersGetValue.isEmpty() : false;
                // read !(viewModel.orders.getValue().isEmpty())
                ordersNotEmpty = !(ordersEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.routeLoadStatus
                    viewModelRouteLoadStatus = viewModel.routeLoadStatus;
                }
                updateLiveDataRegistration(3, viewModelRouteLoadStatus);


                // routeStatusVisible is true only when the status equals "searching"; null or any
                // other text gives false.
                if (viewModelRouteLoadStatus != null) {
                    // read viewModel.routeLoadStatus.getValue()
                    viewModelRouteLoadStatusGetValue = viewModelRouteLoadStatus.getValue();
                }


                // read viewModel.routeLoadStatus.getValue().equals("searching")
                routeStatusVisible = viewModelRouteLoadStatusGetValue != null ? viewModelRouteLoadStatusGetValue.equals("searching") : false;
        }

        // This runs only when the count branch chose 0x80. It reads the loader flag again because
        // the 0x32 block may have been skipped. For example, when only 0x1 changed, a count of 2
        // with the loader false gives javaDataBinding true.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoaderInProgress = viewModel.isLoaderInProgress();
                }
                updateLiveDataRegistration(1, viewModelIsLoaderInProgress);


                if (viewModelIsLoaderInProgress != null) {
                    viewModelIsLoaderInProgressGetValue = viewModelIsLoaderInProgress.getValue();
                }
                viewModelIsLoaderInProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoaderInProgressGetValue);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoaderInProgress.getValue()))
            javaDataBinding = !(viewModelIsLoaderInProgressGetValueBoolean);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The button is enabled only when the count is above 0 and no load is in progress.
            // Under 0x80 it takes the negated loader flag; otherwise it takes the count test,
            // which is false in that branch.
            this.btnRouteStart.setEnabled(((dirtyFlags & 0x80L) != 0) ? javaDataBinding : viewModelChosenOrdersCountLiveGetValueInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Each visibility update passes the boolean computed above to
            // DefaultBindingAdapter.changeVisibility.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.btnRouteStart, ordersNotEmpty);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.createRouteHint, ordersNotEmpty);
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.noOrdersNote, ordersEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.indeterminateBarWrapper, viewModelIsLoaderInProgressGetValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The pulsating logo wrapper follows routeStatusVisible, so only the "searching"
            // status drives it.
            cz.belsator.gastro.driver.common.ui.binding.DefaultBindingAdapter.changeVisibility(this.pulsateLogoWrapper, routeStatusVisible);
        }
    }

}
