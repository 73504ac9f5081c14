/*
 * Binds a cab search list layout: a toolbar included from layout_toolbar_with_elevation, pick-up
 * and drop-off text, a progress bar, a cancellation message, a RecyclerView of cabs and a continue
 * button. The public constructor has mapBindings walk the inflated view tree into an eight-slot
 * array, placed by sIncludes and sViewsWithIds. The private constructor casts the slots into the
 * fields of ListScreenBaseBinding. No variables exist, so a rebind pass only runs the included
 * toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.resources.AppIds;
import com.telteren.core.widget.CustomTextView;

public class CabSearchBinding extends ListScreenBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the included toolbar binding, 2 to 7 the views listed
        // below; setIncludes marks the view in slot 0 as holding that include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_with_elevation"}, new int[]{1}, new int[]{LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvPickup, 2);
        sViewsWithIds.put(AppIds.tvDropOffLocation, 3);
        sViewsWithIds.put(AppIds.progressBar, 4);
        sViewsWithIds.put(AppIds.tvCancellationMessage, 5);
        sViewsWithIds.put(AppIds.rvCabs, 6);
        sViewsWithIds.put(AppIds.btnContinue, 7);
    }

    @NonNull
    private final LinearLayout mBoundView0;
    /**
     * The -1 here is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CabSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CabSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow ListScreenBaseBinding's parameter order, not slot order: the continue
        // button from slot 7 comes first and the pick-up text from slot 2 last.
        super(bindingComponent,
          root,
          1,
          (com.telteren.core.widget.CustomButton) bindings[7],
          (android.widget.ProgressBar) bindings[4],
          (androidx.recyclerview.widget.RecyclerView) bindings[6],
          (app.binding.ToolbarWithElevationBinding) bindings[1],
          (CustomTextView) bindings[5],
          (CustomTextView) bindings[3],
          (CustomTextView) bindings[2]);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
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
        // Runs the included toolbar's pending bindings in the same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, the answer depends on the included toolbar alone.
        return this.toolbarLayout.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
        // Sets 2 rather than the 1 used by the include-free bindings. It then invalidates the
        // toolbar binding too, so both rebind on the next pass.
        this.mDirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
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
