/*
 * Builds the send-money binding from an inflated root whose layout includes a toolbar layout. The
 * static tables put the root in slot 0, the included toolbar binding in slot 1 and ten view IDs in
 * slots 2 to 11. mapBindings fills a 12-slot array from these tables, and the private constructor
 * casts the slots into the base fields. invalidateAll, hasPendingBindings and executeBindings each
 * also act on the toolbar binding, so the two bindings stay in step even though this screen binds
 * no variables of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextInputLayout;
import com.telteren.core.widget.CustomTextView;

public class SendMoneyBindingImpl extends SendMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the slot count in the public constructor. setIncludes on index 0
        // states that the view in slot 0 holds one include, named layout_toolbar, whose binding
        // goes into slot 1 and is built from the layout resource given.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {LayoutIds.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view IDs start at slot 2 because the include takes slot 1.
        sViewsWithIds.put(ViewIds.lblHint, 2);
        sViewsWithIds.put(ViewIds.ivFlag, 3);
        sViewsWithIds.put(ViewIds.tvCode, 4);
        sViewsWithIds.put(ViewIds.tilPhoneNo, 5);
        sViewsWithIds.put(ViewIds.etPhoneNo, 6);
        sViewsWithIds.put(ViewIds.ivPickContact, 7);
        sViewsWithIds.put(ViewIds.tilAmount, 8);
        sViewsWithIds.put(ViewIds.etAmount, 9);
        sViewsWithIds.put(ViewIds.tvCurrency, 10);
        sViewsWithIds.put(ViewIds.btnSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SendMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root, the include and ten IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SendMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, one more than in the bindings shown here
        // that have no include.
        super(bindingComponent, root, 1
            , (CustomButton) bindings[11]
            , (CustomEditText) bindings[9]
            , (CustomEditText) bindings[6]
            , (ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (CustomTextView) bindings[2]
            , (CustomTextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag set here is 0x2L rather than 0x1L. The toolbar is then invalidated too,
                // so both bindings schedule a pass.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding, even when this binding's
        // own flags are zero.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bind pass runs as part of this one, after this binding's flags have been
        // cleared.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
