/*
 * Base for the home screen binding. It stores references to the cards, buttons, images, rows and
 * text views that a subclass finds in the inflated layout and passes in. Every field is public and
 * final and is set once in the constructor, so callers read views straight from the binding
 * instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomTextView;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final CardView cardMenuOnly;
    public final CardView cardRideTypeOptions;
    public final CardView cardWhereTo;
    public final FloatingActionButton fabCurrentLoc;
    public final ImageView ivMenu;
    public final ImageView ivMenu2;
    public final ImageView ivPin;
    public final ImageView ivSetPickup;
    public final FloatingActionButton linLocHome;
    public final FloatingActionButton linLocWork;
    public final LinearLayout llPickup;
    public final LinearLayout llPin;

    public final CustomTextView tvDropOffLocation;
    public final CustomTextView tvMarkerLabel;
    public final CustomTextView tvMarkerTime;
    public final CustomTextView tvNormal;
    public final CustomTextView tvOutstation;
    public final CustomTextView tvPickup;
    public final CustomTextView tvPickupLocation;
    public final CustomTextView tvRental;
    public final CustomTextView tvShuttle;


    /**
     * Parameters come in a fixed order, and several neighbours share a type: three CardViews, four
     * ImageViews, three FloatingActionButtons and eight CustomTextViews. A subclass that passes
     * two of the same type swapped still compiles, but each field then holds the other's view.
     */
    protected HomeBaseBinding(Object o, View root, int localFieldCount, CardView cardMenuOnly, CardView cardRideTypeOptions, CardView cardWhereTo,
                              FloatingActionButton fabCurrentLoc, ImageView ivMenu, ImageView ivMenu2,
                              ImageView ivPin, ImageView ivSetPickup, FloatingActionButton linLocHome,
                              FloatingActionButton linLocWork, LinearLayout llPickup, LinearLayout llPin,
                              CustomTextView tvDropOffLocation,
                              CustomTextView tvMarkerLabel,
                              CustomTextView tvMarkerTime,
                              CustomTextView tvNormal,
                              CustomTextView tvOutstation,
                              CustomTextView tvPickup,
                              CustomTextView tvRental,
                              CustomTextView tvShuttle) {
        // The superclass must be initialised before any field is touched; the final view fields
        // are assigned afterwards, each exactly once.
        super(o, root, localFieldCount);
        this.cardMenuOnly = cardMenuOnly;
        this.cardRideTypeOptions = cardRideTypeOptions;
        this.cardWhereTo = cardWhereTo;
        this.fabCurrentLoc = fabCurrentLoc;
        this.ivMenu = ivMenu;
        this.ivMenu2 = ivMenu2;
        this.ivPin = ivPin;
        this.ivSetPickup = ivSetPickup;
        this.linLocHome = linLocHome;
        this.linLocWork = linLocWork;
        this.llPickup = llPickup;
        this.llPin = llPin;

        this.tvDropOffLocation=tvDropOffLocation;
        this.tvMarkerLabel=tvMarkerLabel;
        this.tvMarkerTime=tvMarkerTime;
        this.tvNormal=tvNormal;
        this.tvOutstation=tvOutstation;
        this.tvPickup=tvPickup;
        this.tvPickupLocation = tvPickup;
        this.tvRental=tvRental;
        this.tvShuttle=tvShuttle;
    }
}
