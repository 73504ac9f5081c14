/*
 * Looks up the views of the fare details layout once and hands them to the RideDetailsBaseBinding
 * constructor, which receives them as arguments. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 19-slot array, placing views by the id
 * table. The private constructor then casts each slot to its widget type. No variables are
 * declared, so the flag bookkeeping only records that a rebind is due, and executeBindings clears
 * the flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

/**
 * Binds the fare details layout. Slot 0 is the root, which has no id entry, and slots 1 to 18 come
 * from the id table. That makes 19 slots in all.
 */
public class FareDetailsBinding2 extends RideDetailsBaseBinding {

    /**
     * Null because the layout declares no includes, so no slot holds a nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and mapBindings stores the view
     * carrying that id at that index. Every slot number must stay below the 19 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppIds.ivCarIcon, 1);
        sViewsWithIds.put(AppIds.tvCarType, 2);
        sViewsWithIds.put(AppIds.tvDescription, 3);
        sViewsWithIds.put(AppIds.tvCapacity, 4);
        sViewsWithIds.put(AppIds.linFare, 5);
        sViewsWithIds.put(AppIds.tvFareLabel, 6);
        sViewsWithIds.put(AppIds.tvFare, 7);
        sViewsWithIds.put(AppIds.svRanges, 8);
        sViewsWithIds.put(AppIds.llRanges, 9);
        sViewsWithIds.put(AppIds.tvBaseFare, 10);
        sViewsWithIds.put(AppIds.tvMinimumFare, 11);
        sViewsWithIds.put(AppIds.llExtraPassengerCharge, 12);
        sViewsWithIds.put(AppIds.tvExtraPassengerCharge, 13);
        sViewsWithIds.put(AppIds.llExtraPassengerCapacity, 14);
        sViewsWithIds.put(AppIds.tvExtraPassengerCapacity, 15);
        sViewsWithIds.put(AppIds.tvDescriptionLabel, 16);
        sViewsWithIds.put(AppIds.btnDone, 17);
        // This id is read from an R class directly rather than from AppIds, but the slot is filled
        // the same way.
        sViewsWithIds.put(com.dalrira.user.R.id.tvBookingCharge, 18);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1. Any nonzero value makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1L;

    public FareDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FareDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The arguments
        // follow the superclass constructor's parameter order, not slot order, which is why slot
        // 17 comes first and slot 0 second.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[17]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (ScrollView) bindings[8]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[18]
                );
        // contentLayout received slot 0, the root, and its view tag is cleared now that
        // mapBindings has used it to find the view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so a new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the same lock that invalidateAll uses, so an invalidation
        // that arrives afterwards stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every call returns false, meaning the variable was not
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a field
        // change to act on.
        return false;
    }
}
