/*
 * Binds the finding-your-rides layout into ProgressBinding2: mapBindings fills five slots, the
 * root LinearLayout in slot 0 and four views tagged by id in slots 1 to 4, which the constructor
 * passes on in that order. No layouts are included and no variables are bound, so invalidating
 * sets one dirty bit and requests a rebind, and executing bindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for activity_finding_your_rides.
 */
public class ActivityFindingYourRidesBinding extends ProgressBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings only matches the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // primaryText, which the finding screens click as their cancel-request button.
        sViewsWithIds.put(R.id.btnCancelRequest, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.secondaryText, 3);
        sViewsWithIds.put(R.id.tertiaryText, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x1; executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindingYourRidesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFindingYourRidesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, and onFieldChange returns false for
        // any call.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
                , (ProgressBar) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is set on views; clearing the flag is what lets hasPendingBindings report false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
