/*
 * Holds the single text view of a card item; a subclass finds the view in the layout and passes it
 * in, and the constructor only stores it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class CardTextItemBaseBinding extends ViewDataBinding {

  public final CustomTextView itemText;

  protected CardTextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }
}
