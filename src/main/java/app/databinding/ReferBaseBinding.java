/*
 * Stores the refer screen's share button, its referral code and message text views, and the
 * binding of its included toolbar. toolbarLayout has no parameter and holds the same binding
 * object as toolbar. Only toolbar is registered with setContainedBinding, which makes it a child
 * of this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ReferBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.telteren.core.widget.CustomTextView btnShare;
    @NonNull
    public final app.binding.ToolbarWithElevationBinding toolbar;
    public final app.binding.ToolbarWithElevationBinding toolbarLayout;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvReferCode;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvReferMessage;
  protected ReferBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.telteren.core.widget.CustomTextView btnShare
    , app.binding.ToolbarWithElevationBinding toolbar
    , com.telteren.core.widget.CustomTextView tvReferCode
    , com.telteren.core.widget.CustomTextView tvReferMessage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbar;
    setContainedBinding(this.toolbar);
    this.tvReferCode = tvReferCode;
    this.tvReferMessage = tvReferMessage;
  }

}
