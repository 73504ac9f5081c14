package app.network;

/**
 * Whether a screen of the app is in the foreground. Screens call pause() from onPause and resume()
 * from onResume; push and socket handlers read isAppVisible() to choose between an in-app event
 * and a notification.
 */
public class ApiSession {
    private static volatile boolean appVisible;

    public static void pause() {
        appVisible = false;
    }

    public static void resume() {
        appVisible = true;
    }

    public static boolean isAppVisible() {
        return appVisible;
    }
}
