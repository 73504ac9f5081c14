/*
 * Binds a pinned item card whose root is a CardView and whose llPin layout and tvItem text fill
 * slots 1 and 2 of a three-slot array. It hands those two views to AbstractHeaderBinding's
 * constructor and, with no variables or observed fields handled, only tracks a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class PinnedItemBinding extends AbstractHeaderBinding {
  private long mDirtyFlags = -1;

  private final CardView cardRoot;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppIds.llPin, 1);
    sViewsWithIds.put(AppIds.tvItem, 2);
  }

  public PinnedItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PinnedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: nothing is observed, matching onFieldChange always returning
    // false.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (CustomTextView) bindings[2]);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets one dirty bit and asks for a rebind; requestRebind schedules executeBindings rather than
   * running it at once.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
