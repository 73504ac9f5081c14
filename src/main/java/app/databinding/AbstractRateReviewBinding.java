/*
 * Base binding for a review form with a rating text, a review field inside a TextInputLayout, and
 * cancel and OK buttons. It has no included layouts, so its constructor only stores the five views
 * after the superclass call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractRateReviewBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnCancel;
    @NonNull
    public final CustomButton btnOk;
    @NonNull
    public final CustomEditText etReview;
    @NonNull
    public final TextInputLayout tilReview;
    @NonNull
    public final CustomTextView tvRate;

    /**
     * A subclass must pass the views in exactly this parameter order. btnCancel and btnOk share
     * the CustomButton type, so swapping them would still compile.
     */
    protected AbstractRateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnCancel, CustomButton btnOk, CustomEditText etReview
        , TextInputLayout tilReview,
        CustomTextView tvRate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etReview = etReview;
        this.tilReview = tilReview;
        this.tvRate = tvRate;
    }

}
