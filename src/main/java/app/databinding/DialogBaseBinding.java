/*
 * Stores four dialog views for a subclass that locates them and passes them in: a positive and a
 * negative button, a content container and an options spinner. The constructor forwards its first
 * three arguments to ViewDataBinding and copies the four views into final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.telteren.core.widget.CustomButton positiveButton;
    @NonNull
    public final com.telteren.core.widget.CustomButton negativeButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.Spinner spnOptions;
  protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.telteren.core.widget.CustomButton positiveButton
    , com.telteren.core.widget.CustomButton negativeButton
    , android.widget.LinearLayout contentLayout
    , android.widget.Spinner spnOptions
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.contentLayout = contentLayout;
    this.spnOptions = spnOptions;
  }

}
