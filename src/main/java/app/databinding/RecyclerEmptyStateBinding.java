/*
 * Concrete binding for a list layout with an empty-state panel and a progress bar: it collects
 * five views by id into a six-slot array, casts them into AbstractRecyclerProgressBinding's order,
 * and marks itself dirty. The layout has no variables, so a rebind only clears the flag and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.telteren.core.widget.CustomTextView;

public class RecyclerEmptyStateBinding extends AbstractRecyclerProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids take slots 1 to 5 and slot 0 holds the RelativeLayout root, which is why mapBindings
     * is called with size 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.rlNoTrips, 2);
        sViewsWithIds.put(R.id.ivNoTrips, 3);
        sViewsWithIds.put(R.id.tvNoItemsFound, 4);
        sViewsWithIds.put(R.id.pbProgress, 5);
    }

    private final RelativeLayout mRootView;

    public RecyclerEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor: ivNoTrips (3) as the image, then pbProgress
        // (5), recycler (1), rlNoTrips (2) and tvNoItemsFound (4); swapping the RecyclerView and
        // RelativeLayout slots would throw a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (CustomTextView) bindings[4]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only while the dirty bit set by invalidateAll is still present.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
