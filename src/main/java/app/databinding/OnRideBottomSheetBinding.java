/*
 * Binds the on-ride bottom sheet screen, which consists of two included layouts and one button and
 * declares no variables. mapBindings fills five slots: the LinearLayout root at 0, a FrameLayout
 * at 1, the included toolbar binding at 2, the included bottom sheet binding at 3 and the linCall
 * button at 4. The constructor passes slots 3, 4 and 2 to ButtonFooterBindingBase. Invalidation,
 * pending checks and binding passes each cover this binding's own flag and then its footer and
 * header children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnRideBottomSheetBinding extends app.databinding.ButtonFooterBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count. Each setIncludes call names the parent view's slot,
        // the include's layout tag, the slot its binding goes into and its layout resource. Slot
        // 0, the root, includes the bottom sheet layout into slot 3. Slot 1, the FrameLayout,
        // includes the transparent toolbar into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_sheet_on_ride"},
            new int[] {3},
            new int[] {app.resources.AppLayouts.layout_bottom_sheet_on_ride});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_transparent"},
            new int[] {2},
            new int[] {app.resources.AppLayouts.layout_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.AppIds.linCall, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    private long dirtyFlags = -1;

    public OnRideBottomSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnRideBottomSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count here is 2, so bits 0 and 1 of dirtyFlags line up with those
        // fields. invalidateAll therefore uses 0x4, which is 1 << 2, the next bit up.
        super(bindingComponent, root, 2
            , (AbstractRideStatusBinding) bindings[3]
            , (com.telteren.core.widget.CustomButton) bindings[4]
            , (ToolbarBaseBinding) bindings[2]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Children are invalidated before this binding schedules its own rebind, so the next pass
        // finds them dirty too.
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child counts as pending for the whole screen, even when this
        // binding's own flag is clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending pass inside the parent's pass, footer first
        // and then header.
        androidx.databinding.ViewDataBinding.executeBindingsOn(footer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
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
