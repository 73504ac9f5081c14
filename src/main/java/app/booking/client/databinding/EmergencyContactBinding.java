/*
 * Holds the views of the emergency-contact screen: an add button, the contacts list, an
 * empty-state text and the included toolbar binding.
 */
package app.booking.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

/**
 * Views of the emergency-contact screen.
 */
public abstract class EmergencyContactBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton addButton;

    @NonNull
    public final RecyclerView contactsList;

    @NonNull
    public final CustomTextView emptyView;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * The views are stored as final fields after the base class is built, and the toolbar is then
     * linked as a contained binding.
     */
    protected EmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton addButton,
            RecyclerView contactsList,
            CustomTextView emptyView,
            ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.contactsList = contactsList;
        this.emptyView = emptyView;
        this.toolbarBinding = toolbarBinding;
        // Marks the toolbar binding as contained by this one, so a rebind the toolbar requests is
        // passed up to this binding.
        setContainedBinding(this.toolbarBinding);
    }
}
