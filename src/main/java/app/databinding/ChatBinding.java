/*
 * Binds a chat layout whose linear layout at slot 1 contains an included toolbar layout, bound
 * into slot 2 of the 7-slot array that mapBindings fills. The id table adds the list, footer,
 * message field and send icon at slots 3 to 6, and the private constructor casts them into the
 * parent class. A long bit set of dirty flags, guarded by the object lock, drives invalidateAll,
 * hasPendingBindings and executeBindings, and each of these also acts on the toolbar include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;
import app.res.LayoutIds;
import app.binding.ToolbarWithElevationBinding;

import com.telteren.core.widget.CustomEditText;

public class ChatBinding extends AbstractDriverInfoBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The view at slot 1 holds one include, the toolbar layout, whose binding lands in slot 2.
        // The 7 given here matches the array size passed to mapBindings.
        includes.setIncludes(1, new String[]{"layout_toolbar_with_elevation"}, new int[]{2}, new int[]{LayoutIds.layout_toolbar_with_elevation});
        viewIds = new SparseIntArray();
        viewIds.put(AppIds.chat_rvList, 3);
        viewIds.put(AppIds.chat_relFooter, 4);
        viewIds.put(AppIds.chat_etMessage, 5);
        viewIds.put(AppIds.chat_ivSend, 6);
    }


    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (CustomEditText) objects[5], (ImageView) objects[6], (FrameLayout) objects[4], (RecyclerView) objects[3], (ToolbarWithElevationBinding) objects[2], (LinearLayout) objects[1]);
        this.llRoot.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 equals 1 shifted left by the local field count of 1 that was passed to super.
            dirtyFlags = 2;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. An invalidateAll that races with this pass
        // is either consumed by it or stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; false tells the caller that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
