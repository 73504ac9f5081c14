/*
 * Binds a chat row laid out in a LinearLayout. mapBindings fills a four-slot array with the root
 * in slot 0 and the date, message and time views in slots 1 to 3, and the private constructor
 * hands those to the base class. There are no variables or included layouts, so the binding's only
 * mutable state is its dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

public class ChatRowBinding extends ChatRowBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // With no included layouts, every slot after 0 comes from the id table below.
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppIds.row_chat_tvDate, 1);
    viewsWithIds.put(AppIds.row_chat_tvMessage, 2);
    viewsWithIds.put(AppIds.row_chat_tvTime, 3);
  }
  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ChatRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private ChatRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
    // that pass runs.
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
