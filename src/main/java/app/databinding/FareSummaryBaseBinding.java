/*
 * Holds six text views of a fare summary layout as public final fields, assigned once in the
 * constructor from views a subclass looks up. The class is abstract, so a subclass supplies both
 * the views and the ViewDataBinding callbacks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class FareSummaryBaseBinding extends ViewDataBinding {

    public final CustomTextView tvBaseFare;
    public final CustomTextView tvCapacity;
    public final CustomTextView tvCarType;
    public final CustomTextView tvDescription;
    public final CustomTextView tvDescriptionLabel;
    public final CustomTextView tvExtraPassengerCapacity;

    /**
     * Each argument goes straight to the field of the same name. The local field count is passed
     * on to ViewDataBinding unchanged.
     */
    protected FareSummaryBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView tvBaseFare
        , CustomTextView tvCapacity
        , CustomTextView tvCarType
        , CustomTextView tvDescription
        , CustomTextView tvDescriptionLabel
        , CustomTextView tvExtraPassengerCapacity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvBaseFare = tvBaseFare;
        this.tvCapacity = tvCapacity;
        this.tvCarType = tvCarType;
        this.tvDescription = tvDescription;
        this.tvDescriptionLabel = tvDescriptionLabel;
        this.tvExtraPassengerCapacity = tvExtraPassengerCapacity;
    }

}
