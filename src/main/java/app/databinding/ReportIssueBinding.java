/*
 * Concrete binding for the report issue form, which contains an included toolbar layout. The
 * static setup records that the root in slot 0 includes the toolbar layout into slot 1, and it
 * maps three more ids to slots 2 to 4, so mapBindings yields both the views and the toolbar's own
 * binding. Invalidation, pending checks and rebinds are all forwarded to includedHeader, so the
 * child is refreshed whenever this parent is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;
import app.res.LayoutIds;
import app.R;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public class ReportIssueBinding extends ActionFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedToolbarBinding;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the mapBindings array; setIncludes(0, ...) records that the view in
        // slot 0 holds one include, layout_toolbar_with_elevation, whose binding lands in slot 1.
        includedToolbarBinding = new ViewDataBinding.IncludedLayouts(5);
        includedToolbarBinding.setIncludes(0, new String[]{ "layout_toolbar_with_elevation"}, new int[]{ 1}, new int[]{ LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvIssue, 2);
        sViewsWithIds.put(R.id.etDescription, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    private final LinearLayout mRootView;

    public ReportIssueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedToolbarBinding, sViewsWithIds));
    }

    private ReportIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the other concrete bindings here pass 0.
        super(bindingComponent, root, 1
                , (CustomButton) bindings[4]
                , (CustomEditText) bindings[3]
                , (ToolbarWithElevationBinding) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1, and also invalidates the header so that its views are
            // rebound in the same pass.
            mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked after this binding's own flag, so a pending change in the toolbar
        // alone still makes this return true.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass, so the included layout is updated
        // along with its parent.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
