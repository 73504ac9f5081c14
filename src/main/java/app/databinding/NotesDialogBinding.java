/*
 * Binds the notes dialog layout. mapBindings fills a 5-slot array with the root LinearLayout in
 * slot 0 and the input layout, edit text and two buttons in slots 1 to 4 by id. The private
 * constructor casts these views and passes them to NotesDialogBaseBinding. The binding carries no
 * variables, and its only state is the dirty flag recording a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

import app.resources.AppIds;

public class NotesDialogBinding extends NotesDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this table, not the base constructor: tilNotes is 1, etNotes is 2,
        // and the buttons are 3 and 4.
        sViewsWithIds.put(AppIds.tilNotes, 1);
        sViewsWithIds.put(AppIds.etNotes, 2);
        sViewsWithIds.put(AppIds.btnCancel, 3);
        sViewsWithIds.put(AppIds.btnOk, 4);
    }

    private long dirtyFlags = -1L;
    // views
    private final LinearLayout llRoot;

    public NotesDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to CustomEditText and slot 1 to TextInputLayout, so a view of another
        // type under either id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[3]
            , (CustomButton) bindings[4]
            , (CustomEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Without this call the flag would stay at -1 and no rebind would be requested.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
