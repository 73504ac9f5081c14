/*
 * Declares a flat table of public compile-time int constants, one number per name, which the doc
 * tags mark as string entries. Names are ordered by their characters' ASCII codes and the values
 * rise with them, from 2131755008 for Error to 2131755859 for your_trips_caps, mostly one apart.
 * There are no methods, no mutable state and no call order; callers read ResourceIds.name
 * directly. Because each value is a constant expression, the Java compiler copies it into every
 * class that reads it, so a changed value reaches those classes only after they are recompiled.
 */
package app.resources;

/**
 * Marked final so it cannot be subclassed, and every member is static, so no instance is needed to
 * read a value. A new constant must take an int value no other constant here uses, since two equal
 * ints cannot be told apart once passed around as plain numbers.
 */
public final class ResourceIds {


  /**@string Error**/
  public static final int Error = 2131755008;

  /**@string NetworkError**/
  public static final int NetworkError = 2131755009;

  /**@string _100php**/
  public static final int _100php = 2131755010;

  /**@string _200php**/
  public static final int _200php = 2131755011;

  /**@string _500php**/
  public static final int _500php = 2131755012;

  /**@string _and**/
  public static final int _and = 2131755013;

  /**
   * _km (2131755014) and km (2131755411) are separate constants with different values; the leading
   * underscore is part of the identifier, and the compiler cannot catch choosing one where the
   * other was meant.
   */
  public static final int _km = 2131755014;

  /**
   * _points is 2131755015 while points is 2131755557; names differing only by a leading underscore
   * sort far apart because the underscore (code 95) comes before every lowercase letter (97 and
   * up).
   */
  public static final int _points = 2131755015;

  /**
   * _routes_available is 2131755016, whereas routes is 2131755625 and error_routes is 2131755304;
   * each name carries its own value, so none of them can stand in for another.
   */
  public static final int _routes_available = 2131755016;

  /**
   * _seats (2131755017) has its underscore at the front and seats_ (2131755640) at the end; both
   * are valid Java identifiers and they hold different values.
   */
  public static final int _seats = 2131755017;

  /**
   * _stops (2131755018) closes the run of underscore-prefixed names that begins with _100php at
   * 2131755010; stops is a separate constant at 2131755692.
   */
  public static final int _stops = 2131755018;

  /**@string abc_action_bar_home_description**/
  public static final int abc_action_bar_home_description = 2131755019;

  /**@string abc_action_bar_up_description**/
  public static final int abc_action_bar_up_description = 2131755020;

  /**@string abc_action_menu_overflow_description**/
  public static final int abc_action_menu_overflow_description = 2131755021;

  /**@string abc_action_mode_done**/
  public static final int abc_action_mode_done = 2131755022;

  /**@string abc_activity_chooser_view_see_all**/
  public static final int abc_activity_chooser_view_see_all = 2131755023;

  /**@string abc_activitychooserview_choose_application**/
  public static final int abc_activitychooserview_choose_application = 2131755024;

  /**@string abc_capital_off**/
  public static final int abc_capital_off = 2131755025;

  /**@string abc_capital_on**/
  public static final int abc_capital_on = 2131755026;

  /**@string abc_font_family_body_1_material**/
  public static final int abc_font_family_body_1_material = 2131755027;

  /**@string abc_font_family_body_2_material**/
  public static final int abc_font_family_body_2_material = 2131755028;

  /**@string abc_font_family_button_material**/
  public static final int abc_font_family_button_material = 2131755029;

  /**@string abc_font_family_caption_material**/
  public static final int abc_font_family_caption_material = 2131755030;

  /**@string abc_font_family_display_1_material**/
  public static final int abc_font_family_display_1_material = 2131755031;

  /**@string abc_font_family_display_2_material**/
  public static final int abc_font_family_display_2_material = 2131755032;

  /**@string abc_font_family_display_3_material**/
  public static final int abc_font_family_display_3_material = 2131755033;

  /**@string abc_font_family_display_4_material**/
  public static final int abc_font_family_display_4_material = 2131755034;

  /**@string abc_font_family_headline_material**/
  public static final int abc_font_family_headline_material = 2131755035;

  /**@string abc_font_family_menu_material**/
  public static final int abc_font_family_menu_material = 2131755036;

  /**@string abc_font_family_subhead_material**/
  public static final int abc_font_family_subhead_material = 2131755037;

  /**@string abc_font_family_title_material**/
  public static final int abc_font_family_title_material = 2131755038;

  /**@string abc_menu_alt_shortcut_label**/
  public static final int abc_menu_alt_shortcut_label = 2131755039;

  /**@string abc_menu_ctrl_shortcut_label**/
  public static final int abc_menu_ctrl_shortcut_label = 2131755040;

  /**@string abc_menu_delete_shortcut_label**/
  public static final int abc_menu_delete_shortcut_label = 2131755041;

  /**@string abc_menu_enter_shortcut_label**/
  public static final int abc_menu_enter_shortcut_label = 2131755042;

  /**@string abc_menu_function_shortcut_label**/
  public static final int abc_menu_function_shortcut_label = 2131755043;

  /**@string abc_menu_meta_shortcut_label**/
  public static final int abc_menu_meta_shortcut_label = 2131755044;

  /**@string abc_menu_shift_shortcut_label**/
  public static final int abc_menu_shift_shortcut_label = 2131755045;

  /**@string abc_menu_space_shortcut_label**/
  public static final int abc_menu_space_shortcut_label = 2131755046;

  /**@string abc_menu_sym_shortcut_label**/
  public static final int abc_menu_sym_shortcut_label = 2131755047;

  /**@string abc_prepend_shortcut_label**/
  public static final int abc_prepend_shortcut_label = 2131755048;

  /**@string abc_search_hint**/
  public static final int abc_search_hint = 2131755049;

  /**@string abc_searchview_description_clear**/
  public static final int abc_searchview_description_clear = 2131755050;

  /**@string abc_searchview_description_query**/
  public static final int abc_searchview_description_query = 2131755051;

  /**@string abc_searchview_description_search**/
  public static final int abc_searchview_description_search = 2131755052;

  /**@string abc_searchview_description_submit**/
  public static final int abc_searchview_description_submit = 2131755053;

  /**@string abc_searchview_description_voice**/
  public static final int abc_searchview_description_voice = 2131755054;

  /**@string abc_shareactionprovider_share_with**/
  public static final int abc_shareactionprovider_share_with = 2131755055;

  /**@string abc_shareactionprovider_share_with_application**/
  public static final int abc_shareactionprovider_share_with_application = 2131755056;

  /**@string abc_toolbar_collapse_description**/
  public static final int abc_toolbar_collapse_description = 2131755057;

  /**@string about**/
  public static final int about = 2131755058;

  /**@string about_us**/
  public static final int about_us = 2131755059;

  /**@string acc_label_card_number**/
  public static final int acc_label_card_number = 2131755060;

  /**@string acc_label_expiry_date**/
  public static final int acc_label_expiry_date = 2131755061;

  /**@string account**/
  public static final int account = 2131755062;

  /**@string action_settings**/
  public static final int action_settings = 2131755063;

  /**@string add**/
  public static final int add = 2131755064;

  /**@string add_amount**/
  public static final int add_amount = 2131755065;

  /**@string add_card**/
  public static final int add_card = 2131755066;

  /**@string add_contacts**/
  public static final int add_contacts = 2131755067;

  /**@string add_credit_debit_card**/
  public static final int add_credit_debit_card = 2131755068;

  /**@string add_destination**/
  public static final int add_destination = 2131755069;

  /**@string add_favourite**/
  public static final int add_favourite = 2131755070;

  /**@string add_home**/
  public static final int add_home = 2131755071;

  /**@string add_luggage**/
  public static final int add_luggage = 2131755072;

  /**@string add_money**/
  public static final int add_money = 2131755073;

  /**@string add_notes**/
  public static final int add_notes = 2131755074;

  /**@string add_payment**/
  public static final int add_payment = 2131755075;

  /**@string add_payment_method**/
  public static final int add_payment_method = 2131755076;

  /**@string add_payment_method_title**/
  public static final int add_payment_method_title = 2131755077;

  /**@string add_review**/
  public static final int add_review = 2131755078;

  /**@string add_work**/
  public static final int add_work = 2131755079;

  /**@string address_deleted**/
  public static final int address_deleted = 2131755080;

  /**@string address_saved**/
  public static final int address_saved = 2131755081;

  /**@string alpha_only**/
  public static final int alpha_only = 2131755082;

  /**@string amount_to_pay**/
  public static final int amount_to_pay = 2131755083;

  /**@string app_name**/
  public static final int app_name = 2131755084;

  /**@string appbar_scrolling_view_behavior**/
  public static final int appbar_scrolling_view_behavior = 2131755085;

  /**@string application_build_s**/
  public static final int application_build_s = 2131755086;

  /**
   * application_build_s and application_version_s are adjacent, 2131755086 and 2131755087, because
   * b sorts before v; they are distinct values and not interchangeable.
   */
  public static final int application_version_s = 2131755087;

  /**@string apply_promo_code**/
  public static final int apply_promo_code = 2131755088;

  /**@string approx**/
  public static final int approx = 2131755089;

  /**@string approx_fare**/
  public static final int approx_fare = 2131755090;

  /**
   * appupdater_btn_disable opens a run of twelve appupdater_ constants numbered 2131755091 through
   * 2131755102 with no value skipped, so each one is its predecessor plus one.
   */
  public static final int appupdater_btn_disable = 2131755091;

  /**
   * appupdater_btn_dismiss follows appupdater_btn_disable by one (2131755092) because the names
   * first differ at s and m after "di", and s sorts after a in "disa".
   */
  public static final int appupdater_btn_dismiss = 2131755092;

  /**
   * appupdater_btn_update closes the btn_ trio at 2131755093; update, update_now and str_update
   * lie much later with values of their own.
   */
  public static final int appupdater_btn_update = 2131755093;

  /**
   * appupdater_channel (2131755094) sorts before appupdater_channel_name (2131755095) because a
   * name that is a prefix of another comes first in this ordering.
   */
  public static final int appupdater_channel = 2131755094;

  public static final int appupdater_channel_name = 2131755095;

  /**
   * appupdater_update_available (2131755096) is not the same constant as update_available
   * (2131755784) or str_new_version_available (2131755707); a caller must name the one it means.
   */
  public static final int appupdater_update_available = 2131755096;

  /**
   * The dialog, notification and snackbar variants of appupdater_update_available_description_
   * take 2131755097, 2131755099 and 2131755100; the dialog_before_release_notes name slots in at
   * 2131755098 because it extends the dialog name.
   */
  public static final int appupdater_update_available_description_dialog = 2131755097;

  public static final int appupdater_update_available_description_dialog_before_release_notes = 2131755098;

  public static final int appupdater_update_available_description_notification = 2131755099;

  public static final int appupdater_update_available_description_snackbar = 2131755100;

  /**
   * appupdater_update_not_available (2131755101) sorts after every appupdater_update_available
   * name because n comes after a at the first letter where they differ.
   */
  public static final int appupdater_update_not_available = 2131755101;

  /**
   * At 2131755102 this is the last of the twelve appupdater_ values;
   * are_you_sure_you_want_to_cancel_this_request follows at 2131755103.
   */
  public static final int appupdater_update_not_available_description = 2131755102;

  /**@string are_you_sure_you_want_to_cancel_this_request**/
  public static final int are_you_sure_you_want_to_cancel_this_request = 2131755103;

  /**@string arriving_in**/
  public static final int arriving_in = 2131755104;

  /**@string available_balance**/
  public static final int available_balance = 2131755105;

  /**@string available_seat**/
  public static final int available_seat = 2131755106;

  /**
   * average (2131755107) sits with poor, fair, good and excellent, which hold 2131755558,
   * 2131755336, 2131755373 and 2131755306; letter order scatters them, so comparing their values
   * gives no ranking of any kind.
   */
  public static final int average = 2131755107;

  /**@string away**/
  public static final int away = 2131755108;

  /**@string base_fare**/
  public static final int base_fare = 2131755109;

  /**@string bi**/
  public static final int bi = 2131755110;

  /**@string book**/
  public static final int book = 2131755111;

  /**
   * book_d_riders (2131755112) sits between book (2131755111) and book_for (2131755113) because d
   * sorts before f.
   */
  public static final int book_d_riders = 2131755112;

  /**@string book_for**/
  public static final int book_for = 2131755113;

  /**@string book_out_station**/
  public static final int book_out_station = 2131755114;

  /**@string book_your_ride**/
  public static final int book_your_ride = 2131755115;

  /**@string booking_confirmed**/
  public static final int booking_confirmed = 2131755116;

  /**@string booking_fee**/
  public static final int booking_fee = 2131755117;

  /**@string booking_fee_message**/
  public static final int booking_fee_message = 2131755118;

  /**@string booking_now**/
  public static final int booking_now = 2131755119;

  /**@string booking_starts_at**/
  public static final int booking_starts_at = 2131755120;

  /**@string booking_success**/
  public static final int booking_success = 2131755121;

  /**@string bottom_sheet_behavior**/
  public static final int bottom_sheet_behavior = 2131755122;

  /**
   * btn_book_your_ride (2131755123) and book_your_ride (2131755115) are distinct constants eight
   * apart; the btn_ prefix changes both the name and the value.
   */
  public static final int btn_book_your_ride = 2131755123;

  /**@string btn_cancel_booking**/
  public static final int btn_cancel_booking = 2131755124;

  /**
   * btn_get_fare_estimate (2131755125) is separate from get_fare_estimate (2131755369) and
   * fare_estimate (2131755340).
   */
  public static final int btn_get_fare_estimate = 2131755125;

  /**@string bullet_sign**/
  public static final int bullet_sign = 2131755126;

  /**@string by**/
  public static final int by = 2131755127;

  /**@string by_press_on_toggle**/
  public static final int by_press_on_toggle = 2131755128;

  /**@string cab_fare**/
  public static final int cab_fare = 2131755129;

  /**@string call**/
  public static final int call = 2131755130;

  /**@string call_driver**/
  public static final int call_driver = 2131755131;

  /**@string call_now**/
  public static final int call_now = 2131755132;

  /**
   * can_not_locate (2131755133) precedes cancel (2131755134) because the underscore after "can"
   * (code 95) sorts before the letter c (code 99).
   */
  public static final int can_not_locate = 2131755133;

  /**@string cancel**/
  public static final int cancel = 2131755134;

  /**@string cancel_booking**/
  public static final int cancel_booking = 2131755135;

  /**
   * cancel_request (2131755136) and cancel_request_title (2131755137) are adjacent but distinct;
   * change_password and change_password_message pair the same way.
   */
  public static final int cancel_request = 2131755136;

  /**@string cancel_request_title**/
  public static final int cancel_request_title = 2131755137;

  /**@string cancel_ride**/
  public static final int cancel_ride = 2131755138;

  /**@string cancel_this_trip**/
  public static final int cancel_this_trip = 2131755139;

  /**@string canceled**/
  public static final int canceled = 2131755140;

  /**@string cancellation_charges**/
  public static final int cancellation_charges = 2131755141;

  /**@string cancellation_charges_cash**/
  public static final int cancellation_charges_cash = 2131755142;

  /**
   * cancellation_charges, cancellation_charges_cash and cancellation_charges_message run
   * 2131755141 to 2131755143 in that order, since the shorter prefix sorts first and cash precedes
   * message.
   */
  public static final int cancellation_charges_message = 2131755143;

  /**
   * cancellation_pay_dues_message (2131755144) comes before cancellation_pay_dues_title
   * (2131755145); pay_dues and pay_dues_message without the prefix hold 2131755520 and 2131755521.
   */
  public static final int cancellation_pay_dues_message = 2131755144;

  public static final int cancellation_pay_dues_title = 2131755145;

  /**@string cancellation_reason**/
  public static final int cancellation_reason = 2131755146;

  /**@string cancelled**/
  public static final int cancelled = 2131755147;

  /**@string capacity**/
  public static final int capacity = 2131755148;

  /**
   * card (2131755149) is followed by card_holder, card_number and card_number_hint at 2131755150
   * to 2131755152; none of them is add_card at 2131755066.
   */
  public static final int card = 2131755149;

  /**@string card_holder**/
  public static final int card_holder = 2131755150;

  /**@string card_number**/
  public static final int card_number = 2131755151;

  /**@string card_number_hint**/
  public static final int card_number_hint = 2131755152;

  /**
   * cash (2131755153) and cash_id (2131755154) are adjacent, and cash_on_delivery follows at
   * 2131755155 because i sorts before o.
   */
  public static final int cash = 2131755153;

  public static final int cash_id = 2131755154;

  /**@string cash_on_delivery**/
  public static final int cash_on_delivery = 2131755155;

  /**@string change**/
  public static final int change = 2131755156;

  /**@string change_password**/
  public static final int change_password = 2131755157;

  /**
   * change_password_message (2131755158) is one above change_password; set_password_message
   * (2131755661) is a separate constant with its own value.
   */
  public static final int change_password_message = 2131755158;

  /**@string character_counter_content_description**/
  public static final int character_counter_content_description = 2131755159;

  /**@string character_counter_pattern**/
  public static final int character_counter_pattern = 2131755160;

  /**@string charges_applicable_exceeding**/
  public static final int charges_applicable_exceeding = 2131755161;

  /**@string charges_applicable_exceeding_km**/
  public static final int charges_applicable_exceeding_km = 2131755162;

  /**@string charges_applicable_exceeding_minutes**/
  public static final int charges_applicable_exceeding_minutes = 2131755163;

  /**@string chart_price_fare_intrusctions**/
  public static final int chart_price_fare_intrusctions = 2131755164;

  /**
   * chat (2131755165) precedes chat_with_driver (2131755166); chart_price_fare_intrusctions
   * (2131755164) comes before both because r sorts before t, and it must be referenced exactly as
   * spelled.
   */
  public static final int chat = 2131755165;

  /**@string chat_with_driver**/
  public static final int chat_with_driver = 2131755166;

  /**
   * check_in_detail_option_camera (2131755167) and check_in_detail_option_gallery (2131755168)
   * differ only in their last word and are one apart.
   */
  public static final int check_in_detail_option_camera = 2131755167;

  public static final int check_in_detail_option_gallery = 2131755168;

  /**
   * check_option (2131755169) sorts after both check_in_detail_option names because o comes after
   * i.
   */
  public static final int check_option = 2131755169;

  /**@string choose_a_cab_type**/
  public static final int choose_a_cab_type = 2131755170;

  /**@string choose_language**/
  public static final int choose_language = 2131755171;

  /**@string city**/
  public static final int city = 2131755172;

  /**@string close**/
  public static final int close = 2131755173;

  /**@string code**/
  public static final int code = 2131755174;

  /**
   * comma holds 2131755192, eighteen above code at 2131755174, so the step of one breaks here: no
   * constant in this class holds any of the seventeen values 2131755175 through 2131755191.
   */
  public static final int comma = 2131755192;

  /**@string common_google_play_services_enable_button**/
  public static final int common_google_play_services_enable_button = 2131755193;

  /**@string common_google_play_services_enable_text**/
  public static final int common_google_play_services_enable_text = 2131755194;

  /**@string common_google_play_services_enable_title**/
  public static final int common_google_play_services_enable_title = 2131755195;

  /**@string common_google_play_services_install_button**/
  public static final int common_google_play_services_install_button = 2131755196;

  /**@string common_google_play_services_install_text**/
  public static final int common_google_play_services_install_text = 2131755197;

  /**@string common_google_play_services_install_title**/
  public static final int common_google_play_services_install_title = 2131755198;

  /**@string common_google_play_services_notification_channel_name**/
  public static final int common_google_play_services_notification_channel_name = 2131755199;

  /**@string common_google_play_services_notification_ticker**/
  public static final int common_google_play_services_notification_ticker = 2131755200;

  /**@string common_google_play_services_unknown_issue**/
  public static final int common_google_play_services_unknown_issue = 2131755201;

  /**@string common_google_play_services_unsupported_text**/
  public static final int common_google_play_services_unsupported_text = 2131755202;

  /**@string common_google_play_services_update_button**/
  public static final int common_google_play_services_update_button = 2131755203;

  /**@string common_google_play_services_update_text**/
  public static final int common_google_play_services_update_text = 2131755204;

  /**@string common_google_play_services_update_title**/
  public static final int common_google_play_services_update_title = 2131755205;

  /**@string common_google_play_services_updating_text**/
  public static final int common_google_play_services_updating_text = 2131755206;

  /**@string common_google_play_services_wear_update_text**/
  public static final int common_google_play_services_wear_update_text = 2131755207;

  /**@string common_open_on_phone**/
  public static final int common_open_on_phone = 2131755208;

  /**@string common_signin_button_text**/
  public static final int common_signin_button_text = 2131755209;

  /**@string common_signin_button_text_long**/
  public static final int common_signin_button_text_long = 2131755210;

  /**@string complete_otp**/
  public static final int complete_otp = 2131755211;

  /**
   * complete_payment (2131755212) sits between complete_otp (2131755211) and completed
   * (2131755213) because the underscore in complete_ sorts before the d of completed.
   */
  public static final int complete_payment = 2131755212;

  /**@string completed**/
  public static final int completed = 2131755213;

  /**@string confirm**/
  public static final int confirm = 2131755214;

  /**@string confirm_booking**/
  public static final int confirm_booking = 2131755215;

  /**
   * confirm_password (2131755216) differs from validation_confirm_password (2131755800) and
   * validation_invalid_confirm_password (2131755810); each holds its own value.
   */
  public static final int confirm_password = 2131755216;

  /**@string confirm_pickup**/
  public static final int confirm_pickup = 2131755217;

  /**@string confirm_sos**/
  public static final int confirm_sos = 2131755218;

  /**@string contact**/
  public static final int contact = 2131755219;

  /**@string contact_driver**/
  public static final int contact_driver = 2131755220;

  /**@string contact_driver_instruction**/
  public static final int contact_driver_instruction = 2131755221;

  /**@string contact_us**/
  public static final int contact_us = 2131755222;

  /**@string country_code**/
  public static final int country_code = 2131755223;

  /**@string country_name**/
  public static final int country_name = 2131755224;

  /**@string create_account**/
  public static final int create_account = 2131755225;

  /**
   * credit (2131755226), credit_small_caps (2131755227) and credited (2131755228) are three
   * distinct values; the underscore places credit_small_caps before credited.
   */
  public static final int credit = 2131755226;

  public static final int credit_small_caps = 2131755227;

  /**@string credited**/
  public static final int credited = 2131755228;

  /**@string currency**/
  public static final int currency = 2131755229;

  /**@string currency_us_dollar**/
  public static final int currency_us_dollar = 2131755230;

  /**
   * current_location (2131755231) and str_current_location (2131755700) are separate constants, so
   * code comparing against one will not match the other.
   */
  public static final int current_location = 2131755231;

  /**@string cvc**/
  public static final int cvc = 2131755232;

  /**@string cvc_amex_hint**/
  public static final int cvc_amex_hint = 2131755233;

  /**@string cvc_number_hint**/
  public static final int cvc_number_hint = 2131755234;

  /**@string cvv**/
  public static final int cvv = 2131755235;

  /**@string date_of_birth**/
  public static final int date_of_birth = 2131755236;

  /**@string debited**/
  public static final int debited = 2131755237;

  /**
   * decision holds 2131755238, between debited (2131755237) and deducted (2131755239), because at
   * the third letter c sorts between b and d.
   */
  public static final int decision = 2131755238;

  /**@string deducted**/
  public static final int deducted = 2131755239;

  /**
   * define_appupdater is 2131755241, two above deducted, so 2131755240 is held by no constant in
   * this class.
   */
  public static final int define_appupdater = 2131755241;

  /**
   * delete (2131755242) precedes delete_address_message and delete_card_message at 2131755243 and
   * 2131755244; address_deleted at 2131755080 is unrelated in value.
   */
  public static final int delete = 2131755242;

  public static final int delete_address_message = 2131755243;

  /**@string delete_card_message**/
  public static final int delete_card_message = 2131755244;

  /**@string delete_contact_note**/
  public static final int delete_contact_note = 2131755245;

  /**@string destination**/
  public static final int destination = 2131755246;

  /**@string details**/
  public static final int details = 2131755247;

  /**@string did_t_get_the_code**/
  public static final int did_t_get_the_code = 2131755248;

  /**@string discount_added**/
  public static final int discount_added = 2131755249;

  /**@string discount_has_been_applied_successfully**/
  public static final int discount_has_been_applied_successfully = 2131755250;

  /**
   * discount_minus (2131755251) and discounts_minus (2131755253) differ by one letter; discounts
   * at 2131755252 sits between them because the underscore of discount_ sorts before s.
   */
  public static final int discount_minus = 2131755251;

  public static final int discounts = 2131755252;

  /**@string discounts_minus**/
  public static final int discounts_minus = 2131755253;

  /**
   * distance (2131755254) is unrelated in value to extra_distance (2131755312) and
   * extra_distance_per_km (2131755313).
   */
  public static final int distance = 2131755254;

  /**
   * dollar_sign (2131755255) is separate from currency_us_dollar (2131755230); both exist and hold
   * different values.
   */
  public static final int dollar_sign = 2131755255;

  /**@string don_t_have_account**/
  public static final int don_t_have_account = 2131755256;

  /**@string done**/
  public static final int done = 2131755257;

  /**
   * driver_allowance_charges (2131755258) and driver_allowance_per_day (2131755259) are adjacent
   * because c sorts before p.
   */
  public static final int driver_allowance_charges = 2131755258;

  /**@string driver_allowance_per_day**/
  public static final int driver_allowance_per_day = 2131755259;

  /**
   * driver_arrived (2131755260) and your_driver_is_arrived (2131755854) hold unrelated values;
   * driver_arriving and driver_on_his_way split from their your_driver_is_ forms the same way.
   */
  public static final int driver_arrived = 2131755260;

  /**
   * driver_arriving (2131755261) differs from trip_arriving (2131755767), arriving_in (2131755104)
   * and your_driver_is_arriving (2131755855).
   */
  public static final int driver_arriving = 2131755261;

  /**
   * driver_cancel_request_text (2131755262) is followed by driver_cancel_request_text_admin
   * (2131755263); request_cancelled and request_cancelled_admin pair the same way at 2131755604
   * and 2131755605.
   */
  public static final int driver_cancel_request_text = 2131755262;

  public static final int driver_cancel_request_text_admin = 2131755263;

  /**
   * driver_on_his_way (2131755264) shares its wording with your_driver_is_on_his_way (2131755856)
   * but not its value.
   */
  public static final int driver_on_his_way = 2131755264;

  /**@string drivers_not_available**/
  public static final int drivers_not_available = 2131755265;

  /**@string drivers_un_available**/
  public static final int drivers_un_available = 2131755266;

  /**
   * drop_off (2131755267) and drop_off_location (2131755268) are adjacent; edit_drop_off,
   * enter_dropoff_location and valid_dropoff_location use other spellings and other values.
   */
  public static final int drop_off = 2131755267;

  /**@string drop_off_location**/
  public static final int drop_off_location = 2131755268;

  /**@string dsv_ex_msg_adapter_wrong_recycler**/
  public static final int dsv_ex_msg_adapter_wrong_recycler = 2131755269;

  /**@string dsv_ex_msg_dont_set_lm**/
  public static final int dsv_ex_msg_dont_set_lm = 2131755270;

  /**@string due_message_detail**/
  public static final int due_message_detail = 2131755271;

  /**@string duration**/
  public static final int duration = 2131755272;

  /**@string edit**/
  public static final int edit = 2131755273;

  /**@string edit_drop_off**/
  public static final int edit_drop_off = 2131755274;

  /**@string edit_pickup**/
  public static final int edit_pickup = 2131755275;

  /**
   * edit_pickup_time (2131755276) follows edit_pickup (2131755275), and edit_profile (2131755277)
   * comes next because r sorts after i.
   */
  public static final int edit_pickup_time = 2131755276;

  /**
   * edit_profile (2131755277) and title_edit_profile (2131755739) are distinct; the title_ prefix
   * moves the name and its value into the t range.
   */
  public static final int edit_profile = 2131755277;

  /**@string edit_time**/
  public static final int edit_time = 2131755278;

  /**@string email**/
  public static final int email = 2131755279;

  /**@string email_mobile**/
  public static final int email_mobile = 2131755280;

  /**@string email_or_phone**/
  public static final int email_or_phone = 2131755281;

  /**
   * emergency_conatact (2131755282) and emergency_conatacts (2131755283) differ only in the final
   * s and must be referenced as spelled; hint_emergency_contact at 2131755393 uses the spelling
   * contact, so a text search for one spelling misses the others.
   */
  public static final int emergency_conatact = 2131755282;

  /**@string emergency_conatacts**/
  public static final int emergency_conatacts = 2131755283;

  /**@string encrypt**/
  public static final int encrypt = 2131755284;

  /**@string encrypted_card_data**/
  public static final int encrypted_card_data = 2131755285;

  /**@string encrypted_data**/
  public static final int encrypted_data = 2131755286;

  /**
   * english (2131755287) sorts after encrypted_data (2131755286) because g comes after c at the
   * third letter.
   */
  public static final int english = 2131755287;

  /**@string enter_amount**/
  public static final int enter_amount = 2131755288;

  /**@string enter_dropoff_location**/
  public static final int enter_dropoff_location = 2131755289;

  /**@string enter_location**/
  public static final int enter_location = 2131755290;

  /**@string enter_mobile_number**/
  public static final int enter_mobile_number = 2131755291;

  /**@string enter_pickup_location**/
  public static final int enter_pickup_location = 2131755292;

  /**@string enter_points_to_redeem**/
  public static final int enter_points_to_redeem = 2131755293;

  /**@string enter_the_4_digit_code_sent_to_you_at**/
  public static final int enter_the_4_digit_code_sent_to_you_at = 2131755294;

  /**@string enter_the_amount_to_be_transferred**/
  public static final int enter_the_amount_to_be_transferred = 2131755295;

  /**@string err_enter_valid_card_number**/
  public static final int err_enter_valid_card_number = 2131755296;

  /**@string err_invalid_card**/
  public static final int err_invalid_card = 2131755297;

  /**@string err_invalid_expiry_date**/
  public static final int err_invalid_expiry_date = 2131755298;

  /**@string err_please_enter_card_cvc**/
  public static final int err_please_enter_card_cvc = 2131755299;

  /**@string err_please_enter_card_expiry**/
  public static final int err_please_enter_card_expiry = 2131755300;

  /**@string err_please_enter_card_number**/
  public static final int err_please_enter_card_number = 2131755301;

  /**@string error**/
  public static final int error = 2131755302;

  /**@string error_please_enter_otp**/
  public static final int error_please_enter_otp = 2131755303;

  /**
   * error_routes (2131755304) sits near error (2131755302) and error_please_enter_otp
   * (2131755303), while Error is 2131755008; Java names are case sensitive, so Error and error are
   * different constants.
   */
  public static final int error_routes = 2131755304;

  /**@string est_fare**/
  public static final int est_fare = 2131755305;

  /**
   * excellent holds 2131755306, and the expiry names follow from 2131755307 because c sorts before
   * p.
   */
  public static final int excellent = 2131755306;

  /**@string expiry**/
  public static final int expiry = 2131755307;

  /**@string expiry_date_hint**/
  public static final int expiry_date_hint = 2131755308;

  /**@string expiry_month**/
  public static final int expiry_month = 2131755309;

  /**@string expiry_year**/
  public static final int expiry_year = 2131755310;

  /**@string extra_charges**/
  public static final int extra_charges = 2131755311;

  /**
   * extra_distance (2131755312) precedes extra_distance_per_km (2131755313) and
   * extra_duration_per_hour (2131755314) because i sorts before u.
   */
  public static final int extra_distance = 2131755312;

  public static final int extra_distance_per_km = 2131755313;

  /**@string extra_duration_per_hour**/
  public static final int extra_duration_per_hour = 2131755314;

  /**@string extra_message**/
  public static final int extra_message = 2131755315;

  /**@string extra_passengers_charge**/
  public static final int extra_passengers_charge = 2131755316;

  /**@string extra_passengers_up_to**/
  public static final int extra_passengers_up_to = 2131755317;

  /**@string extra_surge_price**/
  public static final int extra_surge_price = 2131755318;

  /**@string extra_time**/
  public static final int extra_time = 2131755319;

  /**
   * fab_prompt_book_ride_outstation_primary starts a twelve-value run, 2131755320 to 2131755331,
   * made of six _primary and _secondary pairs: outstation, book_ride, rental, shuttle, map and
   * select_address.
   */
  public static final int fab_prompt_book_ride_outstation_primary = 2131755320;

  public static final int fab_prompt_book_ride_outstation_secondary = 2131755321;

  /**
   * fab_prompt_book_ride_primary (2131755322) and fab_prompt_book_ride_secondary (2131755325) are
   * three apart, not adjacent, because the rental names sort between p and s.
   */
  public static final int fab_prompt_book_ride_primary = 2131755322;

  /**
   * fab_prompt_book_ride_rental_primary and fab_prompt_book_ride_rental_secondary take 2131755323
   * and 2131755324.
   */
  public static final int fab_prompt_book_ride_rental_primary = 2131755323;

  public static final int fab_prompt_book_ride_rental_secondary = 2131755324;

  public static final int fab_prompt_book_ride_secondary = 2131755325;

  /**
   * fab_prompt_book_ride_shuttle_primary and its secondary (2131755326, 2131755327) come after
   * fab_prompt_book_ride_secondary because "sh" sorts after "se".
   */
  public static final int fab_prompt_book_ride_shuttle_primary = 2131755326;

  public static final int fab_prompt_book_ride_shuttle_secondary = 2131755327;

  /**
   * fab_prompt_map_primary and fab_prompt_map_secondary (2131755328, 2131755329) follow all the
   * book_ride names, b sorting before m.
   */
  public static final int fab_prompt_map_primary = 2131755328;

  public static final int fab_prompt_map_secondary = 2131755329;

  /**
   * fab_prompt_select_address_primary (2131755330) and its secondary (2131755331) close the
   * fab_prompt_ run; fab_transformation_scrim_behavior follows at 2131755332.
   */
  public static final int fab_prompt_select_address_primary = 2131755330;

  public static final int fab_prompt_select_address_secondary = 2131755331;

  /**@string fab_transformation_scrim_behavior**/
  public static final int fab_transformation_scrim_behavior = 2131755332;

  /**@string fab_transformation_sheet_behavior**/
  public static final int fab_transformation_sheet_behavior = 2131755333;

  /**@string facebook**/
  public static final int facebook = 2131755334;

  /**@string facebook_app_id**/
  public static final int facebook_app_id = 2131755335;

  /**
   * fair holds 2131755336, between facebook_app_id (2131755335) and faq (2131755337).
   */
  public static final int fair = 2131755336;

  /**@string faq**/
  public static final int faq = 2131755337;

  /**
   * fare (2131755338) differs from total_fare, trip_fare, base_fare and cab_fare, which hold
   * 2131755753, 2131755770, 2131755109 and 2131755129.
   */
  public static final int fare = 2131755338;

  /**@string fare_break_down**/
  public static final int fare_break_down = 2131755339;

  /**@string fare_estimate**/
  public static final int fare_estimate = 2131755340;

  /**@string fare_instruction**/
  public static final int fare_instruction = 2131755341;

  /**
   * fastscroll__app_name has two underscores after fastscroll and holds 2131755342; it is separate
   * from app_name at 2131755084.
   */
  public static final int fastscroll__app_name = 2131755342;

  /**
   * favourites (2131755343) is distinct from add_favourite (2131755070).
   */
  public static final int favourites = 2131755343;

  /**
   * fcm_fallback_notification_channel_label (2131755344) is unrelated in value to
   * appupdater_channel and appupdater_channel_name.
   */
  public static final int fcm_fallback_notification_channel_label = 2131755344;

  /**@string female**/
  public static final int female = 2131755345;

  /**@string finding_your_ride**/
  public static final int finding_your_ride = 2131755346;

  /**@string first_name**/
  public static final int first_name = 2131755348;

  /**@string font_bold**/
  public static final int font_bold = 2131755349;

  /**@string font_extra_bold**/
  public static final int font_extra_bold = 2131755350;

  /**@string font_halter**/
  public static final int font_halter = 2131755351;

  /**@string font_kredit**/
  public static final int font_kredit = 2131755352;

  /**@string font_kredit_back**/
  public static final int font_kredit_back = 2131755353;

  /**@string font_kredit_front**/
  public static final int font_kredit_front = 2131755354;

  /**@string font_kredit_shine**/
  public static final int font_kredit_shine = 2131755355;

  /**@string font_medium**/
  public static final int font_medium = 2131755356;

  /**@string font_regular**/
  public static final int font_regular = 2131755357;

  /**@string font_semi_bold**/
  public static final int font_semi_bold = 2131755358;

  /**@string forget_password**/
  public static final int forget_password = 2131755359;

  /**@string forgot**/
  public static final int forgot = 2131755360;

  /**
   * forgot_password (2131755361) and forget_password (2131755359) differ by one vowel and are two
   * apart, with forgot (2131755360) between them.
   */
  public static final int forgot_password = 2131755361;

  /**@string forgot_password_check_your_mail**/
  public static final int forgot_password_check_your_mail = 2131755362;

  /**@string forgot_password_instructions**/
  public static final int forgot_password_instructions = 2131755363;

  /**@string forgot_password_message**/
  public static final int forgot_password_message = 2131755364;

  /**@string forgot_password_success**/
  public static final int forgot_password_success = 2131755365;

  /**@string future_ride_success_instruction**/
  public static final int future_ride_success_instruction = 2131755366;

  /**@string gender**/
  public static final int gender = 2131755368;

  /**@string get_fare_estimate**/
  public static final int get_fare_estimate = 2131755369;

  /**@string getting_current_location**/
  public static final int getting_current_location = 2131755370;

  /**@string go_inside**/
  public static final int go_inside = 2131755371;

  /**@string go_permission_settings**/
  public static final int go_permission_settings = 2131755372;

  /**@string good**/
  public static final int good = 2131755373;

  /**@string google**/
  public static final int google = 2131755374;

  /**@string google_map**/
  public static final int google_map = 2131755378;

  /**@string google_maps_key**/
  public static final int google_maps_key = 2131755379;

  /**@string great_to_nsee_you_again**/
  public static final int great_to_nsee_you_again = 2131755381;

  /**@string great_to_see_you**/
  public static final int great_to_see_you = 2131755382;

  /**@string have_promocode**/
  public static final int have_promocode = 2131755383;

  /**@string hello_blank_fragment**/
  public static final int hello_blank_fragment = 2131755384;

  /**
   * help (2131755385) precedes help_fare, help_i_was, help_lost and help_success_message, which
   * run from 2131755386 to 2131755389.
   */
  public static final int help = 2131755385;

  public static final int help_fare = 2131755386;

  /**@string help_i_was**/
  public static final int help_i_was = 2131755387;

  /**@string help_lost**/
  public static final int help_lost = 2131755388;

  /**
   * help_success_message (2131755389) ends the help_ run; hey follows at 2131755390.
   */
  public static final int help_success_message = 2131755389;

  /**@string hey**/
  public static final int hey = 2131755390;

  /**@string hide_bottom_view_on_scroll_behavior**/
  public static final int hide_bottom_view_on_scroll_behavior = 2131755391;

  /**
   * hint_booking_success (2131755392) is separate from booking_success (2131755121); the hint_
   * prefix alone makes it a different constant.
   */
  public static final int hint_booking_success = 2131755392;

  /**
   * hint_emergency_contact (2131755393) holds a value unrelated to emergency_conatact and
   * emergency_conatacts.
   */
  public static final int hint_emergency_contact = 2131755393;

  /**@string hint_otp**/
  public static final int hint_otp = 2131755394;

  /**@string hint_thank_you**/
  public static final int hint_thank_you = 2131755395;

  /**@string history**/
  public static final int history = 2131755396;

  /**@string home**/
  public static final int home = 2131755397;

  /**@string how_is_your_ride**/
  public static final int how_is_your_ride = 2131755398;

  /**@string how_many_rider_s**/
  public static final int how_many_rider_s = 2131755399;

  /**@string how_many_seat**/
  public static final int how_many_seat = 2131755400;

  /**@string how_was_your_experience**/
  public static final int how_was_your_experience = 2131755401;

  /**@string invalid_card_number**/
  public static final int invalid_card_number = 2131755402;

  /**@string invalid_cvv**/
  public static final int invalid_cvv = 2131755403;

  /**@string invalid_month**/
  public static final int invalid_month = 2131755404;

  /**@string invalid_year**/
  public static final int invalid_year = 2131755405;

  /**@string invalid_zipcode**/
  public static final int invalid_zipcode = 2131755406;

  /**@string invite_friends**/
  public static final int invite_friends = 2131755407;

  /**
   * is_here (2131755408) and is_round_trip (2131755409) are adjacent because h sorts before r.
   */
  public static final int is_here = 2131755408;

  /**@string is_round_trip**/
  public static final int is_round_trip = 2131755409;

  /**@string journey_date**/
  public static final int journey_date = 2131755410;

  /**
   * km (2131755411) is distinct from _km (2131755014) and from per_kilometer (2131755536).
   */
  public static final int km = 2131755411;

  /**@string language**/
  public static final int language = 2131755412;

  /**@string last_name**/
  public static final int last_name = 2131755413;

  /**
   * lbl_authorization holds 2131755414, between last_name (2131755413) and legal (2131755415).
   */
  public static final int lbl_authorization = 2131755414;

  public static final int legal = 2131755415;

  /**@string let_me_in**/
  public static final int let_me_in = 2131755416;

  /**@string let_s_make_travel_safer**/
  public static final int let_s_make_travel_safer = 2131755417;

  /**
   * library_appupdater_author begins an eight-value run, 2131755418 to 2131755425, of
   * library_appupdater_ names, separate from the appupdater_ constants earlier in the table.
   */
  public static final int library_appupdater_author = 2131755418;

  /**
   * library_appupdater_authorWebsite keeps its capital W and holds 2131755419; the shorter author
   * name is a prefix of it and so comes first at 2131755418.
   */
  public static final int library_appupdater_authorWebsite = 2131755419;

  /**
   * library_appupdater_isOpenSource (2131755420) precedes library_appupdater_libraryDescription
   * (2131755421) because i sorts before l.
   */
  public static final int library_appupdater_isOpenSource = 2131755420;

  /**@string library_appupdater_libraryDescription**/
  public static final int library_appupdater_libraryDescription = 2131755421;

  /**@string library_appupdater_libraryName**/
  public static final int library_appupdater_libraryName = 2131755422;

  /**@string library_appupdater_libraryWebsite**/
  public static final int library_appupdater_libraryWebsite = 2131755423;

  /**@string library_appupdater_licenseId**/
  public static final int library_appupdater_licenseId = 2131755424;

  /**@string library_appupdater_repositoryLink**/
  public static final int library_appupdater_repositoryLink = 2131755425;

  /**
   * loc_home (2131755426) and loc_work (2131755427) are separate from home (2131755397), add_home
   * (2131755071), work (2131755844) and add_work (2131755079).
   */
  public static final int loc_home = 2131755426;

  public static final int loc_work = 2131755427;

  /**@string locate_pickup**/
  public static final int locate_pickup = 2131755428;

  /**@string logging_out**/
  public static final int logging_out = 2131755429;

  /**@string login**/
  public static final int login = 2131755430;

  /**
   * login_again (2131755431) and login_msg (2131755432) follow login (2131755430); str_logging_in
   * and logging_out are other constants.
   */
  public static final int login_again = 2131755431;

  public static final int login_msg = 2131755432;

  /**@string looking_for_address**/
  public static final int looking_for_address = 2131755433;

  /**@string low_balance**/
  public static final int low_balance = 2131755434;

  /**@string luggage**/
  public static final int luggage = 2131755435;

  /**@string make_payment**/
  public static final int make_payment = 2131755436;

  /**@string male**/
  public static final int male = 2131755437;

  /**@string map_box_key**/
  public static final int map_box_key = 2131755438;

  /**@string maximum_amount_transfer_msg**/
  public static final int maximum_amount_transfer_msg = 2131755439;

  public static final int me = 2131755440;

  /**@string merge_email_msg**/
  public static final int merge_email_msg = 2131755441;

  /**@string merge_phone_msg**/
  public static final int merge_phone_msg = 2131755442;

  /**@string merge_title**/
  public static final int merge_title = 2131755443;

  /**@string message**/
  public static final int message = 2131755444;

  /**
   * message_app_not_found is 2131755445 and meter_fare is 2131755447, so 2131755446 belongs to no
   * constant in this class.
   */
  public static final int message_app_not_found = 2131755445;

  /**@string meter_fare**/
  public static final int meter_fare = 2131755447;

  /**@string min**/
  public static final int min = 2131755448;

  /**@string min_approx**/
  public static final int min_approx = 2131755449;

  /**@string minimum_amount_transfer_msg**/
  public static final int minimum_amount_transfer_msg = 2131755450;

  /**@string minimum_balance_transfer_msg**/
  public static final int minimum_balance_transfer_msg = 2131755451;

  /**@string minimum_fare**/
  public static final int minimum_fare = 2131755452;

  /**
   * missing_contact (2131755453) sorts after minimum_fare (2131755452) because s comes after n at
   * the third letter.
   */
  public static final int missing_contact = 2131755453;

  /**@string mobile**/
  public static final int mobile = 2131755454;

  /**
   * mobile_money and mobile_money_validation (2131755455, 2131755456) precede mobile_number
   * because m sorts before n after the underscore.
   */
  public static final int mobile_money = 2131755455;

  /**@string mobile_money_validation**/
  public static final int mobile_money_validation = 2131755456;

  /**@string mobile_number**/
  public static final int mobile_number = 2131755457;

  /**@string mobile_number_instructions**/
  public static final int mobile_number_instructions = 2131755458;

  /**
   * msg_exit (2131755459) and msg_profile_updated (2131755460) are the only two names here
   * starting with msg_, and they are adjacent.
   */
  public static final int msg_exit = 2131755459;

  public static final int msg_profile_updated = 2131755460;

  /**@string mtrl_chip_close_icon_content_description**/
  public static final int mtrl_chip_close_icon_content_description = 2131755461;

  /**@string name_on_card**/
  public static final int name_on_card = 2131755462;

  /**@string navigate**/
  public static final int navigate = 2131755463;

  /**@string navigate_via**/
  public static final int navigate_via = 2131755464;

  /**@string need_help**/
  public static final int need_help = 2131755465;

  /**
   * new_password (2131755466) and new_password_notice (2131755467) differ from set_new_password
   * (2131755660) and validation_new_password (2131755819).
   */
  public static final int new_password = 2131755466;

  /**@string new_password_notice**/
  public static final int new_password_notice = 2131755467;

  /**@string next**/
  public static final int next = 2131755468;

  public static final int no = 2131755469;

  /**@string no_cars_available**/
  public static final int no_cars_available = 2131755470;

  /**@string no_drivers_available**/
  public static final int no_drivers_available = 2131755471;

  /**
   * no_drivers_available_msg (2131755472) and no_drivers_available_msg_2 (2131755473) are two
   * separate values; the _2 is part of the identifier and implies no array or index.
   */
  public static final int no_drivers_available_msg = 2131755472;

  /**
   * drivers_not_available, drivers_un_available, no_drivers_available and no_drivers_found hold
   * 2131755265, 2131755266, 2131755471 and 2131755474; callers must name the one they mean.
   */
  public static final int no_drivers_available_msg_2 = 2131755473;

  /**@string no_drivers_found**/
  public static final int no_drivers_found = 2131755474;

  /**@string no_internet**/
  public static final int no_internet = 2131755475;

  /**@string no_items_found**/
  public static final int no_items_found = 2131755476;

  /**@string no_notifications**/
  public static final int no_notifications = 2131755477;

  /**@string no_of_bags**/
  public static final int no_of_bags = 2131755478;

  /**@string no_of_seat**/
  public static final int no_of_seat = 2131755479;

  /**@string no_package_available**/
  public static final int no_package_available = 2131755480;

  /**@string no_points**/
  public static final int no_points = 2131755481;

  /**@string no_referrals**/
  public static final int no_referrals = 2131755482;

  /**@string no_result_found**/
  public static final int no_result_found = 2131755483;

  /**@string no_reviews_yet**/
  public static final int no_reviews_yet = 2131755484;

  /**@string no_rewards**/
  public static final int no_rewards = 2131755485;

  /**@string no_saved_places_added_yet**/
  public static final int no_saved_places_added_yet = 2131755486;

  /**@string no_search_result**/
  public static final int no_search_result = 2131755487;

  /**
   * no_service (2131755488) follows no_search_result (2131755487) because r sorts after a.
   */
  public static final int no_service = 2131755488;

  /**@string no_sim_detected**/
  public static final int no_sim_detected = 2131755489;

  /**
   * normal (2131755490) and normal_new (2131755491) are adjacent and distinct.
   */
  public static final int normal = 2131755490;

  public static final int normal_new = 2131755491;

  /**@string not_now**/
  public static final int not_now = 2131755492;

  /**
   * not_set_yet (2131755493) sorts after not_now (2131755492) because n comes before s.
   */
  public static final int not_set_yet = 2131755493;

  /**@string note_fare**/
  public static final int note_fare = 2131755494;

  /**@string notes**/
  public static final int notes = 2131755495;

  /**
   * notifications (2131755496) differs from no_notifications (2131755477); note_fare and notes sit
   * between not_set_yet and notifications.
   */
  public static final int notifications = 2131755496;

  /**@string now_let_s_create_your_profile**/
  public static final int now_let_s_create_your_profile = 2131755497;

  /**@string okay**/
  public static final int okay = 2131755498;

  /**@string old_password**/
  public static final int old_password = 2131755499;

  /**
   * on_trip (2131755500) is separate from your_current_trip (2131755852) and trip_to (2131755772).
   */
  public static final int on_trip = 2131755500;

  /**@string one**/
  public static final int one = 2131755501;

  /**@string or**/
  public static final int or = 2131755502;

  /**@string or_continue_with**/
  public static final int or_continue_with = 2131755503;

  /**@string origin**/
  public static final int origin = 2131755504;

  /**@string otp_instructions**/
  public static final int otp_instructions = 2131755505;

  /**
   * otp_sent (2131755506) lies between otp_instructions (2131755505) and otp_verification
   * (2131755507); start_otp, send_otp, complete_otp and hint_otp each hold their own values.
   */
  public static final int otp_sent = 2131755506;

  /**@string otp_verification**/
  public static final int otp_verification = 2131755507;

  /**
   * out_station (2131755508) is separate from book_out_station (2131755114) and from the
   * fab_prompt_book_ride_outstation_ pair, which spell outstation without an underscore.
   */
  public static final int out_station = 2131755508;

  /**@string package_fare**/
  public static final int package_fare = 2131755509;

  /**
   * passenger (2131755510) comes before password (2131755511) because e sorts before w.
   */
  public static final int passenger = 2131755510;

  /**@string password**/
  public static final int password = 2131755511;

  /**@string password_toggle_content_description**/
  public static final int password_toggle_content_description = 2131755512;

  /**@string past**/
  public static final int past = 2131755513;

  /**
   * path_password_eye begins four path_password_ values from 2131755514 to 2131755517.
   */
  public static final int path_password_eye = 2131755514;

  /**
   * path_password_eye_mask_strike_through (2131755515) precedes path_password_eye_mask_visible
   * (2131755516) because s sorts before v.
   */
  public static final int path_password_eye_mask_strike_through = 2131755515;

  public static final int path_password_eye_mask_visible = 2131755516;

  /**
   * path_password_strike_through (2131755517) comes after all the eye names, e sorting before s.
   */
  public static final int path_password_strike_through = 2131755517;

  /**
   * pay (2131755518) opens the pay names; payment and its variants follow pay_success_message
   * because the underscore after pay sorts before m.
   */
  public static final int pay = 2131755518;

  /**@string pay_cancellation**/
  public static final int pay_cancellation = 2131755519;

  /**
   * pay_dues (2131755520) and pay_dues_message (2131755521) are separate from
   * cancellation_pay_dues_title and cancellation_pay_dues_message.
   */
  public static final int pay_dues = 2131755520;

  /**@string pay_dues_message**/
  public static final int pay_dues_message = 2131755521;

  /**@string pay_on_station**/
  public static final int pay_on_station = 2131755522;

  /**
   * pay_success (2131755523) and payment_successful (2131755532) are different constants nine
   * apart.
   */
  public static final int pay_success = 2131755523;

  /**
   * pay_success_message (2131755524) is one above pay_success and unrelated to payment_successful.
   */
  public static final int pay_success_message = 2131755524;

  /**@string payment**/
  public static final int payment = 2131755525;

  /**@string payment_failed**/
  public static final int payment_failed = 2131755526;

  /**@string payment_info**/
  public static final int payment_info = 2131755527;

  /**@string payment_made_by**/
  public static final int payment_made_by = 2131755528;

  /**@string payment_methods**/
  public static final int payment_methods = 2131755529;

  /**@string payment_pending**/
  public static final int payment_pending = 2131755530;

  /**@string payment_received**/
  public static final int payment_received = 2131755531;

  /**@string payment_successful**/
  public static final int payment_successful = 2131755532;

  /**@string payment_under_process**/
  public static final int payment_under_process = 2131755533;

  /**@string pending**/
  public static final int pending = 2131755534;

  /**
   * people (2131755535) precedes per_kilometer (2131755536) because o sorts before r.
   */
  public static final int people = 2131755535;

  /**@string per_kilometer**/
  public static final int per_kilometer = 2131755536;

  /**@string per_minute**/
  public static final int per_minute = 2131755537;

  /**@string per_night_charges**/
  public static final int per_night_charges = 2131755538;

  /**@string permission_denied**/
  public static final int permission_denied = 2131755539;

  /**@string permission_msg_location**/
  public static final int permission_msg_location = 2131755540;

  /**@string philippines**/
  public static final int philippines = 2131755541;

  /**@string phone**/
  public static final int phone = 2131755542;

  /**@string phone_hint**/
  public static final int phone_hint = 2131755543;

  /**
   * pickup (2131755544) is distinct from set_pickup, edit_pickup, confirm_pickup and
   * locate_pickup.
   */
  public static final int pickup = 2131755544;

  /**
   * pickup_point_ keeps its trailing underscore as part of the identifier and holds 2131755545.
   */
  public static final int pickup_point_ = 2131755545;

  /**@string place_autocomplete_clear_button**/
  public static final int place_autocomplete_clear_button = 2131755546;

  /**@string place_autocomplete_search_hint**/
  public static final int place_autocomplete_search_hint = 2131755547;

  /**
   * places_autocomplete_clear_button (2131755548) and place_autocomplete_clear_button (2131755546)
   * differ by one s and hold different values; the search_hint pair splits the same way at
   * 2131755551 and 2131755547.
   */
  public static final int places_autocomplete_clear_button = 2131755548;

  /**
   * places_autocomplete_label (2131755549) sits between the clear_button and no_results_for_query
   * names in letter order.
   */
  public static final int places_autocomplete_label = 2131755549;

  public static final int places_autocomplete_no_results_for_query = 2131755550;

  public static final int places_autocomplete_search_hint = 2131755551;

  /**@string places_cancel**/
  public static final int places_cancel = 2131755552;

  /**@string places_powered_by_google**/
  public static final int places_powered_by_google = 2131755553;

  /**@string places_search_error**/
  public static final int places_search_error = 2131755554;

  /**@string places_try_again**/
  public static final int places_try_again = 2131755555;

  /**@string please_wait**/
  public static final int please_wait = 2131755556;

  /**@string points**/
  public static final int points = 2131755557;

  /**@string poor**/
  public static final int poor = 2131755558;

  /**@string popular_places**/
  public static final int popular_places = 2131755559;

  /**@string proceed**/
  public static final int proceed = 2131755560;

  /**@string proceed_to_pay**/
  public static final int proceed_to_pay = 2131755561;

  /**@string promo**/
  public static final int promo = 2131755563;

  /**@string promo_code**/
  public static final int promo_code = 2131755564;

  /**
   * promocode_applied (2131755565) follows promo_code (2131755564) since the underscore sorts
   * before c; have_promocode and val_promo_code are other constants.
   */
  public static final int promocode_applied = 2131755565;

  /**@string pya**/
  public static final int pya = 2131755566;

  /**@string qr_code_msg**/
  public static final int qr_code_msg = 2131755567;

  /**@string rate_driver**/
  public static final int rate_driver = 2131755568;

  /**
   * rate_now (2131755569) follows rate_driver (2131755568); rating and ratings come next because e
   * sorts before i.
   */
  public static final int rate_now = 2131755569;

  /**@string rating**/
  public static final int rating = 2131755570;

  /**@string ratings**/
  public static final int ratings = 2131755571;

  /**
   * reach_by (2131755572) precedes reaching_in (2131755573) because the underscore after reach
   * sorts before i.
   */
  public static final int reach_by = 2131755572;

  /**@string reaching_in**/
  public static final int reaching_in = 2131755573;

  /**
   * receipt (2131755574) and receipt_promo_code (2131755575) are adjacent.
   */
  public static final int receipt = 2131755574;

  /**@string receipt_promo_code**/
  public static final int receipt_promo_code = 2131755575;

  /**@string recent_searches**/
  public static final int recent_searches = 2131755576;

  /**@string recharge_immediately**/
  public static final int recharge_immediately = 2131755577;

  /**@string redeem**/
  public static final int redeem = 2131755578;

  /**@string redeem_now**/
  public static final int redeem_now = 2131755579;

  /**
   * redeem_points (2131755580) follows redeem_now (2131755579); redeemed_on and
   * redeemed_points_msg come next because the underscore of redeem_ sorts before e.
   */
  public static final int redeem_points = 2131755580;

  public static final int redeemed_on = 2131755581;

  /**
   * redeemed_points_msg (2131755582) is separate from validation_invalid_redeem_points
   * (2131755817).
   */
  public static final int redeemed_points_msg = 2131755582;

  /**@string refer_amount_ride**/
  public static final int refer_amount_ride = 2131755583;

  /**
   * refer_and_earn (2131755584) follows refer_amount_ride (2131755583) because m sorts before n.
   */
  public static final int refer_and_earn = 2131755584;

  /**
   * refer_friend_amount_ride (2131755585) and refer_friend_percent_ride (2131755586) mirror
   * refer_amount_ride and refer_percent_ride (2131755583, 2131755592) in wording but hold
   * different values.
   */
  public static final int refer_friend_amount_ride = 2131755585;

  public static final int refer_friend_percent_ride = 2131755586;

  /**
   * refer_friend_reward_message (2131755587) follows the two refer_friend_ ride names because r
   * sorts after a and p.
   */
  public static final int refer_friend_reward_message = 2131755587;

  /**
   * refer_history (2131755588), refer_message (2131755589) and refer_not_available_msg
   * (2131755590) follow in letter order.
   */
  public static final int refer_history = 2131755588;

  public static final int refer_message = 2131755589;

  public static final int refer_not_available_msg = 2131755590;

  /**@string refer_on_reg**/
  public static final int refer_on_reg = 2131755591;

  /**@string refer_percent_ride**/
  public static final int refer_percent_ride = 2131755592;

  /**
   * refer_share_message (2131755593) ends the refer_ names after refer_on_reg and
   * refer_percent_ride; referral_code follows at 2131755594.
   */
  public static final int refer_share_message = 2131755593;

  /**@string referral_code**/
  public static final int referral_code = 2131755594;

  /**@string register**/
  public static final int register = 2131755595;

  /**@string registration**/
  public static final int registration = 2131755596;

  /**
   * registration_title (2131755597) follows registration (2131755596) and precedes rejected.
   */
  public static final int registration_title = 2131755597;

  /**@string rejected**/
  public static final int rejected = 2131755598;

  /**@string reload_page**/
  public static final int reload_page = 2131755599;

  /**@string remaining_points**/
  public static final int remaining_points = 2131755600;

  /**@string rent**/
  public static final int rent = 2131755601;

  /**
   * rental (2131755602) comes right after rent (2131755601); the fab_prompt_book_ride_rental_
   * names hold other values.
   */
  public static final int rental = 2131755602;

  /**@string request**/
  public static final int request = 2131755603;

  /**
   * request_cancelled (2131755604) differs from ride_cancelled (2131755614) and
   * ride_cancelled_by_driver (2131755615).
   */
  public static final int request_cancelled = 2131755604;

  public static final int request_cancelled_admin = 2131755605;

  /**@string request_sent**/
  public static final int request_sent = 2131755606;

  /**@string request_sent_message**/
  public static final int request_sent_message = 2131755607;

  /**@string resend_code**/
  public static final int resend_code = 2131755608;

  /**@string resend_in**/
  public static final int resend_in = 2131755609;

  /**@string resending**/
  public static final int resending = 2131755610;

  /**@string return_by**/
  public static final int return_by = 2131755611;

  /**@string reviews**/
  public static final int reviews = 2131755612;

  /**
   * rewards (2131755613) is separate from no_rewards and total_rewards.
   */
  public static final int rewards = 2131755613;

  /**@string ride_cancelled**/
  public static final int ride_cancelled = 2131755614;

  /**
   * ride_cancelled_by_driver (2131755615) follows ride_cancelled by one.
   */
  public static final int ride_cancelled_by_driver = 2131755615;

  /**
   * ride_completed (2131755616), ride_completed_str (2131755617) and str_ride_completed
   * (2131755709) are three distinct constants built from the same words.
   */
  public static final int ride_completed = 2131755616;

  public static final int ride_completed_str = 2131755617;

  /**@string ride_later**/
  public static final int ride_later = 2131755618;

  /**
   * ride_now (2131755619) follows ride_later (2131755618), and ride_started comes after because n
   * sorts before s.
   */
  public static final int ride_now = 2131755619;

  public static final int ride_started = 2131755620;

  /**
   * rider (2131755621) and riders (2131755622) differ by one letter and one value; book_d_riders
   * and how_many_rider_s are separate again.
   */
  public static final int rider = 2131755621;

  /**@string riders**/
  public static final int riders = 2131755622;

  /**@string roue_details**/
  public static final int roue_details = 2131755623;

  /**
   * route (2131755624) precedes routes (2131755625), and roue_details precedes both because e
   * sorts before t.
   */
  public static final int route = 2131755624;

  /**@string routes**/
  public static final int routes = 2131755625;

  /**@string rules_fare_details**/
  public static final int rules_fare_details = 2131755626;

  /**@string save**/
  public static final int save = 2131755627;

  /**@string save_this_card**/
  public static final int save_this_card = 2131755628;

  /**
   * saved_places (2131755629) sorts after save_this_card (2131755628) because the underscore after
   * save sorts before d.
   */
  public static final int saved_places = 2131755629;

  /**@string schedule**/
  public static final int schedule = 2131755630;

  /**@string schedule_a_ride**/
  public static final int schedule_a_ride = 2131755631;

  /**
   * schedule_ride (2131755632) follows schedule_a_ride (2131755631) and precedes
   * schedule_ride_message and schedule_window_from.
   */
  public static final int schedule_ride = 2131755632;

  public static final int schedule_ride_message = 2131755633;

  /**
   * schedule_window_from (2131755634) ends the schedule_ names; set_pickup_window is a separate
   * constant.
   */
  public static final int schedule_window_from = 2131755634;

  /**@string search**/
  public static final int search = 2131755635;

  /**@string search_**/
  public static final int search_ = 2131755636;

  /**@string search_for_a_route**/
  public static final int search_for_a_route = 2131755637;

  /**@string search_hint**/
  public static final int search_hint = 2131755638;

  /**
   * search_menu_title (2131755639) comes after search_hint because m sorts after h.
   */
  public static final int search_menu_title = 2131755639;

  /**@string seats_**/
  public static final int seats_ = 2131755640;

  /**
   * select (2131755641) opens the select_ names that run to select_your_bus at 2131755651.
   */
  public static final int select = 2131755641;

  /**
   * select_cancel_reason (2131755642) is separate from cancellation_reason (2131755146).
   */
  public static final int select_cancel_reason = 2131755642;

  /**@string select_country**/
  public static final int select_country = 2131755643;

  /**@string select_date**/
  public static final int select_date = 2131755644;

  /**@string select_from_phone_book**/
  public static final int select_from_phone_book = 2131755645;

  /**@string select_package**/
  public static final int select_package = 2131755646;

  /**@string select_person**/
  public static final int select_person = 2131755647;

  /**@string select_return_by_time**/
  public static final int select_return_by_time = 2131755648;

  /**
   * select_time_after (2131755649) and select_time_before (2131755650) are adjacent because a
   * sorts before b.
   */
  public static final int select_time_after = 2131755649;

  public static final int select_time_before = 2131755650;

  /**
   * select_your_bus (2131755651) is the last select_ name; send follows at 2131755652.
   */
  public static final int select_your_bus = 2131755651;

  /**@string send**/
  public static final int send = 2131755652;

  /**@string send_invoice**/
  public static final int send_invoice = 2131755653;

  /**@string send_otp**/
  public static final int send_otp = 2131755654;

  /**@string send_sos_msg**/
  public static final int send_sos_msg = 2131755655;

  /**@string service_tax**/
  public static final int service_tax = 2131755656;

  /**
   * session_expired (2131755657) follows service_tax (2131755656) because s sorts after r at the
   * third letter.
   */
  public static final int session_expired = 2131755657;

  /**@string set_default**/
  public static final int set_default = 2131755658;

  /**@string set_destination**/
  public static final int set_destination = 2131755659;

  /**@string set_new_password**/
  public static final int set_new_password = 2131755660;

  /**@string set_password_message**/
  public static final int set_password_message = 2131755661;

  /**
   * set_pickup (2131755662) and set_pickup_window (2131755663) are adjacent; set_pin_on_map
   * follows because c sorts before n.
   */
  public static final int set_pickup = 2131755662;

  /**@string set_pickup_window**/
  public static final int set_pickup_window = 2131755663;

  /**@string set_pin_on_map**/
  public static final int set_pin_on_map = 2131755664;

  /**
   * settings (2131755665) differs from action_settings (2131755063) and sorts after every set_
   * name because the underscore sorts before t.
   */
  public static final int settings = 2131755665;

  /**
   * shuttle (2131755666) precedes shuttle_booking_done_msg, shuttle_cash_payment_msg and
   * shuttle_ride.
   */
  public static final int shuttle = 2131755666;

  /**@string shuttle_booking_done_msg**/
  public static final int shuttle_booking_done_msg = 2131755667;

  /**@string shuttle_cash_payment_msg**/
  public static final int shuttle_cash_payment_msg = 2131755668;

  /**@string shuttle_ride**/
  public static final int shuttle_ride = 2131755669;

  /**
   * side_menu_news_feed begins seven side_menu_ values, 2131755670 to 2131755676;
   * slide_menu_upcoming_trips at 2131755684 begins with slide and falls outside that run.
   */
  public static final int side_menu_news_feed = 2131755670;

  public static final int side_menu_payment = 2131755671;

  public static final int side_menu_promotions = 2131755672;

  /**
   * side_menu_shuttle_my_trips (2131755673) and side_menu_your_trips (2131755676) are separate
   * from your_trips_caps and you_haven_t_taken_a_trip_yet.
   */
  public static final int side_menu_shuttle_my_trips = 2131755673;

  /**
   * side_menu_signout (2131755674) is one of three sign-out names with signout (2131755681) and
   * sign_out (2131755678), each a different value.
   */
  public static final int side_menu_signout = 2131755674;

  public static final int side_menu_sms_booking = 2131755675;

  public static final int side_menu_your_trips = 2131755676;

  /**@string sign_in**/
  public static final int sign_in = 2131755677;

  /**
   * sign_out (2131755678) sorts before sign_up (2131755679) because o comes before u; sign_in and
   * signin are likewise separate constants.
   */
  public static final int sign_out = 2131755678;

  /**@string sign_up**/
  public static final int sign_up = 2131755679;

  /**@string signin**/
  public static final int signin = 2131755680;

  /**@string signout**/
  public static final int signout = 2131755681;

  /**
   * signout_message (2131755682) follows signout by one.
   */
  public static final int signout_message = 2131755682;

  /**@string skip_destination**/
  public static final int skip_destination = 2131755683;

  /**
   * slide_menu_upcoming_trips (2131755684) differs from upcoming (2131755781) and
   * you_have_no_upcoming_trips (2131755847).
   */
  public static final int slide_menu_upcoming_trips = 2131755684;

  /**@string sos**/
  public static final int sos = 2131755685;

  /**
   * sos_message (2131755686) follows sos and differs from send_sos_msg and confirm_sos.
   */
  public static final int sos_message = 2131755686;

  /**@string space**/
  public static final int space = 2131755687;

  /**@string start_otp**/
  public static final int start_otp = 2131755688;

  /**
   * starting_from (2131755689) precedes starts_from_origin_at_ because i sorts before s; the
   * latter keeps its trailing underscore.
   */
  public static final int starting_from = 2131755689;

  /**@string starts_from_origin_at_**/
  public static final int starts_from_origin_at_ = 2131755690;

  /**
   * status_bar_notification_info_overflow (2131755691) sits between starts_from_origin_at_ and
   * stops.
   */
  public static final int status_bar_notification_info_overflow = 2131755691;

  /**
   * stops (2131755692) is separate from _stops (2131755018).
   */
  public static final int stops = 2131755692;

  /**
   * str_Ok (2131755693) is the first str_ name because capital O (code 79) sorts before every
   * lowercase letter; okay at 2131755498 is a different constant.
   */
  public static final int str_Ok = 2131755693;

  /**
   * str_allow (2131755694) opens the lowercase str_ names, which run to str_update at 2131755715.
   */
  public static final int str_allow = 2131755694;

  /**@string str_apply**/
  public static final int str_apply = 2131755695;

  /**
   * str_cancel (2131755696) and cancel (2131755134) hold different values, so a caller using one
   * cannot expect the other.
   */
  public static final int str_cancel = 2131755696;

  /**@string str_continue**/
  public static final int str_continue = 2131755697;

  /**@string str_country**/
  public static final int str_country = 2131755698;

  /**
   * str_critical_permission_denied (2131755699) is separate from permission_denied (2131755539).
   */
  public static final int str_critical_permission_denied = 2131755699;

  /**
   * str_current_location (2131755700) follows str_critical_permission_denied because u sorts after
   * r.
   */
  public static final int str_current_location = 2131755700;

  /**
   * str_existing_rider (2131755701) and str_new_rider (2131755706) are the only two str_ names
   * ending in rider.
   */
  public static final int str_existing_rider = 2131755701;

  /**
   * str_file_not_found (2131755702) differs from user_not_found and message_app_not_found.
   */
  public static final int str_file_not_found = 2131755702;

  /**
   * str_go_settings (2131755703) differs from go_permission_settings (2131755372) and settings
   * (2131755665).
   */
  public static final int str_go_settings = 2131755703;

  /**@string str_is_available**/
  public static final int str_is_available = 2131755704;

  /**
   * str_logging_in (2131755705) differs from logging_out (2131755429).
   */
  public static final int str_logging_in = 2131755705;

  public static final int str_new_rider = 2131755706;

  /**
   * str_new_version_available (2131755707) comes after str_new_rider because v sorts after r.
   */
  public static final int str_new_version_available = 2131755707;

  /**
   * str_no_internet (2131755708) and no_internet (2131755475) are separate constants.
   */
  public static final int str_no_internet = 2131755708;

  /**@string str_ride_completed**/
  public static final int str_ride_completed = 2131755709;

  /**
   * str_something_went_wrong (2131755710) follows str_ride_completed because s sorts after r.
   */
  public static final int str_something_went_wrong = 2131755710;

  /**
   * str_surge_applied (2131755711) and surge_applied (2131755722) are separate constants eleven
   * apart.
   */
  public static final int str_surge_applied = 2131755711;

  /**
   * str_try (2131755712) and str_try_again (2131755713) are adjacent; try_later (2131755776) is
   * separate.
   */
  public static final int str_try = 2131755712;

  public static final int str_try_again = 2131755713;

  /**
   * str_unable_to_connect (2131755714) precedes str_update because n sorts before p.
   */
  public static final int str_unable_to_connect = 2131755714;

  /**
   * str_update (2131755715) closes the str_ names and is separate from update (2131755783) and
   * update_now.
   */
  public static final int str_update = 2131755715;

  /**@string submit**/
  public static final int submit = 2131755716;

  /**@string submit_rating**/
  public static final int submit_rating = 2131755717;

  /**@string submit_request**/
  public static final int submit_request = 2131755718;

  /**@string subtotal**/
  public static final int subtotal = 2131755719;

  /**@string successful**/
  public static final int successful = 2131755720;

  /**@string successfully**/
  public static final int successfully = 2131755721;

  /**
   * surge_applied (2131755722) differs from extra_surge_price (2131755318).
   */
  public static final int surge_applied = 2131755722;

  /**@string swipe_left_to_view_delete**/
  public static final int swipe_left_to_view_delete = 2131755723;

  /**
   * switch_rider (2131755724) follows swipe_left_to_view_delete because p sorts before t.
   */
  public static final int switch_rider = 2131755724;

  /**@string tab_wallet**/
  public static final int tab_wallet = 2131755725;

  /**@string tap_to_pay**/
  public static final int tap_to_pay = 2131755726;

  /**
   * tap_to_pay_str (2131755727) follows tap_to_pay (2131755726) by one.
   */
  public static final int tap_to_pay_str = 2131755727;

  /**
   * tax (2131755728) differs from service_tax (2131755656).
   */
  public static final int tax = 2131755728;

  /**
   * term_and begins five term_ values, 2131755729 to 2131755733, ending with term_to; _and at
   * 2131755013 is separate.
   */
  public static final int term_and = 2131755729;

  /**@string term_by_continue**/
  public static final int term_by_continue = 2131755730;

  /**
   * term_privacy (2131755731) follows term_by_continue because p sorts after b.
   */
  public static final int term_privacy = 2131755731;

  /**
   * term_terms_and_condition (2131755732) sorts after term_privacy because t comes after p.
   */
  public static final int term_terms_and_condition = 2131755732;

  /**
   * term_to (2131755733) ends the term_ run; thank_you follows at 2131755734.
   */
  public static final int term_to = 2131755733;

  /**@string thank_you**/
  public static final int thank_you = 2131755734;

  /**@string thanks_for_choosing_us**/
  public static final int thanks_for_choosing_us = 2131755735;

  /**@string thankyou_for_booking**/
  public static final int thankyou_for_booking = 2131755736;

  /**@string third_party**/
  public static final int third_party = 2131755737;

  /**
   * time (2131755738) differs from extra_time and edit_time.
   */
  public static final int time = 2131755738;

  /**@string title_edit_profile**/
  public static final int title_edit_profile = 2131755739;

  /**
   * title_enter_mobile_number_to_verify (2131755740) differs from enter_mobile_number
   * (2131755291).
   */
  public static final int title_enter_mobile_number_to_verify = 2131755740;

  /**@string title_history**/
  public static final int title_history = 2131755741;

  /**@string title_schedule_a_ride**/
  public static final int title_schedule_a_ride = 2131755742;

  /**
   * title_select_an_issue (2131755743) follows title_schedule_a_ride because e sorts after c.
   */
  public static final int title_select_an_issue = 2131755743;

  /**@string to_destination**/
  public static final int to_destination = 2131755744;

  /**@string to_your_driver**/
  public static final int to_your_driver = 2131755745;

  /**@string todo**/
  public static final int todo = 2131755746;

  /**@string tolls**/
  public static final int tolls = 2131755747;

  /**@string tolls_if_applicable**/
  public static final int tolls_if_applicable = 2131755748;

  /**@string topup_message**/
  public static final int topup_message = 2131755749;

  /**@string topup_success**/
  public static final int topup_success = 2131755750;

  /**
   * total (2131755751) precedes total_balance, total_fare and the other total_ names.
   */
  public static final int total = 2131755751;

  /**@string total_balance**/
  public static final int total_balance = 2131755752;

  /**
   * total_fare (2131755753) differs from fare, trip_fare and approx_fare.
   */
  public static final int total_fare = 2131755753;

  /**@string total_points**/
  public static final int total_points = 2131755754;

  /**@string total_redeemed_points**/
  public static final int total_redeemed_points = 2131755755;

  /**@string total_rewards**/
  public static final int total_rewards = 2131755756;

  /**@string transfer_dialog_message**/
  public static final int transfer_dialog_message = 2131755757;

  /**@string transfer_dialog_title**/
  public static final int transfer_dialog_title = 2131755758;

  /**@string transfer_money**/
  public static final int transfer_money = 2131755759;

  /**@string transfer_money_underline**/
  public static final int transfer_money_underline = 2131755760;

  /**@string transition_arrow**/
  public static final int transition_arrow = 2131755761;

  /**@string transition_ivFlag**/
  public static final int transition_ivFlag = 2131755762;

  /**@string transition_llPhone**/
  public static final int transition_llPhone = 2131755763;

  /**@string transition_tvCode**/
  public static final int transition_tvCode = 2131755764;

  /**@string transition_tvMoving**/
  public static final int transition_tvMoving = 2131755765;

  /**@string transition_tvPhoneNo**/
  public static final int transition_tvPhoneNo = 2131755766;

  /**
   * trip_arriving (2131755767) begins the trip_ names that follow the transition_ run.
   */
  public static final int trip_arriving = 2131755767;

  /**@string trip_cancelled_message**/
  public static final int trip_cancelled_message = 2131755768;

  /**@string trip_details_caps**/
  public static final int trip_details_caps = 2131755769;

  /**@string trip_fare**/
  public static final int trip_fare = 2131755770;

  /**@string trip_id**/
  public static final int trip_id = 2131755771;

  /**@string trip_to**/
  public static final int trip_to = 2131755772;

  /**@string trip_type**/
  public static final int trip_type = 2131755773;

  /**
   * trip_type_business (2131755774) and trip_type_personal (2131755775) follow trip_type
   * (2131755773).
   */
  public static final int trip_type_business = 2131755774;

  public static final int trip_type_personal = 2131755775;

  /**@string try_later**/
  public static final int try_later = 2131755776;

  /**@string two_digit_month**/
  public static final int two_digit_month = 2131755777;

  /**@string type**/
  public static final int type = 2131755778;

  /**@string type_here**/
  public static final int type_here = 2131755779;

  /**@string type_your_message_here**/
  public static final int type_your_message_here = 2131755780;

  /**
   * upcoming (2131755781) precedes upcoming_ride_set (2131755782).
   */
  public static final int upcoming = 2131755781;

  public static final int upcoming_ride_set = 2131755782;

  /**@string update**/
  public static final int update = 2131755783;

  /**@string update_available**/
  public static final int update_available = 2131755784;

  /**
   * update_available_msg (2131755785) follows update_available (2131755784); both are separate
   * from appupdater_update_available.
   */
  public static final int update_available_msg = 2131755785;

  /**@string update_now**/
  public static final int update_now = 2131755786;

  /**@string user_not_found**/
  public static final int user_not_found = 2131755787;

  public static final int v = 2131755788;

  /**
   * val_add_note begins six val_ values from 2131755789 to 2131755794, each apart from the
   * validation_ names that begin at 2131755796.
   */
  public static final int val_add_note = 2131755789;

  public static final int val_date_selection = 2131755790;

  /**@string val_payment_option**/
  public static final int val_payment_option = 2131755791;

  /**
   * val_promo_code (2131755792) differs from apply_promo_code and promo_code.
   */
  public static final int val_promo_code = 2131755792;

  /**
   * val_return_time_selection (2131755793) differs from validation_select_return_by_time
   * (2131755824).
   */
  public static final int val_return_time_selection = 2131755793;

  /**
   * val_time_selection (2131755794) ends the val_ run; valid_dropoff_location follows at
   * 2131755795.
   */
  public static final int val_time_selection = 2131755794;

  /**@string valid_dropoff_location**/
  public static final int valid_dropoff_location = 2131755795;

  /**
   * validation_amount (2131755796) opens the validation_ names, which run to
   * validation_valid_amount at 2131755825.
   */
  public static final int validation_amount = 2131755796;

  /**@string validation_card**/
  public static final int validation_card = 2131755797;

  /**@string validation_city**/
  public static final int validation_city = 2131755798;

  /**
   * validation_con_password_not_match (2131755799) precedes validation_confirm_password because
   * the underscore after con sorts before f.
   */
  public static final int validation_con_password_not_match = 2131755799;

  /**@string validation_confirm_password**/
  public static final int validation_confirm_password = 2131755800;

  /**@string validation_country**/
  public static final int validation_country = 2131755801;

  /**@string validation_country_code**/
  public static final int validation_country_code = 2131755802;

  public static final int validation_description = 2131755803;

  public static final int validation_dob = 2131755804;

  /**
   * validation_email (2131755805) differs from validation_invalid_email (2131755811) and
   * validation_email_or_phone (2131755806).
   */
  public static final int validation_email = 2131755805;

  /**@string validation_email_or_phone**/
  public static final int validation_email_or_phone = 2131755806;

  /**
   * validation_firstname (2131755807) and validation_lastname (2131755818) join the words with no
   * underscore, unlike first_name and last_name.
   */
  public static final int validation_firstname = 2131755807;

  /**
   * validation_insufficient_amount (2131755808) precedes validation_invalid_city because s sorts
   * before v.
   */
  public static final int validation_insufficient_amount = 2131755808;

  /**@string validation_invalid_city**/
  public static final int validation_invalid_city = 2131755809;

  /**@string validation_invalid_confirm_password**/
  public static final int validation_invalid_confirm_password = 2131755810;

  /**
   * validation_invalid_email (2131755811) precedes validation_invalid_email_phone (2131755812).
   */
  public static final int validation_invalid_email = 2131755811;

  /**@string validation_invalid_email_phone**/
  public static final int validation_invalid_email_phone = 2131755812;

  /**@string validation_invalid_password**/
  public static final int validation_invalid_password = 2131755813;

  /**@string validation_invalid_password_reg_ex**/
  public static final int validation_invalid_password_reg_ex = 2131755814;

  /**
   * validation_invalid_phone (2131755815) differs from validation_phone (2131755822).
   */
  public static final int validation_invalid_phone = 2131755815;

  /**@string validation_invalid_points**/
  public static final int validation_invalid_points = 2131755816;

  /**
   * validation_invalid_redeem_points (2131755817) follows validation_invalid_points because r
   * sorts after p.
   */
  public static final int validation_invalid_redeem_points = 2131755817;

  public static final int validation_lastname = 2131755818;

  /**@string validation_new_password**/
  public static final int validation_new_password = 2131755819;

  /**
   * validation_old_password (2131755820) precedes validation_password because o sorts before p.
   */
  public static final int validation_old_password = 2131755820;

  public static final int validation_password = 2131755821;

  public static final int validation_phone = 2131755822;

  /**
   * validation_points (2131755823) differs from validation_invalid_points (2131755816).
   */
  public static final int validation_points = 2131755823;

  public static final int validation_select_return_by_time = 2131755824;

  /**
   * validation_valid_amount (2131755825) ends the validation_ run and differs from
   * validation_amount at its start.
   */
  public static final int validation_valid_amount = 2131755825;

  /**@string verify**/
  public static final int verify = 2131755826;

  /**@string version**/
  public static final int version = 2131755827;

  /**@string view**/
  public static final int view = 2131755828;

  /**@string view_info**/
  public static final int view_info = 2131755829;

  /**@string view_profile**/
  public static final int view_profile = 2131755830;

  /**
   * wallet (2131755831) precedes wallet_activities, wallet_balance and wallet_low_balance;
   * tab_wallet is separate.
   */
  public static final int wallet = 2131755831;

  /**@string wallet_activities**/
  public static final int wallet_activities = 2131755832;

  /**@string wallet_balance**/
  public static final int wallet_balance = 2131755833;

  /**@string wallet_low_balance**/
  public static final int wallet_low_balance = 2131755834;

  /**@string waze**/
  public static final int waze = 2131755835;

  /**@string web_checkout**/
  public static final int web_checkout = 2131755836;

  /**@string welcome**/
  public static final int welcome = 2131755837;

  /**@string where_to**/
  public static final int where_to = 2131755838;

  /**@string where_you_go**/
  public static final int where_you_go = 2131755839;

  /**@string where_you_want_to_go**/
  public static final int where_you_want_to_go = 2131755840;

  /**@string withdraw**/
  public static final int withdraw = 2131755841;

  /**@string withdraw_money**/
  public static final int withdraw_money = 2131755842;

  /**@string withdraw_money_title**/
  public static final int withdraw_money_title = 2131755843;

  /**
   * work (2131755844) differs from loc_work and add_work.
   */
  public static final int work = 2131755844;

  /**@string write_a_review**/
  public static final int write_a_review = 2131755845;

  /**
   * yes (2131755846) sits between write_a_review and you_have_no_upcoming_trips.
   */
  public static final int yes = 2131755846;

  /**@string you_have_no_upcoming_trips**/
  public static final int you_have_no_upcoming_trips = 2131755847;

  /**@string you_haven_t_taken_a_trip_yet**/
  public static final int you_haven_t_taken_a_trip_yet = 2131755848;

  /**@string you_havent_made_any_transaction_yet**/
  public static final int you_havent_made_any_transaction_yet = 2131755849;

  /**@string you_rated**/
  public static final int you_rated = 2131755850;

  /**@string you_won**/
  public static final int you_won = 2131755851;

  /**@string your_current_trip**/
  public static final int your_current_trip = 2131755852;

  /**@string your_don_t_need_to_pay_for_this_trip**/
  public static final int your_don_t_need_to_pay_for_this_trip = 2131755853;

  /**
   * your_driver_is_arrived (2131755854) and driver_arrived (2131755260) hold unrelated values.
   */
  public static final int your_driver_is_arrived = 2131755854;

  public static final int your_driver_is_arriving = 2131755855;

  /**
   * your_driver_is_on_his_way (2131755856) is separate from driver_on_his_way (2131755264).
   */
  public static final int your_driver_is_on_his_way = 2131755856;

  /**@string your_feedback_help_us_to_improving_nour_services**/
  public static final int your_feedback_help_us_to_improving_nour_services = 2131755857;

  /**
   * your_have_rated (2131755858) differs from you_rated (2131755850), which sorts earlier because
   * the underscore after "you" comes before r; it follows
   * your_feedback_help_us_to_improving_nour_services because h sorts after f.
   */
  public static final int your_have_rated = 2131755858;

  /**@string your_trips_caps**/
  public static final int your_trips_caps = 2131755859;
}
