package com.dalrira.user.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.core.base.listener.OtpInputListener;

/**
 * Input for the one-time code on the mobile verification screen: digits only, at most OTP_LENGTH of
 * them. After each change it tells its listener whether the code is complete.
 */
public class OtpView extends AppCompatEditText {

    private static final int OTP_LENGTH = 4;

    private OtpInputListener otpListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(OTP_LENGTH)});
    }

    public void setOtpListener(OtpInputListener otpListener) {
        this.otpListener = otpListener;
    }

    public String getOTP() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (otpListener != null) {
            otpListener.setSubmitEnabled(text.length() == OTP_LENGTH);
        }
    }
}
