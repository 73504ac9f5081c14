/*
 * Holds the selection image and the two text views of a selectable wallet row, which the concrete
 * binding passes in after mapping the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of a selectable wallet row.
 */
public abstract class WalletListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final CustomTextView tvBalance;

    @NonNull
    public final CustomTextView tvWalletName;

    /**
     * The views arrive already mapped; the base class is built first, then each final field is set
     * once.
     */
    protected WalletListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelected,
            CustomTextView tvBalance,
            CustomTextView tvWalletName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvBalance = tvBalance;
        this.tvWalletName = tvWalletName;
    }
}
