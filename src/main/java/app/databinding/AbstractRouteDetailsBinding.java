/*
 * Holds final references to the views of a route details screen: a back button, service type,
 * number plate, distance, reach-by time, route text, a RecyclerView of route timings, an amount
 * and a continue container. The view parameters run in alphabetical order of field name.
 * RouteDetailsBinding passes its binding slots in that order rather than in slot order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractRouteDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout flContinue;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvRouteTimings;

    @NonNull
    public final CustomTextView tvAmount;

    @NonNull
    public final CustomTextView tvDistance;

    @NonNull
    public final CustomTextView tvNumberPlate;

    @NonNull
    public final CustomTextView tvReachByTime;

    @NonNull
    public final CustomTextView tvRoutes;

    @NonNull
    public final CustomTextView tvServiceType;

    protected AbstractRouteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout flContinue, AppCompatImageView ivBack, RecyclerView rvRouteTimings
        , CustomTextView tvAmount, CustomTextView tvDistance, CustomTextView tvNumberPlate
        , CustomTextView tvReachByTime, CustomTextView tvRoutes, CustomTextView tvServiceType) {
        // ViewDataBinding takes the component, the root and the count of observed local fields;
        // the rest is plain assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContinue = flContinue;
        this.ivBack = ivBack;
        this.rvRouteTimings = rvRouteTimings;
        this.tvAmount = tvAmount;
        this.tvDistance = tvDistance;
        this.tvNumberPlate = tvNumberPlate;
        this.tvReachByTime = tvReachByTime;
        this.tvRoutes = tvRoutes;
        this.tvServiceType = tvServiceType;
    }

}
