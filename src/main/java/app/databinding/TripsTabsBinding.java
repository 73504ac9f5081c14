/*
 * Binds a trips tab layout that includes a toolbar layout. mapBindings fills five slots: the root
 * at 0, the container at 1, the included toolbar's binding at 2, and the tab layout and pager at 3
 * and 4. Each pending-state method also covers the toolbar, so invalidating, checking and running
 * bindings reach both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.res.LayoutIds;
import app.binding.ToolbarBinding;
import app.resources.AppIds;

import com.google.android.material.tabs.TabLayout;

public class TripsTabsBinding extends TripsTabsBaseBinding {
  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares that the view in slot 1 includes layout_toolbar, whose binding goes into slot 2;
    // that is how slot 2 gets filled without an entry in sViewsWithIds.
    sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {LayoutIds.layout_toolbar});
  }

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppIds.tabsYourTrips, 3);
    sViewsWithIds.put(AppIds.vpYourTrips, 4);
  }

  private final LinearLayout rootLayout;

  public TripsTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TripsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ToolbarBinding) bindings[2], (LinearLayout) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[4]);
    this.tripsContainer.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2;
    }
    // Invalidating the toolbar too means a full rebind refreshes it, and hasPendingBindings below
    // stays true until both are clean.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
