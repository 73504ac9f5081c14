/*
 * Abstract binding base that keeps one title text view, passed in by a subclass constructor after
 * the library base constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class TitleTextBindingBase extends ViewDataBinding
{
  public final CustomTextView tvTitle;

  protected TitleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvTitle)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
