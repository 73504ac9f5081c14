/*
 * Fills CarTypeItemBinding2 from a row layout by mapping six slots, with no includes: the root
 * LinearLayout in slot 0 and five views found by id in slots 1 to 5. It binds no variables, so
 * executeBindings only clears the dirty flag, and hasPendingBindings reports that flag alone.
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

public class CarTypeItemRowBinding extends CarTypeItemBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll stores 1.
   */
  private long dirtyFlags = -1;

  static {
    // This layout has no include tags, so mapBindings gets a null table.
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppIds.ivCarIcon, 1);
    viewIdMap.put(AppIds.ivSelected, 2);
    viewIdMap.put(AppIds.tvCarType, 3);
    viewIdMap.put(AppIds.tvEstFareLabel, 4);
    viewIdMap.put(AppIds.tvFare, 5);
  }

  public CarTypeItemRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private CarTypeItemRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Zero local fields are declared, since nothing observable is bound. The five views go up as
    // ivCarIcon, ivSelected, tvCarType, tvEstFareLabel and tvFare, matching slots 1 to 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        );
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
      // With no local fields, bit 0 is the whole-binding dirty bit.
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
