/*
 * Binds a fare breakdown layout of four text views under a linear-layout root. The id table maps
 * each view id to a slot in a 5-slot array, and the private constructor passes those slots to the
 * base in the base's parameter order. A single dirty flag under the object lock is set by
 * invalidateAll and cleared by executeBindings; no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class FareDetailsBinding3 extends FareDetailsBindingBase
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIds = new SparseIntArray();

  private long dirtyFlags = -1L;

  static
  {
    viewIds.put(AppIds.tvPackageFare, 1);
    viewIds.put(AppIds.tvDriverAllowancePerDay, 2);
    viewIds.put(AppIds.tvPerNightCharges, 3);
    viewIds.put(AppIds.tvTotalFare, 4);
  }

  public FareDetailsBinding3(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
  }

  private FareDetailsBinding3(DataBindingComponent bindingComponent, View view, Object[] objects)
  {
    // Slots are passed in the order 0, 2, 1, 3, 4. The base's second parameter therefore receives
    // the view mapped to slot 2, and its third parameter the view mapped to slot 1.
    super(bindingComponent, view, 0, (LinearLayout) objects[0], (CustomTextView) objects[2], (CustomTextView) objects[1], (CustomTextView) objects[3], (CustomTextView) objects[4]);
    rootLayout.setTag(null);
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
