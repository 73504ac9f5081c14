/*
 * Binds the payment-selection layout. mapBindings fills a fifteen-slot array: the root at 0, the
 * toolbar include at 1, and thirteen id views at 2 to 14. The private constructor passes those
 * slots to the superclass. Here the included toolbar is reached through the field includeToolbar,
 * which invalidateAll, hasPendingBindings and executeBindings all forward to. No layout variables
 * exist, so these methods only manage the dirty flag and the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;

import com.app.payment.databinding.PaymentBinding;
import com.dalrira.user.R;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for activity_payment.
 */
public class ActivityPaymentBinding extends PaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the root, the toolbar include at 1 under root index 0, and thirteen id
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {LayoutIds.layout_toolbar});
        // Each put gives the slot where the view with that id lands, from cardProgress at 2 to
        // walletProgress at 14. The constructor's casts depend on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardProgress, 2);
        sViewsWithIds.put(R.id.ivCashSelected, 3);
        sViewsWithIds.put(R.id.ivCreditSelected, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.llCards, 6);
        sViewsWithIds.put(R.id.llCash, 7);
        sViewsWithIds.put(R.id.llCreditCard, 8);
        sViewsWithIds.put(R.id.rvPayment, 9);
        sViewsWithIds.put(R.id.rvWallet, 10);
        sViewsWithIds.put(R.id.selectionHint, 11);
        sViewsWithIds.put(R.id.tvAddPaymentMethod, 12);
        sViewsWithIds.put(R.id.walletLayout, 13);
        sViewsWithIds.put(R.id.walletProgress, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at construction, invalidateAll narrows it to 0x2, and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The add-card control the card callbacks hide at three cards is add payment method.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[12]
                , (ProgressBar) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (LinearLayout) bindings[13]
                , (ProgressBar) bindings[14]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The mapped root's tag is cleared, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its bindings rerun on the next pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, every id returns false.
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
        // The toolbar include is all there is to execute once the flag is cleared.
        executeBindingsOn(includeToolbar);
    }
}
