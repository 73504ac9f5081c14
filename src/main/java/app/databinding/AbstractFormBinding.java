/*
 * Base binding for a form screen with a submit button, an edit text inside a text input layout, an
 * image, a progress bar and a nested toolbar binding. A subclass passes the found views up once,
 * and the toolbar binding is registered as contained in this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public final CustomButton submitButton;
    public final CustomEditText issueEditText;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final ListBindingBase toolbarBinding;
    public final TextInputLayout inputLayout;

    protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButton submitButton
            , CustomEditText issueEditText
            , ListBindingBase toolbarBinding
            , ImageView imageView
            , ProgressBar progressBar
            , TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.issueEditText = issueEditText;
        this.toolbarBinding = toolbarBinding;
        // This call must come after the field is assigned, because it registers that field's
        // binding object so the data binding library links it to this parent.
        setContainedBinding(this.toolbarBinding);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
    }
}
