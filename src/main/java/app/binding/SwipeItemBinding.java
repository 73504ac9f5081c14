/*
 * Holds references to the views of a swipeable list row. A swipe container wraps the row content,
 * which has primary and secondary text, and action areas at the start and end with an action icon.
 * The protected constructor assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.telteren.core.widget.CustomTextView;

public abstract class SwipeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  /**
   * The swipe container comes from an external library type; the other fields are platform views
   * or CustomTextView.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final CustomTextView tvPrimary;

  @NonNull
  public final CustomTextView tvSecondary;

  protected SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, LinearLayout llActions, LinearLayout llContainer, LinearLayout llEnd,
      LinearLayout llStart, SwipeLayout swipeLayout, CustomTextView tvPrimary,
      CustomTextView tvSecondary) {
    // Base setup runs first, with the root and the local field count, before the eight fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.llActions = llActions;
    this.llContainer = llContainer;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.swipeLayout = swipeLayout;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }
}
