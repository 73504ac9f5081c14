/*
 * Fills AddressInputBinding from an outstation address screen. mapBindings places the root
 * LinearLayout in slot 0, a CoordinatorLayout in slot 1, the included bottom sheet binding in slot
 * 2, and five views found by id in slots 3 to 7. One local field is declared for the nested
 * binding. Each dirty-flag method also reaches addressLayoutBinding, so a rebind or invalidation
 * of this screen covers the bottom sheet too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

import app.resources.AppIds;
import app.resources.AppLayouts;

public class OutstationAddressBinding extends AddressInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final CoordinatorLayout rootCoordinator;

  private long dirtyFlags = -1;

  static {
    // The include sits inside slot 1, the coordinator, and its binding is stored in slot 2, which
    // the constructor casts to AbstractWalletBinding.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(1, new String[] {"layout_bottom_sheet_outstation_address"}, new int[] {2}, new int[]{
          AppLayouts.layout_bottom_sheet_outstation_address});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppIds.ivBack, 3);
    viewIdMap.put(AppIds.tilSourceLocation, 4);
    viewIdMap.put(AppIds.etLocation, 5);
    viewIdMap.put(AppIds.pbProgress, 6);
    viewIdMap.put(AppIds.btnDone, 7);
  }

  public OutstationAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private OutstationAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Super takes the views in its own parameter order: slot 7 (btnDone) is the submit button and
    // slot 5 (etLocation) is the location field.
    super(bindingComponent, root, 1
        , (CustomButton) bindings[7]
        , (CustomEditText) bindings[5]
        , (AbstractWalletBinding) bindings[2]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[6]
        , (TextInputLayout) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rootCoordinator = (CoordinatorLayout) bindings[1];
    this.rootCoordinator.setTag(null);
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
    // Client code, executing bindings
    ViewDataBinding.executeBindingsOn(this.addressLayoutBinding);
    // End Client code
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A clean root can still have work pending in the bottom sheet binding.
    if (addressLayoutBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is 1 << 1, the bit just above the one local field slot given to super.
      dirtyFlags = 2;
    }
    // This passes the invalidation down, so hasPendingBindings also reports true through the
    // nested binding.
    addressLayoutBinding.invalidateAll();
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
