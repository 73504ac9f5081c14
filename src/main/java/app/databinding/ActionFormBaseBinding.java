/*
 * Keeps typed references to an action form's views, all handed in by a subclass that has already
 * found them in the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public abstract class ActionFormBaseBinding extends ViewDataBinding {

  public final CustomButton submitButton;

  public final CustomEditText inputField;

  public final ToolbarWithElevationBinding includedHeader;

  public final CustomTextView messageText;

  protected ActionFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, CustomEditText inputField,
      ToolbarWithElevationBinding includedHeader, CustomTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.includedHeader = includedHeader;
    // Makes this binding the containing binding of the included header; the call reads the field,
    // so it must follow the assignment above.
    setContainedBinding(this.includedHeader);
    this.messageText = messageText;
  }
}
