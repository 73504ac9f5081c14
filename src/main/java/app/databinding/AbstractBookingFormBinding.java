/*
 * Keeps final references to the views of a trip booking form: title and subtitle text, three
 * location inputs with their TextInputLayout wrappers and LinearLayout containers, a toolbar and
 * an action button. A subclass passes the views to the protected constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view. Two extra fields, etDate and btnSearch, are set to views already stored under other names,
 * so fifteen fields hold thirteen distinct views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractBookingFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomEditText etSourceLocation;
    /**
     * Holds the same object as etStopLocation, so text, focus or listeners set through either
     * field act on one view.
     */
    public final CustomEditText etDate;

    @NonNull
    public final CustomEditText etDestinationLocation;

    @NonNull
    public final CustomEditText etStopLocation;

    @NonNull
    public final LinearLayout llSourceContainer;

    @NonNull
    public final LinearLayout llDestinationContainer;

    @NonNull
    public final LinearLayout llStopContainer;

    @NonNull
    public final TextInputLayout tilSourceLayout;

    @NonNull
    public final TextInputLayout tilDestinationLayout;

    @NonNull
    public final TextInputLayout tilStopLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvSubtitle;

    @NonNull
    public final CustomTextView tvActionButton;
    /**
     * Same object as tvActionButton, so a click listener set through one field is the listener of
     * the other.
     */
    public final CustomTextView btnSearch;

    protected AbstractBookingFormBinding(Object _bindingComponent, View _root
        , int _localFieldCount, CustomTextView tvTitle, CustomEditText etSourceLocation
        , CustomEditText etDestinationLocation, CustomEditText etStopLocation
        , LinearLayout llSourceContainer, LinearLayout llDestinationContainer
        , LinearLayout llStopContainer, TextInputLayout tilSourceLayout
        , TextInputLayout tilDestinationLayout, TextInputLayout tilStopLayout, Toolbar toolbar
        , CustomTextView tvSubtitle, CustomTextView tvActionButton) {
        // ViewDataBinding is initialised first; each final field below is then assigned once from
        // the constructor arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.etSourceLocation = etSourceLocation;
        // The shuttle search form reads its third field, the date, and its action button under
        // these names.
        this.etDate = etStopLocation;
        this.etDestinationLocation = etDestinationLocation;
        this.etStopLocation = etStopLocation;
        this.llSourceContainer = llSourceContainer;
        this.llDestinationContainer = llDestinationContainer;
        this.llStopContainer = llStopContainer;
        this.tilSourceLayout = tilSourceLayout;
        this.tilDestinationLayout = tilDestinationLayout;
        this.tilStopLayout = tilStopLayout;
        this.toolbar = toolbar;
        this.tvSubtitle = tvSubtitle;
        this.tvActionButton = tvActionButton;
        this.btnSearch = tvActionButton;
    }

}
