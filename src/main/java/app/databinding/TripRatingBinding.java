/*
 * Binds a trip rating layout whose LinearLayout root sits in slot 0 and whose fourteen id-mapped
 * views fill slots 1 to 14 of a fifteen-slot array. The private constructor passes the root and
 * those views to TripRatingBaseBinding, clears the root's tag through the inherited field, records
 * itself on the root view and schedules a first rebind. setVariable accepts no id and
 * onFieldChange reports no change, so the overrides only set and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public class TripRatingBinding extends TripRatingBaseBinding {
  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppIds.tvDateTime, 1);
    sViewsWithIds.put(AppIds.tvPayment, 2);
    sViewsWithIds.put(AppIds.tvFare, 3);
    sViewsWithIds.put(AppIds.tvCabType, 4);
    sViewsWithIds.put(AppIds.tvDuration, 5);
    sViewsWithIds.put(AppIds.tvDistance, 6);
    sViewsWithIds.put(AppIds.iv_pickup, 7);
    sViewsWithIds.put(AppIds.tvTimePickUpLocation, 8);
    sViewsWithIds.put(AppIds.tvPickUpLocation, 9);
    sViewsWithIds.put(AppIds.ivDriverImage, 10);
    sViewsWithIds.put(AppIds.tvRatings, 11);
    sViewsWithIds.put(AppIds.tvDriverName, 12);
    sViewsWithIds.put(AppIds.ratingBarDriver, 13);
    sViewsWithIds.put(AppIds.btnDone, 14);
  }

  public TripRatingBinding(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root plus the fourteen ids above, the highest at slot 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private TripRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order differs from slot order; for example doneButton takes btnDone at 14, ratingBar
    // takes ratingBarDriver at 13 and timePickUpText takes tvTimePickUpLocation at 8.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CustomButton) bindings[14], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[7], (AppCompatRatingBar) bindings[13], (CustomTextView) bindings[4], (CustomTextView) bindings[1], (CustomTextView) bindings[6], (CustomTextView) bindings[12], (CustomTextView) bindings[5], (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[9], (CustomTextView) bindings[11], (CustomTextView) bindings[8]);
    // This works only because the base constructor has already assigned rootLayout from slot 0.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
