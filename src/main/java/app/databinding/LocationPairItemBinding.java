/*
 * Fills LocationPairBinding by mapping three slots from the row, with no includes: the root
 * LinearLayout in slot 0 and the two location text views, found by id, in slots 1 and 2. No
 * variables are bound either, so binding work is limited to setting and clearing one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;

public class LocationPairItemBinding extends LocationPairBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * All bits are set until the constructor's invalidateAll stores 1.
   */
  private long dirtyFlags = -1;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppIds.tvPrimaryLocation, 1);
    viewIdMap.put(AppIds.tvSecondaryLocation, 2);
  }

  public LocationPairItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private LocationPairItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // The root goes up as locationLayout, so this class keeps no root field of its own. It clears
    // the root's tag through the inherited field instead.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.locationLayout.setTag(null);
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
      // Bit 0 is the only flag, as the binding has zero local fields.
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
