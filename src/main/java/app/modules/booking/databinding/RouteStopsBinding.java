/*
 * Exposes the stops list and the included toolbar's own binding for the route-stops screen.
 */
package app.modules.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

/**
 * Views of the shuttle route-stops screen.
 */
public abstract class RouteStopsBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding appBar;

    @NonNull
    public final RecyclerView rvStops;

    protected RouteStopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding appBar,
            RecyclerView rvStops) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // Links the included toolbar binding to this one, after the field is set, so its pending
        // bindings run when this binding's do.
        setContainedBinding(this.appBar);
        this.rvStops = rvStops;
    }
}
