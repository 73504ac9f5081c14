/*
 * Holds a single text view reference for layouts that show one message, stored by the protected
 * constructor after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class TextOnlyBinding extends ViewDataBinding {

    /**
     * The one view subclasses pass in. In a subclass it may also be the layout's root view.
     */
    public final CustomTextView messageView;

    protected TextOnlyBinding(Object bindingComponent, View root, int localFieldId,
                              CustomTextView messageView) {

        super(bindingComponent, root, localFieldId);

        this.messageView = messageView;

    }
}
