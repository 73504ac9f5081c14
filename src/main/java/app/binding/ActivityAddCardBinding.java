/*
 * Binds the add-card layout. mapBindings walks the inflated tree into an eight-slot array, using
 * sIncludes for the toolbar include and sViewsWithIds for the id views, and the private
 * constructor hands those slots to the superclass. The layout declares no variables. The binding's
 * only work is keeping a dirty flag and forwarding invalidate, pending-check and execute calls to
 * the included toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.payment.databinding.AddCardBinding;
import app.res.LayoutIds;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

/**
 * Binding for activity_add_card.
 */
public class ActivityAddCardBinding extends AddCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root at 0, the toolbar include at 1 (registered under root index 0),
        // and the six id views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {LayoutIds.layout_toolbar});
        // Each value is the array slot where mapBindings stores the view with that id. The
        // constructor casts by these same slot numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardName, 2);
        sViewsWithIds.put(R.id.cardNumber, 3);
        sViewsWithIds.put(R.id.cvc, 4);
        sViewsWithIds.put(R.id.expiryMonth, 5);
        sViewsWithIds.put(R.id.expiryYear, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set), and the constructor's invalidateAll then sets it to 0x2. Any
     * nonzero value counts as pending until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The add button the card callback re-enables is the submit button the screen disables.
        super(bindingComponent, root, 1
                , (CustomButton) bindings[7]
                , (CustomEditText) bindings[2]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[4]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[6]
                , (CustomButton) bindings[7]
                , (ToolbarBinding) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been mapped, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so hasPendingBindings stays true until
        // executeBindings has run on it.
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, every id is refused.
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
        // Only the toolbar include has bindings to run; this layout sets nothing itself.
        executeBindingsOn(toolbarLayout);
    }
}
