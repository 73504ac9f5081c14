/*
 * Holds the six views of an outstation trip row: amount, cancelled and date texts, an icon, a
 * status layout and a vehicle text, each assigned once by the constructor. Subclasses supply them
 * in the constructor's parameter order, which is alphabetical by field name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of an outstation trip row.
 */
public abstract class OutstationTripItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView amountText;

    @NonNull
    public final CustomTextView cancelledText;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final CustomTextView vehicleText;

    protected OutstationTripItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView amountText,
            CustomTextView cancelledText,
            CustomTextView dateText,
            ImageView iconImage,
            LinearLayout statusLayout,
            CustomTextView vehicleText) {
        // The superclass call comes first, and the six final fields are set after it and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.cancelledText = cancelledText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.statusLayout = statusLayout;
        this.vehicleText = vehicleText;
    }
}
