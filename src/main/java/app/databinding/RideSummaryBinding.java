/*
 * Fills TripDetailsBinding from a ride summary layout. mapBindings returns 15 slots: the root
 * LinearLayout in slot 0 and fourteen views found by id in slots 1 to 14, with no includes. The
 * private constructor reorders those slots into the superclass's parameter order. No variables or
 * observable fields are bound, so the binding methods only manage one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;

public class RideSummaryBinding extends TripDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit is set until invalidateAll in the constructor stores 1.
   */
  private long dirtyFlags = -1;

  static {
    includedLayouts = null;
    // Slot numbers follow this list, so adding an id here means raising the slot count in the
    // constructor's mapBindings call.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppIds.tvNextRideTime, 1);
    viewIdMap.put(AppIds.tvTimeAMPM, 2);
    viewIdMap.put(AppIds.tvServiceType, 3);
    viewIdMap.put(AppIds.tvNumberPlate, 4);
    viewIdMap.put(AppIds.tvDistance, 5);
    viewIdMap.put(AppIds.tvReachByTime, 6);
    viewIdMap.put(AppIds.tvPickUpLocation, 7);
    viewIdMap.put(AppIds.tvDropOffLocation, 8);
    viewIdMap.put(AppIds.tvDate, 9);
    viewIdMap.put(AppIds.tvSeats, 10);
    viewIdMap.put(AppIds.tvAmount, 11);
    viewIdMap.put(AppIds.tvAmountLabel, 12);
    viewIdMap.put(AppIds.ivQR, 13);
    viewIdMap.put(AppIds.tvOkay, 14);
  }

  public RideSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
  }

  private RideSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // The order is the superclass's, not the slot order. For example, ivQR in slot 13 comes first
    // as qrCode, and tvTimeAMPM in slot 2 comes last as timeAmPmText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[14]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        );
    // Slot 0 is found by tag, not by id, and its tag is cleared once the view is held.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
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
    synchronized(this) {
      // With no local fields, bit 0 marks the whole binding dirty.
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
