/*
 * Binds the reward-points layout into ActivityRewardPointsBinding: mapBindings fills ten slots,
 * the root LinearLayout in slot 0 and nine views tagged by id in slots 1 to 9, passed to the
 * superclass in that order. Nothing is included or bound from variables, so a single dirty bit
 * tracks whether the first rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for activity_reward_points.
 */
public class ActivityRewardPointsBindingImpl extends ActivityRewardPointsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the constructor's casts: CoordinatorLayout views at 1 and 4, the list
        // at 3, a Toolbar at 6, and text views in the rest.
        sViewsWithIds.put(R.id.errorAnchorView, 1);
        sViewsWithIds.put(R.id.remainingPointsText, 2);
        sViewsWithIds.put(R.id.rvRewardHistory, 3);
        sViewsWithIds.put(R.id.successAnchorView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.totalPointsText, 7);
        sViewsWithIds.put(R.id.tvError, 8);
        sViewsWithIds.put(R.id.tvRedeem, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks everything dirty; invalidateAll in the constructor narrows it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityRewardPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRewardPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[1]
                , (CustomTextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (CoordinatorLayout) bindings[4]
                , (CustomTextView) bindings[5]
                , (Toolbar) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mboundView0 holds the root LinearLayout; its tag is cleared, then setRootTag ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variables; returns false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
