/*
 * Binds the due-payment layout. mapBindings fills a twelve-slot array: the root at 0, the toolbar
 * include at 1, and ten id views at 2 to 11. The private constructor casts each slot and passes
 * them to the superclass in its parameter order, which differs from the slot order. The layout has
 * no variables, so the other methods only track a dirty flag and forward invalidation, pending
 * checks and execution to the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.payment.databinding.DuePaymentBinding;
import app.res.LayoutIds;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for activity_due_payment.
 */
public class ActivityDuePaymentBinding extends DuePaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots. The toolbar include sits under root index 0 and is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {LayoutIds.layout_toolbar});
        // Values are array slots for the views with these ids. The constructor relies on each
        // number, so renumbering here without changing the casts below would hand the superclass
        // the wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addCardText, 2);
        sViewsWithIds.put(R.id.cardList, 3);
        sViewsWithIds.put(R.id.cardListLayout, 4);
        sViewsWithIds.put(R.id.llCash, 5);
        sViewsWithIds.put(R.id.driverImage, 6);
        sViewsWithIds.put(R.id.dueMessageText, 7);
        sViewsWithIds.put(R.id.btnPayNow, 8);
        sViewsWithIds.put(R.id.paymentSection, 9);
        sViewsWithIds.put(R.id.rideInfoText, 10);
        sViewsWithIds.put(R.id.tripDestinationText, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 at construction, 0x2 after the constructor's invalidateAll, and 0 once executeBindings
     * has run; nonzero means pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityDuePaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDuePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pay button the callbacks label and enable is the one the screen clicks as btnPayNow.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomButton) bindings[8]
                , (CustomButton) bindings[8]
                , (LinearLayout) bindings[9]
                , (CustomTextView) bindings[10]
                , (ToolbarBinding) bindings[1]
                , (CustomTextView) bindings[11]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared on the mapped root, and setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too keeps both flags set until the next executeBindings.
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
        // A toolbar with pending work keeps this binding pending as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so any id is rejected.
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
        // The toolbar include is the only thing with bindings to execute.
        executeBindingsOn(toolbarLayout);
    }
}
