package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Driver card inside the on-ride bottom sheet. No caller reads a view of it yet.
 */
public abstract class DriverInfoBinding extends ViewDataBinding {
    protected DriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
