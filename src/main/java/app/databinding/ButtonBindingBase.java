/*
 * Abstract binding base that keeps one button view, handed in by a subclass constructor after the
 * library base constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;

public abstract class ButtonBindingBase extends ViewDataBinding
{
  public final CustomButton button;

  protected ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomButton button)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
