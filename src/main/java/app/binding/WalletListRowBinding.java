/*
 * Holds the balance and name text views of a wallet row; the concrete binding supplies both after
 * mapping.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of a wallet row.
 */
public abstract class WalletListRowBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvBalance;

    @NonNull
    public final CustomTextView tvWalletName;

    /**
     * Balance comes before name, and callers must pass them in that order, since both parameters
     * have the same type.
     */
    protected WalletListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView tvBalance,
            CustomTextView tvWalletName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalance = tvBalance;
        this.tvWalletName = tvWalletName;
    }
}
