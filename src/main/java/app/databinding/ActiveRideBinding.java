/*
 * Binds the views of a ride screen that has two included layouts, a toolbar and a bottom sheet, to
 * the fields of RideDetailsBinding. The static tables tell ViewDataBinding.mapBindings which of 17
 * array slots each view or included binding lands in. The private constructor then hands those
 * slots to the superclass in its own parameter order. invalidateAll, hasPendingBindings and
 * executeBindings keep one dirty bit for this binding and also act on the nested bindings
 * paymentSummary and driverCard. No variables or observable fields are bound, so setVariable and
 * onFieldChange return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;
import app.resources.AppLayouts;

public class ActiveRideBinding extends RideDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  // views
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
   */
  private long dirtyFlags = -1;

  static {
    // Sized 17 to match the slot count passed to mapBindings. The include inside slot 0 fills slot
    // 2 and the one inside slot 1 fills slot 3, which the constructor casts to ToolbarBaseBinding
    // and AbstractRideStatusBinding.
    includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    includedLayouts.setIncludes(0, new String[] {"layout_toolbar_transparent"}, new int[] {2}, new int[]{
          AppLayouts.layout_toolbar_transparent});
    includedLayouts.setIncludes(1, new String[] {"layout_bottom_sheet_on_ride"}, new int[] {3}, new int[]{
          AppLayouts.layout_bottom_sheet_on_ride});
    // Views found by id go to slots 4 to 16. For example, AppIds.btnCall lands in slot 12, which
    // becomes the first view argument to super.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppIds.cvPickup, 4);
    viewIdMap.put(AppIds.tvPickup, 5);
    viewIdMap.put(AppIds.tvCancelRide, 6);
    viewIdMap.put(AppIds.ivCurrentLoc, 7);
    viewIdMap.put(AppIds.tvStatus, 8);
    viewIdMap.put(AppIds.tvKm, 9);
    viewIdMap.put(AppIds.ivDropDown, 10);
    viewIdMap.put(AppIds.llOptions, 11);
    viewIdMap.put(AppIds.btnCall, 12);
    viewIdMap.put(AppIds.btnSOS, 13);
    viewIdMap.put(AppIds.ivCall, 14);
    viewIdMap.put(AppIds.ivMessage, 15);
    viewIdMap.put(AppIds.ivChat, 16);
  }

  public ActiveRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
  }

  private ActiveRideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 2
        , (CustomButton) bindings[12]
        , (CustomButton) bindings[13]
        , (CardView) bindings[4]
        , (AbstractRideStatusBinding) bindings[3]
        , (ImageView) bindings[14]
        , (ImageView) bindings[16]
        , (FloatingActionButton) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[11]
        , (ToolbarBaseBinding) bindings[2]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[8]
        );
    // Slots 0 and 1 are found by tag rather than by id, and each tag is cleared once the view is
    // held.
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so an invalidateAll that runs after this
    // point sets them again and is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Client code, executing bindings
    ViewDataBinding.executeBindingsOn(this.paymentSummary);
    ViewDataBinding.executeBindingsOn(this.driverCard);
    // End Client code
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (paymentSummary.hasPendingBindings()) {
      return true;
    }
    if (driverCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is 1 << 2, the bit just above the two local field slots given to super.
      dirtyFlags = 4;
    }
    paymentSummary.invalidateAll();
    driverCard.invalidateAll();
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
