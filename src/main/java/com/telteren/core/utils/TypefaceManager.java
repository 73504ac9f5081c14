/*
 * Loads font files from the app's assets once per name, keeps them in one shared instance's cache,
 * and applies the font named by a TextView's customFont fontFamily attribute. applyCustomFont
 * reads that attribute from the view's XML attributes and hands the name to loadTypeface, which
 * reuses the cached Typeface on later calls.
 */
package com.telteren.core.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telteren.core.R;

import java.util.HashMap;

public class TypefaceManager {
    private static TypefaceManager instance;
    /**
     * Keyed by the asset path exactly as given, so "a.ttf" and "fonts/a.ttf" are cached
     * separately; entries are never removed.
     */
    private HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public static TypefaceManager getInstance() {
        if (instance == null) {
            instance = new TypefaceManager();
        }

        return instance;
    }

    public Typeface loadTypeface(Context context, String typefaceName) {
        Typeface typefaceObj = typefaceCache.get(typefaceName);

        if (typefaceObj == null) {
            try {
                typefaceObj = Typeface.createFromAsset(context.getAssets(), typefaceName);
            } catch (RuntimeException e) {
                // Rethrows naming the asset path; the failed name is not cached, so the next call
                // tries loading again.
                throw new RuntimeException("Font " + "assets/" + typefaceName + " cannot be loaded");
            }
            typefaceCache.put(typefaceName, typefaceObj);
        }

        return typefaceObj;
    }

    public void applyCustomFont(TextView tv, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        final Context context = tv.getContext();
        // Retrieve attributes
        final TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.customFont,
                0, 0);
        // Lookup for attributes
        final String typefaceName = ta.getString(R.styleable.customFont_fontFamily);
        // Apply font to TextView
        if (!TextUtils.isEmpty(typefaceName)) {
            Typeface typefaceObj = loadTypeface(context, typefaceName);
            if (typefaceObj != null) {
                tv.setTypeface(typefaceObj);
            }
        }
        // Reached on every path after the array is obtained; the early return for null attrs
        // happens before any array exists.
        ta.recycle();
    }
}
