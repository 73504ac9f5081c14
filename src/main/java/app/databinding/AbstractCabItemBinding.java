/*
 * Declares the typed view fields that a cab list row binding exposes: a radio image and radio
 * button, plus text views for fare, cab info, remaining time and car type. A concrete subclass
 * finds the views in its inflated layout and passes them up once, and the final fields never
 * change afterward.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomRadioButton;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractCabItemBinding extends ViewDataBinding {
    public final AppCompatImageView radioImage;
    public final CustomRadioButton radioButton;
    public final CustomTextView fareView;
    public final CustomTextView cabInfoView;
    public final CustomTextView remainingTimeView;
    public final CustomTextView carTypeView;

    /**
     * The parameter order differs from the field order, because remaining time and car type come
     * before fare and cab info, so a subclass must cast each slot into the matching position here.
     */
    protected AbstractCabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView radioImage
            , CustomRadioButton radioButton
            , CustomTextView remainingTimeView
            , CustomTextView carTypeView
            , CustomTextView fareView
            , CustomTextView cabInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioImage = radioImage;
        this.radioButton = radioButton;
        this.remainingTimeView = remainingTimeView;
        this.carTypeView = carTypeView;
        this.fareView = fareView;
        this.cabInfoView = cabInfoView;
    }
}
