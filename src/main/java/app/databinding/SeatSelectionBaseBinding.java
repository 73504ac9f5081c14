/*
 * Holds final references to a seat list RecyclerView, a continue layout and an amount text view. A
 * subclass locates them and passes them in, and the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class SeatSelectionBaseBinding extends ViewDataBinding {

  public final LinearLayout continueLayout;

  public final RecyclerView seatList;

  public final CustomTextView amountText;

  protected SeatSelectionBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout continueLayout, RecyclerView seatList, CustomTextView amountText) {
    super(bindingComponent, root, localFieldCount);
    this.continueLayout = continueLayout;
    this.seatList = seatList;
    this.amountText = amountText;
  }
}
