/*
 * Binds the ride details screen, which embeds a toolbar layout through an include. The static
 * tables give mapBindings 26 slots: the root LinearLayout at 0, the included toolbar's binding at
 * 1, and 24 id-tagged views at 2 to 25. The constructor casts these slots and passes them to
 * DashboardBinding. Invalidation, pending checks and execution each cover this binding's flag and
 * then the nested binding held in includedLayout, so that nested binding is refreshed together
 * with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ride.app.R;
import app.binding.ToolbarWithElevationBinding;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public class RideDetailsBinding2 extends DashboardBinding {

  /**
   * The include table is sized to the full slot count of 26, the same number passed to mapBindings
   * below.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
  private static final SparseIntArray viewsWithIds;

  static {
    // Records that the view in slot 0 contains one include, layout_toolbar_with_elevation. Its
    // binding goes into slot 1 and is inflated from the layout resource in com.ride.common.R.
    includes.setIncludes(0, new String[]{"layout_toolbar_with_elevation"}, new int[]{1}, new int[]{com.ride.common.R.layout.layout_toolbar_with_elevation});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tvPickup, 2);
    viewsWithIds.put(R.id.tvDropOffLocation, 3);
    viewsWithIds.put(R.id.tvItemRemainingTime, 4);
    viewsWithIds.put(R.id.ivCarIcon, 5);
    viewsWithIds.put(R.id.tvCarType, 6);
    viewsWithIds.put(R.id.tvCabInfo, 7);
    viewsWithIds.put(R.id.tvFare, 8);
    viewsWithIds.put(R.id.swRoundTrip, 9);
    viewsWithIds.put(R.id.flReturnBy, 10);
    viewsWithIds.put(R.id.tvReturnByTime, 11);
    viewsWithIds.put(R.id.tvExtraChargePerKM, 12);
    viewsWithIds.put(R.id.tvExtraChargePerHour, 13);
    viewsWithIds.put(R.id.tvDriverAllowancePerDay, 14);
    viewsWithIds.put(R.id.tvPerNightCharges, 15);
    viewsWithIds.put(R.id.linPayment, 16);
    viewsWithIds.put(R.id.ivIcon, 17);
    viewsWithIds.put(R.id.tvAddPaymentMethod, 18);
    viewsWithIds.put(R.id.tvChange, 19);
    viewsWithIds.put(R.id.switchTripType, 20);
    viewsWithIds.put(R.id.tvNotes, 21);
    viewsWithIds.put(R.id.relPromo, 22);
    viewsWithIds.put(R.id.tvPromoCode, 23);
    viewsWithIds.put(R.id.tvPromoCodeSuccess, 24);
    viewsWithIds.put(R.id.btnContinue, 25);
  }

  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;

  public RideDetailsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
  }

  private RideDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 1 here, where the other bindings pass 0. Arguments follow the
    // DashboardBinding parameter order: slot 25 (btnContinue) goes first as the CustomButton, and
    // slot 1 is cast to ToolbarWithElevationBinding. Slot 9 (swRoundTrip) must be a Switch and
    // slot 20 (switchTripType) a SwitchCompat, or the casts throw.
    super(bindingComponent, root, 1, (CustomButton) bindings[25], (FrameLayout) bindings[10], (AppCompatImageView) bindings[5], (ImageView) bindings[17], (LinearLayout) bindings[16], (RelativeLayout) bindings[22], (Switch) bindings[9], (SwitchCompat) bindings[20], (ToolbarWithElevationBinding) bindings[1], (CustomTextView) bindings[18], (CustomTextView) bindings[7], (CustomTextView) bindings[6], (CustomTextView) bindings[19], (CustomTextView) bindings[14], (CustomTextView) bindings[3], (CustomTextView) bindings[13], (CustomTextView) bindings[12], (CustomTextView) bindings[8], (CustomTextView) bindings[4], (CustomTextView) bindings[21], (CustomTextView) bindings[15], (CustomTextView) bindings[2], (CustomTextView) bindings[23], (CustomTextView) bindings[24], (CustomTextView) bindings[11]);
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
    // Runs the nested binding's pending work right after this binding clears its own flag, so the
    // nested layout is current when executeBindings returns.
    ViewDataBinding.executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A dirty nested binding counts as pending work for this one too.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    // Invalidates the nested binding before scheduling this rebind, so both refresh together.
    includedLayout.invalidateAll();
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
