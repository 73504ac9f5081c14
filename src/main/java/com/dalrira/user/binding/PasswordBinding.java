/*
 * Binds the password screen's layout: it maps the inflated view tree into eight slots, hands the
 * typed views to PasswordBindingBase, and forwards every rebind, invalidation and pending check to
 * the included toolbar binding. The layout declares no variables or observable fields, so the only
 * work a rebind does here is running the toolbar's own bindings. The dirty flags are shared under
 * this object's lock, so invalidateAll, executeBindings and hasPendingBindings can be called from
 * different threads.
 */
package com.dalrira.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.dalrira.user.R;
import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public class PasswordBinding extends PasswordBindingBase {

    /**
     * Eight slots in total: 0 is the root layout, 1 the included toolbar, and 2 to 7 the views
     * with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // The toolbar layout is included inside slot 0 and its binding is placed in slot 1, which
        // the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Each id maps to the array slot the constructor reads it from, so changing a number here
        // means changing the matching cast below.
        sViewsWithIds.put(R.id.tilNewPassword, 2);
        sViewsWithIds.put(R.id.etNewPassword, 3);
        sViewsWithIds.put(R.id.tilConfirmPassword, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.tvPasswordNotice, 6);
        sViewsWithIds.put(R.id.btnGo, 7);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a freshly built binding reports pending work before its first
     * rebind.
     */
    private long dirtyFlags = -1L;

    public PasswordBinding(
            DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(
                component, view, 8, sIncludes, sViewsWithIds));
    }

    private PasswordBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 7
        // (btnGo) is passed first and slot 6 last.
        super(component, root, 1,
                (CustomButton) bindings[7],
                (CustomEditText) bindings[5],
                (CustomEditText) bindings[3],
                (ToolbarBinding) bindings[1],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[2],
                (CustomTextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root so it is not mistaken for another binding's view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reads and clears the flags in one locked step, so an invalidation arriving during the
        // rebind sets them again and is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The toolbar is rebound from inside this binding's pass instead of being left to schedule
        // its own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until the next
            // executeBindings clears it.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
