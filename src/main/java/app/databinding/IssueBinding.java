/*
 * Binds the issue row layout. mapBindings fills three slots: the root LinearLayout at 0, tvIssue
 * at 1 and ivDone at 2. The constructor hands the two child views to IssueBaseBinding. With no
 * variables or observed fields, the only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ride.app.R;
import com.telteren.core.widget.CustomTextView;

public class IssueBinding extends IssueBaseBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvIssue, 1);
    viewsWithIds.put(R.id.ivDone, 2);
  }

  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;

  public IssueBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private IssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the image first, so slot 2 (ivDone) is passed before slot 1
    // (tvIssue), the reverse of the table's order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (CustomTextView) bindings[1]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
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
