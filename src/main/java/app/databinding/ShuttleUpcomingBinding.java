/*
 * Exposes the image and six text views of an upcoming shuttle row as public final fields. A
 * concrete subclass looks the views up in the inflated layout and passes them in once, and callers
 * then work on them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of an upcoming shuttle ride row.
 */
public abstract class ShuttleUpcomingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final CustomTextView numberPlateText;

    @NonNull
    public final CustomTextView periodText;

    @NonNull
    public final CustomTextView seatsText;

    @NonNull
    public final CustomTextView startsFromText;

    @NonNull
    public final CustomTextView timeText;

    @NonNull
    public final CustomTextView vehicleTypeText;

    /**
     * Seven views follow the three base arguments. A subclass must pass them in this order, since
     * the types alone cannot tell the six text views apart.
     */
    protected ShuttleUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image,
            CustomTextView numberPlateText,
            CustomTextView periodText,
            CustomTextView seatsText,
            CustomTextView startsFromText,
            CustomTextView timeText,
            CustomTextView vehicleTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.numberPlateText = numberPlateText;
        this.periodText = periodText;
        this.seatsText = seatsText;
        this.startsFromText = startsFromText;
        this.timeText = timeText;
        this.vehicleTypeText = vehicleTypeText;
    }
}
