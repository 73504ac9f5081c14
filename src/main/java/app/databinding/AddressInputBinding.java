/*
 * Holds the views of an address entry screen: a submit button, a location field, a back image, a
 * progress bar and an included wallet-type binding. Subclasses fill them from a mapped view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

public abstract class AddressInputBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final CustomEditText locationEdit;
  /**
   * This is not a separate view: the constructor gives it the same locationEdit argument, so both
   * fields point at one object.
   */
  public final CustomEditText etLocation;

  @NonNull
  public final AbstractWalletBinding addressLayoutBinding;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout locationInputLayout;

  protected AddressInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton submitButton, CustomEditText locationEdit, AbstractWalletBinding addressLayoutBinding,
      ImageView backImage, ProgressBar progressBar, TextInputLayout locationInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.locationEdit = locationEdit;
    this.etLocation = locationEdit;
    this.addressLayoutBinding = addressLayoutBinding;
    // Registers the included binding as a child of this one; it runs after the assignment that
    // supplies the reference.
    setContainedBinding(this.addressLayoutBinding);
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.locationInputLayout = locationInputLayout;
  }
}
