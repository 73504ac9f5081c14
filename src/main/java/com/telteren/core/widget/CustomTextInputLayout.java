package com.telteren.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The TextInputLayout the forms put their error text on.
 */
public class CustomTextInputLayout extends TextInputLayout {

  public CustomTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
