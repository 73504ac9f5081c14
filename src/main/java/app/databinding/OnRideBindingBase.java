/*
 * Abstract base that holds two nested bindings, a floating action button and a call button. Each
 * nested binding is stored and then registered with this binding as its container through
 * setContainedBinding, the bottom sheet before the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomButton;

public abstract class OnRideBindingBase extends ViewDataBinding
{
  public final AbstractRideStatusBinding bottomSheetOnRide;

  public final FloatingActionButton fabCurrentLocation;

  public final CustomButton btnCall;

  public final ToolbarBaseBinding toolbarBinding;

  protected OnRideBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AbstractRideStatusBinding bottomSheetOnRide, FloatingActionButton fabCurrentLocation, CustomButton btnCall, ToolbarBaseBinding toolbarBinding)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetOnRide = bottomSheetOnRide;
    setContainedBinding(this.bottomSheetOnRide);
    this.fabCurrentLocation = fabCurrentLocation;
    this.btnCall = btnCall;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
  }
}
