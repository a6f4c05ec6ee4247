/*
 * Concrete binding for activity_licence_init that only locates views and has no data expressions.
 * The constructor maps the view tree into a six-slot array, with slot 0 the root and slots 1 to 5
 * the views listed in sViewsWithIds, then passes those slots to the parent constructor. Its
 * dirty-flag cycle only meets the base class contract: invalidateAll raises one bit, and
 * executeBindings clears it without touching any view.
 */
package cz.belsator.gastro.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.belsator.gastro.driver.R;

public class ActivityLicenceInitBindingImpl extends ActivityLicenceInitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the array returned by mapBindings; the casts in the
        // private constructor depend on these indices, so a changed index needs the matching cast
        // changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.loginElementsWrapper, 2);
        sViewsWithIds.put(R.id.licenceLoginEdt, 3);
        sViewsWithIds.put(R.id.licenceValidationBtn, 4);
        sViewsWithIds.put(R.id.indeterminateBarWrapper, 5);
    }

    public ActivityLicenceInitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot used (5), leaving index 0 free for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLicenceInitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root's tag is cleared once it has been mapped, and setRootTag then links the root
        // view back to this binding.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; hasPendingBindings reports
                // true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered (the local field count is 0), so
        // no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
