/*
 * Binds the notifications layout to ToolbarRecyclerBinding: a toolbar included in the root, a list
 * and an error text. mapBindings fills four slots, and the private constructor casts them into the
 * base fields. Because the toolbar is a child binding, invalidation, the pending check and each
 * rebind all pass on to it after this binding's own flags are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import app.res.LayoutIds;

public class NotificationsBinding extends ToolbarRecyclerBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray sparseIds;

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    includes = new IncludedLayouts(4);
    // The root at slot 0 contains the included toolbar, whose binding lands in slot 1;
    // rvNotifications and tvError take slots 2 and 3.
    includes.setIncludes(0, new String[]{"layout_toolbar_with_elevation"},new int[]{1},new int[]{LayoutIds.layout_toolbar_with_elevation});
    sparseIds = new SparseIntArray();
    sparseIds.put(AppIds.rvNotifications, 2);
    sparseIds.put(AppIds.tvError, 3);
  }

  public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sparseIds));
  }
  private NotificationsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.binding.ToolbarWithElevationBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.telteren.core.widget.CustomTextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Marking the toolbar dirty as well makes a full invalidation redraw the included layout too.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the toolbar alone is enough to return true, even when this binding's own
      // flags are zero.
      if (toolbar.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      ViewDataBinding.executeBindingsOn(this.toolbar);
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
