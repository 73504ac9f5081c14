/*
 * Base binding for a password form with three text fields, each wrapped in a TextInputLayout, plus
 * a notice text, a submit button and an included toolbar binding. A concrete subclass finds these
 * views and passes them to the protected constructor, which stores them in public final fields.
 * The toolbar binding is the only nested binding, and the constructor registers it as contained
 * right after storing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

import app.binding.ToolbarWithElevationBinding;

public abstract class AbstractChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnGo;
    @NonNull
    public final CustomEditText etConfirmPassword;
    @NonNull
    public final CustomEditText etNewPassword;
    @NonNull
    public final CustomEditText etOldPassword;
    /**
     * A nested binding of an included toolbar layout rather than a view, and the only field here
     * marked nullable.
     */
    @Nullable
    public final ToolbarWithElevationBinding toolbarInclude;
    @NonNull
    public final TextInputLayout tilConfirmPassword;
    @NonNull
    public final TextInputLayout tilNewPassword;
    @NonNull
    public final TextInputLayout tilOldPassword;
    @NonNull
    public final CustomTextView tvPasswordNotice;

    protected AbstractChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnGo, CustomEditText etConfirmPassword, CustomEditText etNewPassword
        , CustomEditText etOldPassword
        , ToolbarWithElevationBinding toolbarInclude, TextInputLayout tilConfirmPassword,
        TextInputLayout tilNewPassword, TextInputLayout tilOldPassword,
        CustomTextView tvPasswordNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.toolbarInclude = toolbarInclude;
        // Makes this binding the container of the toolbar binding so that the toolbar's rebinds go
        // through this parent. It must come after the assignment because it reads
        // this.toolbarInclude.
        setContainedBinding(this.toolbarInclude);
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilNewPassword = tilNewPassword;
        this.tilOldPassword = tilOldPassword;
        this.tvPasswordNotice = tvPasswordNotice;
    }

}
