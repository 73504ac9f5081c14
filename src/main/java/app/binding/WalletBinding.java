/*
 * Holds references to the views of a wallet screen: an included elevated-toolbar binding, the
 * balance, transfer and withdraw entries, a low-balance row with its message, a list with a
 * progress bar, and an empty state with an image and text. The constructor assigns each field once
 * and registers the toolbar binding as a child. The empty-state and list fields reuse the same
 * names as in the trip list binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class WalletBinding extends ViewDataBinding {
  /**
   * This field holds a nested binding of the elevated toolbar, so its title can be reached under
   * any of that binding's four title fields.
   */
  @NonNull
  public final ToolbarWithElevationBinding toolbarInclude;

  @NonNull
  public final ImageView ivNoTrips;

  @NonNull
  public final LinearLayout linLowBalance;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlNoTrips;

  @NonNull
  public final CustomTextView tvLowBalanceMessage;

  @NonNull
  public final CustomTextView tvNoItemsFound;

  @NonNull
  public final CustomTextView tvTransferMoney;

  @NonNull
  public final CustomTextView tvWalletBalance;

  @NonNull
  public final CustomTextView tvWithdrawMoney;

  protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithElevationBinding toolbarInclude, ImageView ivNoTrips, LinearLayout linLowBalance,
      ProgressBar pbProgress, RecyclerView recycler, RelativeLayout rlNoTrips,
      CustomTextView tvLowBalanceMessage, CustomTextView tvNoItemsFound,
      CustomTextView tvTransferMoney, CustomTextView tvWalletBalance,
      CustomTextView tvWithdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // The child is registered before the other fields are assigned, in the same order as in the
    // other bindings that include a toolbar.
    setContainedBinding(this.toolbarInclude);
    this.ivNoTrips = ivNoTrips;
    this.linLowBalance = linLowBalance;
    this.pbProgress = pbProgress;
    this.recycler = recycler;
    this.rlNoTrips = rlNoTrips;
    this.tvLowBalanceMessage = tvLowBalanceMessage;
    this.tvNoItemsFound = tvNoItemsFound;
    this.tvTransferMoney = tvTransferMoney;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }
}
