/*
 * Exposes the splash image view as a public final field, filled in by the generated subclass from
 * slot 1 of the mapped layout.
 */
package com.dalrira.user.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {

    public final ImageView ivSplash;

    protected SplashBindingBase(Object component, View root, int localFieldCount, ImageView ivSplash) {
        super(component, root, localFieldCount);
        this.ivSplash = ivSplash;
    }

}
