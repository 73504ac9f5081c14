/*
 * Holds references to the views of a send-money form: a phone field with a flag, a code label and
 * a contact-picker icon; an amount field with a currency label; a hint; a submit button; and the
 * binding of an included toolbar. The protected constructor assigns each field once and registers
 * the toolbar binding as a child of this binding, which lets the subclass extend invalidation and
 * bind passes to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextInputLayout;
import com.telteren.core.widget.CustomTextView;

public abstract class SendMoneyBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etPhoneNo;

  /**
   * This field holds a nested binding, not a view; the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPickContact;

  @NonNull
  public final CustomTextView lblHint;

  /**
   * tilAmount uses the project's CustomTextInputLayout, while tilPhoneNo uses a plain material
   * TextInputLayout, so the casts in the subclass must match these two types.
   */
  @NonNull
  public final CustomTextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilPhoneNo;

  @NonNull
  public final CustomTextView tvCode;

  @NonNull
  public final CustomTextView tvCurrency;

  protected SendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSubmit, CustomEditText etAmount, CustomEditText etPhoneNo,
      ToolbarBinding toolbarInclude, ImageView ivFlag, ImageView ivPickContact,
      CustomTextView lblHint, CustomTextInputLayout tilAmount, TextInputLayout tilPhoneNo,
      CustomTextView tvCode, CustomTextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etPhoneNo = etPhoneNo;
    this.toolbarInclude = toolbarInclude;
    // The child is registered right after it is assigned, before the remaining view fields.
    setContainedBinding(this.toolbarInclude);
    this.ivFlag = ivFlag;
    this.ivPickContact = ivPickContact;
    this.lblHint = lblHint;
    this.tilAmount = tilAmount;
    this.tilPhoneNo = tilPhoneNo;
    this.tvCode = tvCode;
    this.tvCurrency = tvCurrency;
  }
}
