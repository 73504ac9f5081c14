/*
 * Binds the home screen layout. A static table maps twenty view ids to slots 1–20, and mapBindings
 * fills a 21-slot array whose slot 0 is the root FrameLayout. The private constructor casts each
 * slot and hands it to HomeBaseBinding. With no variables or observed fields, the only state is
 * one dirty-flag word: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ride.app.R;
import com.telteren.core.widget.CustomTextView;

public class HomeBinding extends HomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvRideTypeOptions, 1);
        viewsWithIds.put(R.id.ivMenu, 2);
        viewsWithIds.put(R.id.tvNormal, 3);
        viewsWithIds.put(R.id.tvRental, 4);
        viewsWithIds.put(R.id.tvOutstation, 5);
        viewsWithIds.put(R.id.tvShuttle, 6);
        viewsWithIds.put(R.id.cvMenuOnly, 7);
        viewsWithIds.put(R.id.ivMenu2, 8);
        viewsWithIds.put(R.id.linLocHome, 9);
        viewsWithIds.put(R.id.linLocWork, 10);
        viewsWithIds.put(R.id.ivPin, 11);
        viewsWithIds.put(R.id.llPin, 12);
        viewsWithIds.put(R.id.tvMarkerTime, 13);
        viewsWithIds.put(R.id.tvMarkerLabel, 14);
        viewsWithIds.put(R.id.ivSetPickup, 15);
        viewsWithIds.put(R.id.ivCurrentLoc, 16);
        viewsWithIds.put(R.id.llPickup, 17);
        viewsWithIds.put(R.id.tvPickup, 18);
        viewsWithIds.put(R.id.tvDropOffLocation, 19);
        viewsWithIds.put(R.id.cardWhereTo, 20);
    }

    private final FrameLayout rootLayout;
    /**
     * Starts at -1, with every bit set and so non-zero, which makes a fresh binding count as
     * pending; the constructor then sets it to 1.
     */
    private long dirtyFlags = -1;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the root at index 0 plus the twenty ids registered above, so
        // adding an id to the table also means raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the HomeBaseBinding parameter order, not slot order. For example, slot
        // 7 (cvMenuOnly) becomes cardMenuOnly and slot 1 becomes cardRideTypeOptions. Slot 16,
        // registered under ivCurrentLoc, is cast to FloatingActionButton and stored as
        // fabCurrentLoc.
        super(bindingComponent, root, 0, (CardView) bindings[7], (CardView) bindings[1], (CardView) bindings[20], (FloatingActionButton) bindings[16], (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[15], (FloatingActionButton) bindings[9], (FloatingActionButton) bindings[10], (LinearLayout) bindings[17], (LinearLayout) bindings[12], (CustomTextView) bindings[19],
                (CustomTextView) bindings[14], (CustomTextView) bindings[13], (CustomTextView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[18], (CustomTextView) bindings[4], (CustomTextView) bindings[6]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock that invalidateAll takes; no view is
        // updated here.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
