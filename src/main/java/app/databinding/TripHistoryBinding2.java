/*
 * Binds a trip history screen: an included toolbar, a list, an empty-state block with icon and
 * text, and a progress bar. mapBindings fills seven slots from the include and id tables, and the
 * private constructor hands them to the base class. Invalidation, pending checks and binding
 * passes all cascade into the toolbar's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

import app.binding.ToolbarWithElevationBinding;
import app.res.LayoutIds;
import app.resources.AppIds;

public class TripHistoryBinding2 extends TripHistoryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root layout in slot 0 hosts the toolbar include directly, and the include's binding
        // is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[] { "layout_toolbar_with_elevation" },
                new int[] { 1 },
                new int[] { LayoutIds.layout_toolbar_with_elevation });
        sViewsWithIds = new SparseIntArray();
        // The list with id rv_historyRecyclerView goes to slot 2 and becomes the base class's
        // rvHistory.
        sViewsWithIds.put(AppIds.rv_historyRecyclerView, 2);
        sViewsWithIds.put(AppIds.rlNoTrips, 3);
        sViewsWithIds.put(AppIds.ivNoTrips, 4);
        sViewsWithIds.put(AppIds.tvNoItemsFound, 5);
        sViewsWithIds.put(AppIds.pbProgress, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;

    public TripHistoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TripHistoryBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // One local field is declared, and invalidateAll marks bit 2, leaving the lowest bit to
        // that field.
        super(bindingComponent,
                root,
                1,
                (ToolbarWithElevationBinding) bindings[1],
                (ImageView) bindings[4],
                (ProgressBar) bindings[6],
                (RelativeLayout) bindings[3],
                (RecyclerView) bindings[2],
                (CustomTextView) bindings[5]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The toolbar is refreshed together with this layout, so a full invalidate reaches the
        // included views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps this binding reported as pending even when its own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so an invalidateAll on another thread cannot
        // slip between the two steps; the toolbar's pending work then runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(toolbar);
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
