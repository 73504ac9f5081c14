/*
 * Binds the splash layout, whose root FrameLayout holds a single image view. It has no included
 * layouts, variables or observable fields, so rebinding only clears the dirty flags. Those flags
 * are read and written under this object's lock.
 */
package com.dalrira.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrira.user.R;

public class SplashBinding extends SplashBindingBase {

    /**
     * The splash layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The splash image goes into slot 1; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.iv_Splash, 1);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public SplashBinding(DataBindingComponent component, View view) {
        // Two slots: the root and the splash image.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields because nothing in the layout is observed.
        super(component, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty until the next executeBindings clears it.
            this.dirtyFlags = 1L;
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
