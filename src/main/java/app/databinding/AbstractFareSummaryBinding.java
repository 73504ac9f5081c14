/*
 * Base binding for a fare summary layout with one image view and four text views that are named
 * only by position. The fields are final and are set once by a subclass constructor, which takes
 * the image first and then the texts in first-to-fourth order, unlike the order of the field
 * declarations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractFareSummaryBinding extends ViewDataBinding {
    public final CustomTextView fourthTextView;
    public final CustomTextView firstTextView;
    public final CustomTextView secondTextView;
    public final CustomTextView thirdTextView;
    public final ImageView imageView;

    protected AbstractFareSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , CustomTextView firstTextView
            , CustomTextView secondTextView
            , CustomTextView thirdTextView
            , CustomTextView fourthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
