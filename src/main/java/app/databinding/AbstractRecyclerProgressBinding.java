/*
 * Holds the same fields as AbstractRecyclerBinding but differs in constructor order: here the
 * RecyclerView comes before the empty layout. A subclass that swapped the two would cast a
 * RelativeLayout to RecyclerView and fail at runtime with a ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractRecyclerProgressBinding extends ViewDataBinding {
    public final CustomTextView emptyTextView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;

    protected AbstractRecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , RelativeLayout emptyLayout
            , CustomTextView emptyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyTextView = emptyTextView;
    }
}
