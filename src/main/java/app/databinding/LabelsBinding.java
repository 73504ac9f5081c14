/*
 * Holds four text views as final public fields for a layout that a subclass maps; the constructor
 * takes them in order one to four and passes its other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class LabelsBinding extends ViewDataBinding {
  public final CustomTextView labelFour;

  public final CustomTextView labelOne;

  public final CustomTextView labelThree;

  public final CustomTextView labelTwo;

  protected LabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView labelOne, CustomTextView labelTwo, CustomTextView labelThree,
      CustomTextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
