/*
 * Builds the payment-method screen binding from an inflated root view. A static table maps 25 view
 * IDs to slot numbers 1 to 25. The public constructor has mapBindings fill a 26-slot array from
 * that table, with the root LinearLayout in slot 0, and the private constructor casts each slot
 * into the base-class fields. The binding declares no variables, so setVariable and onFieldChange
 * always return false and a bind pass only clears the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

import com.telteren.core.widget.CustomTextView;

public class PaymentMethodsBindingImpl extends PaymentMethodsBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is the array index that the private constructor reads back; for
        // example, tvTitle goes to slot 2 and is cast from bindings[2]. Adding a view needs an
        // unused number here, a larger count in the public constructor and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ivBack, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvAmount, 3);
        sViewsWithIds.put(ViewIds.tvNextRideTime, 4);
        sViewsWithIds.put(ViewIds.tvTimeAMPM, 5);
        sViewsWithIds.put(ViewIds.tvServiceType, 6);
        sViewsWithIds.put(ViewIds.tvNumberPlate, 7);
        sViewsWithIds.put(ViewIds.tvDistance, 8);
        sViewsWithIds.put(ViewIds.tvReachByTime, 9);
        sViewsWithIds.put(ViewIds.tvPickUpLocation, 10);
        sViewsWithIds.put(ViewIds.tvDropOffLocation, 11);
        sViewsWithIds.put(ViewIds.tvDate, 12);
        sViewsWithIds.put(ViewIds.tvSeats, 13);
        sViewsWithIds.put(ViewIds.tvStops, 14);
        sViewsWithIds.put(ViewIds.llCash, 15);
        sViewsWithIds.put(ViewIds.ivDone, 16);
        // The relWallet ID lands in slot 17, which the private constructor casts to LinearLayout
        // and passes as walletLayout. That view must therefore be a LinearLayout, or construction
        // fails on the cast.
        sViewsWithIds.put(ViewIds.relWallet, 17);
        sViewsWithIds.put(ViewIds.pbWalletProgress, 18);
        sViewsWithIds.put(ViewIds.rvWallet, 19);
        sViewsWithIds.put(ViewIds.llCards, 20);
        sViewsWithIds.put(ViewIds.tvAddPaymentMethod, 21);
        sViewsWithIds.put(ViewIds.pbCreditCardProgress, 22);
        sViewsWithIds.put(ViewIds.rvPayment, 23);
        sViewsWithIds.put(ViewIds.tvBottom, 24);
        sViewsWithIds.put(ViewIds.btnContinue, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 26: slot 0 for the root plus the 25 mapped IDs. Any slot number in the
        // table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the base constructor's
        // parameter order, not slot order: the first argument, btnContinue, comes from slot 25,
        // and the second, ivBack, from slot 1.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[2]
            );
        // Slot 0 is the root view, and it must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and the root is then tagged with this binding, so the root
        // view can later be looked up as belonging to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags so that one bind pass is scheduled for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than combined, and 0x1L is the only bit this
                // binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a concurrent invalidateAll either
            // lands before this point or sets the flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable ID is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
