/*
 * Holds a toolbar binding, a list and a text view for layouts that subclasses map, such as
 * NotificationsBinding; the constructor stores them and registers the toolbar as a nested child
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarWithElevationBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final ToolbarWithElevationBinding toolbar;

  public final CustomTextView emptyText;

  public final RecyclerView recycler;

  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithElevationBinding toolbar, RecyclerView recycler, CustomTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.emptyText = emptyText;
    this.recycler = recycler;
  }
}
