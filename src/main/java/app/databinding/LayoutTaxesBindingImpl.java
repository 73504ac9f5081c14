/*
 * Binds the tax row layout. mapBindings puts the LinearLayout root in slot 0 and the amount and
 * name texts in slots 1 and 2, which the constructor passes to LayoutTaxesBinding in that order.
 * With no variables, a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for layout_taxes.
 */
public class LayoutTaxesBindingImpl extends LayoutTaxesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // taxAmountText at 1 and taxNameText at 2 must line up with the superclass parameters,
        // which take the amount first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxAmountText, 1);
        sViewsWithIds.put(R.id.taxNameText, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutTaxesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTaxesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared after mapping has used it.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be found from the row view.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; neither text is written here.
            mDirtyFlags = 0;
        }
    }
}
