/*
 * Holds final references to the views of a fare-summary layout. A subclass casts the mapped views
 * and passes them to the protected constructor. That constructor forwards the binding component,
 * root and local-field count to ViewDataBinding, then stores each view once. There is no binding
 * logic beyond this storage.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class FareSummaryBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final CustomTextView labelView;
    public final CustomTextView valueView;

    public final CustomTextView amountView;
    public final CustomTextView taxView;
    public final CustomTextView totalView;
    public final CustomTextView discountView;
    public final CustomTextView payableView;
    public final CustomTextView paidView;

    /**
     * Subclasses must pass views by parameter position. A swapped argument of the same type
     * compiles but stores the wrong view, for example taxView in totalView.
     */
    protected FareSummaryBinding(Object bindingComponent,
                                 View root,
                                 int localFieldId,
                                 LinearLayout rootLayout,
                                 CustomTextView labelView,
                                 CustomTextView valueView,
                                 CustomTextView amountView,
                                 CustomTextView taxView,
                                 CustomTextView totalView,
                                 CustomTextView discountView,
                                 CustomTextView payableView,
                                 CustomTextView paidView) {

        // The base constructor must run first, and it receives the number of observable local
        // field slots the subclass reserves.
        super(bindingComponent, root, localFieldId);

        this.rootLayout = rootLayout;

        this.labelView = labelView;
        this.valueView = valueView;

        this.amountView = amountView;
        this.taxView = taxView;
        this.totalView = totalView;
        this.discountView = discountView;
        this.payableView = payableView;
        this.paidView = paidView;
    }
}
