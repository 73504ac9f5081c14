package com.telteren.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.telteren.core.utils.TypefaceManager;

/**
 * Button whose font comes from TypefaceManager, like CustomTextView.
 */
public class CustomButton extends AppCompatButton {

  public CustomButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceManager.getInstance().applyCustomFont(this, attrs);
  }
}
