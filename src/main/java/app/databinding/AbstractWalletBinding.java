/*
 * Base binding for a screen with two RecyclerViews between a header and a footer, inside a
 * LinearLayout root. The protected constructor takes seven views and stores them, and it exposes
 * the first list under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractWalletBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvFirst;
    /**
     * Assigned the same RecyclerView as rvFirst, so both fields always refer to one view. It has
     * no constructor parameter of its own.
     */
    public final RecyclerView rvSearchResults;
    @NonNull
    public final RecyclerView rvSecond;
    /**
     * rlHeader and tvHeader are marked nullable, unlike the other views in this class.
     */
    @Nullable
    public final RelativeLayout rlHeader;
    @NonNull
    public final LinearLayout llFooter;
    @Nullable
    public final CustomTextView tvHeader;
    @NonNull
    public final CustomTextView tvFooter;

    protected AbstractWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, RecyclerView rvFirst, RecyclerView rvSecond
        , RelativeLayout rlHeader, LinearLayout llFooter, CustomTextView tvHeader
        , CustomTextView tvFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvFirst = rvFirst;
        this.rvSearchResults = rvFirst;
        this.rvSecond = rvSecond;
        this.rlHeader = rlHeader;
        this.llFooter = llFooter;
        this.tvHeader = tvHeader;
        this.tvFooter = tvFooter;
    }

}
