/*
 * Holds the login layout's splash image and its login and sign-up texts as public final fields. A
 * subclass finds these views in the inflated layout and passes them to this constructor.
 */
package com.dalrira.user.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final ImageView ivSplash;

    public final CustomTextView tvLogin;

    public final CustomTextView tvSignUp;

  protected AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSplash, CustomTextView tvLogin, CustomTextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplash = ivSplash;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
  }
}
