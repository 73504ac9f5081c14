/*
 * Holds the single check box view that a concrete binding looks up and passes to this constructor,
 * exposing it as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {

  public final AppCompatCheckBox checkBox;

  protected CheckBoxBaseBinding(Object o, View root, int localFieldCount,
      AppCompatCheckBox checkBox) {
    super(o, root, localFieldCount);
    this.checkBox = checkBox;
  }
}
