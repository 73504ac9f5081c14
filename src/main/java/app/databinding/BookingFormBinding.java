/*
 * Builds the booking form binding from an inflated view tree. The static tables tell
 * ViewDataBinding.mapBindings which slots of a 14-entry array hold the root containers, the two
 * included layouts and the nine views found by id. The private constructor casts those slots into
 * the base class fields. The layout has no variables or expressions, so executeBindings only
 * clears its dirty flags and forwards to the two included bindings; invalidateAll and
 * hasPendingBindings likewise cover this binding plus both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.binding.ToolbarWithElevationBinding;
import app.resources.AppIds;
import app.resources.AppLayouts;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public class BookingFormBinding extends BookingFormBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(14);
    // Slot 1, the LinearLayout, holds the toolbar include, which lands in slot 3; slot 2, the
    // CoordinatorLayout, holds the bottom sheet include, which lands in slot 4.
    includes.setIncludes(1, 
        new String[] {"layout_toolbar_with_elevation"},
        new int[] {3},
        new int[] { LayoutIds.layout_toolbar_with_elevation});
    includes.setIncludes(2, 
        new String[] {"layout_bottom_sheet_address"},
        new int[] {4},
        new int[] { AppLayouts.layout_bottom_sheet_address});
    // Maps view ids to slots 5 to 13. Slots 0 to 4 are taken by containers and includes, so the
    // highest slot is 13 and the array size passed to mapBindings must be 14.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(AppIds.btnDone, 5);
    viewsWithIds.put(AppIds.linBookFor, 6);
    viewsWithIds.put(AppIds.tvRider, 7);
    viewsWithIds.put(AppIds.cardWhereTo, 8);
    viewsWithIds.put(AppIds.etSourceLocation, 9);
    viewsWithIds.put(AppIds.ivClearPickup, 10);
    viewsWithIds.put(AppIds.etDestinationLocation, 11);
    viewsWithIds.put(AppIds.ivClearDestination, 12);
    viewsWithIds.put(AppIds.pbProgress, 13);
  }
  // views
  private final FrameLayout rootFrame;
  private final LinearLayout contentLayout;
  private final CoordinatorLayout coordinatorRoot;

  /**
   * Starts with every bit set, so a fresh binding reports pending bindings until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public BookingFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }
  private BookingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the slot table: for example bindings[9] is the etSourceLocation view
    // and becomes sourceInput, and bindings[3] is the included toolbar binding.
    super(bindingComponent, root, 2
        , (CustomButton) bindings[5]
        , (CardView) bindings[8]
        , (CustomEditText) bindings[11]
        , (CustomEditText) bindings[9]
        , (ToolbarWithElevationBinding) bindings[3]
        , (FavouriteLocationsBindingBase) bindings[4]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[10]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[13]
        , (CustomTextView) bindings[7]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.coordinatorRoot = (CoordinatorLayout) bindings[2];
    this.coordinatorRoot.setTag(null);
    // Stores this binding as the root's tag so it can be looked up from the view, then marks
    // everything dirty so the first bind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the lock, so an invalidation that arrives after the reset is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the pending bindings of both included layouts; nothing is set on this layout's own
    // views.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(bottomSheetBinding);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    // The children are invalidated before requestRebind, so the scheduled pass finds them dirty
    // too.
    toolbarBinding.invalidateAll();
    bottomSheetBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (bottomSheetBinding.hasPendingBindings()) {
      return true;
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
