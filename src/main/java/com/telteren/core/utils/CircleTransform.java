package com.telteren.core.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops an image to a circle, for the user photos ImageLoader loads.
 */
class CircleTransform extends CircleCrop {

    CircleTransform(Context context) {
    }
}
