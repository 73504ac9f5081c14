/*
 * Binds a reward dialog card with two text views and no variables. mapBindings fills three slots:
 * the CardView root at 0, tvWonText at 1 and tvReward at 2. The root stays in a private field here
 * and the text views go to RewardItemBinding. invalidateAll sets a single dirty bit that
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardDialogBinding extends app.databinding.RewardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.AppIds.tvWonText, 1);
        sViewsWithIds.put(app.resources.AppIds.tvReward, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rewardCard;
    /**
     * Overwritten with 0x1 by invalidateAll during construction.
     */
    private long dirtyFlags = -1;

    public RewardDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 is passed before slot 1, so the base's first text view parameter receives the
        // tvReward view and the second receives the tvWonText view. Both are CustomTextView, so
        // swapping them would still compile.
        super(bindingComponent, root, 0
            , (com.telteren.core.widget.CustomTextView) bindings[2]
            , (com.telteren.core.widget.CustomTextView) bindings[1]
            );
        this.rewardCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rewardCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
