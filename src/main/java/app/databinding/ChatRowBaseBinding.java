/*
 * Holds final references to three text views of a chat row, for date, message and time, which a
 * subclass finds and passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatRowBaseBinding extends ViewDataBinding {

  public final TextView dateText;

  public final TextView messageText;

  public final TextView timeText;

  protected ChatRowBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView dateText, TextView messageText, TextView timeText) {
    super(bindingComponent, root, localFieldCount);
    this.dateText = dateText;
    this.messageText = messageText;
    this.timeText = timeText;
  }
}
