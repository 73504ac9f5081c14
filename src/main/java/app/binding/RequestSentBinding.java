/*
 * Holds the three views of a request-sent confirmation screen: a done button, a message and a
 * heading. A concrete subclass finds the views and passes them to the protected constructor, which
 * assigns each field once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public abstract class RequestSentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvRequestSent;

  protected RequestSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnDone, CustomTextView tvMessage, CustomTextView tvRequestSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.tvMessage = tvMessage;
    this.tvRequestSent = tvRequestSent;
  }
}
