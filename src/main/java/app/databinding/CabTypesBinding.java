/*
 * Binds the cab-type layout to the fields of CabTypesBaseBinding. The public constructor walks the
 * view tree once with mapBindings into a seven-slot array. The private constructor casts each slot
 * to its field, and invalidateAll then schedules a first bind. The layout declares no variables,
 * so each rebind only clears the dirty flags and runs the included toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import app.res.LayoutIds;

public class CabTypesBinding extends CabTypesBaseBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray sparseIds;

  private final FrameLayout toolbarContainer;

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    // Slot 1, the FrameLayout, contains the included layout_toolbar, whose binding lands in slot
    // 2; this size must match the 7 passed to mapBindings.
    includes = new IncludedLayouts(7);
    includes.setIncludes(1, new String[]{"layout_toolbar"},new int[]{2},new int[]{LayoutIds.layout_toolbar});
    sparseIds = new SparseIntArray();
    // Views found by id fill slots 3 to 6; slot 0 is the root and slot 1 the toolbar container.
    sparseIds.put(AppIds.llPin, 3);
    sparseIds.put(AppIds.dsvCabTypes, 4);
    sparseIds.put(AppIds.tvPickup, 5);
    sparseIds.put(AppIds.tvChange, 6);
  }

  public CabTypesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sparseIds));
  }
  private CabTypesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[4]
        , (app.binding.ToolbarBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.telteren.core.widget.CustomTextView) bindings[6]
        , (com.telteren.core.widget.CustomTextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to find this view during mapping, now that the view is held in a field.
    this.rootLayout.setTag(null);
    this.toolbarContainer = (android.widget.FrameLayout) bindings[1];
    this.toolbarContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending; hasPendingBindings and executeBindings
        // read it under the same lock.
        dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (toolbar.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      ViewDataBinding.executeBindingsOn(this.toolbar);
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
