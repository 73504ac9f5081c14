/*
 * Holds the amount and name text views of one tax row. The constructor assigns each once, for a
 * subclass that maps them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of one tax row.
 */
public abstract class LayoutTaxesBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView taxAmountText;

    @NonNull
    public final CustomTextView taxNameText;

    protected LayoutTaxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView taxAmountText,
            CustomTextView taxNameText) {
        // The superclass call comes first, and the two final views are set right after.
        super(_bindingComponent, _root, _localFieldCount);
        this.taxAmountText = taxAmountText;
        this.taxNameText = taxNameText;
    }
}
