/*
 * Holds the toolbar and its title view for an includable toolbar layout. The constructor stores
 * the single title view under tvTitle and under two further fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The title again, under the other names the screens use for it.
   */
  @NonNull
  public final CustomTextView title;

  /**
   * Refers to the same instance as tvTitle and title, so text set through any of the three shows
   * in the one view.
   */
  @NonNull
  public final CustomTextView titleText;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.title = tvTitle;
    this.titleText = tvTitle;
  }
}
