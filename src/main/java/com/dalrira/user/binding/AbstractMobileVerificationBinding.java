/*
 * Base class for the mobile verification layout's binding. It holds the included toolbar's
 * binding, the OTP entry view, the shown number with its edit text, and the timer, resend and next
 * texts.
 */
package com.dalrira.user.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.dalrira.user.widget.OtpView;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractMobileVerificationBinding extends ViewDataBinding {
    public final CustomTextView btnNext;

    public final ToolbarBinding layoutToolbar;

    public final OtpView otpView;

    public final CustomTextView tvEdit;

    public final CustomTextView tvMobileNumber;

    public final CustomTextView tvResend;

    public final CustomTextView tvTimer;

  protected AbstractMobileVerificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView btnNext, ToolbarBinding layoutToolbar,
        OtpView otpView, CustomTextView tvEdit, CustomTextView tvMobileNumber,
        CustomTextView tvResend, CustomTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the container of the toolbar binding. The subclass keeps the toolbar
    // binding in step on rebinds and pending checks.
    setContainedBinding(layoutToolbar);
    this.otpView = otpView;
    this.tvEdit = tvEdit;
    this.tvMobileNumber = tvMobileNumber;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }
}
