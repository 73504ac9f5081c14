/*
 * Holds the views of a review row as final public fields: an avatar, a rating bar, and name, date
 * and review texts. A subclass finds the views and passes them in; the constructor stores them and
 * has no other logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ReviewItemBaseBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final CustomTextView dateText;

  public final CustomTextView nameText;

  public final AppCompatRatingBar ratingBar;

  public final CustomTextView reviewText;

  protected ReviewItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, AppCompatRatingBar ratingBar, CustomTextView dateText,
      CustomTextView nameText, CustomTextView reviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ratingBar = ratingBar;
    this.dateText = dateText;
    this.nameText = nameText;
    this.reviewText = reviewText;
  }
}
