/*
 * Binds a layout that is a single text view. With no includes and no id table, mapBindings returns
 * one slot, the root, which becomes the error text. The constructor clears its tag, stores the
 * binding on the root and marks everything dirty. The remaining methods only set, test and clear
 * that one flag under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public class ErrorTextBinding extends ErrorTextBindingBase
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIds = null;

  private long dirtyFlags = -1L;

  public ErrorTextBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIds));
  }

  private ErrorTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects)
  {
    super(bindingComponent, view, 0, (CustomTextView) objects[0]);
    // mapBindings has already found this view through its tag, so the tag is cleared now.
    tvError.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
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
