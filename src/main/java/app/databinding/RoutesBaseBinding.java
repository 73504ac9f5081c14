/*
 * Base for the routes screen binding, holding the route list, the toolbar and seven text fields as
 * public final references. The constructor takes eight views after the standard three arguments
 * and stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class RoutesBaseBinding extends ViewDataBinding {

  public final RecyclerView rvRoutes;
  public final Toolbar toolbar;
  public final CustomTextView tvDate;
  public final CustomTextView tvDestinationLocation;
  public final CustomTextView tvError;
  public final CustomTextView tvNoRoutes;
  public final CustomTextView tvRouteAvailable;
  public final CustomTextView tvSourceLocation;
  public final CustomTextView tvTitle;

  /**
   * Six of the arguments are CustomTextViews, so a subclass must match this exact order. Swapping
   * two of them still compiles and silently wires the wrong text view.
   */
  protected RoutesBaseBinding(Object o, View root,
                              int localFieldCount,
                              RecyclerView rvRoutes,
                              Toolbar toolbar,
                              CustomTextView tvDate,
                              CustomTextView tvDestinationLocation,
                              CustomTextView tvError,
                              CustomTextView tvRouteAvailable,
                              CustomTextView tvSourceLocation,
                              CustomTextView tvTitle) {
    super(o, root, localFieldCount);
    this.rvRoutes = rvRoutes;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvError = tvError;
    this.tvNoRoutes = tvError;
    this.tvRouteAvailable = tvRouteAvailable;
    this.tvSourceLocation = tvSourceLocation;
    this.tvTitle = tvTitle;
  }
}
