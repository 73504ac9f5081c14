/*
 * Stores the cabs list layout's RecyclerView for subclasses to supply. rvCabTypes has no parameter
 * and is set to the same RecyclerView as rvCabs, so both names refer to one list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CabsListBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCabs;
    public final androidx.recyclerview.widget.RecyclerView rvCabTypes;
  protected CabsListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView rvCabs
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCabs = rvCabs;
    this.rvCabTypes = rvCabs;
  }

}
