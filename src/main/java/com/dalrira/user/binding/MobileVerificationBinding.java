/*
 * Concrete binding for the mobile verification layout, which includes a toolbar layout. It maps
 * eight slots: the root, the toolbar and six views by id. It keeps the root LinearLayout in its
 * own field, because the base class has no field for it. It forwards rebinds, pending checks and
 * invalidation to the toolbar binding.
 */
package com.dalrira.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.dalrira.user.R;
import com.dalrira.user.widget.OtpView;
import com.telteren.core.widget.CustomTextView;

public class MobileVerificationBinding extends AbstractMobileVerificationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    // Eight slots: the root in slot 0 includes layout_toolbar, whose binding goes in slot 1, and
    // the six views by id take slots 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.dalrira.user.R.layout.layout_toolbar});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.tvMobileNumber, 2);
    sViewIds.put(R.id.tvEdit, 3);
    sViewIds.put(R.id.otp_view, 4);
    sViewIds.put(R.id.btn_next, 5);
    sViewIds.put(R.id.tvTimer, 6);
    sViewIds.put(R.id.tvResend, 7);
  }

  // views
  private final LinearLayout llRoot;

  public MobileVerificationBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
  }
  private MobileVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base order differs from the slot order. Slot 5 (btn_next) is first and slot 1 is the
      // toolbar binding. Slots 4, 3, 2, 7 and 6 fill the rest.
      super(bindingComponent, root, 1
            , (CustomTextView) bindings[5]
            , (ToolbarBinding) bindings[1]
            , (OtpView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            );
    // The root is held here because the base class exposes no root field. Its layout tag is then
    // cleared, and setRootTag stores this binding on it.
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * All bits are set until the constructor's invalidateAll sets it to 0x2. executeBindings resets
   * it to 0.
   */
  private long dirtyFlags = -1L;
  @Override
  protected void executeBindings() {
    synchronized(this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Executes the toolbar binding in the same pass as this one.
    ViewDataBinding.executeBindingsOn(layoutToolbar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work is reported as pending for this binding as well.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidates the toolbar binding too, before the single requestRebind.
    layoutToolbar.invalidateAll();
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
