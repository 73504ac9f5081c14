/*
 * Abstract holder for a map screen toolbar: a Toolbar with title, subtitle and action texts, a
 * floating action button, and an included RideInfoBinding, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomTextView;

public abstract class MapToolbarBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included layout, not a view.
   */
  @NonNull
  public final RideInfoBinding toolbarLayout;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView actionText;

  protected MapToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RideInfoBinding toolbarLayout, FloatingActionButton fabButton, Toolbar toolbar,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    // Registers the included RideInfoBinding as a child of this binding. It must follow the
    // assignment above, which supplies the reference.
    setContainedBinding(this.toolbarLayout);
    this.fabButton = fabButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
