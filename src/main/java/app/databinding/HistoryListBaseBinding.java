/*
 * Holds typed references to a history screen's views: a RecyclerView for the entries, a progress
 * bar, and an empty-state layout with an icon and a text. A subclass finds each view in the
 * inflated layout and hands them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class HistoryListBaseBinding extends ViewDataBinding {

  public final ImageView emptyIcon;

  public final ProgressBar progressBar;

  public final RelativeLayout noTripsLayout;

  public final RecyclerView historyList;

  public final CustomTextView noItemsText;

  protected HistoryListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, ProgressBar progressBar, RelativeLayout noTripsLayout,
      RecyclerView historyList, CustomTextView noItemsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.progressBar = progressBar;
    this.noTripsLayout = noTripsLayout;
    this.historyList = historyList;
    this.noItemsText = noItemsText;
  }
}
