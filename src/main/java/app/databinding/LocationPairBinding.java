/*
 * Abstract holder for a layout with a primary and a secondary location line inside a LinearLayout.
 * A subclass passes all three views in, and this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class LocationPairBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final CustomTextView primaryLocationText;

  @NonNull
  public final CustomTextView secondaryLocationText;

  /**
   * There are no included bindings here, so nothing is registered with setContainedBinding.
   */
  protected LocationPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout locationLayout, CustomTextView primaryLocationText,
      CustomTextView secondaryLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationLayout = locationLayout;
    this.primaryLocationText = primaryLocationText;
    this.secondaryLocationText = secondaryLocationText;
  }
}
