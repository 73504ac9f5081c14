/*
 * Binds a ride-history row, rooted in a CardView, to RideHistoryItemBaseBinding. mapBindings fills
 * eight slots: the card at 0 and seven id-mapped views at 1 to 7. The private constructor casts
 * them and forwards them to the base. The row declares no variables or includes, so binding does
 * nothing beyond clearing the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.resources.AppIds;

public class RideHistoryItemBinding extends RideHistoryItemBaseBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray sparseIds;

  private final CardView cardView;

  private long dirtyFlags = -1;

  static {
    includes = null;
    sparseIds = new SparseIntArray();
    sparseIds.put(AppIds.ivMap, 1);
    sparseIds.put(AppIds.tvCarType, 2);
    sparseIds.put(AppIds.tvDate, 3);
    sparseIds.put(AppIds.llPayment, 4);
    sparseIds.put(AppIds.tvPaymentMethod, 5);
    sparseIds.put(AppIds.tvAmount, 6);
    sparseIds.put(AppIds.tvCancelled, 7);
  }

  public RideHistoryItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sparseIds));
  }
  private RideHistoryItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Forwarding follows the base parameters, not slot order: llPayment from slot 4 is second,
    // tvAmount from slot 6 third and tvCancelled from slot 7 fourth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.telteren.core.widget.CustomTextView) bindings[6]
        , (com.telteren.core.widget.CustomTextView) bindings[7]
        , (com.telteren.core.widget.CustomTextView) bindings[2]
        , (com.telteren.core.widget.CustomTextView) bindings[3]
        , (com.telteren.core.widget.CustomTextView) bindings[5]
        );
    // The root card has no entry in sparseIds, so it is taken from slot 0 and kept in a private
    // field.
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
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
    // No variables are declared, so every id is refused by returning false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
