/*
 * Holds a tabbed screen's nested toolbar binding, content layout, tab strip and view pager as
 * public final fields. The constructor registers the toolbar as a contained binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.ToolbarBinding;

public abstract class TabsBindingBase extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TabLayout tabsYourTrips;
    @NonNull
    public final ViewPager vpYourTrips;

    protected TabsBindingBase(Object bindingComponent, View root, int localFieldCount,
            ToolbarBinding toolbar, LinearLayout llContent, TabLayout tabsYourTrips,
            ViewPager vpYourTrips) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Passes the just-assigned field, so this call has to stay after the assignment above.
        setContainedBinding(this.toolbar);
        this.llContent = llContent;
        this.tabsYourTrips = tabsYourTrips;
        this.vpYourTrips = vpYourTrips;
    }
}
