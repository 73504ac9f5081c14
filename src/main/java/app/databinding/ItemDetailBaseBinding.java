/*
 * Holds three text views of an item detail layout, named for a date, a description and a title;
 * all share one type, so the constructor's argument order alone decides which field gets which
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ItemDetailBaseBinding extends ViewDataBinding {

  public final CustomTextView dateText;

  public final CustomTextView descriptionText;

  public final CustomTextView titleText;

  protected ItemDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dateText, CustomTextView descriptionText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
