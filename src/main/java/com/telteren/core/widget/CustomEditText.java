/*
 * Edit text that, on inflation, passes its layout attributes to the shared typeface manager so it
 * can apply a custom font.
 */
package com.telteren.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.telteren.core.utils.TypefaceManager;

@SuppressLint("Recycle")
public class CustomEditText extends AppCompatEditText {

  public CustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceManager.getInstance().applyCustomFont(this, attrs);
  }
}
