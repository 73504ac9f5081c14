/*
 * Holds the five text views of the future-ride picker: the set-pick-window button, the date and
 * time texts, a message and a title. The constructor assigns each once, for subclasses that map
 * them from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Base for the future-ride date and time picker.
 */
public abstract class FutureRideDateBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnSetPickWindow;

    @NonNull
    public final CustomTextView tvFutureRideDate;

    @NonNull
    public final CustomTextView tvFutureRideTime;

    @NonNull
    public final CustomTextView tvMsg;

    @NonNull
    public final CustomTextView tvTitle;

    protected FutureRideDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnSetPickWindow,
            CustomTextView tvFutureRideDate,
            CustomTextView tvFutureRideTime,
            CustomTextView tvMsg,
            CustomTextView tvTitle) {
        // The superclass call comes first, and the five final views are stored after it returns
        // and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetPickWindow = btnSetPickWindow;
        this.tvFutureRideDate = tvFutureRideDate;
        this.tvFutureRideTime = tvFutureRideTime;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }
}
