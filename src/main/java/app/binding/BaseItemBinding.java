/*
 * Abstract data-binding base for a row layout with a left icon, a right icon and a title text.
 * Subclasses resolve the three views from the inflated layout and pass them up to ViewDataBinding,
 * together with the count of observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class BaseItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final com.telteren.core.widget.CustomTextView titleText;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount
                              , android.widget.ImageView leftIcon
                              , android.widget.ImageView rightIcon, com.telteren.core.widget.CustomTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
}
