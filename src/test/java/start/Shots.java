/*
 * Draws Android layouts and running screens under Robolectric's native graphics into PNG files for
 * a person to inspect, and prints view trees for checking overlap. Every picture goes through
 * draw(View, name), which lays the root out on a fixed 1080 by 1920 canvas over a white
 * background. layouts() inflates each selected layout in a fresh themed activity; drawAll walks
 * the lifecycle monitor's activities; dump prints positions.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalrira.user.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Pictures of layouts for a developer to look at (not part of the test run):
 * mvn -q test -Dtest=Shots -Dsurefire.failIfNoSpecifiedTests=false -Dshots=activity_login,row_cards
 * draws each named layout (or all with -Dshots=all) alone, at 1080 wide, into target/shots/NAME.png.
 * draw(activity, name) pictures a running screen the same way from any test run with
 * -Drobolectric.graphicsMode=NATIVE; drawAll(prefix), put in a job test's teardown, pictures every
 * screen still open into target/shots/all/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Shots {

    @Test
    public void layouts() throws Exception {
        // Commas on both ends make the match exact: -Dshots=activity_login,row_cards gives
        // ",activity_login,row_cards,", which contains ",activity_login," but not a layout named
        // only "activity".
        String wanted = "," + System.getProperty("shots", "all") + ",";
        for (Field layout : R.layout.class.getFields()) {
            if (!wanted.equals(",all,") && !wanted.contains("," + layout.getName() + ",")) {
                continue;
            }
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before create() so theme attributes in the layout resolve.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity activity = controller.create().get();
            FrameLayout parent = new FrameLayout(activity);
            View view;
            try {
                view = DataBindingUtil.inflate(activity.getLayoutInflater(), layout.getInt(null), parent, false).getRoot();
            } catch (RuntimeException e) {
                // Any RuntimeException from the binding path, such as getRoot on a null binding,
                // falls back to a plain inflate.
                view = activity.getLayoutInflater().inflate(layout.getInt(null), parent, false);
            }
            activity.setContentView(view);
            draw(activity.getWindow().getDecorView(), layout.getName());
        }
    }

    public static void draw(Activity activity, String name) {
        draw(activity.getWindow().getDecorView(), name);
    }

    public static void draw(View root, String name) {
        // EXACTLY at 1080 by 1920 sizes every picture the same, whatever the layout asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Parts the views leave transparent show white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        // normalize lets a name such as "../screen" write target/screen.png.
        File file = new File("target/shots/" + name + ".png").toPath().normalize().toFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write fails the test instead of being lost.
            throw new AssertionError(e);
        }
        System.out.println("picture: " + file);
    }

    /**
     * Static and only incremented, so pictures from later drawAll calls in the same JVM never
     * overwrite earlier ones.
     */
    private static int shot;

    /** Pictures each screen still open, in every stage, into target/shots/all/PREFIX_N_STAGE_SCREEN.png. */
    public static void drawAll(String prefix) {
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
            for (Activity a : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                try {
                    // A screen that cannot be drawn is reported and skipped, so the rest are still
                    // pictured.
                    draw(a, "all/" + prefix + "_" + (shot++) + "_" + stage + "_" + a.getClass().getSimpleName());
                } catch (RuntimeException e) {
                    System.out.println("no picture of " + a + ": " + e);
                }
            }
        }
    }

    /** Lists each visible view with its bounds and text, to find views that lie on another. */
    public static void dump(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        // Window coordinates let views in different parents be compared for overlap.
        view.getLocationInWindow(at);
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + " [" + at[0] + "," + at[1] + " "
                + view.getWidth() + "x" + view.getHeight() + "]" + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
