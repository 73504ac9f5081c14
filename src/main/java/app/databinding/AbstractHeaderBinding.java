/*
 * Holds the root LinearLayout and title text of a header layout as final references; a subclass
 * constructor supplies them and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final CustomTextView tvTitle;

    protected AbstractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
    }

}
