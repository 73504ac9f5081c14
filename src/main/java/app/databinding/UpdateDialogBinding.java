/*
 * Fills LabelsBinding from an update dialog layout. mapBindings returns five slots: the root
 * FrameLayout in slot 0 and four text views found by id in slots 1 to 4, with no includes. No
 * variables are bound, so the binding passes only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;

public class UpdateDialogBinding extends LabelsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  // views
  @NonNull
  private final FrameLayout rootFrame;

  /**
   * All bits are set until the constructor's invalidateAll stores 1.
   */
  private long dirtyFlags = -1;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppIds.tvUpdateTitle, 1);
    viewIdMap.put(AppIds.tvUpdateMsg, 2);
    viewIdMap.put(AppIds.tvUpdateLater, 3);
    viewIdMap.put(AppIds.tvUpdateNow, 4);
  }

  public UpdateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private UpdateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // The views are passed in LabelsBinding's parameter order, not slot order: tvUpdateLater in
    // slot 3 comes first and tvUpdateTitle in slot 1 comes last.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[1]
        );
    // The root is held here rather than by the superclass, and its tag is cleared once found.
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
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
      // Bit 0 is the whole-binding flag, since zero local fields were declared.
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
