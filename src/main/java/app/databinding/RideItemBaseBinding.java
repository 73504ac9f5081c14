/*
 * Holds final references to the views of a ride list item: an icon image, a content layout, title,
 * subtitle, price and status text views, and a divider typed as a plain View. A subclass locates
 * these views and passes them to the single constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class RideItemBaseBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView priceText;

  public final CustomTextView statusText;

  public final View divider;

  protected RideItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconImage, LinearLayout contentLayout, CustomTextView titleText,
      CustomTextView subtitleText, CustomTextView priceText, CustomTextView statusText,
      View divider) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.divider = divider;
  }
}
