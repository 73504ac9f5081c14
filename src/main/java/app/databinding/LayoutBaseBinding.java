/*
 * Base binding with no view fields; it only forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

  protected LayoutBaseBinding(Object o, View root, int localFieldCount) {
    super(o, root, localFieldCount);
  }
}
