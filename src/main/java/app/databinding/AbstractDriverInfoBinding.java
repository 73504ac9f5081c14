/*
 * Base binding for a screen with a search field, an icon, a frame container, a RecyclerView and an
 * included toolbar, all under a LinearLayout root. The protected constructor stores each view
 * once, so callers reach them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomEditText;

import app.binding.ToolbarWithElevationBinding;

public abstract class AbstractDriverInfoBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etSearch;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RecyclerView rvList;
    @Nullable
    public final ToolbarWithElevationBinding toolbarInclude;
    @NonNull
    public final LinearLayout llRoot;

    protected AbstractDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText etSearch, ImageView ivIcon, FrameLayout flContainer
        , RecyclerView rvList, ToolbarWithElevationBinding toolbarInclude
        , LinearLayout llRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivIcon = ivIcon;
        this.flContainer = flContainer;
        this.rvList = rvList;
        this.toolbarInclude = toolbarInclude;
        // Marks the toolbar binding as contained by this one, so the toolbar's pending bindings
        // run as part of this binding's own rebind.
        setContainedBinding(this.toolbarInclude);
        this.llRoot = llRoot;
    }

}
