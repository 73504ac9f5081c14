/*
 * Binds a seat selection screen rooted in a LinearLayout. mapBindings fills four slots: the root
 * in slot 0 and the rvNoOfSeat, flContinue and tvAmount views in slots 1 to 3. The private
 * constructor passes them in the base order of continue layout, list, then amount, so slot 2 comes
 * first. There are no includes or variables; invalidateAll sets a dirty flag, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class SeatSelectionBinding extends SeatSelectionBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppIds.rvNoOfSeat, 1);
    viewsWithIds.put(AppIds.flContinue, 2);
    viewsWithIds.put(AppIds.tvAmount, 3);
  }
  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SeatSelectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private SeatSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The flContinue view is cast to LinearLayout, so the layout must declare it as one, or the
    // cast throws during construction.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        , (CustomTextView) bindings[3]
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
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
