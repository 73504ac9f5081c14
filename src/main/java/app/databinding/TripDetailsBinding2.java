/*
 * Concrete binding for the trip details layout: it finds the close and map images, the trip id
 * text, the tabs and the pager by id, passes them to AbstractTripDetailsBinding, and keeps a
 * single dirty bit. The public constructor maps the views, the private one casts them and tags the
 * root, and invalidateAll schedules the first rebind, which only clears the bit because the layout
 * has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telteren.core.widget.CustomTextView;

import app.R;

public class TripDetailsBinding2 extends AbstractTripDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 5 hold the ids and slot 0 holds the LinearLayout root, which is why mapBindings
     * is called with size 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTripId, 2);
        sViewsWithIds.put(R.id.ivMap, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    private final LinearLayout mRootView;

    public TripDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TripDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: slot 1 is the close image, slot 3 the map,
        // slot 4 the tabs, slot 2 the trip id and slot 5 the pager. Each cast type must match the
        // view declared in the layout, or construction fails.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TabLayout) bindings[4]
                , (CustomTextView) bindings[2]
                , (ViewPager) bindings[5]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Reading and clearing the flag under one lock means an invalidateAll on another
            // thread lands either before the read, and is consumed, or after the clear, and stays
            // pending.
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
