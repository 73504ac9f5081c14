/*
 * Holds final references to the message and time text views of a compact chat row, passed in by a
 * subclass that locates them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatRowCompactBaseBinding extends ViewDataBinding {

  public final TextView messageText;

  public final TextView timeText;

  protected ChatRowCompactBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView messageText, TextView timeText) {
    super(bindingComponent, root, localFieldCount);
    this.messageText = messageText;
    this.timeText = timeText;
  }
}
