/*
 * Connects a card layout whose root CardView is at slot 0 and whose tvTryLater text is at slot 1.
 * The private constructor passes the text view to TitleTextBindingBase, keeps the card privately
 * and clears its layout tag. There are no variables or observed fields, so the only binding state
 * is the dirty mask, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class TryLaterCardBinding extends TitleTextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The only id-mapped view is tvTryLater, at slot 1.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.tvTryLater, 1);

    }

    // dirty-bit mask of pending bindings
    private long dirtyFlags = -1L;
    private final CardView cardView;

    public TryLaterCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root card plus the one id-mapped text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));

    }
    private TryLaterCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are reserved. Slot 1 must be a CustomTextView in the layout for the
        // cast to succeed.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
        );
        // The root card is held here rather than in the base class, and its layout tag is cleared
        // after mapping.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no local fields, so bit 0 alone marks a full rebind.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            // Cleared under the lock so a concurrent invalidateAll is not overwritten and is
            // picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
