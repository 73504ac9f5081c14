/*
 * Abstract base that exposes an app bar, a collapsing toolbar, an image, a recycler view, a
 * toolbar and four text views. The constructor stores each argument in its public final field. The
 * parameter list puts tvNoItemsFound before tvRatings, while the field declarations put it after,
 * so callers must follow the parameter order, not the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telteren.core.widget.CustomTextView;

public abstract class ProfileBindingBase extends ViewDataBinding
{
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView profileImage;

  public final RecyclerView reviewsList;

  public final Toolbar toolbar;

  public final CustomTextView tvDriverName;

  public final CustomTextView tvRatings;

  public final CustomTextView tvNoItemsFound;

  public final CustomTextView tvReviews;

  protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar, CustomTextView tvDriverName, CustomTextView tvNoItemsFound, CustomTextView tvRatings, CustomTextView tvReviews)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    collapsingToolbar = collapsingToolbarLayout;
    profileImage = imageView;
    reviewsList = recyclerView;
    this.toolbar = toolbar;
    this.tvDriverName = tvDriverName;
    this.tvRatings = tvRatings;
    this.tvNoItemsFound = tvNoItemsFound;
    this.tvReviews = tvReviews;
  }
}
