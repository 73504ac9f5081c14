/*
 * Exposes the continue button, the language list and the nested toolbar binding of the language
 * screen as public final fields for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;
import com.telteren.core.widget.CustomButton;

public abstract class LanguageBaseBinding extends ViewDataBinding {

    public final CustomButton btnContinue;
    public final ToolbarBinding includedToolbar;
    public final RecyclerView rvLanguage;

    protected LanguageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButton btnContinue
        , ToolbarBinding includedToolbar
        , RecyclerView rvLanguage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.includedToolbar = includedToolbar;
        // Runs after the field is assigned because it passes that field. It makes this binding the
        // toolbar's container, so the toolbar's rebind requests go through this one.
        setContainedBinding(this.includedToolbar);
        this.rvLanguage = rvLanguage;
    }

}
