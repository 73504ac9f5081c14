/*
 * Holds the integer resource id of the launcher icon as a constant.
 */
package app.resources;

public final class LauncherIconIds {
  public static final int ic_launcher = 2131623936;
}
