/*
 * Exposes the single location text view of a layout; LocationCardBinding supplies it from binding
 * slot 1 and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractLocationBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvLocation;

    protected AbstractLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocation = tvLocation;
    }

}
