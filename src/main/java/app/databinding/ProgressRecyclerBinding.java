/*
 * Holds the views shared by screens that show a progress indicator, a list, an error text and a
 * pickup text under an included toolbar. The constructor stores each view and registers the
 * toolbar binding as contained in this one, so the outer binding drives the toolbar's rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarWithElevationBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    /**
     * Refers to the same ProgressBar instance as progressBar, so either name reaches the one view.
     */
    public final ProgressBar progressView;
    public final RecyclerView recyclerView;
    public final ToolbarWithElevationBinding toolbarBinding;
    public final CustomTextView errorView;
    public final CustomTextView pickupView;

    protected ProgressRecyclerBinding(Object bindingComponent, View root, int localFieldId,
                                      ProgressBar progressBar,
                                      RecyclerView recyclerView,
                                      ToolbarWithElevationBinding toolbarBinding,
                                      CustomTextView errorView,
                                      CustomTextView pickupView) {
        super(bindingComponent, root, localFieldId);
        this.progressBar = progressBar;
        // Both fields receive the same progressBar argument.
        this.progressView = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        // Registers the nested toolbar binding with this binding as its container once the field
        // holds it.
        setContainedBinding(this.toolbarBinding);
        this.errorView = errorView;
        this.pickupView = pickupView;
    }
}
