/*
 * Connects the location-entry layout, whose coordinator view at slot 1 contains an included layout
 * with its own binding at slot 2. The static tables send five view ids to slots 3 to 7. The
 * private constructor passes the mapped views and the included binding to LoaderBindingBase and
 * keeps the container and coordinator views privately. invalidateAll, hasPendingBindings and
 * executeBindings each forward to the nested toolbarBinding, so the inner layout is refreshed
 * together with the outer one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import app.resources.AppLayouts;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

public class LocationEntryBinding extends LoaderBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    static {
        // Sized to 8 to match the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the view at slot 1 and its binding fills slot 2. The constructor
        // casts that slot to FavouriteLocationsBindingBase, so both must match the layout.
        includedLayouts.setIncludes(1, new String[]{"layout_bottom_sheet_address"}, new int[]{2}, new int[]{AppLayouts.layout_bottom_sheet_address});
        // View ids take slots 3 to 7, because slots 0 to 2 hold the root, the coordinator and the
        // included binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.ivBack, 3);
        viewIdMap.put(AppIds.tilSourceLocation, 4);
        viewIdMap.put(AppIds.etLocation, 5);
        viewIdMap.put(AppIds.pbProgress, 6);
        viewIdMap.put(AppIds.btnDone, 7);

    }

    // dirty-bit mask of pending bindings
    private long dirtyFlags = -1L;
    private final LinearLayout containerLayout;
    private final CoordinatorLayout coordinatorLayout;

    public LocationEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: root, coordinator, included binding and five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));

    }

    private LocationEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field slot. Slot 2 holds the included binding rather
        // than a view, so it is cast to FavouriteLocationsBindingBase.
        super(bindingComponent, root, 1
                , (CustomButton) bindings[7]
                , (CustomEditText) bindings[5]
                , (FavouriteLocationsBindingBase) bindings[2]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[6]
                , (TextInputLayout) bindings[4]
        );

        // The container in slot 0 and the coordinator in slot 1 are kept here rather than in the
        // base class. Each one's layout tag is cleared once it has been mapped.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 corresponds to the single local field slot reserved in the constructor, so the
            // full-rebind flag is the next bit, value 2.
            dirtyFlags = 2;
        }

        // Propagates the invalidation so the nested binding also re-runs on the next pass.
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }

        // The whole binding still counts as pending when its own mask is zero but the nested
        // binding has work queued.
        if (this.toolbarBinding.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs any pending work of the nested binding after this binding has cleared its own mask.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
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
