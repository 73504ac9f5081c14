/*
 * Binds a future ride dialog's title, message, date and time, plus a fifth text view mapped from
 * btnSetPickWindow. mapBindings finds these views and places them in a six-slot array. The views
 * are handed to FutureRideDateBinding, and the flag logic only tracks whether a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class FutureRideDialogBinding extends FutureRideDateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 5; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvTitle, 1);
        sViewsWithIds.put(AppIds.tvMsg, 2);
        sViewsWithIds.put(AppIds.tvFutureRideDate, 3);
        sViewsWithIds.put(AppIds.tvFutureRideTime, 4);
        sViewsWithIds.put(AppIds.btnSetPickWindow, 5);
        }
    private final LinearLayout futureRideLayout;
    private long mDirtyFlags = -1L;

    public FutureRideDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
    private FutureRideDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: bindings[5] (btnSetPickWindow) comes
        // first and bindings[1] (tvTitle) comes last.
        super(bindingComponent, root, 0
                ,(CustomTextView) bindings[5]
                ,(CustomTextView) bindings[3]
                ,(CustomTextView) bindings[4]
                ,(CustomTextView) bindings[2]
                ,(CustomTextView) bindings[1]
        );
        this.futureRideLayout = (LinearLayout) bindings[0];
        this.futureRideLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
                }
        requestRebind();
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
                }
            }
        return false;
        }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
