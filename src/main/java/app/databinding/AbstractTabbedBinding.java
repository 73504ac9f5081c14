/*
 * Base binding for a tabbed screen with a nested toolbar binding, a container holding a TabLayout,
 * and a ViewPager. A subclass supplies all four once, and the toolbar binding is registered as
 * contained right after it is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.ToolbarBinding;

public abstract class AbstractTabbedBinding extends ViewDataBinding {
    public final ToolbarBinding includedBinding;
    public final ViewPager viewPager;
    public final LinearLayout tabContainer;
    public final TabLayout tabLayout;

    protected AbstractTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarBinding includedBinding, LinearLayout tabContainer, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // This must follow the assignment so that the object registered is the nested binding,
        // which lets the library link it to this parent.
        setContainedBinding(this.includedBinding);
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
