/*
 * Binds one stop row. mapBindings fills a 5-slot array with the root LinearLayout in slot 0 and
 * the top line, icon, bottom line and name in slots 1 to 4 by id. The private constructor passes
 * them to StopBaseBinding in that class's parameter order: icon and name first, then bottom line
 * and top line. No variables are declared, so the dirty flag only marks a pending rebind after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import com.telteren.core.widget.CustomTextView;

public class StopItemBinding extends StopBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppIds.viewTopLine, 1);
        sViewsWithIds.put(AppIds.ivStop, 2);
        sViewsWithIds.put(AppIds.viewBottomLine, 3);
        sViewsWithIds.put(AppIds.tvStopName, 4);
    }

    private long dirtyFlags = -1L;
    // views
    private final LinearLayout llRoot;

    public StopItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 becomes stopIcon, slot 4 becomes stopName, slot 3 becomes bottomLine
        // and slot 1 becomes topLine.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (CustomTextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[1]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, and executeBindings later resets it to 0
        // without touching the views.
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
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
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
