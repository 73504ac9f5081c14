/*
 * Base binding for a ride status panel. It holds an included driver info binding, destination and
 * payment icons, four LinearLayout sections, a time progress bar and six text views for
 * destination, fare, OTP, payment mode, promo code and status. A concrete subclass pulls these
 * from the inflated layout and passes them to the protected constructor in parameter order.
 * driverInfo is the only nested binding and is registered as contained right after it is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractRideStatusBinding extends ViewDataBinding {
    @NonNull
    public final DriverInfoBinding driverInfo;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivPaymentType;
    @NonNull
    public final LinearLayout linDestination;
    @NonNull
    public final LinearLayout linCabDetails;
    @NonNull
    public final LinearLayout linRideActions;
    @NonNull
    public final LinearLayout linFareInfo;
    @NonNull
    public final ProgressBar progressBarForTime;
    @NonNull
    public final CustomTextView tvDestinationLocation;
    @NonNull
    public final CustomTextView tvFare;
    @NonNull
    public final CustomTextView tvOtp;
    @NonNull
    public final CustomTextView tvPaymentMode;
    @NonNull
    public final CustomTextView tvPromoCode;
    @NonNull
    public final CustomTextView tvRideStatus;

    protected AbstractRideStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DriverInfoBinding driverInfo, ImageView ivAddress, ImageView ivPaymentType,
        LinearLayout linDestination, LinearLayout linCabDetails, LinearLayout linRideActions,
        LinearLayout linFareInfo, ProgressBar progressBarForTime, CustomTextView tvDestinationLocation, CustomTextView tvFare,
        CustomTextView tvOtp, CustomTextView tvPaymentMode, CustomTextView tvPromoCode,
        CustomTextView tvRideStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverInfo = driverInfo;
        // Makes this binding the container of driverInfo, which ties the nested binding's rebind
        // scheduling to this one.
        setContainedBinding(this.driverInfo);
        this.ivAddress = ivAddress;
        this.ivPaymentType = ivPaymentType;
        this.linDestination = linDestination;
        this.linCabDetails = linCabDetails;
        this.linRideActions = linRideActions;
        this.linFareInfo = linFareInfo;
        this.progressBarForTime = progressBarForTime;
        this.tvDestinationLocation = tvDestinationLocation;
        this.tvFare = tvFare;
        this.tvOtp = tvOtp;
        this.tvPaymentMode = tvPaymentMode;
        this.tvPromoCode = tvPromoCode;
        this.tvRideStatus = tvRideStatus;
    }

}
