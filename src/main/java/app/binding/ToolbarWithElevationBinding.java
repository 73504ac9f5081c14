/*
 * Holds the toolbar, its title and a clear button for an includable toolbar layout. The one title
 * view is stored under four field names that all refer to the same object, and the clear button is
 * stored as passed.
 */
package app.binding;

import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class ToolbarWithElevationBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The title again, under the other names the screens use for it.
   */
  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView toolbarTitle;
  /**
   * The subclass fills this from slot 3, the view with the clearButton ID, cast to ImageView.
   */
  public final ImageView clearButton;

  protected ToolbarWithElevationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CustomTextView tvTitle, ImageView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.title = tvTitle;
    this.titleText = tvTitle;
    // toolbarTitle joins tvTitle, title and titleText as a fourth reference to the same view.
    this.toolbarTitle = tvTitle;
    this.clearButton = clearButton;
  }
}
