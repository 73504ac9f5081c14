/*
 * Concrete binding for the cab list row layout: it locates the row's six child views by id, hands
 * them to AbstractCabItemBinding and tracks a single dirty bit. The public constructor maps the
 * view tree into a seven-slot array, the private one unpacks it and tags the root, and
 * invalidateAll schedules a rebind. The layout declares no variables, so a rebind only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomRadioButton;
import com.telteren.core.widget.CustomTextView;

import app.R;

public class CabItemBinding extends AbstractCabItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root layout, so the ids use 1 to 6 and the array size is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rbItem, 1);
        sViewsWithIds.put(R.id.ivCarIcon, 2);
        sViewsWithIds.put(R.id.tvItemRemainingTime, 3);
        sViewsWithIds.put(R.id.tvCarType, 4);
        sViewsWithIds.put(R.id.tvFare, 5);
        sViewsWithIds.put(R.id.tvCabInfo, 6);
    }

    private final LinearLayout mRootView;

    public CabItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, starting with slot 2
        // (ivCarIcon) as the image and slot 1 (rbItem) as the radio button; a cast type that does
        // not match the view in that slot throws a ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (CustomRadioButton) bindings[1]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's layout tag that mapBindings used to find it, then tags the root with
        // this binding so the binding can later be looked up from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag here; setting it makes hasPendingBindings return true until
            // executeBindings clears it.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
