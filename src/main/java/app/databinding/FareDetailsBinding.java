/*
 * Binds a fare breakdown layout to SummaryBaseBinding. The layout has rows and text for minimum
 * fare, base fare, rental package, outstation driver allowance and per-night charges, distance,
 * time, tolls, cancellation and extra charges, tax, promo code, discount, total and a surge
 * notice. mapBindings fills a 31-slot array: slot 0 for the root and slots 1 to 30 for the views
 * in sViewsWithIds. The private constructor passes those slots to the superclass in its parameter
 * order. There are no variables and no observed fields, so the binding only keeps view references
 * and a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import com.telteren.core.widget.CustomTextView;

public class FareDetailsBinding extends SummaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layout; only the id-to-slot table below is
        // needed.
        sIncludes = null;
        // Each entry maps a view id to its array slot; slot 0 is not listed, and the constructor
        // reads the root from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.llTop, 1);
        sViewsWithIds.put(AppIds.llMinimumFare, 2);
        sViewsWithIds.put(AppIds.tvMinimumFare, 3);
        sViewsWithIds.put(AppIds.llBaseFare, 4);
        sViewsWithIds.put(AppIds.tvBaseFare, 5);
        sViewsWithIds.put(AppIds.llPackage, 6);
        sViewsWithIds.put(AppIds.tvRentalPackage, 7);
        sViewsWithIds.put(AppIds.linOutstationDriverAllowance, 8);
        sViewsWithIds.put(AppIds.tvDriverAllowance, 9);
        sViewsWithIds.put(AppIds.linOutstationPerNightCharges, 10);
        sViewsWithIds.put(AppIds.tvPerNightCharges, 11);
        sViewsWithIds.put(AppIds.tvDistanceLabel, 12);
        sViewsWithIds.put(AppIds.tvDistance, 13);
        sViewsWithIds.put(AppIds.linTime, 14);
        sViewsWithIds.put(AppIds.tvTimeLabel, 15);
        sViewsWithIds.put(AppIds.tvTime, 16);
        sViewsWithIds.put(AppIds.tvTollsAmountLable, 17);
        sViewsWithIds.put(AppIds.tvTollsAmount, 18);
        sViewsWithIds.put(AppIds.linCancellationCharges, 19);
        sViewsWithIds.put(AppIds.tvCancellationChargesLabel, 20);
        sViewsWithIds.put(AppIds.tvCancellationCharges, 21);
        sViewsWithIds.put(AppIds.linExtraCharges, 22);
        sViewsWithIds.put(AppIds.tvExtraChargesLabel, 23);
        sViewsWithIds.put(AppIds.tvExtraCharges, 24);
        sViewsWithIds.put(AppIds.tvTax, 25);
        sViewsWithIds.put(AppIds.tvPromoCode, 26);
        sViewsWithIds.put(AppIds.tvDiscountType, 27);
        sViewsWithIds.put(AppIds.tvDiscountAmount, 28);
        sViewsWithIds.put(AppIds.tvTotalCash, 29);
        sViewsWithIds.put(AppIds.tvSurgeApplied, 30);
    }

    private long mDirtyFlags = -1;

    public FareDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one root slot plus the 30 ids mapped above. A view added to the layout needs both
        // a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FareDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow SummaryBaseBinding's parameter order, not slot order: slot 19
        // (linCancellationCharges) comes first, slot 29 (tvTotalCash) comes last, and the root,
        // slot 0, is seventh.
        super(bindingComponent,
          root,
          0,
          (android.widget.LinearLayout) bindings[19],
          (android.widget.LinearLayout) bindings[22],
          (android.widget.LinearLayout) bindings[8],
          (android.widget.LinearLayout) bindings[10],
          (android.widget.LinearLayout) bindings[14],
          (android.widget.LinearLayout) bindings[4],
          (android.widget.LinearLayout) bindings[0],
          (android.widget.LinearLayout) bindings[2],
          (android.widget.LinearLayout) bindings[6],
          (android.widget.LinearLayout) bindings[1],
          (CustomTextView) bindings[5],
          (CustomTextView) bindings[21],
          (CustomTextView) bindings[20],
          (CustomTextView) bindings[28],
          (CustomTextView) bindings[27],
          (CustomTextView) bindings[13],
          (CustomTextView) bindings[12],
          (CustomTextView) bindings[9],
          (CustomTextView) bindings[24],
          (CustomTextView) bindings[23],
          (CustomTextView) bindings[3],
          (CustomTextView) bindings[11],
          (CustomTextView) bindings[26],
          (CustomTextView) bindings[7],
          (CustomTextView) bindings[30],
          (CustomTextView) bindings[25],
          (CustomTextView) bindings[16],
          (CustomTextView) bindings[15],
          (CustomTextView) bindings[18],
          (CustomTextView) bindings[17],
          (CustomTextView) bindings[29]);
        // The root comes back through the parent's layoutSeventh field rather than through a field
        // of its own here.
        this.layoutSeventh.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flag is swapped to zero inside the lock. Nothing follows, so a rebind pass changes
        // no view.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
        // 1 is the only flag bit this binding uses; requestRebind then schedules executeBindings.
        this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
