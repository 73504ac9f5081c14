/*
 * Holds final references to the views of a rating-details layout: an action button, two images, a
 * rating bar, a root layout and ten text views. Subclasses pass the views already cast, in
 * constructor parameter order, and the constructor stores each one after the base ViewDataBinding
 * setup. There is no binding logic here, and every field is public and final, so screens read the
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public abstract class RatingDetailsBinding extends ViewDataBinding {

    public final CustomButton actionButton;

    public final AppCompatImageView avatarImage;
    public final AppCompatImageView iconImage;

    public final AppCompatRatingBar ratingBar;

    /**
     * The outer LinearLayout, which the constructor takes first after the local field count.
     */
    public final LinearLayout rootLayout;

    public final CustomTextView nameView;
    public final CustomTextView vehicleView;
    public final CustomTextView plateView;
    public final CustomTextView dateView;
    public final CustomTextView timeView;
    public final CustomTextView fareView;
    public final CustomTextView commentView;
    public final CustomTextView tripIdView;
    public final CustomTextView pickupView;
    public final CustomTextView dropView;

    /**
     * The parameter order, with rootLayout first, differs from the field declaration order.
     * Subclasses must pass views by position, and two text views swapped by mistake still compile
     * but land in the wrong fields.
     */
    protected RatingDetailsBinding(Object bindingComponent,
                                   View root,
                                   int localFieldId,
                                   LinearLayout rootLayout,
                                   CustomButton actionButton,
                                   AppCompatImageView avatarImage,
                                   AppCompatImageView iconImage,
                                   AppCompatRatingBar ratingBar,
                                   CustomTextView nameView,
                                   CustomTextView vehicleView,
                                   CustomTextView plateView,
                                   CustomTextView dateView,
                                   CustomTextView timeView,
                                   CustomTextView fareView,
                                   CustomTextView commentView,
                                   CustomTextView tripIdView,
                                   CustomTextView pickupView,
                                   CustomTextView dropView) {

        // The base constructor must run before any field assignment.
        super(bindingComponent, root, localFieldId);

        this.rootLayout = rootLayout;
        this.actionButton = actionButton;

        this.avatarImage = avatarImage;
        this.iconImage = iconImage;

        this.ratingBar = ratingBar;

        // The ten text views are stored in the same order as their parameters, from nameView to
        // dropView.
        this.nameView = nameView;
        this.vehicleView = vehicleView;
        this.plateView = plateView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.fareView = fareView;
        this.commentView = commentView;
        this.tripIdView = tripIdView;
        this.pickupView = pickupView;
        this.dropView = dropView;
    }
}
