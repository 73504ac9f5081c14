/*
 * Holds the redeem-points dialog's cancel button, redeem button and points field. The constructor
 * assigns each once, for subclasses that map them from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

/**
 * Views of the redeem-points dialog.
 */
public abstract class DialogRedeemPointsBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnCancel;

    @NonNull
    public final CustomButton btnRedeem;

    @NonNull
    public final CustomEditText etPoints;

    protected DialogRedeemPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton btnCancel,
            CustomButton btnRedeem,
            CustomEditText etPoints) {
        // The superclass call must come first, and the three final fields are set after it and
        // never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRedeem = btnRedeem;
        this.etPoints = etPoints;
    }
}
