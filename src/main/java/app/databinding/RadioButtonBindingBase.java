/*
 * Holds a single radio button as a public final view, set once by the constructor after the base
 * binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomRadioButton;

public abstract class RadioButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final CustomRadioButton rbOption;

    protected RadioButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
            CustomRadioButton rbOption) {
        super(bindingComponent, root, localFieldCount);
        this.rbOption = rbOption;
    }
}
