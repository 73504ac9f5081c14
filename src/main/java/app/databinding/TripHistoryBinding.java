/*
 * Concrete binding for the trip history list layout: a RecyclerView with an empty-state panel and
 * a progress bar, found by id and passed to HistoryListBaseBinding2. It keeps one dirty bit that
 * invalidateAll sets and executeBindings clears, and with no variables or observed fields,
 * setVariable and onFieldChange return false.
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

public class TripHistoryBinding extends HistoryListBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * rv_historyRecyclerView takes slot 1, the empty panel and its image and text take slots 2 to
     * 4, and the progress bar takes slot 5; slot 0 is the RelativeLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_historyRecyclerView, 1);
        sViewsWithIds.put(R.id.rlNoTrips, 2);
        sViewsWithIds.put(R.id.ivNoTrips, 3);
        sViewsWithIds.put(R.id.tvNoItemsFound, 4);
        sViewsWithIds.put(R.id.pbProgress, 5);
    }

    private final RelativeLayout mRootView;

    public TripHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TripHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order image, progress bar, empty layout, RecyclerView and text,
        // and this must match the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[1]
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
        // Returns true from construction until the first executeBindings, because the constructor
        // ends with invalidateAll.
        synchronized (this) {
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
