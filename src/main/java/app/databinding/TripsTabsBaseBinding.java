/*
 * Holds a trips screen's tab layout, ViewPager and container layout plus the binding of an
 * included toolbar. The constructor stores them and makes this binding the containing binding of
 * the toolbar, a call that reads the field and so must follow its assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.ToolbarBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TripsTabsBaseBinding extends ViewDataBinding {

  public final ToolbarBinding includedToolbar;

  public final LinearLayout tripsContainer;

  public final TabLayout tabsYourTrips;

  public final ViewPager vpYourTrips;

  protected TripsTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includedToolbar, LinearLayout tripsContainer, TabLayout tabsYourTrips,
      ViewPager vpYourTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.tripsContainer = tripsContainer;
    this.tabsYourTrips = tabsYourTrips;
    this.vpYourTrips = vpYourTrips;
  }
}
