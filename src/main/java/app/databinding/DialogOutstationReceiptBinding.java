/*
 * Binds the outstation receipt dialog. mapBindings fills a 21-slot array from the id table below.
 * The private constructor casts slots 1 to 20 into the superclass constructor and keeps the
 * LinearLayout root from slot 0, then tags the root and calls invalidateAll. With no variables or
 * observed fields, a rebind only clears mDirtyFlags.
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
 * Binding for dialog_outstation_receipt.
 */
public class DialogOutstationReceiptBinding extends TripDetailsBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so mapBindings gets null for includes.
        sIncludes = null;
        // Each id maps to a slot from 1 to 20, and slot 0 is the root. Each slot must match the
        // cast at the same index in the constructor; for example, backButton at 1 becomes an
        // AppCompatImageView and headerLayout at 2 a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.subtitleView, 4);
        sViewsWithIds.put(R.id.priceView, 5);
        sViewsWithIds.put(R.id.distanceView, 6);
        sViewsWithIds.put(R.id.durationView, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.driverNameView, 9);
        sViewsWithIds.put(R.id.vehicleView, 10);
        sViewsWithIds.put(R.id.plateView, 11);
        sViewsWithIds.put(R.id.ratingView, 12);
        sViewsWithIds.put(R.id.pickupView, 13);
        sViewsWithIds.put(R.id.dropView, 14);
        sViewsWithIds.put(R.id.etaView, 15);
        sViewsWithIds.put(R.id.fareView, 16);
        sViewsWithIds.put(R.id.tipView, 17);
        sViewsWithIds.put(R.id.noteView, 18);
        sViewsWithIds.put(R.id.supportView, 19);
        sViewsWithIds.put(R.id.cancelView, 20);
    }

    /**
     * The root view from slot 0; only its tag is touched after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1L; invalidateAll narrows it to 0x1L and executeBindings to 0, the only values
     * after construction.
     */
    private long mDirtyFlags = -1L;

    public DialogOutstationReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the 20 ids mapped above, so adding an id means raising this
        // count or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DialogOutstationReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, and the views follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (CustomTextView) bindings[3]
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
                , (CustomTextView) bindings[20]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once mapping has used it to find the root.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings runs.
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
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; a rebind writes to no view.
            mDirtyFlags = 0;
        }
    }
}
