/*
 * Holds a list, a car icon, and cancel and OK buttons as final public fields for a layout that a
 * subclass maps, such as CancelOkDialogBinding; the constructor only stores the views after
 * calling ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomButton;

public abstract class RecyclerActionBinding extends ViewDataBinding {
  public final CustomButton cancelButton;

  public final ImageView carIcon;

  public final CustomButton okButton;

  public final RecyclerView recycler;

  protected RecyclerActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton cancelButton, CustomButton okButton, ImageView carIcon, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.carIcon = carIcon;
    this.recycler = recycler;
  }
}
