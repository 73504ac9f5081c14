/*
 * Holds final references to the views of a trip-details layout: a back button image, a header
 * container and eighteen text views. These cover the trip summary, driver and vehicle, route, fare
 * breakdown and the support and cancel actions. Subclasses pass views already cast, in parameter
 * order. The constructor runs the ViewDataBinding setup, then stores each view. There is no
 * binding logic, so screens read and update these public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class TripDetailsBinding3 extends ViewDataBinding {

    /**
     * An image view that the layout uses as the back control. It has no click behavior set here.
     */
    public final AppCompatImageView backButton;

    public final LinearLayout headerLayout;

    /**
     * The eighteen text views follow in the same order as their constructor parameters.
     */
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    public final CustomTextView priceView;
    public final CustomTextView distanceView;
    public final CustomTextView durationView;
    public final CustomTextView statusView;
    public final CustomTextView driverNameView;
    public final CustomTextView vehicleView;
    public final CustomTextView plateView;
    public final CustomTextView ratingView;
    public final CustomTextView pickupView;
    public final CustomTextView dropView;
    public final CustomTextView etaView;
    public final CustomTextView fareView;
    public final CustomTextView tipView;
    public final CustomTextView noteView;
    public final CustomTextView supportView;
    public final CustomTextView cancelView;

    /**
     * Parameters are listed in the same order as the fields, starting with backButton and
     * headerLayout. Eighteen of them share the CustomTextView type, so a subclass that passes two
     * views in the wrong positions still compiles but fills the wrong fields.
     */
    protected TripDetailsBinding3(Object bindingComponent, View root, int localFieldId,
                                  AppCompatImageView backButton,
                                  LinearLayout headerLayout,
                                  CustomTextView titleView,
                                  CustomTextView subtitleView,
                                  CustomTextView priceView,
                                  CustomTextView distanceView,
                                  CustomTextView durationView,
                                  CustomTextView statusView,
                                  CustomTextView driverNameView,
                                  CustomTextView vehicleView,
                                  CustomTextView plateView,
                                  CustomTextView ratingView,
                                  CustomTextView pickupView,
                                  CustomTextView dropView,
                                  CustomTextView etaView,
                                  CustomTextView fareView,
                                  CustomTextView tipView,
                                  CustomTextView noteView,
                                  CustomTextView supportView,
                                  CustomTextView cancelView) {

        // The base constructor runs first with the local field count the subclass chooses.
        super(bindingComponent, root, localFieldId);

        // Each assignment simply stores the matching argument, and none of them is checked for
        // null.
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.distanceView = distanceView;
        this.durationView = durationView;
        this.statusView = statusView;
        this.driverNameView = driverNameView;
        this.vehicleView = vehicleView;
        this.plateView = plateView;
        this.ratingView = ratingView;
        this.pickupView = pickupView;
        this.dropView = dropView;
        this.etaView = etaView;
        this.fareView = fareView;
        this.tipView = tipView;
        this.noteView = noteView;
        this.supportView = supportView;
        this.cancelView = cancelView;
    }
}
