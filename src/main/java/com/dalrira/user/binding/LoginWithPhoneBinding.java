/*
 * Concrete binding for the phone-number login layout, which has no included layouts and no
 * variables. It maps the root and eleven identified views into twelve slots and passes them to the
 * base class. It tracks only a single dirty bit.
 */
package com.dalrira.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.R;
import com.hbb20.CountryCodePicker;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public class LoginWithPhoneBinding extends AbstractLoginWithPhoneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // The ids are read exactly as llphone and ivback. Views take slots 1 to 11, and slot 0 is the
    // root.
    sViewIds.put(R.id.llphone, 1);
    sViewIds.put(R.id.ivback, 2);
    sViewIds.put(R.id.tvMoving, 3);
    sViewIds.put(R.id.lblHint, 4);
    sViewIds.put(R.id.codePicker, 5);
    sViewIds.put(R.id.llCodePicker, 6);
    sViewIds.put(R.id.ivFlag, 7);
    sViewIds.put(R.id.tvCode, 8);
    sViewIds.put(R.id.etPhoneNo, 9);
    sViewIds.put(R.id.viewLine, 10);
    sViewIds.put(R.id.btnGo, 11);
  }

  /**
   * Set to all bits here, then lowered to 0x1 by the constructor's invalidateAll. executeBindings
   * resets it to 0.
   */
  private long dirtyFlags = -1L;

  public LoginWithPhoneBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
  }
  private LoginWithPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments must follow the base constructor's order, not the slot order. Slot 11 (btnGo)
    // comes first and slot 0 becomes llRoot. The local field count is 0 because nothing is
    // observed.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[11]
        , (CountryCodePicker) bindings[5]
        , (CustomEditText) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (CustomTextView) bindings[4]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[3]
        , (View) bindings[10]
        );
    // Clears the root's layout tag. setRootTag then records this binding on the root view.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
