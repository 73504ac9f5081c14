/*
 * Binds a ride request layout in which slot 2 of a 7-slot array holds the toolbar layout included
 * inside the frame at slot 1. The id table places an input layout, the pickup field, a loader and
 * a cancel button at slots 3 to 6. The constructor casts these into the base, clears the tags on
 * the root and the frame, and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings act on a long flag under the object lock and then on the toolbar include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import app.res.LayoutIds;
import app.binding.ToolbarWithElevationBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.mkloader.MKLoader;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

public class RideRequestBinding2 extends RideRequestBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final FrameLayout frameLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"layout_toolbar_with_elevation"}, new int[]{2}, new int[]{LayoutIds.layout_toolbar_with_elevation});
        viewIds = new SparseIntArray();
        viewIds.put(AppIds.tilSourceLocation, 3);
        viewIds.put(AppIds.tvPickUpLocation, 4);
        viewIds.put(AppIds.mkLoader, 5);
        viewIds.put(AppIds.btnCancelRequest, 6);
    }


    public RideRequestBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private RideRequestBinding2(DataBindingComponent bindingComponent,
                                View view,
                                Object[] objects) {
        // The local field count is 1, and the base is fed slots 6, 2, 5, 3 and 4: the cancel
        // button, the toolbar binding, the loader, the input layout and the pickup field.
        super(bindingComponent, view, 1, (CustomButton) objects[6], (ToolbarWithElevationBinding) objects[2], (MKLoader) objects[5], (TextInputLayout) objects[3], (CustomEditText) objects[4]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) objects[1];
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 equals 1 shifted left by the local field count of 1.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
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
        // Runs the toolbar's pending bindings as part of this pass, since hasPendingBindings also
        // reports the toolbar's dirty state.
        executeBindingsOn(this.toolbarBinding);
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
