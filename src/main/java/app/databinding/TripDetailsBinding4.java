/*
 * Holds the views of a trip details panel: a close icon, a header container and a content
 * container, and eight pairs of label and value text views numbered one to eight. The protected
 * constructor stores each view it receives in a public final field, so callers can fill a label
 * and its value without searching by id. The class adds no state beyond what ViewDataBinding
 * holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class TripDetailsBinding4 extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    /**
     * The fields are declared in label and value pairs, from one through eight.
     */
    public final CustomTextView labelOneText;
    public final CustomTextView valueOneText;
    public final CustomTextView labelTwoText;
    public final CustomTextView valueTwoText;
    public final CustomTextView labelThreeText;
    public final CustomTextView valueThreeText;
    public final CustomTextView labelFourText;
    public final CustomTextView valueFourText;
    public final CustomTextView labelFiveText;
    public final CustomTextView valueFiveText;
    public final CustomTextView labelSixText;
    public final CustomTextView valueSixText;
    public final CustomTextView labelSevenText;
    public final CustomTextView valueSevenText;
    public final CustomTextView labelEightText;
    public final CustomTextView valueEightText;

    /**
     * Sixteen of the parameters are CustomTextView in alternating label and value order, so a
     * caller must pass them in exactly that order; swapping a label and a value compiles but puts
     * each field on the other's view.
     */
    protected TripDetailsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView closeIcon, LinearLayout headerLayout,
                                  LinearLayout contentLayout, CustomTextView labelOneText,
                                  CustomTextView valueOneText, CustomTextView labelTwoText,
                                  CustomTextView valueTwoText, CustomTextView labelThreeText,
                                  CustomTextView valueThreeText, CustomTextView labelFourText,
                                  CustomTextView valueFourText, CustomTextView labelFiveText,
                                  CustomTextView valueFiveText, CustomTextView labelSixText,
                                  CustomTextView valueSixText, CustomTextView labelSevenText,
                                  CustomTextView valueSevenText, CustomTextView labelEightText,
                                  CustomTextView valueEightText) {
        // Base setup runs before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.labelOneText = labelOneText;
        this.valueOneText = valueOneText;
        this.labelTwoText = labelTwoText;
        this.valueTwoText = valueTwoText;
        this.labelThreeText = labelThreeText;
        this.valueThreeText = valueThreeText;
        this.labelFourText = labelFourText;
        this.valueFourText = valueFourText;
        this.labelFiveText = labelFiveText;
        this.valueFiveText = valueFiveText;
        this.labelSixText = labelSixText;
        this.valueSixText = valueSixText;
        this.labelSevenText = labelSevenText;
        this.valueSevenText = valueSevenText;
        this.labelEightText = labelEightText;
        this.valueEightText = valueEightText;
    }

}
