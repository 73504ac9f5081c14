/*
 * Concrete binding for a fare row layout: it finds the label and amount views by id, passes them
 * to AbstractFareBinding, and keeps one dirty bit that invalidateAll sets and executeBindings
 * clears. There are no variables or observed fields, so setVariable and onFieldChange return false
 * for any input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.telteren.core.widget.CustomTextView;

public class FareBinding extends AbstractFareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 of the three-slot array is the root, tvFareLabel goes to slot 1 and tvFare to slot 2,
     * and the constructor passes slot 2 as the fare and slot 1 as the label to match the base
     * order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvFareLabel, 1);
        sViewsWithIds.put(R.id.tvFare, 2);
    }

    private final LinearLayout mRootView;

    public FareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root tag used during mapping and attaches this binding to the root;
        // invalidateAll then schedules the first binding pass.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
