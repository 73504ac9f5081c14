/*
 * Concrete binding for the change password layout. mapBindings fills a ten-slot array from the
 * inflated tree, the private constructor casts each slot into the superclass fields, and the
 * toolbar include takes slot 1. invalidateAll, hasPendingBindings and executeBindings also act on
 * the included toolbar binding, so the toolbar follows this binding's rebind cycle. No variables
 * or observed fields are declared, so a rebind changes none of this layout's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

import app.binding.ToolbarWithElevationBinding;
import app.res.LayoutIds;
import app.resources.AppIds;

public class ChangePasswordBindingImpl extends AbstractChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the toolbar include at 1 and eight id-mapped views at 2
        // through 9. setIncludes index 0 means the include sits directly under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_elevation"},
            new int[] {1},
            new int[] {LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvPasswordNotice, 2);
        sViewsWithIds.put(AppIds.tilOldPassword, 3);
        sViewsWithIds.put(AppIds.etOldPassword, 4);
        sViewsWithIds.put(AppIds.tilNewPassword, 5);
        sViewsWithIds.put(AppIds.etNewPassword, 6);
        sViewsWithIds.put(AppIds.tilConfirmPassword, 7);
        sViewsWithIds.put(AppIds.etConfirmPassword, 8);
        sViewsWithIds.put(AppIds.btnGo, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count sizes the superclass observer array to one entry.
        // Arguments follow the superclass parameter order, so slot 8 (etConfirmPassword) comes
        // before slot 6 (etNewPassword).
        super(bindingComponent, root, 1
            , (CustomButton) bindings[9]
            , (CustomEditText) bindings[8]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[4]
            , (ToolbarWithElevationBinding) bindings[1]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, leaving bit 0 to the single local field. The
                // toolbar is invalidated next, so both layers are rebound in the pass that
                // requestRebind schedules.
                mDirtyFlags = 0b10L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the nested toolbar binding has some, even if this binding's
        // own flags are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, since this binding contains it.
        executeBindingsOn(toolbarInclude);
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
