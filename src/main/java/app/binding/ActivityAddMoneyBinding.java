/*
 * Binds the add-money layout. mapBindings fills a nine-slot array: the root at 0, the toolbar
 * include at 1, and the seven id views listed in sViewsWithIds at 2 to 8. The private constructor
 * passes those slots to the superclass in its parameter order. With no layout variables, the
 * remaining methods only manage a dirty flag and pass invalidation and execution on to the
 * toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.payment.databinding.AddMoneyBinding;
import app.res.LayoutIds;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for activity_add_money.
 */
public class ActivityAddMoneyBinding extends AddMoneyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. The include is registered under root index 0, and the toolbar layout is
        // placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {LayoutIds.layout_toolbar});
        // The slot numbers here are the ones the constructor reads back. Adding a view means
        // growing the slot count passed to IncludedLayouts and mapBindings as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount10, 2);
        sViewsWithIds.put(R.id.tvAmount100, 3);
        sViewsWithIds.put(R.id.tvAmount200, 4);
        sViewsWithIds.put(R.id.tvAmount50, 5);
        sViewsWithIds.put(R.id.amountInput, 6);
        sViewsWithIds.put(R.id.currencyLabel, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Set to -1 at construction, then narrowed to 0x2 by invalidateAll; executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddMoneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAddMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 8 go first in order, and the toolbar at slot 1 goes last, matching the
        // superclass parameters rather than the slot order.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomEditText) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomButton) bindings[8]
                , (ToolbarBinding) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The mapped root's tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated together with this binding, so a rebind covers both.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here even after this binding's own flag is cleared.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is accepted.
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
        // Besides clearing the flag, the only work is running the toolbar's pending bindings.
        executeBindingsOn(toolbarLayout);
    }
}
