/*
 * Binds a history layout with a RelativeLayout root and five id-mapped children, which mapBindings
 * finds into a six-slot array and the private constructor passes to the parent class by index.
 * setVariable accepts no id and onFieldChange reports no change, so the rest of the class only
 * tracks a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class HistoryListBinding extends HistoryListBaseBinding {
  private long mDirtyFlags = -1;

  private final RelativeLayout rootLayout;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppIds.rv_historyRecyclerView, 1);
    sViewsWithIds.put(AppIds.rlNoTrips, 2);
    sViewsWithIds.put(AppIds.ivNoTrips, 3);
    sViewsWithIds.put(AppIds.tvNoItemsFound, 4);
    sViewsWithIds.put(AppIds.pbProgress, 5);
  }

  public HistoryListBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 plus the five ids mapped to slots 1 to 5 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: ivNoTrips from slot 3,
    // pbProgress 5, rlNoTrips 2, the RecyclerView 1 and tvNoItemsFound 4.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ProgressBar) bindings[5], (RelativeLayout) bindings[2], (RecyclerView) bindings[1], (CustomTextView) bindings[4]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
    // Clearing the flags is all this does, and that is what lets hasPendingBindings report false
    // after a rebind.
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
