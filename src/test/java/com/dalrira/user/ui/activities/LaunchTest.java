/*
 * Follows a first launch under Robolectric. The package's launch intent must target
 * SplashActivity, which after two seconds of main-looper time starts LoginActivity. Tapping that
 * screen's login text must then start LoginWithPhone with "+60" as the dial code. READ_PHONE_STATE
 * is granted before anything is built.
 */
package com.dalrira.user.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.dalrira.user.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void newUserGoesFromTheLauncherToLoginAndOnToPhoneLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor advances the paused main looper's clock by two seconds and runs whatever the
        // splash posted with a delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity returns the recorded start intent without launching it, so each
        // next screen is built by hand from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.findViewById(R.id.tvLogin).performClick();
        Intent phone = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginWithPhone.class.getName(), phone.getComponent().getClassName());
        assertEquals("+60", phone.getStringExtra("dialCode"));
    }
}
