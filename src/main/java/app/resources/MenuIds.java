/*
 * Integer resource ids for seven menus, with values rising by one in the order the fields are
 * declared.
 */
package app.resources;

public final class MenuIds {
  public static final int menu_dummy = 2131558400;

  public static final int menu_finding_rides = 2131558401;

  public static final int menu_main = 2131558402;

  public static final int menu_molpay = 2131558403;

  public static final int menu_on_ride_activity = 2131558404;

  public static final int menu_refer = 2131558405;

  public static final int menu_wallet = 2131558406;
}
