/*
 * Maps a layout whose FrameLayout root holds two views found by id into a 3-slot array, and gives
 * those two views to NavigationAppsBaseBinding as its first and second containers. The root stays
 * in a private field and has its tag cleared after lookup. No variables exist, so the only state
 * is the dirty flag marking a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

public class NavigationAppsBinding extends NavigationAppsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The views with these ids fill slots 1 and 2 and become the base class's first and second
        // containers.
        sViewsWithIds.put(AppIds.tvGoogleMap, 1);
        sViewsWithIds.put(AppIds.tvWaze, 2);
    }

    private long dirtyFlags = -1L;
    // views
    private final FrameLayout flRoot;

    public NavigationAppsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationAppsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots are cast to LinearLayout, so if either id belongs to another view type the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests a rebind, so the binding reports pending work until
        // its first executeBindings.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use, so the
        // read is ordered with their writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
