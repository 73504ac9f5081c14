/*
 * Base class for the phone-number login layout's binding. It holds the back image, hint label,
 * country code picker, phone field, code text and go control as public final fields, each set once
 * in the constructor. This layout has no included toolbar, so no contained binding is registered.
 */
package com.dalrira.user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractLoginWithPhoneBinding extends ViewDataBinding {
    /**
     * This field is typed as a text view here, whereas the phone-and-password binding uses a
     * button for its field of the same name.
     */
    public final CustomTextView btnGo;

    public final CountryCodePicker codePicker;

    public final CustomEditText etPhoneNo;

    public final ImageView ivFlag;

    public final ImageView ivBack;

    public final CustomTextView lblHint;

    public final LinearLayout llCodePicker;

    public final LinearLayout llPhone;

    public final LinearLayout llRoot;

    public final CustomTextView tvCode;

    public final CustomTextView tvMoving;

    public final View viewLine;

  /**
   * Views arrive in this fixed order. Several share a type, so only the caller's order decides
   * which view lands in which field.
   */
  protected AbstractLoginWithPhoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView btnGo, CountryCodePicker codePicker,
        CustomEditText etPhoneNo, ImageView ivFlag, ImageView ivBack, CustomTextView lblHint,
        LinearLayout llCodePicker, LinearLayout llPhone, LinearLayout llRoot, CustomTextView tvCode,
        CustomTextView tvMoving, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.codePicker = codePicker;
    this.etPhoneNo = etPhoneNo;
    this.ivFlag = ivFlag;
    this.ivBack = ivBack;
    this.lblHint = lblHint;
    this.llCodePicker = llCodePicker;
    this.llPhone = llPhone;
    this.llRoot = llRoot;
    this.tvCode = tvCode;
    this.tvMoving = tvMoving;
    this.viewLine = viewLine;
  }
}
