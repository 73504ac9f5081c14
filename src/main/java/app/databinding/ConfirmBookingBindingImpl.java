/*
 * Concrete binding for a booking confirmation layout with a LinearLayout root, an included toolbar
 * and twenty-one id-mapped views covering package, car, fare, extra charges, payment, the trip
 * type switch, notes and promo. mapBindings fills a 23-slot array from the inflated tree, and the
 * private constructor casts those slots into the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings also act on includedToolbar, a field held by the
 * superclass. No variables or observed fields are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;
import app.res.LayoutIds;
import app.resources.AppIds;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public class ConfirmBookingBindingImpl extends RideDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: slot 0 for the root, slot 1 for the toolbar include placed under the root
        // (setIncludes index 0), and slots 2 to 22 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_elevation"},
            new int[] {1},
            new int[] {LayoutIds.layout_toolbar_with_elevation});
        // These slot numbers are the indices the constructor reads back, so reordering or
        // inserting an id means renumbering both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvPickup, 2);
        sViewsWithIds.put(AppIds.cvPackage, 3);
        sViewsWithIds.put(AppIds.tvRentalPackage, 4);
        sViewsWithIds.put(AppIds.tvCarType, 5);
        sViewsWithIds.put(AppIds.tvItemRemainingTime, 6);
        sViewsWithIds.put(AppIds.ivCarIcon, 7);
        sViewsWithIds.put(AppIds.tvCabInfo, 8);
        sViewsWithIds.put(AppIds.tvFare, 9);
        sViewsWithIds.put(AppIds.tvChargeExceed, 10);
        sViewsWithIds.put(AppIds.tvChargeExceedKm, 11);
        sViewsWithIds.put(AppIds.tvChargeExceedMinutes, 12);
        sViewsWithIds.put(AppIds.linPayment, 13);
        sViewsWithIds.put(AppIds.ivIcon, 14);
        sViewsWithIds.put(AppIds.tvAddPaymentMethod, 15);
        sViewsWithIds.put(AppIds.tvChange, 16);
        sViewsWithIds.put(AppIds.switchTripType, 17);
        sViewsWithIds.put(AppIds.tvNotes, 18);
        sViewsWithIds.put(AppIds.relPromo, 19);
        sViewsWithIds.put(AppIds.tvPromoCode, 20);
        sViewsWithIds.put(AppIds.tvPromoCodeSuccess, 21);
        sViewsWithIds.put(AppIds.btnContinue, 22);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ConfirmBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ConfirmBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one local field, bit 0 belongs to that field and 0b10 is the full-invalidate bit.
        // Arguments follow the superclass parameter order, and a cast fails at runtime if the
        // layout changes a view's type.
        // The rental confirm screen clicks tvAddPaymentMethod as the promo row (tvPromoCode) and
        // tvFare as the notes row (tvNotes), and fills tvNotes and tvSourceLocation with the
        // per-km and per-minute charge notes under their header (tvAppliedPromoCode).
        super(bindingComponent, root, 1
            , (CustomButton) bindings[22]
            , (CardView) bindings[3]
            , (ToolbarWithElevationBinding) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[19]
            , (SwitchCompat) bindings[17]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root before setRootTag tags the view with this binding
        // object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll dereferences includedToolbar, which the superclass
        // constructor has set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the full-rebind bit. includedToolbar is then
                // invalidated, so its views are rebound in the same scheduled pass.
                mDirtyFlags = 0b10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so the method returns true if either layer has
        // work left.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll uses, so a flag set
        // after the reset stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
