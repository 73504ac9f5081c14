/*
 * Holds the title, the two row containers, their texts and their done icons as public final views,
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ContactSelectionBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMe;
    @NonNull
    public final FrameLayout flOther;
    @NonNull
    public final ImageView ivDoneMe;
    @NonNull
    public final ImageView ivDoneOtherContact;
    @NonNull
    public final CustomTextView tvMe;
    @NonNull
    public final CustomTextView tvOtherContact;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Parameters follow this order, not the slot order, so a caller must pass each view by name;
     * ContactSelectionBinding passes slots 2, 5, 4, 7, 3, 6 and 1.
     */
    protected ContactSelectionBindingBase(Object bindingComponent, View root,
            int localFieldCount, FrameLayout flMe, FrameLayout flOther,
            ImageView ivDoneMe, ImageView ivDoneOtherContact, CustomTextView tvMe,
            CustomTextView tvOtherContact, CustomTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.flMe = flMe;
        this.flOther = flOther;
        this.ivDoneMe = ivDoneMe;
        this.ivDoneOtherContact = ivDoneOtherContact;
        this.tvMe = tvMe;
        this.tvOtherContact = tvOtherContact;
        this.tvTitle = tvTitle;
    }
}
