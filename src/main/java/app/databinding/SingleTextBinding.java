/*
 * Abstract holder for a layout with a single bound CustomTextView, which the constructor stores
 * for a subclass that maps the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textView;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
