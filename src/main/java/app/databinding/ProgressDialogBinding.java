/*
 * Binds a dialog layout of a progress bar, a recycler view and two buttons under a linear-layout
 * root. The id table puts those four views at slots 1 to 4 of a 5-slot array. The constructor
 * passes them to the parent class and keeps slot 0 as a private root. One dirty flag under the
 * object lock is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings; no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;

import com.telteren.core.widget.CustomButton;

public class ProgressDialogBinding extends AbstractBookingListBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(AppIds.pbProgress, 1);
        viewIds.put(AppIds.recycler, 2);
        viewIds.put(AppIds.btnCancel, 3);
        viewIds.put(AppIds.btnOk, 4);
    }


    public ProgressDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, ProgressDialogBinding.includes, ProgressDialogBinding.viewIds));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The parent gets slots 3, 4, 1 and 2 in that order: the cancel button, the ok button, the
        // progress bar, then the recycler view.
        super(bindingComponent, view, 0, (CustomButton) objects[3], (CustomButton) objects[4], (ProgressBar) objects[1], (RecyclerView) objects[2]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller that the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
