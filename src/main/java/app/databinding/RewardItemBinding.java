/*
 * Exposes the two text views of a reward row as public final fields. A subclass constructor fills
 * them after ViewDataBinding is set up with the root view and the observable field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Base for a reward row.
 */
public abstract class RewardItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvReward;

    @NonNull
    public final CustomTextView tvWonText;

    protected RewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView tvReward,
            CustomTextView tvWonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReward = tvReward;
        this.tvWonText = tvWonText;
    }
}
