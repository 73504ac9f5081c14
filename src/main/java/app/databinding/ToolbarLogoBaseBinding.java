/*
 * Exposes the toolbar and its logo image from the inflated layout as public final fields. A
 * subclass constructor assigns them once, after ViewDataBinding has taken the root view and the
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the toolbar with the logo.
 */
public abstract class ToolbarLogoBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final Toolbar toolbar;

    protected ToolbarLogoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivLogo,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.toolbar = toolbar;
    }
}
