/*
 * Binds the registration form layout: the inflated tree is mapped into 27 slots, and the typed
 * views are passed to AbstractRegistrationBinding. The layout has no variables or observable
 * fields, so rebinding, invalidation and pending checks only cascade to the included toolbar
 * binding. The dirty flags are guarded by this object's lock.
 */
package com.dalrira.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.dalrira.user.R;
import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextInputLayout;
import com.telteren.core.widget.CustomTextView;

public class RegistrationBinding extends AbstractRegistrationBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding has pending work before its first rebind.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // 27 slots: 0 is the root RelativeLayout, 1 the included toolbar, and 2 to 26 the views
        // with ids listed below.
        sIncludes = new IncludedLayouts(27);
        // The toolbar layout is included in the root, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor casts; slots 11 and 14 are
        // LinearLayout rows, not input fields.
        sViewsWithIds.put(R.id.tvPasswordNotice, 2);
        sViewsWithIds.put(R.id.tilFirstName, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.tilLastName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.tilEmail, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.tilDob, 9);
        sViewsWithIds.put(R.id.etDob, 10);
        sViewsWithIds.put(R.id.linNormalMobileNo, 11);
        sViewsWithIds.put(R.id.tilPhone, 12);
        sViewsWithIds.put(R.id.etPhone, 13);
        sViewsWithIds.put(R.id.linSocial, 14);
        sViewsWithIds.put(R.id.lblHint, 15);
        sViewsWithIds.put(R.id.ivFlag, 16);
        sViewsWithIds.put(R.id.tvCode, 17);
        sViewsWithIds.put(R.id.etPhoneNo, 18);
        sViewsWithIds.put(R.id.tilNewPassword, 19);
        sViewsWithIds.put(R.id.etNewPassword, 20);
        sViewsWithIds.put(R.id.tilConfirmPassword, 21);
        sViewsWithIds.put(R.id.etConfirmPassword, 22);
        sViewsWithIds.put(R.id.tilReferCode, 23);
        sViewsWithIds.put(R.id.etReferCode, 24);
        sViewsWithIds.put(R.id.btnGo, 25);
        sViewsWithIds.put(R.id.tvTerms, 26);
    }

    public RegistrationBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, sIncludes, sViewsWithIds));
    }

    private RegistrationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for example
        // slot 25 is passed first and slot 2 second to last. Slot 9 is cast to
        // CustomTextInputLayout while the other input wrappers are plain TextInputLayout, so the
        // layout's view type there must match.
        super(component, view, 1, (CustomTextView) bindings[25], (CustomEditText) bindings[22], (CustomEditText) bindings[10], (CustomEditText) bindings[8], (CustomEditText) bindings[4], (CustomEditText) bindings[6], (CustomEditText) bindings[20], (CustomEditText) bindings[13], (CustomEditText) bindings[18], (CustomEditText) bindings[24], (ToolbarBinding) bindings[1], (ImageView) bindings[16], (CustomTextView) bindings[15], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (TextInputLayout) bindings[21], (CustomTextInputLayout) bindings[9], (TextInputLayout) bindings[7], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextInputLayout) bindings[19], (TextInputLayout) bindings[12], (TextInputLayout) bindings[23], (TextView) bindings[17], (CustomTextView) bindings[2], (CustomTextView) bindings[26]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so it is not mistaken for another binding's view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Executes pending bindings, including those of the included toolbar.
     */
    @Override
    protected void executeBindings() {
        long flags;
        // Swaps the flags out under the lock, so an invalidation during the rebind sets them again
        // and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }

    /**
     * Invalidates all bindings and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        // Invalidates the toolbar too, so its bindings rerun on the next pass.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending work for this binding.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
