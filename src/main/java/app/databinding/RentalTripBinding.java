/*
 * Gives callers the six views of a rental trip row as public final fields, typed as the concrete
 * widgets. A subclass built from the inflated layout supplies each view once in its constructor
 * and tells the base class how many observable fields it tracks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of a rental trip row.
 */
public abstract class RentalTripBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final LinearLayout fareLayout;

    @NonNull
    public final CustomTextView fareText;

    @NonNull
    public final ImageView mapImage;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final CustomTextView vehicleText;

    protected RentalTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView dateText,
            LinearLayout fareLayout,
            CustomTextView fareText,
            ImageView mapImage,
            CustomTextView statusText,
            CustomTextView vehicleText) {
        // The ViewDataBinding part is set up first. The views are then stored in the order the
        // parameters list them.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.fareLayout = fareLayout;
        this.fareText = fareText;
        this.mapImage = mapImage;
        this.statusText = statusText;
        this.vehicleText = vehicleText;
    }
}
