/*
 * Concrete binding for the ride review layout: it maps thirteen view ids into a fourteen-slot
 * array and passes them to AbstractReviewBinding, whose parameter meanings differ from the id
 * names as the constructor's own comment describes. It keeps one dirty bit, and because no
 * variables are declared, executeBindings only clears that bit and setVariable returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

import app.R;

public class RideReviewBinding extends AbstractReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers 1 to 13 follow the order of the ids below, and slot 0 is the LinearLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.ivDriverImage, 3);
        sViewsWithIds.put(R.id.tvHowYourRide, 4);
        sViewsWithIds.put(R.id.ratingBarDriver, 5);
        sViewsWithIds.put(R.id.tilReview, 6);
        sViewsWithIds.put(R.id.etReview, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.llFare, 9);
        sViewsWithIds.put(R.id.tvFare, 10);
        sViewsWithIds.put(R.id.tvPayment, 11);
        sViewsWithIds.put(R.id.tvCorporateFare, 12);
        sViewsWithIds.put(R.id.btnDone, 13);
    }

    private final LinearLayout mRootView;

    public RideReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RideReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AbstractReviewBinding's parameter list, not the slot numbers above, and
        // go by what the receipt screens do with each field: doneButtonView is the payment line
        // (tvPayment), driverImage the close icon they click as ivClose, closeImage the driver's
        // picture, reviewLayout the fare row (llFare), dateView the ride-type line shown for ride
        // type 3, howRideView the date and titleView the Done button (btnDone).
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[11]
                , (CustomEditText) bindings[7]
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[9]
                , (AppCompatRatingBar) bindings[5]
                , (TextInputLayout) bindings[6]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[13]
                , (View) bindings[8]
                );
        // Slot 0 is the root: its mapping tag is cleared and this binding is attached to it before
        // invalidateAll schedules the first pass.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 replaces the all-ones starting value; any nonzero value counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
