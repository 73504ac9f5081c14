/*
 * Binds a ride option row: a radio button, a car icon, and remaining-time, car-type, cab-info and
 * fare texts. The id table gives slots 1 to 6, and mapBindings fills a seven-slot array with the
 * row layout in slot 0. The private constructor passes the views to the base class in that class's
 * parameter order. With no variables or observed fields, a binding pass only resets the dirty
 * flags.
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

import com.telteren.core.widget.CustomRadioButton;
import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;

public class RideOptionItemBinding extends RideOptionItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rbItem lands in slot 1, which is passed second to the base constructor as the radio
        // button.
        sViewsWithIds.put(AppIds.rbItem, 1);
        sViewsWithIds.put(AppIds.ivCarIcon, 2);
        sViewsWithIds.put(AppIds.tvItemRemainingTime, 3);
        sViewsWithIds.put(AppIds.tvCarType, 4);
        sViewsWithIds.put(AppIds.tvCabInfo, 5);
        sViewsWithIds.put(AppIds.tvFare, 6);
    }

    /**
     * All bits set until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;

    public RideOptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RideOptionItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Slots go in base parameter order: 5 as cab info, 4 as car type, 6 as fare, then 3 as
        // remaining time.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (CustomRadioButton) bindings[1],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[3]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass that will run executeBindings and clear the flag.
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
