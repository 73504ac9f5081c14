/*
 * Base binding for a fare row that holds two final text views, the fare amount and its label; a
 * concrete subclass supplies both from its inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractFareBinding extends ViewDataBinding {
    public final CustomTextView fareView;
    public final CustomTextView fareLabelView;

    protected AbstractFareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView fareView
            , CustomTextView fareLabelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fareView = fareView;
        this.fareLabelView = fareLabelView;
    }
}
