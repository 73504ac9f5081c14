/*
 * Binds the saved-places screen: a coordinator root, an included toolbar binding and twelve
 * id-mapped views are passed to the superclass constructor in a fixed order. The static tables
 * tell mapBindings where each view and the include sit in the bindings array. The constructor then
 * tags the root and calls invalidateAll. No variables or observables are bound, so a rebind only
 * clears mDirtyFlags and runs the toolbar's bindings, whose pending state also counts in
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;
import app.resources.AppLayouts;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for activity_saved_places.
 */
public class ActivitySavedPlacesBindingImpl extends ActivitySavedPlacesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 14 to match the array length given to mapBindings: slot 0 holds the root, slot 1
        // the toolbar include, and slots 2 to 13 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits under the view in slot 0, and its binding goes into slot 1,
        // which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {AppLayouts.layout_toolbar});
        // Maps each view id to its slot in the bindings array, and each slot must match the cast
        // at that index in the private constructor; for example, rvSavedPlaces at 9 is cast to
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.ivAddLocation, 3);
        sViewsWithIds.put(R.id.ivDeleteHome, 4);
        sViewsWithIds.put(R.id.ivDeleteWork, 5);
        sViewsWithIds.put(R.id.linLocHomeSelected, 6);
        sViewsWithIds.put(R.id.linLocWorkSelected, 7);
        sViewsWithIds.put(R.id.placesList, 8);
        sViewsWithIds.put(R.id.rvSavedPlaces, 9);
        sViewsWithIds.put(R.id.tvAddHome, 10);
        sViewsWithIds.put(R.id.tvAddWork, 11);
        sViewsWithIds.put(R.id.tvHomeAddress, 12);
        sViewsWithIds.put(R.id.tvWorkAddress, 13);
    }

    /**
     * Starts at -1L with all bits set; after construction it only takes the values 0x2L and 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySavedPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the casts there read an array that
        // is already filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySavedPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, and the views follow the superclass parameter order, so
        // moving a slot breaks the casts.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[13]
                );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks everything dirty, and onFieldChange never sets any other.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, because this binding's own rebind only hands work to it.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags can be 0 while the included toolbar still has work, so both are
        // checked.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before delegating, so an invalidateAll that
            // races in afterwards still leaves a rebind pending.
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work a rebind does here.
        executeBindingsOn(includedToolbar);
    }
}
