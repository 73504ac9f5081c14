/*
 * Binds a car-type list item to the fields of RideItemBaseBinding. mapBindings fills seven slots:
 * slot 0 is the root and slots 1 to 6 hold six id-mapped views. The private constructor hands them
 * to the base in its parameter order. The item declares no variables, so setVariable rejects every
 * id and a rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.AppIds;

public class CarTypeItemBinding extends RideItemBaseBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray sparseIds;

  private long dirtyFlags = -1;

  static {
    includes = null;
    sparseIds = new SparseIntArray();
    sparseIds.put(AppIds.ivCarIcon, 1);
    sparseIds.put(AppIds.viewLine, 2);
    sparseIds.put(AppIds.tvCarType, 3);
    sparseIds.put(AppIds.tvDescription, 4);
    sparseIds.put(AppIds.tvEstFareLabel, 5);
    sparseIds.put(AppIds.tvFare, 6);
  }

  public CarTypeItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sparseIds));
  }
  private CarTypeItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root LinearLayout, goes to the base as the second argument, ahead of the text
    // views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.telteren.core.widget.CustomTextView) bindings[3]
        , (com.telteren.core.widget.CustomTextView) bindings[4]
        , (com.telteren.core.widget.CustomTextView) bindings[5]
        , (com.telteren.core.widget.CustomTextView) bindings[6]
        , (android.view.View) bindings[2]
        );
    // Clears the mapping tag on the inherited contentLayout view before the root tag is set.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with a single bit, so hasPendingBindings stays true until
        // executeBindings zeroes it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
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
