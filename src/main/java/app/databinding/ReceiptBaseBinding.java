/*
 * Holds final references to the views of a receipt-style layout: an included toolbar binding, a
 * container layout and twelve text views. The text views are for title, subtitle, amount, date,
 * time, status, note, a label and value pair, total, info and footer. A subclass locates the views
 * and passes them to the one constructor. The constructor stores them and makes this binding the
 * toolbar binding's container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ReceiptBaseBinding extends ViewDataBinding {

  public final ToolbarWithElevationBinding toolbarBinding;

  public final LinearLayout containerLayout;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView amountText;

  public final CustomTextView dateText;

  public final CustomTextView timeText;

  public final CustomTextView statusText;

  public final CustomTextView noteText;

  public final CustomTextView labelText;

  public final CustomTextView valueText;

  public final CustomTextView totalText;

  public final CustomTextView infoText;

  public final CustomTextView footerText;

  protected ReceiptBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ToolbarWithElevationBinding toolbarBinding, LinearLayout containerLayout,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView amountText,
      CustomTextView dateText, CustomTextView timeText, CustomTextView statusText,
      CustomTextView noteText, CustomTextView labelText, CustomTextView valueText,
      CustomTextView totalText, CustomTextView infoText, CustomTextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Registers this binding as the toolbar binding's container, so the nested binding's rebind
    // requests go through this one.
    setContainedBinding(toolbarBinding);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.totalText = totalText;
    this.infoText = infoText;
    this.footerText = footerText;
  }
}
