/*
 * Holds the password screen's views as public final fields so activities can use them directly;
 * the generated subclass supplies them already cast from the inflated layout.
 */
package com.dalrira.user.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public abstract class PasswordBindingBase extends ViewDataBinding {

    public final CustomButton btnGo;
    public final CustomEditText etConfirmPassword;
    public final CustomEditText etNewPassword;
    public final ToolbarBinding toolbar;
    public final TextInputLayout tilConfirmPassword;
    public final TextInputLayout tilNewPassword;
    public final CustomTextView tvPasswordNotice;

    protected PasswordBindingBase(Object component, View root, int localFieldCount,
                                  CustomButton btnGo, CustomEditText etConfirmPassword,
                                  CustomEditText etNewPassword, ToolbarBinding toolbarBinding,
                                  TextInputLayout tilConfirmPassword, TextInputLayout tilNewPassword,
                                  CustomTextView tvPasswordNotice) {
        super(component, root, localFieldCount);
        this.btnGo = btnGo;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        // Registers the included toolbar binding with this one, so the toolbar is rebound as part
        // of this binding and not on its own.
        toolbar = toolbarBinding;
        setContainedBinding(toolbar);
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilNewPassword = tilNewPassword;
        this.tvPasswordNotice = tvPasswordNotice;
    }

}
