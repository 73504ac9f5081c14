/*
 * Binds an option row whose root LinearLayout also serves as AbstractOptionItemBinding's llRoot.
 * mapBindings fills three slots: the root in 0, the title in 1 and the tick in 2. The private
 * constructor passes them as tick, root, title to match the superclass parameters. There is no
 * private root field; the root is reached through llRoot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import com.telteren.core.widget.CustomTextView;

public class OptionItemBinding extends AbstractOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must stay in step with the casts in the private constructor: slot 1
        // is cast to CustomTextView and slot 2 to ImageView.
        sViewsWithIds.put(AppIds.tvTitle, 1);
        sViewsWithIds.put(AppIds.ivTick, 2);
    }

    private long mDirtyFlags = -1;

    public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
          root,
          0,
          (android.widget.ImageView) bindings[2],
          (android.widget.LinearLayout) bindings[0],
          (CustomTextView) bindings[1]);
        // llRoot is slot 0, the root view, so this clears the root's plain tag ahead of
        // setRootTag.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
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
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
        // 1 is the only flag bit in use; the -1 from the field initialiser is replaced here during
        // construction.
        this.mDirtyFlags = 1L;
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
