/*
 * Binds a layout of a title and two selectable rows, each with a text and a done icon, to fixed
 * view slots. The static table maps view ids to slots, and mapBindings fills an eight-slot array
 * from the view tree. The private constructor hands those slots to the base class fields. There
 * are no variables or observed fields, so a binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;

public class ContactSelectionBinding extends ContactSelectionBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry puts the view with that id into that slot of the bindings array; here the
        // tvTitle view lands in slot 1, which the private constructor casts to the title text.
        sViewsWithIds.put(AppIds.tvTitle, 1);
        sViewsWithIds.put(AppIds.flMe, 2);
        sViewsWithIds.put(AppIds.tvMe, 3);
        sViewsWithIds.put(AppIds.ivDoneMe, 4);
        sViewsWithIds.put(AppIds.flOther, 5);
        sViewsWithIds.put(AppIds.tvOtherContact, 6);
        sViewsWithIds.put(AppIds.ivDoneOtherContact, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the value 1, the
     * only flag this binding uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;

    public ContactSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContactSelectionBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[1]);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the slot-0 layout's tag before setRootTag ties the root view to this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
