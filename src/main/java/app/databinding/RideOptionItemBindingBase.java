/*
 * Holds a ride option row's icon, radio button and four texts as public final views, set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomRadioButton;
import com.telteren.core.widget.CustomTextView;

public abstract class RideOptionItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCarIcon;
    @NonNull
    public final CustomRadioButton rbItem;
    @NonNull
    public final CustomTextView tvItemRemainingTime;
    @NonNull
    public final CustomTextView tvCarType;
    @NonNull
    public final CustomTextView tvCabInfo;
    @NonNull
    public final CustomTextView tvFare;

    /**
     * The text parameters run cab info, car type, fare, remaining time, which is not the field
     * order, so callers must match this order; RideOptionItemBinding passes slots 5, 4, 6 and 3
     * for them.
     */
    protected RideOptionItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView ivCarIcon, CustomRadioButton rbItem,
            CustomTextView tvCabInfo, CustomTextView tvCarType,
            CustomTextView tvFare, CustomTextView tvItemRemainingTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivCarIcon = ivCarIcon;
        this.rbItem = rbItem;
        this.tvCabInfo = tvCabInfo;
        this.tvCarType = tvCarType;
        this.tvFare = tvFare;
        this.tvItemRemainingTime = tvItemRemainingTime;
    }
}
