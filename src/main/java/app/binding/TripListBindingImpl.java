/*
 * Builds the trip list binding from an inflated root that includes the elevated toolbar layout.
 * Slot 0 is the root LinearLayout, slot 1 is the toolbar binding, and five view IDs fill slots 2
 * to 6 of the seven-slot array that mapBindings returns; the private constructor casts the slots
 * into the base fields. Invalidation, pending checks and bind passes all extend to the toolbar
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.telteren.core.widget.CustomTextView;

public class TripListBindingImpl extends TripListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count in the public constructor: the root, the include and five
        // IDs.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under the root view at index 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_elevation"},
            new int[] {1},
            new int[] {LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.recycler, 2);
        sViewsWithIds.put(ViewIds.rlNoTrips, 3);
        sViewsWithIds.put(ViewIds.ivNoTrips, 4);
        sViewsWithIds.put(ViewIds.tvNoItemsFound, 5);
        sViewsWithIds.put(ViewIds.pbProgress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TripListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TripListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding has one observed local field, as do the other bindings shown here that
        // include a toolbar.
        super(bindingComponent, root, 1
            , (ToolbarWithElevationBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2L is set, so this binding's own flags are always nonzero right after
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so both bindings are marked for the next pass.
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
        // Reports true when only the toolbar still has work.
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
        // The toolbar's bind pass runs inside this one.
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
