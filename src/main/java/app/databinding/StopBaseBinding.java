/*
 * Holds the four views of a stop row (its icon, its name, and the lines above and below it) as
 * public final fields, assigned once by the constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class StopBaseBinding extends ViewDataBinding {

    public final AppCompatImageView stopIcon;
    public final CustomTextView stopName;
    public final View bottomLine;
    public final View topLine;

    /**
     * The two line views are typed as plain View, so any view class fits them.
     */
    protected StopBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView stopIcon
        , CustomTextView stopName
        , View bottomLine
        , View topLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stopIcon = stopIcon;
        this.stopName = stopName;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
    }

}
