/*
 * Concrete binding for the phone-and-password login layout, which includes a toolbar layout. It
 * maps twelve slots: the root, the included toolbar and ten views by id. It passes them to the
 * base class in that class's parameter order. It keeps the toolbar binding in step by forwarding
 * rebinds, pending checks and invalidation to it.
 */
package com.dalrira.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.dalrira.user.R;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public class LoginPhonePasswordBinding extends AbstractLoginPhonePasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewIds;

  static {
    // Creates twelve slots. setIncludes records that the root (slot 0) includes layout_toolbar,
    // whose binding goes in slot 1, so the views by id start at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {com.dalrira.user.R.layout.layout_toolbar});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.codePicker, 2);
    sViewIds.put(R.id.llCodePicker, 3);
    sViewIds.put(R.id.ivFlag, 4);
    sViewIds.put(R.id.tvCode, 5);
    sViewIds.put(R.id.etPhoneNo, 6);
    sViewIds.put(R.id.viewLine, 7);
    sViewIds.put(R.id.tilNewPassword, 8);
    sViewIds.put(R.id.etNewPassword, 9);
    sViewIds.put(R.id.btnGo, 10);
    sViewIds.put(R.id.tvForgotPassword, 11);
  }

  private long dirtyFlags = -1L;

  public LoginPhonePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
  }
  private LoginPhonePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order. For example, slot 10
    // (btnGo) is the first view argument, and slot 0, the root, becomes llRoot. The value 1 is the
    // local field count passed to the base class.
    super(bindingComponent, root, 1
        , (CustomButton) bindings[10]
        , (CountryCodePicker) bindings[2]
        , (CustomEditText) bindings[9]
        , (CustomEditText) bindings[6]
        , (ToolbarBinding) bindings[1]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (TextInputLayout) bindings[8]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[11]
        , (View) bindings[7]
        );
    // Clears the root's layout tag after mapping. setRootTag then stores this binding on the root
    // view.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The toolbar binding is executed from here, so its views update in the same pass as this
    // binding.
    ViewDataBinding.executeBindingsOn(layoutToolbar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here too, even when this binding's
    // own flags are 0.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, then invalidates the toolbar binding before scheduling the rebind, so both
        // are bound again.
        dirtyFlags = 0x2L;
    }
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
