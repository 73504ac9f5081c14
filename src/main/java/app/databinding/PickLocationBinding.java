/*
 * Binds a pick-location form: a root frame and a coordinator layout hosting an included
 * bottom-sheet layout. It also binds the done button, back icon, location field, progress bar and
 * a text input layout. mapBindings fills eight slots from the include and id tables, and the
 * private constructor passes the views to the parent class. Every invalidate, pending check and
 * binding pass also reaches the parent's toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

import app.resources.AppIds;
import app.resources.AppLayouts;

public class PickLocationBinding extends AbstractFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 (the coordinator layout) contains the bottom-sheet include, whose binding is
        // placed in slot 2 of the array.
        sIncludes.setIncludes(1,
                new String[] {"layout_bottom_sheet_pick_location"},
                new int[] {2},
                new int[] { AppLayouts.layout_bottom_sheet_pick_location});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.btnDone, 3);
        sViewsWithIds.put(AppIds.ivBack, 4);
        sViewsWithIds.put(AppIds.tilSourceLocation, 5);
        sViewsWithIds.put(AppIds.etLocation, 6);
        sViewsWithIds.put(AppIds.pbProgress, 7);
    }
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout frameRoot;
    private final CoordinatorLayout coordinatorLayout;

    public PickLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, and invalidateAll marks bit 0x2 rather than the lowest
        // bit.
        super(bindingComponent, root, 1
            , (CustomButton) bindings[3]
            , (CustomEditText) bindings[6]
            , (ListBindingBase) bindings[2]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[7]
            , (TextInputLayout) bindings[5]
            );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh reaches its views as well as
        // this layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's flags
        // are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock; the nested binding's pending work then runs
        // in the same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(toolbarBinding);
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
