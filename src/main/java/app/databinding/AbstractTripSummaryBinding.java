/*
 * Holds final references to every view a trip summary screen fills in: car image, cab type and car
 * info, date, time, duration and distance, pick-up and drop-off locations with their containers,
 * fare, corporate fare, payment method, and the driver's name, rating bar and container.
 * TripSummaryBinding supplies them from its binding slots. The parameters follow alphabetical
 * field order, so the slot numbers arrive out of sequence: for example, ivCarImage comes first
 * from slot 1 and tvTime comes last from slot 5.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractTripSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCarImage;

    @NonNull
    public final LinearLayout llDriver;

    @NonNull
    public final LinearLayout llDropOffLocation;

    @NonNull
    public final LinearLayout llPickupDots;

    /**
     * An AppCompatRatingBar, so the driver rating is set and read through the RatingBar API rather
     * than as text.
     */
    @NonNull
    public final AppCompatRatingBar ratingBarDriver;

    @NonNull
    public final CustomTextView tvCabType;

    @NonNull
    public final CustomTextView tvCarInfo;

    @NonNull
    public final CustomTextView tvCorporateFare;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvDistance;

    @NonNull
    public final CustomTextView tvDriverName;

    @NonNull
    public final CustomTextView tvDropOffLocation;

    @NonNull
    public final CustomTextView tvDuration;

    @NonNull
    public final CustomTextView tvFare;

    @NonNull
    public final CustomTextView tvPaymentMethod;

    @NonNull
    public final CustomTextView tvPickUpLocation;

    @NonNull
    public final CustomTextView tvTime;

    protected AbstractTripSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCarImage, LinearLayout llDriver, LinearLayout llDropOffLocation
        , LinearLayout llPickupDots, AppCompatRatingBar ratingBarDriver, CustomTextView tvCabType
        , CustomTextView tvCarInfo, CustomTextView tvCorporateFare, CustomTextView tvDate
        , CustomTextView tvDistance, CustomTextView tvDriverName, CustomTextView tvDropOffLocation
        , CustomTextView tvDuration, CustomTextView tvFare, CustomTextView tvPaymentMethod
        , CustomTextView tvPickUpLocation, CustomTextView tvTime) {
        // Only the first three arguments reach ViewDataBinding; the seventeen views are stored as
        // passed, with no check.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCarImage = ivCarImage;
        this.llDriver = llDriver;
        this.llDropOffLocation = llDropOffLocation;
        this.llPickupDots = llPickupDots;
        this.ratingBarDriver = ratingBarDriver;
        this.tvCabType = tvCabType;
        this.tvCarInfo = tvCarInfo;
        this.tvCorporateFare = tvCorporateFare;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvDriverName = tvDriverName;
        this.tvDropOffLocation = tvDropOffLocation;
        this.tvDuration = tvDuration;
        this.tvFare = tvFare;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPickUpLocation = tvPickUpLocation;
        this.tvTime = tvTime;
    }

}
