/*
 * Binds the routes screen. mapBindings fills nine slots: the root FrameLayout at 0 and eight
 * id-tagged views at 1 to 8. The constructor casts these slots and hands them to
 * RoutesBaseBinding. With no variables or observed fields, the only runtime state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ride.app.R;
import com.telteren.core.widget.CustomTextView;

public class RoutesBinding extends RoutesBaseBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.tvTitle, 2);
    viewsWithIds.put(R.id.tvSourceLocation, 3);
    viewsWithIds.put(R.id.tvDestinationLocation, 4);
    viewsWithIds.put(R.id.tvDate, 5);
    viewsWithIds.put(R.id.tvRouteAvailable, 6);
    viewsWithIds.put(R.id.rvRoutes, 7);
    viewsWithIds.put(R.id.tvError, 8);
  }

  private final FrameLayout rootLayout;
  private long dirtyFlags = -1;

  public RoutesBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root plus the eight ids in the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  private RoutesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor, not the table. For example, slot 7 (rvRoutes) comes
    // first, then slot 1 (toolbar), and slot 5 (tvDate) comes before slot 4
    // (tvDestinationLocation).
    super(bindingComponent, root, 0, (RecyclerView) bindings[7], (Toolbar) bindings[1], (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[8], (CustomTextView) bindings[6], (CustomTextView) bindings[3], (CustomTextView) bindings[2]);
    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock that invalidateAll uses keeps the reset and a new invalidation
    // from interleaving.
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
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
