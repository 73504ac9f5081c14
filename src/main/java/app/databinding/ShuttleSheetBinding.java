/*
 * Binds a shuttle screen whose CoordinatorLayout root includes a bottom sheet layout. mapBindings
 * fills seven slots: the root at 0, the included layout's binding at 1, and five id-tagged views
 * at 2 to 6. The constructor casts these slots and passes them to MapToolbarBinding. Execution,
 * pending checks and invalidation cover this binding's flag and then the nested binding held in
 * toolbarLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ride.app.R;
import com.telteren.core.widget.CustomTextView;

public class ShuttleSheetBinding extends MapToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds;

    static {
        // Registers one include inside the root, layout_bottom_sheet_shuttle_on_ride, whose
        // binding lands in slot 1.
        includes.setIncludes(0, new String[]{"layout_bottom_sheet_shuttle_on_ride"}, new int[]{1}, new int[]{R.layout.layout_bottom_sheet_shuttle_on_ride});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        // titleText: the help the shuttle ride screen clicks to call its driver (ivCall).
        viewsWithIds.put(R.id.ivCall, 4);
        viewsWithIds.put(R.id.tvPickup, 5);
        viewsWithIds.put(R.id.ivCurrentLoc, 6);
    }

    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;

    public ShuttleSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ShuttleSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1. Slot 1 is cast to RideInfoBinding and slot 6 (ivCurrentLoc) to
        // FloatingActionButton. Slot 4 (ivCall) is passed as a CustomTextView, so that view must
        // be one or the cast throws.
        super(bindingComponent, root, 1, (RideInfoBinding) bindings[1], (FloatingActionButton) bindings[6], (Toolbar) bindings[2], (CustomTextView) bindings[4], (CustomTextView) bindings[5], (CustomTextView) bindings[3]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending work here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The nested binding is invalidated before the rebind is requested, so both refresh in the
        // same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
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
