/*
 * Connects a list layout made of a root LinearLayout, a RecyclerView, an error text and a header
 * container. Three view ids are mapped to slots 1 to 3, and the root takes slot 0. The private
 * constructor passes all four to ListBindingBase and clears the root's layout tag. There are no
 * variables or observed fields, so the dirty mask is the only binding state, set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class RecyclerErrorBinding extends ListBindingBase  {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        // recycler goes to slot 1, tvError to slot 2 and headerView to slot 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.recycler, 1);

        viewIdMap.put(AppIds.tvError, 2);
        // This id comes from the R class of another package rather than from AppIds, and it
        // resolves to slot 3.
        viewIdMap.put(com.dalrira.user.R.id.headerView, 3);

    }

    // dirty-bit mask of pending bindings
    private long dirtyFlags = -1L;

    public RecyclerErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in viewIdMap. Raising an id's slot number means
        // raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));

    }

    private RecyclerErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in slot order, with no local field slots reserved. Slot 3, the header,
        // must be a LinearLayout in the layout or the cast fails.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (CustomTextView) bindings[2]
                , (LinearLayout) bindings[3]
                );

        // rootLayout is the slot-0 view held by the base class, and its layout tag is cleared
        // after mapping.
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no local fields, so bit 0 is the full-rebind flag.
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
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            // Taken and reset under the lock so an invalidation that races with this pass is kept
            // for the next one.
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
