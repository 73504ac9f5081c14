/*
 * Builds the fare breakdown binding from an inflated view tree. A static table maps each view id
 * to a slot, mapBindings fills a 28-slot array from the tree, and the private constructor hands
 * the slots to FareBreakdownBinding in that class's parameter order. The binding holds no
 * variables, so its dirty flag only records that a rebind was requested. invalidateAll sets the
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class FareBreakdownBindingImpl extends FareBreakdownBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; indices 1 to 27 are used and index 0 is
     * left for the root, which is why the array has 28 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvSurgeApplied, 1);
        sViewsWithIds.put(AppIds.ivClose, 2);
        sViewsWithIds.put(AppIds.tvMinimumFareLabel, 3);
        sViewsWithIds.put(AppIds.tvMinimumFare, 4);
        sViewsWithIds.put(AppIds.tvBaseFareLabel, 5);
        sViewsWithIds.put(AppIds.tvTripFare, 6);
        sViewsWithIds.put(AppIds.linDistance, 7);
        sViewsWithIds.put(AppIds.tvDistanceLabel, 8);
        sViewsWithIds.put(AppIds.tvDistance, 9);
        sViewsWithIds.put(AppIds.linTime, 10);
        sViewsWithIds.put(AppIds.tvTimeLabel, 11);
        sViewsWithIds.put(AppIds.tvTime, 12);
        sViewsWithIds.put(AppIds.linTolls, 13);
        sViewsWithIds.put(AppIds.tvTollsAmountLable, 14);
        sViewsWithIds.put(AppIds.tvTollsAmount, 15);
        sViewsWithIds.put(AppIds.linCancellationCharges, 16);
        sViewsWithIds.put(AppIds.tvCancellationChargesLabel, 17);
        sViewsWithIds.put(AppIds.tvCancellationCharges, 18);
        sViewsWithIds.put(AppIds.linExtraCharges, 19);
        sViewsWithIds.put(AppIds.tvExtraChargesLabel, 20);
        sViewsWithIds.put(AppIds.tvExtraCharges, 21);
        sViewsWithIds.put(AppIds.tvTax, 22);
        sViewsWithIds.put(AppIds.tvPromoCode, 23);
        sViewsWithIds.put(AppIds.tvDiscountType, 24);
        sViewsWithIds.put(AppIds.tvDiscountAmount, 25);
        sViewsWithIds.put(AppIds.tvPaymentMode, 26);
        sViewsWithIds.put(AppIds.tvTotal, 27);
        }
    private final LinearLayout fareBreakdownLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FareBreakdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count: the root at 0 plus the 27 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
        }
    private FareBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FareBreakdownBinding's parameter order, not slot order; for example
        // closeIcon is bindings[2] because ivClose maps to 2.
        super(bindingComponent, root, 0
                ,(AppCompatImageView) bindings[2]
                ,(LinearLayout) bindings[16]
                ,(LinearLayout) bindings[7]
                ,(LinearLayout) bindings[19]
                ,(LinearLayout) bindings[10]
                ,(LinearLayout) bindings[13]
                ,(CustomTextView) bindings[5]
                ,(CustomTextView) bindings[18]
                ,(CustomTextView) bindings[17]
                ,(CustomTextView) bindings[25]
                ,(CustomTextView) bindings[24]
                ,(CustomTextView) bindings[9]
                ,(CustomTextView) bindings[8]
                ,(CustomTextView) bindings[21]
                ,(CustomTextView) bindings[20]
                ,(CustomTextView) bindings[4]
                ,(CustomTextView) bindings[3]
                ,(CustomTextView) bindings[26]
                ,(CustomTextView) bindings[23]
                ,(CustomTextView) bindings[1]
                ,(CustomTextView) bindings[22]
                ,(CustomTextView) bindings[12]
                ,(CustomTextView) bindings[11]
                ,(CustomTextView) bindings[15]
                ,(CustomTextView) bindings[14]
                ,(CustomTextView) bindings[27]
                ,(CustomTextView) bindings[6]
        );
        this.fareBreakdownLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the view has been picked up from the array.
        this.fareBreakdownLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
        }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
                }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it at once.
        requestRebind();
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
                }
            }
        return false;
        }
    @Override
    protected void executeBindings() {
        // Reads and resets the flag in one locked step, so a flag set by invalidateAll during this
        // call is not lost; the method updates no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; returning false tells the caller the id was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
