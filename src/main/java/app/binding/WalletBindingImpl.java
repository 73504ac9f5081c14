/*
 * Builds the wallet binding from an inflated root that includes the elevated toolbar layout. Slot
 * 0 is the root LinearLayout, slot 1 is the toolbar binding, and ten view IDs take slots 2 to 11
 * of the 12-slot array from mapBindings; the private constructor casts each slot into the base
 * fields in parameter order. Invalidation, pending checks and bind passes all extend to the
 * toolbar binding, and no variables are bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.telteren.core.widget.CustomTextView;

public class WalletBindingImpl extends WalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots are the root, the include and ten IDs, the same count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_elevation"},
            new int[] {1},
            new int[] {LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the IDs here, but the constructor reads them in its own
        // order: tvLowBalanceMessage is slot 3 yet the seventh argument.
        sViewsWithIds.put(ViewIds.linLowBalance, 2);
        sViewsWithIds.put(ViewIds.tvLowBalanceMessage, 3);
        sViewsWithIds.put(ViewIds.tvWalletBalance, 4);
        sViewsWithIds.put(ViewIds.tvWithdrawMoney, 5);
        sViewsWithIds.put(ViewIds.tvTransferMoney, 6);
        sViewsWithIds.put(ViewIds.recycler, 7);
        sViewsWithIds.put(ViewIds.rlNoTrips, 8);
        sViewsWithIds.put(ViewIds.ivNoTrips, 9);
        sViewsWithIds.put(ViewIds.tvNoItemsFound, 10);
        sViewsWithIds.put(ViewIds.pbProgress, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding has one observed local field. Each cast must match the view type at its
        // slot; for example, slot 8, read for rlNoTrips, must be a RelativeLayout.
        super(bindingComponent, root, 1
            , (ToolbarWithElevationBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[4]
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
                // Only 0x2L is set, matching the other bindings that include a toolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated after this binding's flags are set and before the rebind
        // request.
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
        // Pending work in the toolbar keeps this binding reporting true even after its own flags
        // are cleared.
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
        // The toolbar's pass runs after this binding clears its own flags.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every ID is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
