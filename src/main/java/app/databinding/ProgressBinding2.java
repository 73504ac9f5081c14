/*
 * Holds the views of a progress display, three text lines and one progress bar, which the
 * protected constructor stores in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ProgressBinding2 extends ViewDataBinding {
    public final CustomTextView primaryText;
    public final ProgressBar progressBar;
    public final ProgressBar progressView;
    public final ProgressBar progressLayout;
    public final CustomTextView secondaryText;
    public final CustomTextView tertiaryText;

    protected ProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomTextView primaryText, ProgressBar progressBar,
                               CustomTextView secondaryText, CustomTextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.progressBar = progressBar;
        // The constructor takes one ProgressBar and stores it in progressBar, progressView and
        // progressLayout alike, so all three fields refer to the same view.
        this.progressView = progressBar;
        this.progressLayout = progressBar;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

}
