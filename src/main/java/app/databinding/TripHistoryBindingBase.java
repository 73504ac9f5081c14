/*
 * Holds the trip history views and the nested toolbar binding as public final fields, set once by
 * the constructor. The constructor also registers the toolbar as a contained binding.
 * loadMoreProgress is a second name for the same progress bar as pbProgress.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

import app.binding.ToolbarWithElevationBinding;

public abstract class TripHistoryBindingBase extends ViewDataBinding {

    @NonNull
    public final ToolbarWithElevationBinding toolbar;
    @NonNull
    public final ImageView ivNoTrips;
    @NonNull
    public final ProgressBar pbProgress;
    /**
     * Not a separate view: it is assigned from the pbProgress argument, so showing or hiding
     * through either name affects one ProgressBar.
     */
    public final ProgressBar loadMoreProgress;
    @NonNull
    public final RelativeLayout rlNoTrips;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final CustomTextView tvNoItemsFound;

    /**
     * Six views come in; loadMoreProgress has no parameter of its own.
     */
    protected TripHistoryBindingBase(Object bindingComponent, View root, int localFieldCount,
            ToolbarWithElevationBinding toolbar, ImageView ivNoTrips, ProgressBar pbProgress,
            RelativeLayout rlNoTrips, RecyclerView rvHistory, CustomTextView tvNoItemsFound) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.ivNoTrips = ivNoTrips;
        this.pbProgress = pbProgress;
        this.loadMoreProgress = pbProgress;
        this.rlNoTrips = rlNoTrips;
        this.rvHistory = rvHistory;
        this.tvNoItemsFound = tvNoItemsFound;
    }
}
