/*
 * Binds the settings layout to ReceiptBaseBinding: an included toolbar, a language row and twelve
 * text entries. mapBindings fills fifteen slots: the root at 0, the toolbar binding at 1 and
 * thirteen id-mapped views at 2 to 14. The private constructor forwards them to the base. The
 * toolbar is a nested binding, so invalidation, the pending check and each rebind pass on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import app.res.LayoutIds;

public class SettingsBinding extends ReceiptBaseBinding {
  private static final IncludedLayouts includes;

  private static final SparseIntArray sparseIds;

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    // The size 15 here and in mapBindings must agree, because slot indexes up to 14 are written.
    includes = new IncludedLayouts(15);
    includes.setIncludes(0, new String[]{"layout_toolbar_with_elevation"},new int[]{1},new int[]{LayoutIds.layout_toolbar_with_elevation});
    sparseIds = new SparseIntArray();
    sparseIds.put(AppIds.relLanguage, 2);
    sparseIds.put(AppIds.tvLanguage, 3);
    sparseIds.put(AppIds.tvEditProfile, 4);
    sparseIds.put(AppIds.tvChangePassword, 5);
    sparseIds.put(AppIds.tvPayment, 6);
    sparseIds.put(AppIds.tvNotifications, 7);
    sparseIds.put(AppIds.tvSavedPlaces, 8);
    sparseIds.put(AppIds.tvEmergencyContact, 9);
    sparseIds.put(AppIds.tvTerms, 10);
    sparseIds.put(AppIds.tvPrivacyPolicy, 11);
    sparseIds.put(AppIds.tvAboutUs, 12);
    sparseIds.put(AppIds.tvFAQ, 13);
    sparseIds.put(AppIds.tvContactUs, 14);
  }

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sparseIds));
  }
  private SettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2, relLanguage, is the only LinearLayout. The twelve text views after it go in
    // alphabetical order of id name, from tvAboutUs in slot 12 first to tvTerms in slot 10 last,
    // not in slot order.
    super(bindingComponent, root, 1
        , (app.binding.ToolbarWithElevationBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.telteren.core.widget.CustomTextView) bindings[12]
        , (com.telteren.core.widget.CustomTextView) bindings[5]
        , (com.telteren.core.widget.CustomTextView) bindings[14]
        , (com.telteren.core.widget.CustomTextView) bindings[4]
        , (com.telteren.core.widget.CustomTextView) bindings[9]
        , (com.telteren.core.widget.CustomTextView) bindings[13]
        , (com.telteren.core.widget.CustomTextView) bindings[3]
        , (com.telteren.core.widget.CustomTextView) bindings[7]
        , (com.telteren.core.widget.CustomTextView) bindings[6]
        , (com.telteren.core.widget.CustomTextView) bindings[11]
        , (com.telteren.core.widget.CustomTextView) bindings[8]
        , (com.telteren.core.widget.CustomTextView) bindings[10]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Reaches the toolbar through the inherited toolbarBinding field, so a full invalidation also
    // redraws the included layout.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (toolbarBinding.hasPendingBindings()) {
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
      // Runs the toolbar's pending bindings right after this binding's flags are cleared; this
      // binding has no values of its own to set.
      ViewDataBinding.executeBindingsOn(this.toolbarBinding);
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
