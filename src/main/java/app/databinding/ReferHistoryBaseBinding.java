/*
 * Holds the views of a referral history screen as public final fields: the list, an error text and
 * a nested toolbar binding. Two of the five fields are second names for the same objects, so
 * either name reaches the same view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarWithElevationBinding;
import com.telteren.core.widget.CustomTextView;

public abstract class ReferHistoryBaseBinding extends ViewDataBinding {

    public final RecyclerView rvReferHistory;
    public final RecyclerView recyclerView;
    public final ToolbarWithElevationBinding includedToolbar;
    public final CustomTextView tvError;
    public final CustomTextView emptyView;

    protected ReferHistoryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvReferHistory
        , ToolbarWithElevationBinding includedToolbar
        , CustomTextView tvError
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvReferHistory = rvReferHistory;
        this.recyclerView = rvReferHistory;
        this.includedToolbar = includedToolbar;
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // it.
        setContainedBinding(this.includedToolbar);
        this.tvError = tvError;
        this.emptyView = tvError;
    }

}
