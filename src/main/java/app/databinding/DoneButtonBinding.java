/*
 * Binds a layout whose root is a linear layout holding one button. mapBindings fills a 2-slot
 * array, with slot 0 the root and slot 1 the button found through the id table. A single dirty
 * flag, guarded by the object lock, is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings. With no variables or observed fields, a rebind does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomButton;

public class DoneButtonBinding extends ButtonBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    static {
        // There are no includes, so mapBindings relies on the id table alone.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(AppIds.btnDone, 1);
    }


    public DoneButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, DoneButtonBinding.includes, DoneButtonBinding.viewIds));
    }

    private DoneButtonBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (CustomButton) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 equals 1 shifted left by the local field count of zero that was given to super.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen in one locked step, so a concurrent invalidateAll is never
        // half-seen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
