/*
 * Gives string resources integer ids that callers read as constants. The first forty fields hold
 * literal numbers fixed in this class. The later ones copy their values from R, so they take
 * whatever R declares when the code is compiled. Both kinds are plain int constants, and callers
 * cannot tell them apart.
 */
package app.resources;

import com.dalrira.user.R;

public final class StringIds {
  /**
   * From here to spanish, each value is one more than the one before, forty distinct ids in all,
   * so no two names in this block share an id.
   */
  public static final int a_new_lang_tamplate = 2131689472;

  public static final int amu_ballon_gx_prefix = 2131689473;

  public static final int amu_basic_folder = 2131689474;

  public static final int amu_basic_placemark = 2131689475;

  public static final int amu_cdata = 2131689476;

  public static final int amu_default_balloon = 2131689477;

  public static final int amu_document_nest = 2131689478;

  public static final int amu_draw_order_ground_overlay = 2131689479;

  public static final int amu_extended_data = 2131689480;

  public static final int amu_ground_overlay = 2131689481;

  public static final int amu_ground_overlay_color = 2131689482;

  public static final int amu_inline_style = 2131689483;

  public static final int amu_multigeometry_placemarks = 2131689484;

  public static final int amu_multiple_placemarks = 2131689485;

  public static final int amu_nested_folders = 2131689486;

  public static final int amu_nested_multigeometry = 2131689487;

  public static final int amu_poly_style_boolean_alpha = 2131689488;

  public static final int amu_poly_style_boolean_numeric = 2131689489;

  public static final int amu_unknwown_folder = 2131689490;

  public static final int amu_unsupported = 2131689491;

  public static final int amu_visibility_ground_overlay = 2131689492;

  /**
   * Fields run alphabetically, so the language names continue past map_style, notification_sound
   * and places_keep down to spanish.
   */
  public static final int arabic = 2131689493;

  public static final int bengali = 2131689494;

  public static final int chinese_simplified = 2131689495;

  public static final int chinese_traditional = 2131689496;

  public static final int english = 2131689497;

  public static final int french = 2131689498;

  public static final int german = 2131689499;

  public static final int gujarati = 2131689500;

  public static final int hebrew = 2131689501;

  public static final int hindi = 2131689502;

  public static final int indonesia = 2131689503;

  public static final int japanese = 2131689504;

  public static final int korean = 2131689505;

  public static final int map_style = 2131689506;

  public static final int notification_sound = 2131689507;

  public static final int places_keep = 2131689508;

  public static final int portuguese = 2131689509;

  public static final int russian = 2131689510;

  public static final int spanish = 2131689511;

  /**
   * Strings that callers also read through this class, taken from R.
   */
  public static final int _km = R.string._km;

  /**
   * Each field from here on is assigned from the R field of the same name, so a removed or renamed
   * resource shows up here as a compile error rather than as a stale number.
   */
  public static final int address_not_found = R.string.address_not_found;

  /**
   * The fab_prompt fields come in primary and secondary pairs for each mode; book_ride_primary and
   * book_ride_secondary sit apart only because of alphabetical order.
   */
  public static final int fab_prompt_book_ride_outstation_primary = R.string.fab_prompt_book_ride_outstation_primary;

  public static final int fab_prompt_book_ride_outstation_secondary = R.string.fab_prompt_book_ride_outstation_secondary;

  public static final int fab_prompt_book_ride_primary = R.string.fab_prompt_book_ride_primary;

  public static final int fab_prompt_book_ride_rental_primary = R.string.fab_prompt_book_ride_rental_primary;

  public static final int fab_prompt_book_ride_rental_secondary = R.string.fab_prompt_book_ride_rental_secondary;

  public static final int fab_prompt_book_ride_secondary = R.string.fab_prompt_book_ride_secondary;

  public static final int fab_prompt_book_ride_shuttle_primary = R.string.fab_prompt_book_ride_shuttle_primary;

  public static final int fab_prompt_book_ride_shuttle_secondary = R.string.fab_prompt_book_ride_shuttle_secondary;

  public static final int fab_prompt_map_primary = R.string.fab_prompt_map_primary;

  public static final int fab_prompt_map_secondary = R.string.fab_prompt_map_secondary;

  public static final int getting_current_location = R.string.getting_current_location;

  public static final int go_permission_settings = R.string.go_permission_settings;

  public static final int looking_for_address = R.string.looking_for_address;

  /**
   * The str_ prefix is part of the resource names in R and must stay as it is for these references
   * to resolve.
   */
  public static final int str_cancel = R.string.str_cancel;

  public static final int str_go_settings = R.string.str_go_settings;
}
