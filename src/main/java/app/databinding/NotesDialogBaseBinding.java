/*
 * Holds the views of a notes dialog, a text input layout with its edit field plus cancel and OK
 * buttons, as public final fields set once in the constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

public abstract class NotesDialogBaseBinding extends ViewDataBinding {

    public final CustomButton btnCancel;
    public final CustomButton btnOk;
    public final CustomEditText etNotes;
    public final TextInputLayout tilNotes;

    protected NotesDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButton btnCancel
        , CustomButton btnOk
        , CustomEditText etNotes
        , TextInputLayout tilNotes
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etNotes = etNotes;
        this.tilNotes = tilNotes;
    }

}
