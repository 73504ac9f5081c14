/*
 * Binds a LinearLayout that includes the elevated toolbar layout and holds a tvDescription text
 * view. mapBindings fills three slots: the root in slot 0, the include in slot 1 and the text view
 * in slot 2, which becomes titleText in the base class. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's dirty flag and then on the included toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.binding.ToolbarWithElevationBinding;
import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class ToolbarTextBinding extends ToolbarTextBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root itself, is the include's parent, so the toolbar layout sits directly under
    // the root.
    includes.setIncludes(0, 
        new String[] {"layout_toolbar_with_elevation"},
        new int[] {1},
        new int[] { LayoutIds.layout_toolbar_with_elevation});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppIds.tvDescription, 2);
  }
  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ToolbarTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private ToolbarTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ToolbarWithElevationBinding) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    executeBindingsOn(toolbarBinding);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    // The child is invalidated first, so the rebind that follows also refreshes the toolbar.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone is enough for this method to return true.
    if (toolbarBinding.hasPendingBindings()) {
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
