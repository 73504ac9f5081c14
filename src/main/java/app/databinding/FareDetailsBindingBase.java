/*
 * Abstract base that exposes a root linear layout and four fare text views as public final fields.
 * Each field is set once from the constructor arguments, in the order given, after the library
 * base constructor runs. A subclass decides which mapped view fills each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class FareDetailsBindingBase extends ViewDataBinding
{
  public final LinearLayout rootLayout;

  public final CustomTextView tvPackageFare;

  public final CustomTextView tvDriverAllowance;

  public final CustomTextView tvPerNightCharges;

  public final CustomTextView tvTotalFare;

  protected FareDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, CustomTextView tvPackageFare, CustomTextView tvDriverAllowance, CustomTextView tvPerNightCharges, CustomTextView tvTotalFare)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = linearLayout;
    this.tvPackageFare = tvPackageFare;
    this.tvDriverAllowance = tvDriverAllowance;
    this.tvPerNightCharges = tvPerNightCharges;
    this.tvTotalFare = tvTotalFare;
  }
}
