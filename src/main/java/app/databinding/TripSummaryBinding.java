/*
 * Binds a trip summary layout whose root is a ScrollView to AbstractTripSummaryBinding.
 * mapBindings fills eighteen slots, the root in 0 and seventeen mapped views in 1 to 17. The
 * private constructor casts the seventeen views into the superclass fields and keeps the root in
 * mBoundView0. The layout has no variables or observed fields, so rebinding changes no view and
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import com.telteren.core.widget.CustomTextView;

public class TripSummaryBinding extends AbstractTripSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null since nothing is included; views are found only through the id-to-slot table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.ivCarImage, 1);
        sViewsWithIds.put(AppIds.tvCabType, 2);
        sViewsWithIds.put(AppIds.tvCarInfo, 3);
        sViewsWithIds.put(AppIds.tvDate, 4);
        sViewsWithIds.put(AppIds.tvTime, 5);
        sViewsWithIds.put(AppIds.tvDuration, 6);
        sViewsWithIds.put(AppIds.tvDistance, 7);
        sViewsWithIds.put(AppIds.llPickupDots, 8);
        sViewsWithIds.put(AppIds.tvPickUpLocation, 9);
        sViewsWithIds.put(AppIds.llDropOffLocation, 10);
        sViewsWithIds.put(AppIds.tvDropOffLocation, 11);
        sViewsWithIds.put(AppIds.tvFare, 12);
        sViewsWithIds.put(AppIds.tvCorporateFare, 13);
        sViewsWithIds.put(AppIds.tvPaymentMethod, 14);
        sViewsWithIds.put(AppIds.llDriver, 15);
        sViewsWithIds.put(AppIds.tvDriverName, 16);
        sViewsWithIds.put(AppIds.ratingBarDriver, 17);
    }

    @NonNull
    private final ScrollView mBoundView0;
    private long mDirtyFlags = -1;

    public TripSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus the seventeen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private TripSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Superclass order is alphabetical by field, so the slots run 1, 15, 10, 8, 17, 2, 3, 13,
        // 4, 7, 16, 11, 6, 12, 14, 9, 5. For example, llDriver, the second argument, comes from
        // slot 15.
        super(bindingComponent,
          root,
          0,
          (ImageView) bindings[1],
          (LinearLayout) bindings[15],
          (LinearLayout) bindings[10],
          (LinearLayout) bindings[8],
          (AppCompatRatingBar) bindings[17],
          (CustomTextView) bindings[2],
          (CustomTextView) bindings[3],
          (CustomTextView) bindings[13],
          (CustomTextView) bindings[4],
          (CustomTextView) bindings[7],
          (CustomTextView) bindings[16],
          (CustomTextView) bindings[11],
          (CustomTextView) bindings[6],
          (CustomTextView) bindings[12],
          (CustomTextView) bindings[14],
          (CustomTextView) bindings[9],
          (CustomTextView) bindings[5]);
        this.mBoundView0 = (ScrollView) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flag is read and zeroed in one locked step, so an invalidateAll racing with this
            // pass leaves its bit set for the next pass rather than losing it.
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
        // No included binding exists, so once the flag is clear nothing is pending.
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
        this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change notification never triggers a rebind.
        return false;
    }
}
