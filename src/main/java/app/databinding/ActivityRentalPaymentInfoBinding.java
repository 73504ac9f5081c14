/*
 * Binds the rental payment info layout into RatingDetailsBinding: mapBindings fills fifteen slots,
 * slot 0 being the root LinearLayout and slots 1 to 14 the views found by the ids in the static
 * block, and the constructor passes all fifteen to the superclass in index order. It keeps no root
 * field of its own and clears the tag on the superclass's rootLayout instead. No variables are
 * bound, so the dirty flag only tracks the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for activity_rental_payment_info.
 */
public class ActivityRentalPaymentInfoBinding extends RatingDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot that view is stored in; the constructor casts by the same index,
        // e.g. slot 4 to AppCompatRatingBar, so ids and casts must be renumbered together.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.nameView, 5);
        sViewsWithIds.put(R.id.vehicleView, 6);
        sViewsWithIds.put(R.id.plateView, 7);
        sViewsWithIds.put(R.id.dateView, 8);
        sViewsWithIds.put(R.id.timeView, 9);
        sViewsWithIds.put(R.id.fareView, 10);
        sViewsWithIds.put(R.id.commentView, 11);
        sViewsWithIds.put(R.id.tripIdView, 12);
        sViewsWithIds.put(R.id.pickupView, 13);
        sViewsWithIds.put(R.id.dropView, 14);
    }

    private long mDirtyFlags = -1L;

    public ActivityRentalPaymentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 ids above; with a smaller count, bindings[14] would be out of
        // range in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityRentalPaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (CustomButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatRatingBar) bindings[4]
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
                );
        // Clears the tag on rootLayout before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings clears the flag set in invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable; returns false for every id.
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
    }
}
