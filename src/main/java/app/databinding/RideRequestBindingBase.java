/*
 * Abstract base that holds a cancel button, a nested toolbar binding, a loader, an input layout
 * and an edit text, each stored once from the constructor. The toolbar binding is registered as
 * contained in this one right after it is assigned. The last parameter, named tvPickUpLocation, is
 * stored in the field editText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.mkloader.MKLoader;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

public abstract class RideRequestBindingBase extends ViewDataBinding
{
  public final CustomButton cancelRequestButton;

  public final ToolbarWithElevationBinding toolbarBinding;

  public final MKLoader progressLoader;

  public final TextInputLayout tilLocation;

  public final CustomEditText editText;

  protected RideRequestBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomButton cancelRequestButton, ToolbarWithElevationBinding toolbarBinding, MKLoader mkLoader, TextInputLayout tilLocation, CustomEditText tvPickUpLocation)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRequestButton = cancelRequestButton;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.progressLoader = mkLoader;
    this.tilLocation = tilLocation;
    this.editText = tvPickUpLocation;
  }
}
