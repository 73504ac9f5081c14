/*
 * Binds a ride search form with a FrameLayout root and thirteen id-mapped views: a toolbar, the
 * tvTitle and tvHeyPassenger texts, three rows each made of a LinearLayout, a TextInputLayout and
 * an edit text for the source location, destination location and date ids, and btnSearch.
 * mapBindings fills a fourteen-slot array that the private constructor passes to
 * AbstractBookingFormBinding. setVariable accepts no id and onFieldChange reports no change, so
 * the overrides only track a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public class SearchRideBinding extends AbstractBookingFormBinding {
  private long mDirtyFlags = -1;

  private final FrameLayout rootLayout;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppIds.toolbar, 1);
    sViewsWithIds.put(AppIds.tvTitle, 2);
    sViewsWithIds.put(AppIds.tvHeyPassenger, 3);
    sViewsWithIds.put(AppIds.llSourceLocation, 4);
    sViewsWithIds.put(AppIds.tilSourceLocation, 5);
    sViewsWithIds.put(AppIds.etSourceLocation, 6);
    sViewsWithIds.put(AppIds.llDestinationLocation, 7);
    sViewsWithIds.put(AppIds.tilDestinationLocation, 8);
    sViewsWithIds.put(AppIds.etDestinationLocation, 9);
    sViewsWithIds.put(AppIds.llDate, 10);
    sViewsWithIds.put(AppIds.tilDate, 11);
    sViewsWithIds.put(AppIds.etDate, 12);
    sViewsWithIds.put(AppIds.btnSearch, 13);
  }

  public SearchRideBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root at 0 and the ids mapped to 1 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * In the call below, title slot 2 comes first, then the edit texts 6, 9 and 12, their row
   * layouts 4, 7 and 10, the TextInputLayouts 5, 8 and 11, the toolbar 1, tvHeyPassenger 3, and
   * btnSearch 13, which is cast to CustomTextView.
   */
  private SearchRideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view at that slot, or construction fails with ClassCastException.
    // The order follows the base constructor's parameters, not the slot numbers.
    // Pickup, drop-off and date are the form's source, destination and stop fields.
    super(bindingComponent, root, 0, (CustomTextView) bindings[2], (CustomEditText) bindings[6], (CustomEditText) bindings[9], (CustomEditText) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (TextInputLayout) bindings[5], (TextInputLayout) bindings[8], (TextInputLayout) bindings[11], (Toolbar) bindings[1], (CustomTextView) bindings[3], (CustomTextView) bindings[13]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ends construction by invalidating, so a first executeBindings pass is scheduled.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
