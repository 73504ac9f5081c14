/*
 * Holds final references to the profile form's views and its nested toolbar binding. Subclasses
 * pass views that are already cast, in parameter order. The constructor stores each one and
 * registers the toolbar binding as contained in this one, so its rebind requests are routed
 * through the outer binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {

    public final CustomButton submitButton;

    public final CustomEditText dobField;
    public final CustomEditText emailField;
    public final CustomEditText firstNameField;
    public final CustomEditText lastNameField;
    public final CustomEditText phoneField;

    /**
     * A nested binding for the included toolbar, not a view. The outer binding drives its
     * invalidation and execution.
     */
    public final ToolbarWithElevationBinding toolbarBinding;

    public final ImageView userImageView;

    public final RelativeLayout userImageUserLayout;

    /**
     * The date-of-birth and email fields use CustomTextInputLayout, while the other three input
     * layouts use the plain TextInputLayout type.
     */
    public final CustomTextInputLayout dobLayout;
    public final CustomTextInputLayout emailLayout;

    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout phoneLayout;

    public final TextView codeView;

    /**
     * Parameter order differs from the order the fields are declared. Subclasses must match it by
     * position, because swapping two arguments of the same type compiles but stores the wrong
     * view.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldId,

                                 CustomButton submitButton,
                                 CustomEditText dobField,
                                 CustomEditText emailField,
                                 CustomEditText firstNameField,
                                 CustomEditText lastNameField,
                                 CustomEditText phoneField,
                                 ToolbarWithElevationBinding toolbarBinding,
                                 ImageView userImageView,
                                 RelativeLayout userImageUserLayout,
                                 CustomTextInputLayout dobLayout,
                                 CustomTextInputLayout emailLayout,
                                 TextInputLayout firstNameLayout,
                                 TextInputLayout lastNameLayout,
                                 TextInputLayout phoneLayout,
                                 TextView codeView) {

        // The base constructor runs first and receives the number of local field slots to reserve.
        super(bindingComponent, root, localFieldId);

        this.submitButton = submitButton;
        this.dobField = dobField;
        this.emailField = emailField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.phoneField = phoneField;
        this.toolbarBinding = toolbarBinding;
        // Marks this binding as the container of the toolbar binding, so a rebind requested by the
        // toolbar is routed through this outer binding. It runs after the field is assigned.
        setContainedBinding(this.toolbarBinding);
        this.userImageView = userImageView;
        this.userImageUserLayout = userImageUserLayout;
        this.dobLayout = dobLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.codeView = codeView;

    }
}
