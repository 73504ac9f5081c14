/*
 * Binds a checkbox row layout to CheckBoxBaseBinding. mapBindings fills a two-slot array with the
 * root LinearLayout in slot 0 and the AppCompatCheckBox in slot 1. The private constructor passes
 * the checkbox up with zero local fields. No variables or observed fields exist, so the binding
 * holds view references and a dirty flag only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

public class CheckboxItemBinding extends CheckBoxBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.checkbox, 1);
    }

    @NonNull
    private final LinearLayout mBoundView0;
    /**
     * The -1 set here is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CheckboxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckboxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
          root,
          0,
          (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a freshly built binding has one
        // pending pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is swapped to zero under the lock. An invalidateAll running at the same time is
        // either taken by this pass or left set for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
        this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
