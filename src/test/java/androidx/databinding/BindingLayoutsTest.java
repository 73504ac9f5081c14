/*
 * Robolectric tests of the data-binding mapper and the layouts it binds. The first test walks
 * every layout resource, keeps those the mapper resolves from the tag layout/<name>_0 back to the
 * same id, inflates each one in a fresh activity, and uses reflection to collect every view or
 * binding field left null. The second feeds the mapper a view with no tag, or with another
 * layout's tag. The third checks the bottom sheet and start drawer of two screens.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import app.databinding.DrawerBaseBinding;
import app.databinding.PickLocationBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.dalrira.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout a mapper of the chain knows inflates through DataBindingUtil into its binding, and
 * every view and included binding that binding holds is found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        List<String> missing = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            // This round trip filters out unmapped layouts: a name the mapper does not know
            // resolves to an id other than the resource's own, so that layout is skipped without
            // being inflated.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            mapped++;
            // A fresh activity for each layout: the map fragments of two layouts share the id map.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
            LayoutInflater inflater = activity.getLayoutInflater();
            FrameLayout parent = new FrameLayout(activity);
            // attachToParent is false, so the parent only supplies layout params and the returned
            // root stays detached from it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(layout.getName(), binding);
            // The walk stops below ViewDataBinding, so fields declared on the binding class and on
            // each superclass between it and ViewDataBinding are checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Plain views and included bindings both count. Static fields are skipped
                    // because they belong to the class, not to this inflated instance.
                    boolean held = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (held && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        // A null field means the binding found no view for that member in the
                        // inflated layout; it is recorded as layout.field.
                        if (field.get(binding) == null) {
                            missing.add(layout.getName() + "." + field.getName());
                        }
                    }
                }
            }
        }
        // Pins the number of mapped layouts, so adding or removing a mapped layout must change
        // this count too.
        assertEquals(148, mapped);
        // Compared with an empty list so that a failure prints every missing layout.field pair at
        // once.
        assertEquals(new ArrayList<String>(), missing);
    }

    /** A known layout whose root tag is missing or names another layout is refused, not mis-bound. */
    @Test
    public void rootTagMustNameTheLayout() {
        View view = new View(RuntimeEnvironment.getApplication());
        // With no tag at all the mapper throws; the test accepts any RuntimeException here.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_login));
        view.setTag("layout/activity_splash_0");
        // A tag naming a different layout is refused with IllegalArgumentException, for both
        // activity_login and activity_payment.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_login));
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_payment));
        // custom_progressdialog gives null rather than an exception, even with a mismatched tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.custom_progressdialog));
        assertEquals(0, mapper.getLayoutId(null));
    }

    /** The pick-location sheet slides as a bottom sheet, and the main screen's menu is its start drawer. */
    @Test
    public void sheetAndDrawerHaveTheirBehaviour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        PickLocationBinding pick = DataBindingUtil.setContentView(activity, R.layout.activity_pick_location);
        // BottomSheetBehavior.from throws IllegalArgumentException when the view's layout params
        // are not CoordinatorLayout ones or carry no BottomSheetBehavior, so the call succeeding
        // is the real check.
        assertNotNull(BottomSheetBehavior.from(pick.toolbarBinding.getRoot()));
        DrawerBaseBinding main = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_main, null, false);
        // animate is false, so the drawer is open at once without running the animation.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals(true, main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
