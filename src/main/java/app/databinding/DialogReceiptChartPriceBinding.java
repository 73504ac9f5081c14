/*
 * Binds the receipt price-chart dialog. mapBindings fills a 20-slot array with the LinearLayout
 * root at slot 0 and, at slots 1 to 19, a close icon, two layouts and eight label/value text
 * pairs. The private constructor passes slots 1 to 19 to the superclass in order, keeps the root,
 * tags it and invalidates. No variables or observed fields exist, so each rebind just clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for dialog_receipt_chart_price.
 */
public class DialogReceiptChartPriceBinding extends TripDetailsBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags.
        sIncludes = null;
        // Labels take the even slots and values the odd ones from 4 to 19; for example,
        // labelThreeText is 8 and valueThreeText is 9. Each slot must match the cast at the same
        // index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIcon, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.labelOneText, 4);
        sViewsWithIds.put(R.id.valueOneText, 5);
        sViewsWithIds.put(R.id.labelTwoText, 6);
        sViewsWithIds.put(R.id.valueTwoText, 7);
        sViewsWithIds.put(R.id.labelThreeText, 8);
        sViewsWithIds.put(R.id.valueThreeText, 9);
        sViewsWithIds.put(R.id.labelFourText, 10);
        sViewsWithIds.put(R.id.valueFourText, 11);
        sViewsWithIds.put(R.id.labelFiveText, 12);
        sViewsWithIds.put(R.id.valueFiveText, 13);
        sViewsWithIds.put(R.id.labelSixText, 14);
        sViewsWithIds.put(R.id.valueSixText, 15);
        sViewsWithIds.put(R.id.labelSevenText, 16);
        sViewsWithIds.put(R.id.valueSevenText, 17);
        sViewsWithIds.put(R.id.labelEightText, 18);
        sViewsWithIds.put(R.id.valueEightText, 19);
    }

    /**
     * The root from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Stays -1L until the constructor's invalidateAll sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public DialogReceiptChartPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold the root plus the 19 ids above, so a new id needs a larger count or its
        // index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DialogReceiptChartPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The argument order follows the superclass constructor, so
        // headerLayout and contentLayout at slots 2 and 3 are cast to LinearLayout.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[19]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until the first rebind after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no text is written.
            mDirtyFlags = 0;
        }
    }
}
