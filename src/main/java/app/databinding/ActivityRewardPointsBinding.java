/*
 * Declares the reward-points screen's views as public final fields, filled from the constructor:
 * error and success anchor coordinator layouts, title and points texts, the reward-history list, a
 * toolbar, an error text and a redeem text. The toolbar is a plain Toolbar view rather than an
 * included binding, so nothing is registered as a contained binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of the reward-points screen.
 */
public abstract class ActivityRewardPointsBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout errorAnchorView;

    @NonNull
    public final CustomTextView remainingPointsText;

    @NonNull
    public final RecyclerView rvRewardHistory;

    @NonNull
    public final CoordinatorLayout successAnchorView;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView totalPointsText;

    @NonNull
    public final CustomTextView tvError;

    @NonNull
    public final CustomTextView tvRedeem;

    /**
     * Five parameters are CustomTextView and two CoordinatorLayout, so a swapped pair in the
     * subclass's call compiles but fills the wrong fields.
     */
    protected ActivityRewardPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout errorAnchorView,
            CustomTextView remainingPointsText,
            RecyclerView rvRewardHistory,
            CoordinatorLayout successAnchorView,
            CustomTextView titleText,
            Toolbar toolbar,
            CustomTextView totalPointsText,
            CustomTextView tvError,
            CustomTextView tvRedeem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorAnchorView = errorAnchorView;
        this.remainingPointsText = remainingPointsText;
        this.rvRewardHistory = rvRewardHistory;
        this.successAnchorView = successAnchorView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.totalPointsText = totalPointsText;
        this.tvError = tvError;
        this.tvRedeem = tvRedeem;
    }
}
