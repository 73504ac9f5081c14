/*
 * Abstract base that keeps a text view in two public fields. The constructor assigns the same
 * passed view to both, so the two fields always refer to one object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ErrorTextBindingBase extends ViewDataBinding
{
  public final CustomTextView tvError;
  public final CustomTextView tvSeat;

  protected ErrorTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvError)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.tvSeat = tvError;
  }
}
