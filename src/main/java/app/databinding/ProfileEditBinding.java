/*
 * Connects the profile-edit form layout. An included toolbar layout at slot 1 sits inside the root
 * at slot 0, and fourteen view ids fill slots 2 to 15. The private constructor casts each slot to
 * the type ProfileFormBinding expects and keeps the root LinearLayout privately. Invalidation,
 * pending checks and binding execution each cascade into toolbarBinding, so the toolbar is
 * refreshed with the form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.binding.ToolbarWithElevationBinding;
import app.resources.AppIds;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextInputLayout;

public class ProfileEditBinding extends ProfileFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    static {
        // Sized to 16, the same slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // Declares the toolbar include directly inside the root view at slot 0, with its binding
        // stored at slot 1.
        includedLayouts.setIncludes(0
                , new String[]{"layout_toolbar_with_elevation"}
                , new int[]{1}
                , new int[]{LayoutIds.layout_toolbar_with_elevation}
        );

        // View ids fill slots 2 to 15. For example, btnDone at slot 15 becomes the form's
        // submitButton.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.rlUserImage, 2);
        viewIdMap.put(AppIds.ivUserImage, 3);
        viewIdMap.put(AppIds.tilFirstName, 4);
        viewIdMap.put(AppIds.etFirstName, 5);
        viewIdMap.put(AppIds.tilLastName, 6);
        viewIdMap.put(AppIds.etLastName, 7);
        viewIdMap.put(AppIds.tilDob, 8);
        viewIdMap.put(AppIds.etDob, 9);
        viewIdMap.put(AppIds.tilEmail, 10);
        viewIdMap.put(AppIds.etEmail, 11);
        viewIdMap.put(AppIds.tvCode, 12);
        viewIdMap.put(AppIds.tilPhone, 13);
        viewIdMap.put(AppIds.etPhone, 14);
        viewIdMap.put(AppIds.btnDone, 15);
    }

    // dirty-bit mask of pending bindings
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));

    }

    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProfileFormBinding's parameter order. For example, etDob at slot 9
        // becomes dobField. tilDob at slot 8 and tilEmail at slot 10 are cast to
        // CustomTextInputLayout, so the layout must use that class for those ids or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1

                , (CustomButton) bindings[15]
                , (CustomEditText) bindings[9]
                , (CustomEditText) bindings[11]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[7]
                , (CustomEditText) bindings[14]
                , (ToolbarWithElevationBinding) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (CustomTextInputLayout) bindings[8]
                , (CustomTextInputLayout) bindings[10]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[13]
                , (TextView) bindings[12]
        );

        // The root is kept as a private field of this class and its layout tag is cleared after
        // mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 belongs to the one reserved local field slot, so the full-rebind flag is value
            // 2.
            dirtyFlags = 2;
        }

        // The toolbar binding is invalidated along with the form so its views are refreshed in the
        // same pass.
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }

        // Reports work still queued in the nested toolbar even when the form's own mask is clear.
        if (this.toolbarBinding.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Executes the toolbar's pending bindings after the form's mask has been cleared.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The form declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
