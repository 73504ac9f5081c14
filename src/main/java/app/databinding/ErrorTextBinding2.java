/*
 * Connects a one-view layout whose root is itself the message text view. With no id map and no
 * includes, mapBindings fills a single slot holding the root, which becomes TextOnlyBinding's
 * messageView. The dirty mask is set to 1 by invalidateAll and cleared by executeBindings, which
 * binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public class ErrorTextBinding2 extends TextOnlyBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the root view is needed, and mapBindings places it in slot 0 without an id table.
     */
    private static final SparseIntArray viewIdMap = null;

    // dirty-bit mask of pending bindings
    private long dirtyFlags = -1L;

    public ErrorTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 1 because the root is the only slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));

    }

    private ErrorTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[0]
        );

        // messageView is the root, so this clears the root's layout tag after mapping.
        messageView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no local fields, so bit 0 is the full-rebind flag.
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
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
