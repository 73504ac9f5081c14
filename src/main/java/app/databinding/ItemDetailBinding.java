/*
 * Binds an item detail layout with a LinearLayout root and three text views mapped to slots 1 to 3
 * of a four-slot array. The private constructor hands those slots to the parent, clears the root's
 * tag, records itself on the root and marks itself for a first rebind; the remaining overrides
 * only set and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class ItemDetailBinding extends ItemDetailBaseBinding {
  /**
   * Minus one sets every bit, so hasPendingBindings is true until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout rootLayout;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppIds.tvTitle, 1);
    sViewsWithIds.put(AppIds.tvDate, 2);
    sViewsWithIds.put(AppIds.tvDescription, 3);
  }

  public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus tvTitle, tvDate and tvDescription.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All three are CustomTextView, so only the index order keeps them right. NotificationAdapter
    // writes the date into titleText, the title into descriptionText and the message into
    // dateText: dateText is tvDescription (3), descriptionText tvTitle (1), titleText tvDate (2).
    super(bindingComponent, root, 0, (CustomTextView) bindings[3], (CustomTextView) bindings[1], (CustomTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * No variable id is handled, so each call returns false and the passed value is not stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
