package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for Fabric (not served): with() sets Fabric up once per process; the kits have nothing
 * to send from here.
 */
public class Fabric {

    private static Fabric singleton;

    public static Fabric with(Context context, Crashlytics... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
