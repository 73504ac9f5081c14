/*
 * Holds the views of a rewards screen: the toolbar, the title, the total rewards and points text,
 * the points container, the rewards list and an error text. RewardsBindingImpl locates these views
 * and passes them to the protected constructor, which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class RewardsBinding extends ViewDataBinding {
    public final LinearLayout pointsLayout;
    public final RecyclerView rewardsList;
    public final Toolbar toolbar;
    public final CustomTextView errorText;
    public final CustomTextView titleText;
    public final CustomTextView totalPointsText;
    public final CustomTextView totalRewardsText;

    /**
     * Parameter order must match RewardsBindingImpl's call; errorText, titleText, totalPointsText
     * and totalRewardsText share a type, so a swap would still compile but cross the fields.
     */
    protected RewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout pointsLayout, RecyclerView rewardsList, Toolbar toolbar,
                             CustomTextView errorText, CustomTextView titleText, CustomTextView totalPointsText,
                             CustomTextView totalRewardsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsLayout = pointsLayout;
        this.rewardsList = rewardsList;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.titleText = titleText;
        this.totalPointsText = totalPointsText;
        this.totalRewardsText = totalRewardsText;
    }

}
