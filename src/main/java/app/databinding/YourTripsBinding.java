/*
 * Binds a trips screen with an included toolbar, a tab strip and a view pager. mapBindings fills
 * five slots from the include and id tables. The private constructor hands the toolbar binding,
 * content layout, tabs and pager to the parent class. Invalidation, pending checks and binding
 * passes also reach the parent's includedBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.ToolbarBinding;
import app.res.LayoutIds;
import app.resources.AppIds;

public class YourTripsBinding extends AbstractTabbedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layout in slot 1 hosts the toolbar include, whose binding is placed in slot 2.
        sIncludes.setIncludes(1,
                new String[] {"layout_toolbar"},
                new int[] {2},
                new int[] { LayoutIds.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tabsYourTrips, 3);
        sViewsWithIds.put(AppIds.vpYourTrips, 4);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout llRoot;

    public YourTripsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private YourTripsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ToolbarBinding) bindings[2],
                (LinearLayout) bindings[1],
                (TabLayout) bindings[3],
                (ViewPager) bindings[4]);
        // The parent's tabContainer view has its tag cleared here, along with the root layout
        // below.
        this.tabContainer.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Cascades the full refresh into the parent's included binding.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding still has any, even with this binding's
        // flags clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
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
        ViewDataBinding.executeBindingsOn(includedBinding);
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
