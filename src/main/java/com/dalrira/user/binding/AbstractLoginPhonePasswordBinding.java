/*
 * Base class for the phone-and-password login layout's binding. It exposes the country code
 * picker, phone and password fields, go button, forgot-password text and the included toolbar's
 * binding as public final fields. A subclass resolves each view and passes it in this
 * constructor's parameter order. Because many parameters share a type, swapping two arguments
 * binds the wrong view without any error.
 */
package com.dalrira.user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractLoginPhonePasswordBinding extends ViewDataBinding {
    public final CustomButton btnGo;

    public final CountryCodePicker codePicker;

    public final CustomEditText etNewPassword;

    public final CustomEditText etPhoneNo;

    /**
     * This is the binding of the included toolbar layout, not a view; the toolbar's views are
     * reached through it.
     */
    public final ToolbarBinding layoutToolbar;

    public final ImageView ivFlag;

    public final LinearLayout llRoot;

    public final LinearLayout llCodePicker;

    public final TextInputLayout tilNewPassword;

    public final CustomTextView tvCode;

    public final CustomTextView tvForgotPassword;

    public final View viewLine;

  protected AbstractLoginPhonePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnGo, CountryCodePicker codePicker,
        CustomEditText etNewPassword, CustomEditText etPhoneNo, ToolbarBinding layoutToolbar,
        ImageView ivFlag, LinearLayout llRoot, LinearLayout llCodePicker,
        TextInputLayout tilNewPassword, CustomTextView tvCode, CustomTextView tvForgotPassword,
        View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.codePicker = codePicker;
    this.etNewPassword = etNewPassword;
    this.etPhoneNo = etPhoneNo;
    this.layoutToolbar = layoutToolbar;
    // Registers the toolbar binding as contained in this one, making this binding its container.
    // The subclass then forwards rebinds and pending checks to it.
    setContainedBinding(layoutToolbar);
    this.ivFlag = ivFlag;
    this.llRoot = llRoot;
    this.llCodePicker = llCodePicker;
    this.tilNewPassword = tilNewPassword;
    this.tvCode = tvCode;
    this.tvForgotPassword = tvForgotPassword;
    this.viewLine = viewLine;
  }
}
