/*
 * Binds a drawer layout that includes a slide menu layout. mapBindings fills four slots: the
 * DrawerLayout in slot 0, a FrameLayout in slot 1 that holds the include, the included menu
 * binding in slot 2, and the view with id container in slot 3. The private constructor passes
 * slots 3, 0 and 2 to DrawerBaseBinding and keeps slot 1 itself. Dirty tracking covers this
 * binding and the included menu binding together, and executeBindings forwards to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.resources.AppIds;
import app.resources.AppLayouts;

public class DrawerSlideMenuBinding extends DrawerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(1, 
        new String[] {"layout_slide_menu"},
        new int[] {2},
        new int[] { AppLayouts.layout_slide_menu});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppIds.container, 3);
  }
  // views
  private final FrameLayout containerLayout;

  private long mDirtyFlags = -1L;

  public DrawerSlideMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private DrawerSlideMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] and bindings[1] are two different FrameLayouts: the base class gets the one with
    // id container, while this class keeps the parent of the include.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (DrawerLayout) bindings[0]
        , (ProfileMenuBinding) bindings[2]
        );
    // drawerLayout belongs to the base class; its tag is cleared here like those of the other
    // located containers.
    this.drawerLayout.setTag(null);
    this.containerLayout = (FrameLayout) bindings[1];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(profileMenuBinding);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    profileMenuBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (profileMenuBinding.hasPendingBindings()) {
      return true;
    }
    return false;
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
