/*
 * Declares the saved-places screen's views as public final fields, filled from the constructor: an
 * included toolbar binding, the saved-places list with its empty view, home and work rows with
 * add, delete and address views, an add-location icon, a places container and the root coordinator
 * layout. Only the toolbar is an included binding, so it alone is registered as contained.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of the saved-places screen.
 */
public abstract class ActivitySavedPlacesBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView emptyView;

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final ImageView ivAddLocation;

    @NonNull
    public final ImageView ivDeleteHome;

    @NonNull
    public final ImageView ivDeleteWork;

    @NonNull
    public final LinearLayout layoutHomeSelected;

    @NonNull
    public final LinearLayout layoutWorkSelected;

    @NonNull
    public final LinearLayout placesList;

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rvSavedPlaces;

    @NonNull
    public final CustomTextView tvAddHome;

    @NonNull
    public final CustomTextView tvAddWork;

    @NonNull
    public final CustomTextView tvHomeAddress;

    @NonNull
    public final CustomTextView tvWorkAddress;

    /**
     * Parameters follow the fields' alphabetical order; with five CustomTextView, three
     * LinearLayout and three ImageView parameters, a swap within one type compiles but fills the
     * wrong field.
     */
    protected ActivitySavedPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView emptyView,
            ToolbarBinding includedToolbar,
            ImageView ivAddLocation,
            ImageView ivDeleteHome,
            ImageView ivDeleteWork,
            LinearLayout layoutHomeSelected,
            LinearLayout layoutWorkSelected,
            LinearLayout placesList,
            CoordinatorLayout rootView,
            RecyclerView rvSavedPlaces,
            CustomTextView tvAddHome,
            CustomTextView tvAddWork,
            CustomTextView tvHomeAddress,
            CustomTextView tvWorkAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as a contained binding, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.includedToolbar);
        this.ivAddLocation = ivAddLocation;
        this.ivDeleteHome = ivDeleteHome;
        this.ivDeleteWork = ivDeleteWork;
        this.layoutHomeSelected = layoutHomeSelected;
        this.layoutWorkSelected = layoutWorkSelected;
        this.placesList = placesList;
        this.rootView = rootView;
        this.rvSavedPlaces = rvSavedPlaces;
        this.tvAddHome = tvAddHome;
        this.tvAddWork = tvAddWork;
        this.tvHomeAddress = tvHomeAddress;
        this.tvWorkAddress = tvWorkAddress;
    }
}
