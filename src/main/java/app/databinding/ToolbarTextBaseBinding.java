/*
 * Holds an included toolbar binding and a text view. The constructor registers this binding as the
 * toolbar binding's container, so the toolbar's rebind requests go through this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ToolbarTextBaseBinding extends ViewDataBinding {

  public final ToolbarWithElevationBinding toolbarBinding;

  public final CustomTextView titleText;

  protected ToolbarTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ToolbarWithElevationBinding toolbarBinding, CustomTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(toolbarBinding);
    this.titleText = titleText;
  }
}
