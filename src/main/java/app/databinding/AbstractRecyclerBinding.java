/*
 * Base binding for a list screen with an empty state: a RecyclerView, an empty-state layout with
 * an image and text, and a progress bar. The constructor takes the image and progress bar first,
 * then the empty layout before the RecyclerView, so subclasses must cast their slots in exactly
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final CustomTextView emptyTextView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;

    protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , ProgressBar progressBar
            , RelativeLayout emptyLayout
            , RecyclerView recyclerView
            , CustomTextView emptyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.emptyTextView = emptyTextView;
    }
}
