/*
 * Holds the views of a pick-up location screen: a cancel button, a loader, a TextInputLayout with
 * its edit text, and the binding of an included toolbar layout rather than a bare view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.mkloader.MKLoader;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

public abstract class AbstractSourceLocationBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnCancelRequest;

    @NonNull
    public final ToolbarWithElevationBinding layoutToolbar;

    @NonNull
    public final MKLoader mkLoader;

    @NonNull
    public final TextInputLayout tilSourceLocation;

    @NonNull
    public final CustomEditText tvPickUpLocation;

    protected AbstractSourceLocationBinding(Object _bindingComponent, View _root
        , int _localFieldCount, CustomButton btnCancelRequest
        , ToolbarWithElevationBinding layoutToolbar, MKLoader mkLoader
        , TextInputLayout tilSourceLocation, CustomEditText tvPickUpLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelRequest = btnCancelRequest;
        this.layoutToolbar = layoutToolbar;
        // Registers the included toolbar binding as a child of this binding with ViewDataBinding.
        // It runs after the assignment, so it is given the stored binding.
        setContainedBinding(this.layoutToolbar);
        this.mkLoader = mkLoader;
        this.tilSourceLocation = tilSourceLocation;
        this.tvPickUpLocation = tvPickUpLocation;
    }

}
