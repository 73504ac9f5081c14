/*
 * Builds the rewards binding. The static table gives seven view ids slots 1 to 7, mapBindings
 * fills an eight-slot array with the root at 0, and the private constructor passes the views to
 * RewardsBinding in that class's parameter order. The binding's only state is a dirty flag, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class RewardsBindingImpl extends RewardsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.toolbar, 1);
        sViewsWithIds.put(AppIds.tvTitle, 2);
        sViewsWithIds.put(AppIds.tvTotalRewards, 3);
        sViewsWithIds.put(AppIds.llPoints, 4);
        sViewsWithIds.put(AppIds.tvTotalPoints, 5);
        sViewsWithIds.put(AppIds.rvRewards, 6);
        sViewsWithIds.put(AppIds.tvError, 7);
        }
    private final LinearLayout rewardsLayout;
    private long mDirtyFlags = -1L;

    public RewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
    private RewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example pointsLayout, the first view argument, is bindings[4] because llPoints maps
        // to 4.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[4]
                ,(RecyclerView) bindings[6]
                ,(Toolbar) bindings[1]
                ,(CustomTextView) bindings[7]
                ,(CustomTextView) bindings[2]
                ,(CustomTextView) bindings[5]
                ,(CustomTextView) bindings[3]
        );
        this.rewardsLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the view has been picked up from the array.
        this.rewardsLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with a rebind scheduled.
        invalidateAll();
        }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
                }
        requestRebind();
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
                }
            }
        return false;
        }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag under the lock means hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
