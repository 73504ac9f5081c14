/*
 * Holds typed references to the views of a booking form: a confirm button, a card, pickup and
 * destination text fields with clear icons, a progress bar, a rider text view and a row layout. It
 * also holds two nested bindings, one for an included toolbar and one for an included bottom
 * sheet. A subclass locates the views and passes them to the single constructor, which stores each
 * in final fields. Several fields are second or third names for one object, so they can be used
 * interchangeably.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public abstract class BookingFormBaseBinding extends ViewDataBinding {

  public final CustomButton confirmButton;

  public final CardView cardWhereTo;

  /**
   * Both destination fields hold the same view, because the constructor assigns destinationInput
   * to each of them.
   */
  public final CustomEditText destinationInput;
  public final CustomEditText etDestinationLocation;

  /**
   * All three source fields point at one widget, so text or listeners set through any of these
   * names affect the same view.
   */
  public final CustomEditText sourceInput;
  public final CustomEditText pickupInput;
  public final CustomEditText etSourceLocation;

  public final ToolbarWithElevationBinding toolbarBinding;
  public final ToolbarWithElevationBinding headerLayout;

  public final FavouriteLocationsBindingBase bottomSheetBinding;
  public final FavouriteLocationsBindingBase content;
  public final FavouriteLocationsBindingBase includeBottomSheet;

  public final AppCompatImageView clearDestinationIcon;
  public final AppCompatImageView ivClearDestination;

  public final AppCompatImageView clearPickupIcon;
  public final AppCompatImageView ivClearPickup;

  public final LinearLayout bookForLayout;

  public final ProgressBar progressBar;

  public final CustomTextView riderText;

  protected BookingFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
      CustomButton confirmButton, CardView cardWhereTo, CustomEditText destinationInput,
      CustomEditText sourceInput, ToolbarWithElevationBinding toolbarBinding,
      FavouriteLocationsBindingBase bottomSheetBinding, AppCompatImageView clearDestinationIcon,
      AppCompatImageView clearPickupIcon, LinearLayout bookForLayout, ProgressBar progressBar,
      CustomTextView riderText) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.cardWhereTo = cardWhereTo;
    this.destinationInput = destinationInput;
    this.etDestinationLocation = destinationInput;
    this.sourceInput = sourceInput;
    this.pickupInput = sourceInput;
    this.etSourceLocation = sourceInput;
    this.toolbarBinding = toolbarBinding;
    this.headerLayout = toolbarBinding;
    // Registers this binding as the toolbar binding's container, so the nested binding's rebind
    // requests go through this one; the bottom sheet binding is registered the same way below.
    setContainedBinding(toolbarBinding);
    this.bottomSheetBinding = bottomSheetBinding;
    this.content = bottomSheetBinding;
    this.includeBottomSheet = bottomSheetBinding;
    setContainedBinding(bottomSheetBinding);
    this.clearDestinationIcon = clearDestinationIcon;
    this.ivClearDestination = clearDestinationIcon;
    this.clearPickupIcon = clearPickupIcon;
    this.ivClearPickup = clearPickupIcon;
    this.bookForLayout = bookForLayout;
    this.progressBar = progressBar;
    this.riderText = riderText;
  }
}
