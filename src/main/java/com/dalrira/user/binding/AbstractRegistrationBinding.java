/*
 * Base class for the registration layout's binding. It holds as public final fields the heading
 * and title, nine entry fields, their input-layout wrappers, the profile image, the content and
 * footer rows, the login and terms texts, and the included toolbar's binding. Each field is set
 * once from the constructor's arguments. A subclass must therefore pass views in exactly the
 * declared parameter order.
 */
package com.dalrira.user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextInputLayout;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractRegistrationBinding extends ViewDataBinding {
    public final CustomTextView tvHeading;

    /**
     * Nine entry fields follow. Every one except cityField has a matching til wrapper declared
     * below.
     */
    public final CustomEditText firstNameField;

    public final CustomEditText lastNameField;

    public final CustomEditText emailField;

    public final CustomEditText mobileField;

    public final CustomEditText passwordField;

    public final CustomEditText confirmPasswordField;

    public final CustomEditText referralField;

    public final CustomEditText cityField;

    public final CustomEditText addressField;

    public final ToolbarBinding layoutToolbar;

    public final ImageView ivProfile;

    public final CustomTextView tvTitle;

    public final LinearLayout llContent;

    public final LinearLayout llFooter;

    public final TextInputLayout tilFirstName;

    /**
     * This is the only wrapper typed as the custom input layout; the others are plain
     * TextInputLayout.
     */
    public final CustomTextInputLayout tilLastName;

    public final TextInputLayout tilEmail;

    public final TextInputLayout tilMobile;

    public final TextInputLayout tilPassword;

    public final TextInputLayout tilConfirmPassword;

    public final TextInputLayout tilReferral;

    public final TextInputLayout tilAddress;

    /**
     * This is a plain TextView, unlike the other texts in this class, which are custom text views.
     */
    public final TextView tvLabel;

    public final CustomTextView tvLogin;

    public final CustomTextView tvTerms;

  /**
   * Twenty-six views follow the framework arguments. Many share a type, so a caller that passes
   * them out of order still compiles but binds the wrong views.
   */
  protected AbstractRegistrationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView tvHeading, CustomEditText firstNameField,
        CustomEditText lastNameField, CustomEditText emailField, CustomEditText mobileField,
        CustomEditText passwordField, CustomEditText confirmPasswordField,
        CustomEditText referralField, CustomEditText cityField, CustomEditText addressField,
        ToolbarBinding layoutToolbar, ImageView ivProfile, CustomTextView tvTitle,
        LinearLayout llContent, LinearLayout llFooter, TextInputLayout tilFirstName,
        CustomTextInputLayout tilLastName, TextInputLayout tilEmail, TextInputLayout tilMobile,
        TextInputLayout tilPassword, TextInputLayout tilConfirmPassword,
        TextInputLayout tilReferral, TextInputLayout tilAddress, TextView tvLabel,
        CustomTextView tvLogin, CustomTextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.emailField = emailField;
    this.mobileField = mobileField;
    this.passwordField = passwordField;
    this.confirmPasswordField = confirmPasswordField;
    this.referralField = referralField;
    this.cityField = cityField;
    this.addressField = addressField;
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the container of the included toolbar binding.
    setContainedBinding(layoutToolbar);
    this.ivProfile = ivProfile;
    this.tvTitle = tvTitle;
    this.llContent = llContent;
    this.llFooter = llFooter;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilPassword = tilPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilReferral = tilReferral;
    this.tilAddress = tilAddress;
    this.tvLabel = tvLabel;
    this.tvLogin = tvLogin;
    this.tvTerms = tvTerms;
  }
}
