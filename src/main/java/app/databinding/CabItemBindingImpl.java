/*
 * Concrete binding for a list item whose root is a LinearLayout holding six text views: time,
 * AM/PM, cab name, cab number, seats and amount. The public constructor has mapBindings walk the
 * inflated tree into a seven-slot array, and the private constructor casts the slots into the
 * superclass fields. The layout declares no variables or observed fields, so a rebind only clears
 * the dirty flags and changes no view.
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
import com.telteren.core.widget.CustomTextView;

public class CabItemBindingImpl extends FareSummaryBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1, and the array size of 7 is six ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvTime, 1);
        sViewsWithIds.put(AppIds.tvTimeAMPM, 2);
        sViewsWithIds.put(AppIds.tvCabName, 3);
        sViewsWithIds.put(AppIds.tvCabNo, 4);
        sViewsWithIds.put(AppIds.tvAvailableSeats, 5);
        sViewsWithIds.put(AppIds.tvAmount, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the slots are passed in the superclass parameter order:
        // 6 (tvAmount), 5, 3, 4, 1, 2 (tvTimeAMPM).
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapping relied on, so setRootTag can then store this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and with no local fields it marks a full rebind.
                mDirtyFlags = 0b1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
