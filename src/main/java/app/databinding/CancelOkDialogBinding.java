/*
 * Binds a dialog layout holding a list, a car icon, and cancel and OK buttons to the fields of
 * RecyclerActionBinding. mapBindings fills a five-slot array, with the root at slot 0 and the four
 * id-mapped views at slots 1 to 4. The private constructor casts them in the order the base
 * constructor expects. With no variables, includes or observed fields, a rebind only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.AppIds;

public class CancelOkDialogBinding extends RecyclerActionBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray sparseIds;

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    includes = null;
    sparseIds = new SparseIntArray();
    sparseIds.put(AppIds.recycler, 1);
    sparseIds.put(AppIds.ivCarIcon, 2);
    sparseIds.put(AppIds.btnCancel, 3);
    sparseIds.put(AppIds.btnOk, 4);
  }

  public CancelOkDialogBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseIds));
  }
  private CancelOkDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked; slot 3 (btnCancel) becomes
    // cancelButton and slot 4 (btnOk) becomes okButton.
    super(bindingComponent, root, 0
        , (com.telteren.core.widget.CustomButton) bindings[3]
        , (com.telteren.core.widget.CustomButton) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
