/*
 * Binds the cab fare details layout, which declares no data variables: it only locates its views
 * and hands them to CabFareDetailsBaseBinding. The static table maps each view id to a slot in the
 * array that mapBindings fills from the inflated root. The private constructor then casts each
 * slot and passes it in the base's parameter order. A single dirty bit tracks whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import com.telteren.core.widget.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CabFareDetailsBinding extends app.databinding.CabFareDetailsBaseBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is left for
        // the root, which the constructor reads as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.AppIds.ivCarIcon, 1);
        sViewsWithIds.put(app.resources.AppIds.tvCarType, 2);
        sViewsWithIds.put(app.resources.AppIds.tvDescription, 3);
        sViewsWithIds.put(app.resources.AppIds.tvCapacity, 4);
        sViewsWithIds.put(app.resources.AppIds.linFare, 5);
        sViewsWithIds.put(app.resources.AppIds.tvFare, 6);
        sViewsWithIds.put(app.resources.AppIds.tvSurgeApplied, 7);
        sViewsWithIds.put(app.resources.AppIds.llRegularFare, 8);
        sViewsWithIds.put(app.resources.AppIds.tvMinimumFare, 9);
        sViewsWithIds.put(app.resources.AppIds.tvMinimumFareDollar, 10);
        // The tvBaseFare id fills slot 11, which the constructor passes as the base's tvFare
        // parameter. The view with id tvFare lands in slot 6, which becomes tvFareAmount.
        sViewsWithIds.put(app.resources.AppIds.tvBaseFare, 11);
        sViewsWithIds.put(app.resources.AppIds.tvPerKmFare, 12);
        sViewsWithIds.put(app.resources.AppIds.tvPerKmFareDollar, 13);
        sViewsWithIds.put(app.resources.AppIds.tvPerMinuteFare, 14);
        sViewsWithIds.put(app.resources.AppIds.tvPerMinuteFareDollar, 15);
        sViewsWithIds.put(app.resources.AppIds.flTax, 16);
        sViewsWithIds.put(app.resources.AppIds.tvTax, 17);
        sViewsWithIds.put(app.resources.AppIds.llFixFare, 18);
        sViewsWithIds.put(app.resources.AppIds.tvTotalFare, 19);
        sViewsWithIds.put(app.resources.AppIds.tvTaxFixFare, 20);
        sViewsWithIds.put(app.resources.AppIds.tvBookingFee, 21);
        sViewsWithIds.put(app.resources.AppIds.tvDiscounts, 22);
        sViewsWithIds.put(app.resources.AppIds.llExtraPassengerCharge, 23);
        sViewsWithIds.put(app.resources.AppIds.tvExtraPassengerCharge, 24);
        sViewsWithIds.put(app.resources.AppIds.llExtraPassengerCapacity, 25);
        sViewsWithIds.put(app.resources.AppIds.tvExtraPassengerCapacity, 26);
        sViewsWithIds.put(app.resources.AppIds.llExtraSurge, 27);
        sViewsWithIds.put(app.resources.AppIds.tvExtraSurgePrice, 28);
        sViewsWithIds.put(app.resources.AppIds.btnDone, 29);
        // These two ids come from a separate R.id class rather than AppIds. Each must resolve to a
        // view in this layout, or its slot is not filled.
        sViewsWithIds.put(com.dalrira.user.R.id.tvFinalBookingFee, 30);
        sViewsWithIds.put(com.dalrira.user.R.id.tvFinalAdditionalCharge, 31);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1
     * before any pass runs. Every read and write of this field below happens inside
     * synchronized(this).
     */
    private long dirtyFlags = -1;

    public CabFareDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root slot plus the 31 id entries. Adding an id means raising this count, and
        // the new slot must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast fixes the expected widget type, so a view of another type at that slot throws
     * ClassCastException here, during construction. The local field count is 0 because nothing is
     * observed.
     */
    private CabFareDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telteren.core.widget.CustomTextView) bindings[29]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.telteren.core.widget.CustomTextView) bindings[11]
            , (com.telteren.core.widget.CustomTextView) bindings[21]
            , (com.telteren.core.widget.CustomTextView) bindings[4]
            , (com.telteren.core.widget.CustomTextView) bindings[2]
            , (com.telteren.core.widget.CustomTextView) bindings[3]
            , (com.telteren.core.widget.CustomTextView) bindings[22]
            , (com.telteren.core.widget.CustomTextView) bindings[26]
            , (com.telteren.core.widget.CustomTextView) bindings[24]
            , (com.telteren.core.widget.CustomTextView) bindings[28]
            , (com.telteren.core.widget.CustomTextView) bindings[6]
            , (com.telteren.core.widget.CustomTextView) bindings[9]
            , (com.telteren.core.widget.CustomTextView) bindings[10]
            , (com.telteren.core.widget.CustomTextView) bindings[12]
            , (com.telteren.core.widget.CustomTextView) bindings[13]
            , (com.telteren.core.widget.CustomTextView) bindings[14]
            , (com.telteren.core.widget.CustomTextView) bindings[15]
            , (com.telteren.core.widget.CustomTextView) bindings[7]
            , (com.telteren.core.widget.CustomTextView) bindings[17]
            , (com.telteren.core.widget.CustomTextView) bindings[20]
            , (com.telteren.core.widget.CustomTextView) bindings[19]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[31]
                );
        // Clearing the tag removes the marker that mapBindings used to find the root. setRootTag
        // then stores this binding on the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so that one binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, which is enough because 0x1 is the
                // only flag this binding has.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means an invalidate that arrives during the pass sets
        // the flag again instead of being lost. There are no expressions to evaluate, so the pass
        // changes no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
