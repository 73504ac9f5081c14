/*
 * Exposes the ride-request views and the nested toolbar binding as public final fields, set once
 * by the constructor. The constructor also registers the toolbar as a contained binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.mkloader.MKLoader;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

import app.binding.ToolbarWithElevationBinding;

public abstract class RequestRideBindingBase extends ViewDataBinding {

    @NonNull
    public final CustomButton btnCancelRequest;
    /**
     * Binding of the included toolbar layout rather than a single view.
     */
    @NonNull
    public final ToolbarWithElevationBinding toolbar;
    @NonNull
    public final MKLoader mkLoader;
    @NonNull
    public final TextInputLayout tilDropOffLocation;
    @NonNull
    public final TextInputLayout tilSourceLocation;
    @NonNull
    public final CustomEditText tvDropOffLocation;
    @NonNull
    public final CustomEditText tvPickUpLocation;

    /**
     * Parameter order differs from the layout's slot order; RequestRideBinding passes slots 8, 2,
     * 7, 5, 3, 6 and 4.
     */
    protected RequestRideBindingBase(Object bindingComponent, View root, int localFieldCount,
            CustomButton btnCancelRequest, ToolbarWithElevationBinding toolbar, MKLoader mkLoader,
            TextInputLayout tilDropOffLocation, TextInputLayout tilSourceLocation,
            CustomEditText tvDropOffLocation, CustomEditText tvPickUpLocation) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancelRequest = btnCancelRequest;
        this.toolbar = toolbar;
        // This call has to follow the assignment, since it passes the field just set; it makes
        // this binding the toolbar's container.
        setContainedBinding(this.toolbar);
        this.mkLoader = mkLoader;
        this.tilDropOffLocation = tilDropOffLocation;
        this.tilSourceLocation = tilSourceLocation;
        this.tvDropOffLocation = tvDropOffLocation;
        this.tvPickUpLocation = tvPickUpLocation;
    }
}
