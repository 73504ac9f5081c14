/*
 * Abstract holder for one car type row: two images and three text views that a subclass passes in
 * after mapping the row's view tree. It binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class CarTypeItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView carIconImage;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final CustomTextView carTypeText;

  @NonNull
  public final CustomTextView estFareLabelText;

  @NonNull
  public final CustomTextView fareText;

  /**
   * Each argument is stored as given, and the superclass receives the component, root and local
   * field count.
   */
  protected CarTypeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carIconImage, ImageView selectedImage, CustomTextView carTypeText,
      CustomTextView estFareLabelText, CustomTextView fareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carIconImage = carIconImage;
    this.selectedImage = selectedImage;
    this.carTypeText = carTypeText;
    this.estFareLabelText = estFareLabelText;
    this.fareText = fareText;
  }
}
