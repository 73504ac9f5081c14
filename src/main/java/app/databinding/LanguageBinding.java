/*
 * Binds the language screen: a root LinearLayout holding an included toolbar, a RecyclerView and a
 * continue button. mapBindings fills a 4-slot array, with the root in slot 0, the toolbar's own
 * binding from the include in slot 1, and the list and button found by id in slots 2 and 3.
 * Invalidation, execution and pending checks also reach into the toolbar binding, so the two
 * rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.binding.ToolbarBinding;
import app.resources.AppIds;
import com.telteren.core.widget.CustomButton;

public class LanguageBinding extends LanguageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes
        = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include inside the root (slot 0) whose binding is stored in slot 1. The
        // name, slot-index and layout-id arrays are parallel and must keep the same length.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {LayoutIds.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.rvLanguage, 2);
        sViewsWithIds.put(AppIds.btnContinue, 3);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x2, and executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout llRoot;

    public LanguageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomButton) bindings[3]
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, after this binding's own flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so a full rebind covers its views before the rebind is
        // requested.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the toolbar counts as pending here too. For example, if this binding's
        // flags are 0 but the toolbar is dirty, the method still returns true.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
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
