/*
 * Builds the elevated toolbar binding from an inflated root whose top view is a CardView. The
 * toolbar, title and clear-button IDs map to slots 1 to 3, mapBindings fills the four-slot array
 * with the card in slot 0, and the private constructor casts the slots into the base fields and
 * keeps the card in a private field. No variables are declared, so a bind pass only clears the
 * flags.
 */
package app.binding;

import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

import com.telteren.core.widget.CustomTextView;

public class ToolbarWithElevationBindingImpl extends ToolbarWithElevationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        // The clear button's ID is read from a different resource class than ViewIds; slot 3 is
        // the one the private constructor casts to ImageView.
        sViewsWithIds.put(com.dalrira.user.R.id.clearButton, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ToolbarWithElevationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the CardView root, the toolbar, the title and the clear button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarWithElevationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar is in slot 1 here, not slot 0 as in the plain toolbar binding, because the
        // card takes slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (CustomTextView) bindings[2]
                , (ImageView) bindings[3]
                );
        // The root must be a CardView, or this cast fails at construction.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1L is set, and an including binding such as the trip list reaches this
                // method through its own invalidateAll.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once a pass has
            // started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
