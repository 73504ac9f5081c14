/*
 * Holds the views of one ride entry: date, cab type, amount texts, pickup and drop-off icons and
 * locations, a pickup line view, a right-side container, and cancel and edit-time buttons.
 * RideItemBindingImpl finds these views and passes them to the protected constructor, which stores
 * each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public abstract class RideItemBinding extends ViewDataBinding {
    public final CustomButton cancelRideButton;
    public final CustomButton editTimeButton;
    public final ImageView dropOffIcon;
    public final ImageView pickupIcon;
    public final LinearLayout rightLayout;
    public final CustomTextView amountText;
    public final CustomTextView amountDollarText;
    public final CustomTextView cabTypeText;
    public final CustomTextView dateText;
    public final CustomTextView dropOffLocationText;
    public final CustomTextView pickUpLocationText;
    /**
     * Typed as a plain View, so any kind of view mapped from viewPickupLine fits.
     */
    public final View pickupLine;

    /**
     * Argument order must match RideItemBindingImpl's call; the six CustomTextView parameters
     * share a type, so a swap would compile but cross the fields.
     */
    protected RideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CustomButton cancelRideButton, CustomButton editTimeButton, ImageView dropOffIcon,
                              ImageView pickupIcon, LinearLayout rightLayout, CustomTextView amountText,
                              CustomTextView amountDollarText, CustomTextView cabTypeText, CustomTextView dateText,
                              CustomTextView dropOffLocationText, CustomTextView pickUpLocationText,
                              View pickupLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelRideButton = cancelRideButton;
        this.editTimeButton = editTimeButton;
        this.dropOffIcon = dropOffIcon;
        this.pickupIcon = pickupIcon;
        this.rightLayout = rightLayout;
        this.amountText = amountText;
        this.amountDollarText = amountDollarText;
        this.cabTypeText = cabTypeText;
        this.dateText = dateText;
        this.dropOffLocationText = dropOffLocationText;
        this.pickUpLocationText = pickUpLocationText;
        this.pickupLine = pickupLine;
    }

}
