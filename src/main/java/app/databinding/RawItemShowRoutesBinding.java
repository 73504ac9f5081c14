/*
 * Binds the routes row. mapBindings fills a 9-slot array with the LinearLayout root at slot 0 and
 * eight text views at slots 1 to 8, and all nine, root included, are passed to FareSummaryBinding.
 * The class keeps no root field of its own and clears the root's tag through the inherited
 * rootLayout. No variables are bound, so a rebind only clears mDirtyFlags.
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
 * Binding for raw_item_show_routes.
 */
public class RawItemShowRoutesBinding extends FareSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids fill slots 1 to 8, and slot 0 is left for the root, which is passed as the first
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelView, 1);
        sViewsWithIds.put(R.id.valueView, 2);
        sViewsWithIds.put(R.id.amountView, 3);
        sViewsWithIds.put(R.id.taxView, 4);
        sViewsWithIds.put(R.id.totalView, 5);
        sViewsWithIds.put(R.id.discountView, 6);
        sViewsWithIds.put(R.id.payableView, 7);
        sViewsWithIds.put(R.id.paidView, 8);
    }

    private long mDirtyFlags = -1L;

    public RawItemShowRoutesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RawItemShowRoutesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as the first view, ahead of the eight text
        // views, so any new id must keep this order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                );
        // The tag is cleared after mapping has used it to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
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
            // Only the flag is cleared; the texts are not written here.
            mDirtyFlags = 0;
        }
    }
}
