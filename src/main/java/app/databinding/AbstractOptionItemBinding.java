/*
 * Holds the tick image, root LinearLayout and title text of a selectable option row.
 * OptionItemBinding passes llRoot from binding slot 0, so llRoot is the layout's root view itself,
 * not a child of it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractOptionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CustomTextView tvTitle;

    protected AbstractOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTick, LinearLayout llRoot, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTick = ivTick;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
    }

}
