/*
 * Holds the views of a swipeable row as final public fields: the SwipeLayout, left and right
 * action areas, a delete button, an icon, primary and secondary texts, and content and bottom
 * layouts. A subclass maps the views and passes them in. The constructor stores each one in the
 * order given and adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.telteren.core.widget.CustomTextView;

public abstract class SwipeItemBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final LinearLayout contentLayout;

  public final ImageButton deleteButton;

  public final ImageView icon;

  public final LinearLayout leftAction;

  public final CustomTextView primaryText;

  public final LinearLayout rightAction;

  public final CustomTextView secondaryText;

  public final SwipeLayout swipeLayout;

  protected SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, ImageView icon, LinearLayout leftAction, LinearLayout rightAction,
      SwipeLayout swipeLayout, CustomTextView primaryText, CustomTextView secondaryText,
      LinearLayout contentLayout, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.swipeLayout = swipeLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
  }
}
