/*
 * Holds the views of the issue list layout, a RecyclerView and an included toolbar, for code that
 * binds that layout.
 */
package app.shared.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

/**
 * Views of the issue list screen.
 */
public abstract class ActivityIssueBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvIssues;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    protected ActivityIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvIssues,
            ToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIssues = rvIssues;
        this.toolbarLayout = toolbarLayout;
        // Marks the toolbar's own binding as contained in this one, as data binding needs for
        // included layouts.
        setContainedBinding(this.toolbarLayout);
    }
}
