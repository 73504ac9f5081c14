/*
 * Exposes the favourite-locations views as public final fields, filled once by the constructor.
 * Three fields are second names for views already held. rvPlaces is the same RecyclerView as
 * recycler, and tvHomeAddress and tvWorkAddress are the same texts as tvLocHome and tvLocWork.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class FavouriteLocationsBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final CardView cvFavLocation;
    @NonNull
    public final LinearLayout linAddFavourite;
    @NonNull
    public final LinearLayout linFavLocation;
    @NonNull
    public final LinearLayout linLocHome;
    @NonNull
    public final LinearLayout linLocWork;
    @NonNull
    public final LinearLayout linSetPinOnMap;
    @NonNull
    public final LinearLayout linSkipDestination;
    @NonNull
    public final RecyclerView recycler;
    public final RecyclerView rvPlaces;
    @NonNull
    public final CustomTextView tvAddHome;
    @NonNull
    public final CustomTextView tvAddWork;
    @NonNull
    public final CustomTextView tvError;
    @NonNull
    public final CustomTextView tvFavourite;
    @NonNull
    public final CustomTextView tvLocHome;
    /**
     * Alias of tvLocHome; changes made through either name affect the same text view.
     */
    public final CustomTextView tvHomeAddress;
    @NonNull
    public final CustomTextView tvLocWork;
    /**
     * Alias of tvLocWork, the same view object.
     */
    public final CustomTextView tvWorkAddress;

    /**
     * Takes fifteen views; the three alias fields get no argument of their own and are copied from
     * recycler, tvLocHome and tvLocWork.
     */
    protected FavouriteLocationsBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llRoot, CardView cvFavLocation, LinearLayout linAddFavourite,
            LinearLayout linFavLocation, LinearLayout linLocHome, LinearLayout linLocWork,
            LinearLayout linSetPinOnMap, LinearLayout linSkipDestination, RecyclerView recycler,
            CustomTextView tvAddHome, CustomTextView tvAddWork, CustomTextView tvError,
            CustomTextView tvFavourite, CustomTextView tvLocHome, CustomTextView tvLocWork) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.cvFavLocation = cvFavLocation;
        this.linAddFavourite = linAddFavourite;
        this.linFavLocation = linFavLocation;
        this.linLocHome = linLocHome;
        this.linLocWork = linLocWork;
        this.linSetPinOnMap = linSetPinOnMap;
        this.linSkipDestination = linSkipDestination;
        this.recycler = recycler;
        // Set from the same argument as recycler, so both names always refer to one RecyclerView.
        this.rvPlaces = recycler;
        this.tvAddHome = tvAddHome;
        this.tvAddWork = tvAddWork;
        this.tvError = tvError;
        this.tvFavourite = tvFavourite;
        this.tvLocHome = tvLocHome;
        this.tvHomeAddress = tvLocHome;
        this.tvLocWork = tvLocWork;
        this.tvWorkAddress = tvLocWork;
    }
}
