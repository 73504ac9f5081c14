/*
 * Holds the views of a layout with a header binding, a done button and a footer binding, and
 * registers both nested bindings with this one on construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;

public abstract class ButtonFooterBindingBase extends ViewDataBinding {

    @NonNull
    public final AbstractRideStatusBinding header;
    @NonNull
    public final CustomButton btnDone;
    @NonNull
    public final ToolbarBaseBinding footer;

    protected ButtonFooterBindingBase(Object bindingComponent, View root, int localFieldCount,
            AbstractRideStatusBinding header, CustomButton btnDone,
            ToolbarBaseBinding footer) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Registering the header as contained lets its rebind requests flow through this binding.
        setContainedBinding(this.header);
        this.btnDone = btnDone;
        this.footer = footer;
        setContainedBinding(this.footer);
    }
}
