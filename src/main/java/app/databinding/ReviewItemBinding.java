/*
 * Binds a review row layout to ReviewItemBaseBinding. mapBindings fills six slots: the root
 * LinearLayout at 0 and five id-mapped views at 1 to 5. The private constructor passes them to the
 * base in its parameter order, not in slot order. There are no variables or included layouts, so a
 * rebind just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.AppIds;

public class ReviewItemBinding extends ReviewItemBaseBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray sparseIds;

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    includes = null;
    sparseIds = new SparseIntArray();
    sparseIds.put(AppIds.ivProfilePicture, 1);
    sparseIds.put(AppIds.tvName, 2);
    sparseIds.put(AppIds.tvDate, 3);
    sparseIds.put(AppIds.ratingBar, 4);
    sparseIds.put(AppIds.tvReview, 5);
  }

  public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sparseIds));
  }
  private ReviewItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, tvName sits in slot 2 but is passed fourth as nameText, and tvDate in slot 3 is
    // passed third as dateText.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
        , (com.telteren.core.widget.CustomTextView) bindings[3]
        , (com.telteren.core.widget.CustomTextView) bindings[2]
        , (com.telteren.core.widget.CustomTextView) bindings[5]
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
      // Reading and clearing happen under one lock, so an invalidateAll that comes later sets the
      // flag again rather than being lost.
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
