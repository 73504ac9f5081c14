/*
 * Binds a route details layout to AbstractRouteDetailsBinding. mapBindings fills ten slots, the
 * root LinearLayout in 0 and the nine mapped views in 1 to 9. The private constructor passes the
 * nine views to the superclass and keeps the root in mBoundView0. With no variables or observed
 * fields, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import com.telteren.core.widget.CustomTextView;

public class RouteDetailsBinding extends AbstractRouteDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.ivBack, 1);
        sViewsWithIds.put(AppIds.tvServiceType, 2);
        sViewsWithIds.put(AppIds.tvNumberPlate, 3);
        sViewsWithIds.put(AppIds.tvDistance, 4);
        sViewsWithIds.put(AppIds.tvReachByTime, 5);
        sViewsWithIds.put(AppIds.tvRoutes, 6);
        sViewsWithIds.put(AppIds.rvRouteTimings, 7);
        sViewsWithIds.put(AppIds.flContinue, 8);
        sViewsWithIds.put(AppIds.tvAmount, 9);
    }

    @NonNull
    private final LinearLayout mBoundView0;
    private long mDirtyFlags = -1;

    public RouteDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine mapped ids; mapBindings returns an array of that
        // length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RouteDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passed in the superclass's alphabetical parameter order, so the slots arrive as 8, 1, 7,
        // 9, 4, 3, 5, 6, 2; flContinue is slot 8 and tvServiceType slot 2.
        super(bindingComponent,
          root,
          0,
          (android.widget.LinearLayout) bindings[8],
          (androidx.appcompat.widget.AppCompatImageView) bindings[1],
          (androidx.recyclerview.widget.RecyclerView) bindings[7],
          (CustomTextView) bindings[9],
          (CustomTextView) bindings[4],
          (CustomTextView) bindings[3],
          (CustomTextView) bindings[5],
          (CustomTextView) bindings[6],
          (CustomTextView) bindings[2]);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and requests a rebind, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so the long
            // flag is seen whole.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
        this.mDirtyFlags = 1L;
        }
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
