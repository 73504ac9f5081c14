/*
 * Binds a layout of six mapped views under a linear-layout root: two recycler views, two error
 * texts, a relative layout and a linear layout. A static id table assigns these views to slots 1
 * to 6 of a 7-slot array, and the private constructor passes them with the root to the parent
 * class. A single dirty flag under the object lock is set by invalidateAll and cleared by
 * executeBindings; no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class PlacesBinding extends AbstractWalletBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIds.put(AppIds.relPlacesResults, 1);
        viewIds.put(AppIds.recycler, 2);
        viewIds.put(AppIds.tvError, 3);
        viewIds.put(AppIds.relPopularPlaces, 4);
        viewIds.put(AppIds.recyclerPopularPlaces, 5);
        viewIds.put(AppIds.tvErrorPopularPlaces, 6);
    }

    public PlacesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    private PlacesBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The parent receives the slots in the order 0, 2, 5, 1, 4, 3, 6. That is the root, both
        // recycler views, the relative and linear layouts, then both error texts.
        super(bindingComponent, view, 0, (LinearLayout) objects[0], (RecyclerView) objects[2], (RecyclerView) objects[5], (RelativeLayout) objects[1], (LinearLayout) objects[4], (CustomTextView) objects[3], (CustomTextView) objects[6]);
        // rootLayout is a parent field; its tag is cleared now that mapBindings has used it.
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
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
