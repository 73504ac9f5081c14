/*
 * Checks under Robolectric that the app's resources load and that the int constants in the id
 * holder classes resolve to the expected resource names. It also checks that format strings take
 * their arguments and that the raw map style parses as a non-empty JSON array. Further tests show
 * that the font paths named by string resources load through TypefaceManager, and that
 * CustomTextView picks up the fontFamily attribute. Most tests read from the test application's
 * single Resources instance.
 */
package com.dalrira.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

import app.dimens.DimenIds;
import app.resources.DrawableIds;
import app.resources.LauncherIconIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.ride.ids.ViewIds;

import com.telteren.core.utils.TypefaceManager;
import com.telteren.core.widget.CustomTextView;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void appResourcesLoad() {
        // Reads through the generated R class, unlike the tests below, which use the holder
        // constants.
        assertEquals("Ride", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    /** The numbers the first commit's holder classes hold name the same resources at run time. */
    @Test
    public void pinnedNumbersResolveToTheirNames() {
        // getResourceName returns "package:type/entry", so each check pins both the type and the
        // entry a hard-coded id maps to; an id that no longer matches the build fails here.
        assertEquals("com.dalrira.user:string/str_something_went_wrong", res.getResourceName(ResourceIds.str_something_went_wrong));
        assertEquals("com.dalrira.user:drawable/ic_marker_car", res.getResourceName(DrawableIds.ic_marker_car));
        assertEquals("com.dalrira.user:drawable/abc_ic_ab_back_material", res.getResourceName(DrawableIds.abc_ic_ab_back_material));
        assertEquals("com.dalrira.user:id/design_bottom_sheet", res.getResourceName(ViewIds.design_bottom_sheet));
        // StringIds also holds raw ids, as notification_sound under raw shows.
        assertEquals("com.dalrira.user:raw/notification_sound", res.getResourceName(StringIds.notification_sound));
        assertEquals("com.dalrira.user:menu/menu_finding_rides", res.getResourceName(MenuIds.menu_finding_rides));
        assertEquals("com.dalrira.user:mipmap/ic_launcher", res.getResourceName(LauncherIconIds.ic_launcher));
        assertEquals("com.dalrira.user:dimen/fastscroll_margin", res.getResourceName(DimenIds.fastscroll_margin));
    }

    /** Strings read with arguments carry a place for them. */
    @Test
    public void formatStringsTakeTheirArguments() {
        // payment_made_by takes one argument, here the cash string, which gives "Paid by Cash".
        assertEquals("Paid by Cash", res.getString(ResourceIds.payment_made_by, res.getString(ResourceIds.cash)));
        // Only the second argument is checked, and only by containment.
        assertTrue(res.getString(ResourceIds.refer_share_message, "Ride", "AB12").contains("AB12"));
    }

    /** The map style the maps load with MapStyleOptions.loadRawResourceStyle is a JSON array. */
    @Test
    public void mapStyleIsJsonArray() throws Exception {
        try (InputStream in = res.openRawResource(StringIds.map_style)) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            assertTrue(new JSONArray(new Scanner(in).useDelimiter("\\A").next()).length() > 0);
        }
    }

    /** The font paths the string resources name load through TypefaceManager from assets/. */
    @Test
    public void fontAssetsLoad() {
        Context context = RuntimeEnvironment.getApplication();
        // Each of the four font strings names an asset path; a null Typeface would mean that path
        // failed to load.
        for (int id : new int[]{ResourceIds.font_regular, ResourceIds.font_medium, ResourceIds.font_semi_bold, ResourceIds.font_bold}) {
            assertNotNull(TypefaceManager.getInstance().loadTypeface(context, context.getString(id)));
        }
    }

    /** A layout's app:fontFamily reaches TypefaceManager through the customFont styleable. */
    @Test
    public void customFontAttributeSetsTypeface() {
        Context context = RuntimeEnvironment.getApplication();
        // The attribute holds a string reference, as a layout would give it.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fontFamily, "@string/font_bold").build();
        CustomTextView view = new CustomTextView(context, attrs);
        // assertSame requires the view's Typeface to be the very object loadTypeface returns for
        // that path, so loading must hand back one instance per path.
        assertSame(TypefaceManager.getInstance().loadTypeface(context, context.getString(ResourceIds.font_bold)), view.getTypeface());
    }
}
