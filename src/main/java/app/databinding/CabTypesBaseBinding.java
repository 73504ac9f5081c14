/*
 * Holds typed references to the views of a cab-type screen: a carousel, a pin row, two text views
 * and an included toolbar binding. A subclass finds the views and passes them in, and each field
 * is final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.telteren.core.widget.CustomTextView;

import app.binding.ToolbarBinding;

public abstract class CabTypesBaseBinding extends ViewDataBinding {
  public final DiscreteScrollView carousel;

  public final CustomTextView changeText;

  public final LinearLayout pinLayout;

  public final CustomTextView pickupText;

  public final ToolbarBinding toolbar;

  protected CabTypesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscreteScrollView carousel, ToolbarBinding toolbar, LinearLayout pinLayout,
      CustomTextView changeText, CustomTextView pickupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.toolbar = toolbar;
    // Registers the toolbar as a child of this binding, right after the field is stored.
    setContainedBinding(this.toolbar);
    this.pinLayout = pinLayout;
    this.changeText = changeText;
    this.pickupText = pickupText;
  }
}
