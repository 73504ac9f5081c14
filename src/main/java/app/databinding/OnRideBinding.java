/*
 * Binds a screen whose layout includes two other layouts. A bottom sheet is bound into slot 3 from
 * within the linear layout at slot 0, and a transparent toolbar is bound into slot 2 from within
 * the frame at slot 1. The id table adds the current-location and call views at slots 4 and 5 of
 * the 6-slot array. Dirty state is a long bit set under the object lock. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on both included
 * bindings, toolbar first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppLayouts;
import app.resources.AppIds;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomButton;

public class OnRideBinding extends OnRideBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    private final LinearLayout bottomSheetLayout;
    private final FrameLayout frameLayout;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"layout_bottom_sheet_on_ride"}, new int[]{3}, new int[]{AppLayouts.layout_bottom_sheet_on_ride});
        includes.setIncludes(1, new String[]{"layout_toolbar_transparent"}, new int[]{2}, new int[]{AppLayouts.layout_toolbar_transparent});
        viewIds = new SparseIntArray();
        viewIds.put(AppIds.ivCurrentLoc, 4);
        viewIds.put(AppIds.linCall, 5);
    }


    public OnRideBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, OnRideBinding.includes, OnRideBinding.viewIds));
    }

    private OnRideBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The local field count here is 2. The base receives slot 3 as the bottom sheet, slot 4 as
        // the button, slot 5 as the call button and slot 2 as the toolbar.
        super(bindingComponent, view, 2, (AbstractRideStatusBinding) objects[3], (FloatingActionButton) objects[4], (CustomButton) objects[5], (ToolbarBaseBinding) objects[2]);
        this.bottomSheetLayout = (LinearLayout) objects[0];
        this.bottomSheetLayout.setTag(null);
        this.frameLayout = (FrameLayout) objects[1];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 equals 1 shifted left by the local field count of 2, which places it above the two
            // lower bits.
            dirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        bottomSheetOnRide.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked under the lock, but the includes are asked after it is
        // released. Any dirty include makes this binding report pending work too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetOnRide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.bottomSheetOnRide);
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
