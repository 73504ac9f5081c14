/*
 * Holds references to the views of a trip list screen: an included elevated-toolbar binding, the
 * list itself, a progress bar, and an empty state made of a layout, an image and a message. The
 * constructor assigns each field once and registers the toolbar binding as a child of this
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class TripListBinding extends ViewDataBinding {
  /**
   * This field holds a nested binding rather than a view; toolbar views are reached through its
   * fields, for example toolbarInclude.tvTitle.
   */
  @NonNull
  public final ToolbarWithElevationBinding toolbarInclude;

  @NonNull
  public final ImageView ivNoTrips;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNoTrips;

  @NonNull
  public final CustomTextView tvNoItemsFound;

  protected TripListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithElevationBinding toolbarInclude, ImageView ivNoTrips, ProgressBar pbProgress,
      RecyclerView recycler, RelativeLayout rlNoTrips, CustomTextView tvNoItemsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // The toolbar binding is registered as a child right after it is assigned.
    setContainedBinding(this.toolbarInclude);
    this.ivNoTrips = ivNoTrips;
    this.pbProgress = pbProgress;
    this.recycler = recycler;
    this.rlNoTrips = rlNoTrips;
    this.tvNoItemsFound = tvNoItemsFound;
  }
}
