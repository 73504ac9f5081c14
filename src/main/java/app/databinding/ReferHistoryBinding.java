/*
 * Binds the referral history layout: a root LinearLayout with an included toolbar, a RecyclerView
 * and an error text. mapBindings fills 4 slots, with the root in 0, the toolbar binding from the
 * include in 1, and the list and text by id in 2 and 3. Invalidation, execution and pending checks
 * all pass through to the toolbar binding, so the nested layout rebinds with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.binding.ToolbarWithElevationBinding;
import app.resources.AppIds;
import com.telteren.core.widget.CustomTextView;

public class ReferHistoryBinding extends ReferHistoryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
        = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the root in slot 0 and its binding is stored in slot 1. Its
        // layout id tells mapBindings which layout the nested binding is for.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar_with_elevation"}
            , new int[] {1}
            , new int[] {LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.rvReferHistory, 2);
        sViewsWithIds.put(AppIds.tvError, 3);
    }

    private long dirtyFlags = -1L;
    // views
    private final LinearLayout llRoot;

    public ReferHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReferHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ToolbarWithElevationBinding, so the included layout must bind to that
        // class.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ToolbarWithElevationBinding) bindings[1]
            , (CustomTextView) bindings[3]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's bindings after this binding's own flags are cleared, in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending. For example, construction sets 0x2, so
                // hasPendingBindings returns true. executeBindings then swaps the flag to 0, and
                // if the toolbar is clean the next check returns false.
                dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well means a full rebind refreshes its views too.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock, so this lock is not held
        // while the toolbar is queried.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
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
