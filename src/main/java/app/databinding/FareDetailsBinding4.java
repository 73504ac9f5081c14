/*
 * Builds the fare breakdown binding from an inflated LinearLayout. The id table puts eighteen
 * views in slots 1 to 18, mapBindings fills a 19-slot array with the root in slot 0, and the
 * private constructor casts the slots in the base class's parameter order. There are no included
 * layouts, variables or observed fields. Apart from locating views, the class only tracks a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class FareDetailsBinding4 extends FareBreakdownBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    // Slot numbers are assigned in this listing order and must stay unique and below the array
    // size of 19.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppIds.tvSurgeApplied, 1);
    viewsWithIds.put(AppIds.ivClose, 2);
    viewsWithIds.put(AppIds.tvTripFare, 3);
    viewsWithIds.put(AppIds.tvDistanceLabel, 4);
    viewsWithIds.put(AppIds.tvDistance, 5);
    viewsWithIds.put(AppIds.tvTimeLabel, 6);
    viewsWithIds.put(AppIds.tvTime, 7);
    viewsWithIds.put(AppIds.tvTollsAmountLable, 8);
    viewsWithIds.put(AppIds.tvTollsAmount, 9);
    viewsWithIds.put(AppIds.linExtraCharges, 10);
    viewsWithIds.put(AppIds.tvExtraChargesLabel, 11);
    viewsWithIds.put(AppIds.tvExtraCharges, 12);
    viewsWithIds.put(AppIds.tvTax, 13);
    viewsWithIds.put(AppIds.tvPromoCode, 14);
    viewsWithIds.put(AppIds.tvDiscountType, 15);
    viewsWithIds.put(AppIds.tvDiscountAmount, 16);
    viewsWithIds.put(AppIds.tvPaymentMode, 17);
    viewsWithIds.put(AppIds.tvTotal, 18);
  }
  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FareDetailsBinding4(DataBindingComponent bindingComponent, View root) {
    // 19 is one more than the highest slot, 18, because slot 0 is left for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }
  private FareDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameters, not slot order. For example,
    // bindings[1], the tvSurgeApplied view, is the eleventh argument and becomes surgeAppliedText,
    // while bindings[18] becomes totalText.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[10]
        , (CustomTextView) bindings[16]
        , (CustomTextView) bindings[15]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[17]
        , (CustomTextView) bindings[14]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[18]
        , (CustomTextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
