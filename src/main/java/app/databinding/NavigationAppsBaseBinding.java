/*
 * Keeps two LinearLayout containers of a small chooser layout as public final fields, assigned
 * once by the constructor from views a subclass finds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NavigationAppsBaseBinding extends ViewDataBinding {

    public final LinearLayout googleMapContainer;
    public final LinearLayout wazeContainer;

    protected NavigationAppsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout googleMapContainer
        , LinearLayout wazeContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.googleMapContainer = googleMapContainer;
        this.wazeContainer = wazeContainer;
    }

}
