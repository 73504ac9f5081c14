/*
 * Abstract base that exposes one text view under two public names. The constructor stores the same
 * passed view in both fields, so either reference reaches the same widget.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class NumberTextBindingBase extends ViewDataBinding
{
  public final CustomTextView tvNumber;
  public final CustomTextView numberView;

  protected NumberTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvNumber)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.numberView = tvNumber;
  }
}
