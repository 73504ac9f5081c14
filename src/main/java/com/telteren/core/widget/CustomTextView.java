/*
 * Text view that applies a custom font from its layout attributes at inflation, and can later
 * switch fonts by name through setFont, which asks the shared typeface manager to load the
 * typeface.
 */
package com.telteren.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telteren.core.utils.TypefaceManager;

@SuppressLint("Recycle")
public class CustomTextView extends AppCompatTextView {

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceManager.getInstance().applyCustomFont(this, attrs);
  }

  /**
   * Sets the font of the text view
   *
   * @param fontName name of the desired font
   */
  public void setFont(String fontName) {
    // A null or empty name, or a null typeface from the loader, leaves the current font unchanged.
    if (!TextUtils.isEmpty(fontName)) {
      Typeface typeface = TypefaceManager.getInstance().loadTypeface(getContext(), fontName);
      if (typeface != null) {
        setTypeface(typeface);
      }
    }
  }
}
