/*
 * Base binding for a row that holds a location text and a delete icon. The protected constructor
 * stores both views, so callers reach them as final fields without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractSecondaryLocationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemDelete;
    @NonNull
    public final CustomTextView tvSecondaryLocation;

    protected AbstractSecondaryLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemDelete, CustomTextView tvSecondaryLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemDelete = ivItemDelete;
        this.tvSecondaryLocation = tvSecondaryLocation;
    }

}
