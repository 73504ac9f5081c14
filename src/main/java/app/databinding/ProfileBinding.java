/*
 * Binds a profile layout rooted in a coordinator layout. The nine views listed in the id table
 * fill slots 1 to 9 of a 10-slot array from mapBindings, and the root at slot 0 stays private to
 * this class. The constructor hands the nine views to the base, clears the root tag, stores the
 * binding on the root and marks it dirty. A one-bit dirty flag guarded by the object lock is the
 * only state, and no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telteren.core.widget.CustomTextView;

public class ProfileBinding extends ProfileBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    private final CoordinatorLayout rootLayout;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(AppIds.appBar, 1);
        viewIds.put(AppIds.collapsing, 2);
        viewIds.put(AppIds.ivProfilePicture, 3);
        viewIds.put(AppIds.tvDriverName, 4);
        viewIds.put(AppIds.tvRatings, 5);
        viewIds.put(AppIds.tvReviews, 6);
        viewIds.put(AppIds.toolbar, 7);
        viewIds.put(AppIds.rvReviews, 8);
        viewIds.put(AppIds.tvNoItemsFound, 9);
    }


    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, ProfileBinding.includes, ProfileBinding.viewIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in the base's parameter order, for example slot 8 (rvReviews) before
        // slot 7 (toolbar), and slot 9 (tvNoItemsFound) before slots 5 and 6. This way each base
        // field gets the view whose id carries its name.
        super(bindingComponent, view, 0, (AppBarLayout) objects[1], (CollapsingToolbarLayout) objects[2], (ImageView) objects[3], (RecyclerView) objects[8], (Toolbar) objects[7], (CustomTextView) objects[4], (CustomTextView) objects[9], (CustomTextView) objects[5], (CustomTextView) objects[6]);
        this.rootLayout = (CoordinatorLayout) objects[0];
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
        // Swapping the flags out under the lock leaves hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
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
