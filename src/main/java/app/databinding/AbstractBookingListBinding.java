/*
 * Holds typed references to the views of a list screen with two buttons, a progress bar and a
 * RecyclerView. A subclass passes the views in once, and callers then read them as final fields
 * without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomButton;

public abstract class AbstractBookingListBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnFirst;
    @NonNull
    public final CustomButton btnSecond;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Points at the same ProgressBar object as progressBar, because the constructor has no
     * separate parameter for it.
     */
    public final ProgressBar progressLayout;
    @NonNull
    public final RecyclerView rvItems;

    protected AbstractBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnFirst, CustomButton btnSecond, ProgressBar progressBar
        , RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.progressBar = progressBar;
        this.progressLayout = progressBar;
        this.rvItems = rvItems;
    }

}
