/*
 * Base binding for a screen that holds pickup and rental package texts, a package row, a progress
 * bar, a RecyclerView of cabs, a cancellation message, a continue button and an included toolbar.
 * A concrete subclass resolves these views from the inflated layout and hands them to the
 * protected constructor in the order of its parameters. Only the toolbar is a nested binding, and
 * it is registered as contained.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

import app.binding.ToolbarWithElevationBinding;

public abstract class AbstractPickupListBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;
    @NonNull
    public final LinearLayout llPackage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvCabs;
    @Nullable
    public final ToolbarWithElevationBinding toolbarInclude;
    @NonNull
    public final CustomTextView tvCancellationMessage;
    @NonNull
    public final CustomTextView tvPickup;
    @NonNull
    public final CustomTextView tvRentalPackage;

    protected AbstractPickupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnContinue, LinearLayout llPackage, ProgressBar progressBar
        , RecyclerView rvCabs, ToolbarWithElevationBinding toolbarInclude
        , CustomTextView tvCancellationMessage, CustomTextView tvPickup, CustomTextView tvRentalPackage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.llPackage = llPackage;
        this.progressBar = progressBar;
        this.rvCabs = rvCabs;
        this.toolbarInclude = toolbarInclude;
        // Links the included toolbar binding to this one as its container. This must follow the
        // field assignment because it reads this.toolbarInclude.
        setContainedBinding(this.toolbarInclude);
        this.tvCancellationMessage = tvCancellationMessage;
        this.tvPickup = tvPickup;
        this.tvRentalPackage = tvRentalPackage;
    }

}
