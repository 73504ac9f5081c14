/*
 * Base for the issue row binding, holding the done icon and the issue text view that a subclass
 * passes in, each set once as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class IssueBaseBinding extends ViewDataBinding {

  public final ImageView ivDone;
  public final CustomTextView tvIssue;

  protected IssueBaseBinding(Object o, View root,
                             int localFieldCount,
                             ImageView ivDone,CustomTextView tvIssue) {
    super(o, root, localFieldCount);
    this.ivDone = ivDone;
      this.tvIssue = tvIssue;

  }
}
