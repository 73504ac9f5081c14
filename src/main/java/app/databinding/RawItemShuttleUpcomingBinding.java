/*
 * Binds an upcoming shuttle row. mapBindings fills 8 slots: the LinearLayout root at 0, an image
 * at 1 and six text views at 2 to 7. The private constructor passes slots 1 to 7 to
 * ShuttleUpcomingBinding in order. It keeps the root, clears its tag, stores itself on the root
 * and invalidates; with no variables, a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.R;
import com.telteren.core.widget.CustomTextView;

/**
 * Binding for raw_item_shuttle_upcoming.
 */
public class RawItemShuttleUpcomingBinding extends ShuttleUpcomingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // image at 1 is cast to ImageView, and the texts at 2 to 7 follow in the superclass
        // parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.numberPlateText, 2);
        sViewsWithIds.put(R.id.periodText, 3);
        sViewsWithIds.put(R.id.seatsText, 4);
        sViewsWithIds.put(R.id.startsFromText, 5);
        sViewsWithIds.put(R.id.timeText, 6);
        sViewsWithIds.put(R.id.vehicleTypeText, 7);
    }

    /**
     * The root from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RawItemShuttleUpcomingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus seven ids, so a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RawItemShuttleUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be found from the row view.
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
            if (mDirtyFlags != 0) {
                // Returns true until the first rebind after any invalidateAll.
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
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
}
