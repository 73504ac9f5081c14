/*
 * Abstract holder for the views of a dashboard screen. They include an action button, a content
 * frame, menu and avatar images, header and switch layouts, both a platform Switch and a
 * SwitchCompat, an included toolbar binding and sixteen text views. A subclass maps the layout and
 * passes every view to the one constructor, which stores each argument and links the included
 * binding to this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

import app.binding.ToolbarWithElevationBinding;

public abstract class DashboardBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final SwitchCompat toggleSwitchCompat;

  /**
   * This is a nested binding from the app.binding package for the included toolbar, not a view.
   */
  @NonNull
  public final ToolbarWithElevationBinding includedLayout;

  @NonNull
  public final CustomTextView text1;
  /**
   * It has no constructor parameter of its own; it is given the text1 view, so it and text1 are
   * the same object.
   */
  public final CustomTextView paymentLabel;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final CustomTextView text3;

  @NonNull
  public final CustomTextView text4;

  @NonNull
  public final CustomTextView text5;

  @NonNull
  public final CustomTextView text6;

  @NonNull
  public final CustomTextView text7;

  @NonNull
  public final CustomTextView text8;

  @NonNull
  public final CustomTextView text9;

  @NonNull
  public final CustomTextView text10;

  @NonNull
  public final CustomTextView text11;

  @NonNull
  public final CustomTextView text12;

  @NonNull
  public final CustomTextView text13;

  @NonNull
  public final CustomTextView text14;

  @NonNull
  public final CustomTextView text15;

  @NonNull
  public final CustomTextView text16;
  /**
   * Like paymentLabel, this is a second name for an existing view: it holds the text16 argument.
   */
  public final CustomTextView returnTimeText;

  /**
   * Arguments must come in this order. text1 to text16 are told apart only by position, so a
   * subclass that swaps two of them swaps which field each view lands in.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton actionButton, FrameLayout contentFrame, AppCompatImageView menuImage,
      ImageView avatarImage, LinearLayout headerLayout, RelativeLayout switchLayout,
      Switch toggleSwitch, SwitchCompat toggleSwitchCompat, ToolbarWithElevationBinding includedLayout,
      CustomTextView text1, CustomTextView text2, CustomTextView text3, CustomTextView text4,
      CustomTextView text5, CustomTextView text6, CustomTextView text7, CustomTextView text8,
      CustomTextView text9, CustomTextView text10, CustomTextView text11, CustomTextView text12,
      CustomTextView text13, CustomTextView text14, CustomTextView text15, CustomTextView text16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.menuImage = menuImage;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.switchLayout = switchLayout;
    this.toggleSwitch = toggleSwitch;
    this.toggleSwitchCompat = toggleSwitchCompat;
    this.includedLayout = includedLayout;
    // Registers the included toolbar binding as a child of this one; it runs after the field is
    // set because it reads that field.
    setContainedBinding(this.includedLayout);
    this.text1 = text1;
    this.paymentLabel = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.returnTimeText = text16;
  }
}
