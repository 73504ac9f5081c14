package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;

/**
 * Binding for a swipeable contact row. It has nine slots: a SwipeLayout root at 0 and eight mapped
 * views at 1 to 8. There are no includes or local fields.
 */
public class ContactItemBinding extends SwipeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppIds.wrapperDelete, 1);
    viewIdMap.put(AppIds.llDelete, 2);
    viewIdMap.put(AppIds.wrapperCall, 3);
    viewIdMap.put(AppIds.llCall, 4);
    viewIdMap.put(AppIds.btnLocation, 5);
    viewIdMap.put(AppIds.ivUserImage, 6);
    viewIdMap.put(AppIds.tvName, 7);
    viewIdMap.put(AppIds.tvNumber, 8);
  }

  public ContactItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private ContactItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slot 0 goes up to the parent with the other views, so no root field is kept here. The order
    // follows the parent's parameters, so slots 5 and 6 come before 4 and 2. ContactAdapter
    // deletes on a tap on contentLayout, the bottom view a swipe shows (wrapperDelete), and
    // calls on a tap on bottomLayout, the contact itself (wrapperCall).
    super(bindingComponent, root, 0
        , (ImageButton) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (SwipeLayout) bindings[0]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[8]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        );
    // Clears the tag mapBindings read to find the root.
    this.swipeLayout.setTag(null);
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
      // This is the only flag bit, since no local fields are registered.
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
