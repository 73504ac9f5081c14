/*
 * Base for a summary binding that exposes ten row layouts and twenty-one text views as public
 * final fields. A subclass looks the views up and passes them to the constructor, layouts first
 * and texts second. The constructor stores each view once after the superclass is set up; nothing
 * in this class rebinds or observes them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class SummaryBaseBinding extends ViewDataBinding {

    /**
     * Ten LinearLayout rows named by ordinal, first to tenth; they match the first ten view
     * parameters one for one.
     */
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final LinearLayout layoutSixth;
    public final LinearLayout layoutSeventh;
    public final LinearLayout layoutEighth;
    public final LinearLayout layoutNinth;
    public final LinearLayout layoutTenth;

    /**
     * Twenty-one text fields named by number, matching the remaining parameters in the same order.
     */
    public final CustomTextView textOne;
    public final CustomTextView textTwo;
    public final CustomTextView textThree;
    public final CustomTextView textFour;
    public final CustomTextView textFive;
    public final CustomTextView textSix;
    public final CustomTextView textSeven;
    public final CustomTextView textEight;
    public final CustomTextView textNine;
    public final CustomTextView textTen;
    public final CustomTextView textEleven;
    public final CustomTextView textTwelve;
    public final CustomTextView textThirteen;
    public final CustomTextView textFourteen;
    public final CustomTextView textFifteen;
    public final CustomTextView textSixteen;
    public final CustomTextView textSeventeen;
    public final CustomTextView textEighteen;
    public final CustomTextView textNineteen;
    public final CustomTextView textTwenty;
    public final CustomTextView textTwentyOne;

    /**
     * All 31 view parameters share just two types, so the compiler cannot catch a misordered call.
     * A subclass that swaps textTwo and textThree, for example, still compiles, and each field
     * then holds the other's view. Whatever is passed, null included, is stored as given.
     */
    protected SummaryBaseBinding(Object o, View root, int localFieldCount,
                                 LinearLayout layoutFirst,
                                 LinearLayout layoutSecond,
                                 LinearLayout layoutThird,
                                 LinearLayout layoutFourth,
                                 LinearLayout layoutFifth,
                                 LinearLayout layoutSixth,
                                 LinearLayout layoutSeventh,
                                 LinearLayout layoutEighth,
                                 LinearLayout layoutNinth,
                                 LinearLayout layoutTenth,
                                 CustomTextView textOne,
                                 CustomTextView textTwo,
                                 CustomTextView textThree,
                                 CustomTextView textFour,
                                 CustomTextView textFive,
                                 CustomTextView textSix,
                                 CustomTextView textSeven,
                                 CustomTextView textEight,
                                 CustomTextView textNine,
                                 CustomTextView textTen,
                                 CustomTextView textEleven,
                                 CustomTextView textTwelve,
                                 CustomTextView textThirteen,
                                 CustomTextView textFourteen,
                                 CustomTextView textFifteen,
                                 CustomTextView textSixteen,
                                 CustomTextView textSeventeen,
                                 CustomTextView textEighteen,
                                 CustomTextView textNineteen,
                                 CustomTextView textTwenty,
                                 CustomTextView textTwentyOne) {

        // The superclass is constructed first, as Java requires, before any of the final fields
        // are assigned.
        super(o, root, localFieldCount);

        // Each layout argument goes to the field of the same name.
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.layoutTenth = layoutTenth;

        // Text arguments are likewise stored by name; textOne through textTwentyOne are view
        // parameters 11 to 31 of the 31.
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;

    }
}
