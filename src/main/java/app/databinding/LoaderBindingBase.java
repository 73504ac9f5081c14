/*
 * Abstract base that holds a button, a search edit text, a nested binding, an icon, a progress bar
 * and a text input layout, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

public abstract class LoaderBindingBase extends ViewDataBinding
{
  public final CustomButton button;

  public final CustomEditText searchEditText;

  public final FavouriteLocationsBindingBase toolbarBinding;

  public final ImageView ivIcon;

  public final ProgressBar progressBar;

  public final TextInputLayout tilLocation;

  protected LoaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomButton customButton, CustomEditText customEditText, FavouriteLocationsBindingBase toolbarBinding, ImageView imageView, ProgressBar progressBar, TextInputLayout tilLocation)
  {
    super(_bindingComponent, _root, _localFieldCount);
    button = customButton;
    searchEditText = customEditText;
    this.toolbarBinding = toolbarBinding;
    // Marks the nested binding as contained in this one. It runs on the field just assigned, so
    // the argument that was passed in is the binding that gets linked.
    setContainedBinding(this.toolbarBinding);
    ivIcon = imageView;
    this.progressBar = progressBar;
    this.tilLocation = tilLocation;
  }
}
