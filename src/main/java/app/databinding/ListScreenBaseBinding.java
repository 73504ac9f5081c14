/*
 * Base for a list screen binding. It keeps the action button, progress bar, recycler view, three
 * text views and the binding of an included toolbar, all public and final. The nested toolbar
 * binding is attached to this one as soon as it is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarWithElevationBinding;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    public final CustomButton button;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public final ToolbarWithElevationBinding toolbarLayout;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView helpText;

    protected ListScreenBaseBinding(Object o, View root, int localFieldCount,
                                    CustomButton button,
                                    ProgressBar progressBar,
                                    RecyclerView recyclerView,
                                    ToolbarWithElevationBinding toolbarLayout,
                                    CustomTextView titleText,
                                    CustomTextView subtitleText,
                                    CustomTextView helpText) {
        super(o, root, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as contained by this one, so its rebind requests are
        // routed through this binding. This call must follow the assignment because it reads the
        // field.
        setContainedBinding(this.toolbarLayout);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helpText = helpText;
    }
}
