/*
 * Binds a favourite-locations screen to fixed view slots: home, work, add-favourite, skip and
 * set-pin rows, a list and an error text. The id table assigns slots 1 to 14, and mapBindings
 * fills a fifteen-slot array. The private constructor casts each slot into the base class fields,
 * with slot 0 as the root layout. There are no variables or observed fields, so a binding pass
 * just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;

public class FavouriteLocationsBinding extends FavouriteLocationsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with the cvFavLocation id goes to slot 1, which the private constructor casts
        // to a CardView.
        sViewsWithIds.put(AppIds.cvFavLocation, 1);
        sViewsWithIds.put(AppIds.linFavLocation, 2);
        sViewsWithIds.put(AppIds.linLocHome, 3);
        sViewsWithIds.put(AppIds.tvAddHome, 4);
        sViewsWithIds.put(AppIds.tvLocHome, 5);
        sViewsWithIds.put(AppIds.linLocWork, 6);
        sViewsWithIds.put(AppIds.tvAddWork, 7);
        sViewsWithIds.put(AppIds.tvLocWork, 8);
        sViewsWithIds.put(AppIds.linAddFavourite, 9);
        sViewsWithIds.put(AppIds.tvFavourite, 10);
        sViewsWithIds.put(AppIds.linSkipDestination, 11);
        sViewsWithIds.put(AppIds.linSetPinOnMap, 12);
        sViewsWithIds.put(AppIds.recycler, 13);
        sViewsWithIds.put(AppIds.tvError, 14);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public FavouriteLocationsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FavouriteLocationsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 9 (linAddFavourite)
        // comes third, and slot 12 (linSetPinOnMap) comes before slot 11.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0],
                (CardView) bindings[1],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[11],
                (RecyclerView) bindings[13],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[8]);
        // llRoot is the base field filled from slot 0; its tag is cleared before setRootTag ties
        // the root view to this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules a pass that runs executeBindings, which only resets the flags.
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
        // batch finished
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
