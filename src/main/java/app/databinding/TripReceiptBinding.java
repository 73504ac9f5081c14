/*
 * Binds a trip receipt layout: mapBindings fills a twenty-one-slot array with the LinearLayout
 * root at slot 0 and twenty id-mapped views, and the private constructor passes them to
 * TripReceiptBaseBinding in that class's parameter order. The constructor then clears the root's
 * tag through the inherited rootLayout field, records itself on the root view and schedules a
 * first rebind. setVariable accepts no id and onFieldChange reports no change, so the remaining
 * overrides only set and clear a dirty flag under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public class TripReceiptBinding extends TripReceiptBaseBinding {
  private long mDirtyFlags = -1;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers pick the array index each cast reads. Slot 0 is the root; slots 1 to 20 are the
    // ids below.
    sViewsWithIds.put(AppIds.tvDateTime, 1);
    sViewsWithIds.put(AppIds.tvPayment, 2);
    sViewsWithIds.put(AppIds.tvFare, 3);
    sViewsWithIds.put(AppIds.tvCorporateFare, 4);
    sViewsWithIds.put(AppIds.tvCabType, 5);
    sViewsWithIds.put(AppIds.tvDuration, 6);
    sViewsWithIds.put(AppIds.tvDistance, 7);
    sViewsWithIds.put(AppIds.iv_pickup, 8);
    sViewsWithIds.put(AppIds.viewPickupLine, 9);
    sViewsWithIds.put(AppIds.tvTimePickUpLocation, 10);
    sViewsWithIds.put(AppIds.tvPickUpLocation, 11);
    sViewsWithIds.put(AppIds.tvTimeDropOffLocation, 12);
    sViewsWithIds.put(AppIds.tvDropOffLocation, 13);
    sViewsWithIds.put(AppIds.ivDriverImage, 14);
    sViewsWithIds.put(AppIds.tvRatings, 15);
    sViewsWithIds.put(AppIds.tvDriverName, 16);
    sViewsWithIds.put(AppIds.ratingBarDriver, 17);
    sViewsWithIds.put(AppIds.btnDone, 18);
    // The last two ids come from a generated R class instead of AppIds; to the map they are plain
    // ints like the rest.
    sViewsWithIds.put(com.dalrira.user.R.id.rideTypeView, 19);
    sViewsWithIds.put(com.dalrira.user.R.id.tapToPayText, 20);
  }

  public TripReceiptBinding(DataBindingComponent bindingComponent, View root) {
    // 21 slots: the highest id slot, 20 for tapToPayText, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  /**
   * Order examples: doneButton gets btnDone at 18, pickupIcon gets iv_pickup at 8, and the last
   * three arguments are viewPickupLine 9, rideTypeView 19 and tapToPayText 20, matching the base's
   * pickupLine, rideTypeView and tapToPayText parameters.
   */
  private TripReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CustomButton) bindings[18], (AppCompatImageView) bindings[14], (ImageView) bindings[8], (AppCompatRatingBar) bindings[17], (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[1], (CustomTextView) bindings[7], (CustomTextView) bindings[16], (CustomTextView) bindings[13], (CustomTextView) bindings[6], (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[11], (CustomTextView) bindings[15], (CustomTextView) bindings[12], (CustomTextView) bindings[10], (View) bindings[9]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[20]
                );
    // Relies on the base constructor having already set rootLayout from slot 0.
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

  /**
   * Reading and zeroing the flags happen under one lock, so an invalidateAll on another thread is
   * either seen before the clear or kept after it.
   */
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
