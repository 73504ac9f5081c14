/*
 * Binds a pick-up location layout to AbstractSourceLocationBinding. mapBindings fills seven slots:
 * the root LinearLayout in 0, a FrameLayout in 1 that holds the include of
 * layout_toolbar_with_elevation, the toolbar binding in 2 and the mapped views in 3 to 6. Each
 * rebind pass runs the toolbar binding through executeBindingsOn. Pending work in either binding
 * counts as pending here.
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

import app.res.LayoutIds;
import app.resources.AppIds;
import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomEditText;

public class SourceLocationBinding extends AbstractSourceLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 1, not the root, and its binding goes to slot
        // 2; slot 1 is therefore kept as mBoundView1.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar_with_elevation"}, new int[]{2}, new int[]{LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tilSourceLocation, 3);
        sViewsWithIds.put(AppIds.tvPickUpLocation, 4);
        sViewsWithIds.put(AppIds.mkLoader, 5);
        sViewsWithIds.put(AppIds.btnCancelRequest, 6);
    }

    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final FrameLayout mBoundView1;
    private long mDirtyFlags = -1;

    public SourceLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SourceLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
          root,
          1,
          (com.telteren.core.widget.CustomButton) bindings[6],
          (app.binding.ToolbarWithElevationBinding) bindings[2],
          (com.tuyenmonkey.mkloader.MKLoader) bindings[5],
          (TextInputLayout) bindings[3],
          (CustomEditText) bindings[4]);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (FrameLayout) bindings[1];
        // Both bound views have their plain tags cleared before setRootTag stores this binding on
        // the root.
        this.mBoundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar's bindings run in the same pass, after this binding's flags are cleared.
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, pending work in the included toolbar still counts.
        return this.layoutToolbar.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
        // Sets 2 and then invalidates the toolbar binding, so both rebind on the next pass. This
        // overwrites the -1 from the field initialiser during construction.
        this.mDirtyFlags = 2L;
        }
        this.layoutToolbar.invalidateAll();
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
