/*
 * Binds a ride-request screen: pickup and drop-off fields with their text input layouts, a loader,
 * a cancel button, and a toolbar brought in as an included layout. mapBindings fills nine slots
 * using the include and id tables. The private constructor passes the slots to the base class.
 * Invalidation, pending checks and binding passes each cascade into the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.mkloader.MKLoader;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

import app.binding.ToolbarWithElevationBinding;
import app.res.LayoutIds;
import app.resources.AppIds;

public class RequestRideBinding extends RequestRideBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The frame in slot 1 hosts the toolbar include, and its binding object is stored in slot
        // 2.
        sIncludes.setIncludes(1,
                new String[] { "layout_toolbar_with_elevation" },
                new int[] { 2 },
                new int[] { LayoutIds.layout_toolbar_with_elevation });
        sViewsWithIds = new SparseIntArray();
        // tilSourceLocation goes to slot 3, which the private constructor passes as the source
        // text input layout.
        sViewsWithIds.put(AppIds.tilSourceLocation, 3);
        sViewsWithIds.put(AppIds.tvPickUpLocation, 4);
        sViewsWithIds.put(AppIds.tilDropOffLocation, 5);
        sViewsWithIds.put(AppIds.tvDropOffLocation, 6);
        sViewsWithIds.put(AppIds.mkLoader, 7);
        sViewsWithIds.put(AppIds.btnCancelRequest, 8);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final FrameLayout frameRoot;

    public RequestRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RequestRideBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // With one local field declared, the lowest flag bit is left free and invalidateAll uses
        // 2.
        super(bindingComponent,
                root,
                1,
                (CustomButton) bindings[8],
                (ToolbarWithElevationBinding) bindings[2],
                (MKLoader) bindings[7],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[3],
                (CustomEditText) bindings[6],
                (CustomEditText) bindings[4]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.frameRoot = (FrameLayout) bindings[1];
        // Both the root layout in slot 0 and the include-hosting frame in slot 1 have their tags
        // cleared before the root tag is set.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the toolbar too keeps a full refresh from leaving the included layout
        // stale.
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
        // Returns true while the toolbar has pending work, even if this binding's flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
