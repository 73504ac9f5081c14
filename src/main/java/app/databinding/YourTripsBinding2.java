/*
 * Binds the your-trips screen: a toolbar included inside a content LinearLayout, a TabLayout and a
 * ViewPager, with no variables. mapBindings fills five slots: the root at 0, the content layout at
 * 1, the toolbar binding at 2, the tabs at 3 and the pager at 4. The constructor passes slots 2,
 * 1, 3 and 4 to TabsBindingBase. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's own flag and then the toolbar child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YourTripsBinding2 extends app.databinding.TabsBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 1 rather than the root, so the content LinearLayout is
        // recorded as the parent view here. Its toolbar binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {app.res.LayoutIds.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.AppIds.tabsYourTrips, 3);
        sViewsWithIds.put(app.resources.AppIds.vpYourTrips, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public YourTripsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YourTripsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.binding.ToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // llContent is an inherited field, usable only after the super call. Its tag is cleared
        // the same way as the root's.
        this.llContent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit after the single local field that the constructor gives to the
                // superclass.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Runs the toolbar child's pending pass inside this binding's pass, after this binding's
        // own flag has been cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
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
