/*
 * Concrete binding for the login layout, which declares no variables. It maps the three identified
 * views into a slot array, hands them to the base class and marks itself dirty. Its rebind only
 * clears that dirty mark.
 */
package com.dalrira.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomTextView;

public class LoginBinding extends AbstractLoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot. Slot 0 is the root, so the array built by mapBindings has 4
   * slots.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.iv_Splash, 1);
    sViewIds.put(R.id.tvLogin, 2);
    sViewIds.put(R.id.tvSignUp, 3);
  }

  // views
  private final FrameLayout rootLayout;

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
  }
  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's layout tag once the views are mapped. setRootTag then stores this binding
    // on the root, so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll lowers it to 0x1, and
   * executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;
  @Override
  protected void executeBindings() {
    synchronized(this) {
      long dirtyFlags = this.dirtyFlags;
      // Nothing reads the captured flags, since the layout has no variables or expressions to
      // apply.
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false, because the layout declares no variable to accept.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
