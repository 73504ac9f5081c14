/*
 * Binds the emergency-contact layout: mapBindings fills five slots, the constructor passes the add
 * button, contact list, empty view and included toolbar binding to EmergencyContactBinding, and a
 * dirty flag records whether a rebind is pending. The included toolbar has its own binding, so
 * invalidation, pending checks and binding execution all pass through to it. No variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;
import app.booking.client.databinding.EmergencyContactBinding;
import app.resources.AppLayouts;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for activity_emergency_contact.
 */
public class ActivityEmergencyContactBinding extends EmergencyContactBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes layout_toolbar, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {AppLayouts.layout_toolbar});
        // Views found by id go to slots 2 to 4: add button, contact list, empty view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddContacts, 2);
        sViewsWithIds.put(R.id.contactsList, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x2; executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityEmergencyContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEmergencyContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the superclass's parameter order: button 2, list 3, empty view 4,
        // toolbar 1.
        super(bindingComponent, root, 1
                , (CustomButton) bindings[2]
                , (RecyclerView) bindings[3]
                , (CustomTextView) bindings[4]
                , (ToolbarBinding) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so it rebinds along with this layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run; this class sets nothing on its own views.
        executeBindingsOn(toolbarBinding);
    }
}
