/*
 * Holds the main screen's container frame, the drawer layout and the nested ProfileMenuBinding.
 * The constructor assigns the fields and then registers the nested binding with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Base for the main screen: the fragment container, the drawer and the included slide menu.
 */
public abstract class DrawerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ProfileMenuBinding profileMenuBinding;

    protected DrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            DrawerLayout drawerLayout,
            ProfileMenuBinding profileMenuBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.profileMenuBinding = profileMenuBinding;
        // setContainedBinding makes this binding the menu binding's container, so the menu's
        // rebind requests go through this parent. It runs after the assignment because it reads
        // the field.
        setContainedBinding(this.profileMenuBinding);
    }
}
