/*
 * Abstract base for a list binding that holds a root layout, a recycler view, the text view
 * tvEmpty and a header layout, all set from the constructor. The index parameter is forwarded to
 * the library base constructor as its third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

public abstract class ListBindingBase extends ViewDataBinding
{
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final CustomTextView tvEmpty;
  public final LinearLayout headerView;

  protected ListBindingBase(Object bindingComponent, View root, int index, LinearLayout linearLayout, RecyclerView recyclerView, CustomTextView tvEmpty, LinearLayout headerView)
  {
    super(bindingComponent, root, index);
    rootLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.headerView = headerView;
  }
}
