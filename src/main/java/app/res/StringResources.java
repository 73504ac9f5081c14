/*
 * Holds a flat table of named int identifiers, one public static final field per string key, so
 * callers can write a name such as cancel instead of the raw number 2131755134. Most fields carry
 * their value in the declaration itself, which makes them compile-time constants; a smaller set is
 * declared blank and filled in once by the static initializer at the end of the class. No field
 * reads another and the class has no methods, so the only ordering rule is the JVM's own: the
 * static initializer runs before any blank final can be read. Values run from 2131755008 (Error)
 * to 2131755859 (your_trips_caps), and declarations from the two lists and the static block
 * interleave within that range rather than owning separate sub-ranges.
 */
package app.res;

/**
 * App resources string
 */
public final class StringResources
{
    /**
     * The abc_ fields take strictly consecutive values, 2131755019 on this line up to 2131755057
     * on abc_toolbar_collapse_description, one per line with no gap. A field added anywhere in the
     * class needs a value that no other field holds, because two names with the same int would be
     * indistinguishable to any code that compares identifiers as plain ints.
     */
    public static final int abc_action_bar_home_description = 2131755019;
    public static final int abc_action_bar_up_description = 2131755020;
    public static final int abc_action_menu_overflow_description = 2131755021;
    public static final int abc_action_mode_done = 2131755022;
    public static final int abc_activity_chooser_view_see_all = 2131755023;
    public static final int abc_activitychooserview_choose_application = 2131755024;
    public static final int abc_capital_off = 2131755025;
    public static final int abc_capital_on = 2131755026;
    /**
     * The abc_font_family_ run occupies 2131755027 through 2131755038, twelve consecutive values,
     * inside the larger abc_ run. Each is a separate identifier, so swapping one name for a
     * neighbour silently selects a different entry with no compile error, since every field has
     * the same int type.
     */
    public static final int abc_font_family_body_1_material = 2131755027;
    public static final int abc_font_family_body_2_material = 2131755028;
    public static final int abc_font_family_button_material = 2131755029;
    public static final int abc_font_family_caption_material = 2131755030;
    public static final int abc_font_family_display_1_material = 2131755031;
    public static final int abc_font_family_display_2_material = 2131755032;
    public static final int abc_font_family_display_3_material = 2131755033;
    public static final int abc_font_family_display_4_material = 2131755034;
    public static final int abc_font_family_headline_material = 2131755035;
    public static final int abc_font_family_menu_material = 2131755036;
    public static final int abc_font_family_subhead_material = 2131755037;
    public static final int abc_font_family_title_material = 2131755038;
    /**
     * The abc_ shortcut labels run 2131755039 through 2131755048, and the abc_searchview_ fields
     * continue straight on from 2131755050 to 2131755054 after abc_search_hint at 2131755049.
     */
    public static final int abc_menu_alt_shortcut_label = 2131755039;
    public static final int abc_menu_ctrl_shortcut_label = 2131755040;
    public static final int abc_menu_delete_shortcut_label = 2131755041;
    public static final int abc_menu_enter_shortcut_label = 2131755042;
    public static final int abc_menu_function_shortcut_label = 2131755043;
    public static final int abc_menu_meta_shortcut_label = 2131755044;
    public static final int abc_menu_shift_shortcut_label = 2131755045;
    public static final int abc_menu_space_shortcut_label = 2131755046;
    public static final int abc_menu_sym_shortcut_label = 2131755047;
    public static final int abc_prepend_shortcut_label = 2131755048;
    public static final int abc_search_hint = 2131755049;
    public static final int abc_searchview_description_clear = 2131755050;
    public static final int abc_searchview_description_query = 2131755051;
    public static final int abc_searchview_description_search = 2131755052;
    public static final int abc_searchview_description_submit = 2131755053;
    public static final int abc_searchview_description_voice = 2131755054;
    public static final int abc_shareactionprovider_share_with = 2131755055;
    public static final int abc_shareactionprovider_share_with_application = 2131755056;
    public static final int abc_toolbar_collapse_description = 2131755057;
    /**
     * The value jumps from 2131755057 to 2131755063 here: 2131755058 through 2131755062 belong to
     * about, about_us, acc_label_card_number, acc_label_expiry_date and account, which are
     * declared further down in the second list, so the two lists share one number space.
     */
    public static final int action_settings = 2131755063;
    /**
     * add holds 2131755064, add_card in the static block holds 2131755066 and add_contacts holds
     * 2131755067; no field in this class holds 2131755065. add_money, set in the static block,
     * fills 2131755073 between add_luggage (2131755072) and add_notes (2131755074).
     */
    public static final int add = 2131755064;
    public static final int add_contacts = 2131755067;
    public static final int add_credit_debit_card = 2131755068;
    public static final int add_destination = 2131755069;
    public static final int add_favourite = 2131755070;
    public static final int add_home = 2131755071;
    public static final int add_luggage = 2131755072;
    public static final int add_notes = 2131755074;
    public static final int add_payment = 2131755075;
    public static final int add_payment_method = 2131755076;
    public static final int add_payment_method_title = 2131755077;
    public static final int add_review = 2131755078;
    public static final int add_work = 2131755079;
    /**
     * Declared blank and assigned 2131755084 in the static initializer, so unlike its neighbours
     * it is not a constant variable: the compiler does not inline it, a read from another class
     * goes through the field at runtime and first triggers this class's initialization, and it
     * cannot appear as a switch case label or annotation value.
     */
    public static final int app_name;
    /**
     * Between app_name (2131755084) and this field at 2131755085 the values are contiguous, but
     * the next field on this list jumps to 2131755122, with the intervening values declared in the
     * second list or the static block.
     */
    public static final int appbar_scrolling_view_behavior = 2131755085;
    public static final int bottom_sheet_behavior = 2131755122;
    public static final int bullet_sign = 2131755126;
    /**
     * cancel_request (2131755136) and cancel_request_title in the second list (2131755137) are
     * adjacent but separate identifiers; the plain cancel field holds 2131755134 and
     * cancel_booking 2131755135.
     */
    public static final int cancel_booking = 2131755135;
    public static final int cancel_request = 2131755136;
    /**
     * canceled here holds 2131755140 while cancelled in the second list holds 2131755147; the two
     * spellings are distinct fields with distinct values, so choosing one over the other picks a
     * different entry.
     */
    public static final int canceled = 2131755140;
    public static final int chat = 2131755165;
    public static final int chat_with_driver = 2131755166;
    public static final int check_option = 2131755169;
    public static final int close = 2131755173;
    /**
     * The common_google_play_services_ fields run consecutively from 2131755193 to 2131755207, and
     * the three common_ fields after them continue to 2131755210. The comma field, assigned in the
     * static block, takes 2131755192, the value just before this run.
     */
    public static final int common_google_play_services_enable_button = 2131755193;
    public static final int common_google_play_services_enable_text = 2131755194;
    public static final int common_google_play_services_enable_title = 2131755195;
    public static final int common_google_play_services_install_button = 2131755196;
    public static final int common_google_play_services_install_text = 2131755197;
    public static final int common_google_play_services_install_title = 2131755198;
    public static final int common_google_play_services_notification_channel_name = 2131755199;
    public static final int common_google_play_services_notification_ticker = 2131755200;
    public static final int common_google_play_services_unknown_issue = 2131755201;
    public static final int common_google_play_services_unsupported_text = 2131755202;
    public static final int common_google_play_services_update_button = 2131755203;
    public static final int common_google_play_services_update_text = 2131755204;
    public static final int common_google_play_services_update_title = 2131755205;
    public static final int common_google_play_services_updating_text = 2131755206;
    public static final int common_google_play_services_wear_update_text = 2131755207;
    public static final int common_open_on_phone = 2131755208;
    public static final int common_signin_button_text = 2131755209;
    public static final int common_signin_button_text_long = 2131755210;
    /**
     * error_routes at 2131755304 sits numerically between error_please_enter_otp (2131755303) and
     * est_fare (2131755305) from the second list, and close to error (2131755302), which is not
     * the same field as the capitalised Error further down (2131755008).
     */
    public static final int error_routes = 2131755304;
    /**
     * The fab_prompt_ fields run consecutively from 2131755320 to 2131755331, mostly as primary
     * and secondary pairs per prefix, and the two fab_transformation_ fields continue at
     * 2131755332 and 2131755333.
     */
    public static final int fab_prompt_book_ride_outstation_primary = 2131755320;
    public static final int fab_prompt_book_ride_outstation_secondary = 2131755321;
    public static final int fab_prompt_book_ride_primary = 2131755322;
    public static final int fab_prompt_book_ride_rental_primary = 2131755323;
    public static final int fab_prompt_book_ride_rental_secondary = 2131755324;
    public static final int fab_prompt_book_ride_secondary = 2131755325;
    public static final int fab_prompt_book_ride_shuttle_primary = 2131755326;
    public static final int fab_prompt_book_ride_shuttle_secondary = 2131755327;
    public static final int fab_prompt_map_primary = 2131755328;
    public static final int fab_prompt_map_secondary = 2131755329;
    public static final int fab_prompt_select_address_primary = 2131755330;
    public static final int fab_prompt_select_address_secondary = 2131755331;
    public static final int fab_transformation_scrim_behavior = 2131755332;
    public static final int fab_transformation_sheet_behavior = 2131755333;
    /**
     * The double underscore is part of the name; this field (2131755342) and app_name (2131755084)
     * are unrelated identifiers.
     */
    public static final int fastscroll__app_name = 2131755342;
    public static final int fcm_fallback_notification_channel_label = 2131755344;
    public static final int hello_blank_fragment = 2131755384;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755391;
    /**
     * home (2131755397), loc_home (2131755426) and add_home (2131755071) are three separate
     * identifiers; the same holds for loc_work (2131755427), work (2131755844) and add_work
     * (2131755079).
     */
    public static final int home = 2131755397;
    public static final int loc_home = 2131755426;
    public static final int loc_work = 2131755427;
    public static final int message = 2131755444;
    public static final int mtrl_chip_close_icon_content_description = 2131755461;
    public static final int navigate = 2131755463;
    public static final int navigate_via = 2131755464;
    /**
     * no_drivers_available (2131755471), this field (2131755472) and no_drivers_available_msg_2
     * (2131755473) form three consecutive values declared in two different lists;
     * drivers_not_available (2131755265) and drivers_un_available (2131755266) are further
     * separate identifiers.
     */
    public static final int no_drivers_available_msg = 2131755472;
    public static final int no_search_result = 2131755487;
    /**
     * The trailing underscore is part of the name; pickup in the second list holds the value just
     * below, 2131755544.
     */
    public static final int pickup_point_ = 2131755545;
    /**
     * place_autocomplete_ and places_autocomplete_ are different prefixes with different values;
     * together with the other places_ fields they fill 2131755546 through 2131755555 without a
     * gap.
     */
    public static final int place_autocomplete_clear_button = 2131755546;
    public static final int place_autocomplete_search_hint = 2131755547;
    public static final int places_autocomplete_clear_button = 2131755548;
    public static final int places_autocomplete_label = 2131755549;
    public static final int places_autocomplete_no_results_for_query = 2131755550;
    public static final int places_autocomplete_search_hint = 2131755551;
    public static final int places_cancel = 2131755552;
    public static final int places_powered_by_google = 2131755553;
    public static final int places_search_error = 2131755554;
    public static final int places_try_again = 2131755555;
    /**
     * The ride_ values on this list are 2131755614, 2131755615, 2131755616 and then 2131755620;
     * the gap 2131755617 to 2131755619 is held by ride_completed_str, ride_later and ride_now in
     * the second list. ride_completed here, ride_completed_str and str_ride_completed (2131755709)
     * are three distinct identifiers.
     */
    public static final int ride_cancelled = 2131755614;
    public static final int ride_cancelled_by_driver = 2131755615;
    public static final int ride_completed = 2131755616;
    public static final int ride_started = 2131755620;
    public static final int schedule_ride_message = 2131755633;
    public static final int search_menu_title = 2131755639;
    /**
     * seats_ (2131755640) and _seats (2131755017) differ only in where the underscore sits and are
     * separate fields; select in the second list follows at 2131755641.
     */
    public static final int seats_ = 2131755640;
    public static final int status_bar_notification_info_overflow = 2131755691;
    public static final int submit_rating = 2131755717;
    /**
     * The transition_ fields run consecutively from 2131755761 to 2131755766, directly after
     * transfer_money_underline at 2131755760 and before trip_arriving at 2131755767.
     */
    public static final int transition_arrow = 2131755761;
    public static final int transition_ivFlag = 2131755762;
    public static final int transition_llPhone = 2131755763;
    public static final int transition_tvCode = 2131755764;
    public static final int transition_tvMoving = 2131755765;
    public static final int transition_tvPhoneNo = 2131755766;

    /**
     * Second list: most values here rise from top to bottom, starting at 2131755010 and climbing
     * through the _ prefixed names, though some entries such as ride_now and ride_later break the
     * order. Values that look absent here are generally held by fields on the first list or in the
     * static block.
     */
    public static final int _100php = 2131755010;
    public static final int _200php = 2131755011;
    public static final int _500php = 2131755012;
    public static final int _and = 2131755013;
    /**
     * Declared blank; the static block assigns 2131755014, filling the slot between _and
     * (2131755013) and _points (2131755015), so the _ prefixed fields cover 2131755010 through
     * 2131755018 without a gap.
     */
    public static final int _km;
    public static final int _points = 2131755015;
    public static final int _routes_available = 2131755016;
    public static final int _seats = 2131755017;
    public static final int _stops = 2131755018;
    /**
     * about (2131755058) through account (2131755062) supply exactly the values skipped on the
     * first list between abc_toolbar_collapse_description (2131755057) and action_settings
     * (2131755063).
     */
    public static final int about = 2131755058;
    public static final int about_us = 2131755059;
    public static final int acc_label_card_number = 2131755060;
    public static final int acc_label_expiry_date = 2131755061;
    public static final int account = 2131755062;
    public static final int address_deleted = 2131755080;
    public static final int address_saved = 2131755081;
    public static final int alpha_only = 2131755082;
    public static final int amount_to_pay = 2131755083;
    public static final int application_build_s = 2131755086;
    public static final int application_version_s = 2131755087;
    public static final int apply_promo_code = 2131755088;
    public static final int approx = 2131755089;
    public static final int approx_fare = 2131755090;
    /**
     * The appupdater_ fields run consecutively from 2131755091 to 2131755102 across these twelve
     * lines; define_appupdater (2131755241) and the library_appupdater_ fields further down are
     * separate identifiers with values well away from this run.
     */
    public static final int appupdater_btn_disable = 2131755091;
    public static final int appupdater_btn_dismiss = 2131755092;
    public static final int appupdater_btn_update = 2131755093;
    public static final int appupdater_channel = 2131755094;
    public static final int appupdater_channel_name = 2131755095;
    public static final int appupdater_update_available = 2131755096;
    public static final int appupdater_update_available_description_dialog = 2131755097;
    public static final int appupdater_update_available_description_dialog_before_release_notes = 2131755098;
    public static final int appupdater_update_available_description_notification = 2131755099;
    public static final int appupdater_update_available_description_snackbar = 2131755100;
    public static final int appupdater_update_not_available = 2131755101;
    public static final int appupdater_update_not_available_description = 2131755102;
    public static final int are_you_sure_you_want_to_cancel_this_request = 2131755103;
    public static final int arriving_in = 2131755104;
    public static final int available_balance = 2131755105;
    public static final int available_seat = 2131755106;
    public static final int average = 2131755107;
    public static final int away = 2131755108;
    /**
     * From base_fare at 2131755109 through book_your_ride at 2131755115 the values run without a
     * gap, followed by the booking_ run 2131755116 to 2131755121; bottom_sheet_behavior on the
     * first list takes 2131755122.
     */
    public static final int base_fare = 2131755109;
    public static final int bi = 2131755110;
    public static final int book = 2131755111;
    public static final int book_d_riders = 2131755112;
    public static final int book_for = 2131755113;
    public static final int book_out_station = 2131755114;
    public static final int book_your_ride = 2131755115;
    public static final int booking_confirmed = 2131755116;
    public static final int booking_fee = 2131755117;
    public static final int booking_fee_message = 2131755118;
    public static final int booking_now = 2131755119;
    public static final int booking_starts_at = 2131755120;
    public static final int booking_success = 2131755121;
    public static final int btn_book_your_ride = 2131755123;
    public static final int btn_cancel_booking = 2131755124;
    public static final int btn_get_fare_estimate = 2131755125;
    public static final int by = 2131755127;
    public static final int by_press_on_toggle = 2131755128;
    public static final int cab_fare = 2131755129;
    public static final int call = 2131755130;
    public static final int call_driver = 2131755131;
    public static final int call_now = 2131755132;
    public static final int can_not_locate = 2131755133;
    /**
     * cancel (2131755134), cancel_ride (2131755138) and cancel_this_trip (2131755139) are separate
     * identifiers, and str_cancel from the static block (2131755696) is yet another.
     */
    public static final int cancel = 2131755134;
    public static final int cancel_request_title = 2131755137;
    public static final int cancel_ride = 2131755138;
    public static final int cancel_this_trip = 2131755139;
    /**
     * The cancellation_ fields run consecutively from 2131755141 to 2131755146; cancelled
     * (2131755147) follows directly and differs from canceled on the first list (2131755140).
     */
    public static final int cancellation_charges = 2131755141;
    public static final int cancellation_charges_cash = 2131755142;
    public static final int cancellation_charges_message = 2131755143;
    public static final int cancellation_pay_dues_message = 2131755144;
    public static final int cancellation_pay_dues_title = 2131755145;
    public static final int cancellation_reason = 2131755146;
    public static final int cancelled = 2131755147;
    public static final int capacity = 2131755148;
    public static final int card = 2131755149;
    public static final int card_holder = 2131755150;
    public static final int card_number = 2131755151;
    public static final int card_number_hint = 2131755152;
    public static final int cash = 2131755153;
    public static final int cash_id = 2131755154;
    public static final int cash_on_delivery = 2131755155;
    public static final int change = 2131755156;
    public static final int change_password = 2131755157;
    public static final int change_password_message = 2131755158;
    public static final int character_counter_content_description = 2131755159;
    public static final int character_counter_pattern = 2131755160;
    public static final int charges_applicable_exceeding = 2131755161;
    public static final int charges_applicable_exceeding_km = 2131755162;
    public static final int charges_applicable_exceeding_minutes = 2131755163;
    public static final int chart_price_fare_intrusctions = 2131755164;
    public static final int check_in_detail_option_camera = 2131755167;
    public static final int check_in_detail_option_gallery = 2131755168;
    public static final int choose_a_cab_type = 2131755170;
    public static final int choose_language = 2131755171;
    public static final int city = 2131755172;
    public static final int code = 2131755174;
    /**
     * Blank final assigned 2131755192 in the static block; like every field assigned there it is
     * read at runtime rather than inlined, and it cannot serve as a switch case label.
     */
    public static final int comma;
    public static final int complete_otp = 2131755211;
    public static final int complete_payment = 2131755212;
    public static final int completed = 2131755213;
    public static final int confirm = 2131755214;
    public static final int confirm_booking = 2131755215;
    public static final int confirm_password = 2131755216;
    public static final int confirm_pickup = 2131755217;
    public static final int confirm_sos = 2131755218;
    public static final int contact = 2131755219;
    public static final int contact_driver = 2131755220;
    public static final int contact_driver_instruction = 2131755221;
    public static final int contact_us = 2131755222;
    public static final int country_code = 2131755223;
    public static final int country_name = 2131755224;
    public static final int create_account = 2131755225;
    /**
     * credit (2131755226, blank), credit_small_caps (2131755227, inline) and credited (2131755228,
     * blank) hold adjacent values but differ in kind: only the middle one is a compile-time
     * constant that other classes inline when they are compiled.
     */
    public static final int credit;
    public static final int credit_small_caps = 2131755227;
    public static final int currency = 2131755229;
    public static final int currency_us_dollar = 2131755230;
    public static final int current_location = 2131755231;
    public static final int cvc = 2131755232;
    public static final int cvc_amex_hint = 2131755233;
    public static final int cvc_number_hint = 2131755234;
    public static final int cvv = 2131755235;
    public static final int date_of_birth = 2131755236;
    public static final int decision = 2131755238;
    public static final int deducted = 2131755239;
    public static final int define_appupdater = 2131755241;
    public static final int delete = 2131755242;
    public static final int delete_address_message = 2131755243;
    public static final int delete_contact_note = 2131755245;
    public static final int destination = 2131755246;
    public static final int details = 2131755247;
    public static final int did_t_get_the_code = 2131755248;
    public static final int discount_has_been_applied_successfully = 2131755250;
    public static final int discount_minus = 2131755251;
    public static final int discounts = 2131755252;
    public static final int discounts_minus = 2131755253;
    public static final int distance = 2131755254;
    public static final int dollar_sign = 2131755255;
    public static final int don_t_have_account = 2131755256;
    public static final int done = 2131755257;
    public static final int driver_allowance_charges = 2131755258;
    public static final int driver_allowance_per_day = 2131755259;
    public static final int driver_arrived = 2131755260;
    public static final int driver_arriving = 2131755261;
    public static final int driver_cancel_request_text = 2131755262;
    public static final int driver_cancel_request_text_admin = 2131755263;
    public static final int driver_on_his_way = 2131755264;
    public static final int drivers_not_available = 2131755265;
    public static final int drivers_un_available = 2131755266;
    public static final int drop_off = 2131755267;
    public static final int drop_off_location = 2131755268;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131755269;
    public static final int dsv_ex_msg_dont_set_lm = 2131755270;
    public static final int duration = 2131755272;
    public static final int edit = 2131755273;
    public static final int edit_drop_off = 2131755274;
    public static final int edit_pickup = 2131755275;
    public static final int edit_pickup_time = 2131755276;
    public static final int edit_profile = 2131755277;
    public static final int edit_time = 2131755278;
    public static final int email = 2131755279;
    public static final int email_mobile = 2131755280;
    public static final int email_or_phone = 2131755281;
    public static final int emergency_conatact = 2131755282;
    public static final int emergency_conatacts = 2131755283;
    public static final int encrypt = 2131755284;
    public static final int encrypted_card_data = 2131755285;
    public static final int encrypted_data = 2131755286;
    public static final int english = 2131755287;
    public static final int enter_amount = 2131755288;
    public static final int enter_dropoff_location = 2131755289;
    public static final int enter_location = 2131755290;
    public static final int enter_mobile_number = 2131755291;
    public static final int enter_pickup_location = 2131755292;
    public static final int enter_points_to_redeem = 2131755293;
    public static final int enter_the_4_digit_code_sent_to_you_at = 2131755294;
    public static final int enter_the_amount_to_be_transferred = 2131755295;
    /**
     * err_enter_valid_card_number, err_invalid_card, err_invalid_expiry_date and
     * err_please_enter_card_cvc, all set in the static block, take 2131755296 through 2131755299,
     * leading straight into this field at 2131755300 and err_please_enter_card_number at
     * 2131755301.
     */
    public static final int err_please_enter_card_expiry = 2131755300;
    public static final int err_please_enter_card_number = 2131755301;
    public static final int error = 2131755302;
    public static final int error_please_enter_otp = 2131755303;
    public static final int est_fare = 2131755305;
    public static final int excellent = 2131755306;
    public static final int expiry = 2131755307;
    public static final int expiry_date_hint = 2131755308;
    public static final int expiry_month = 2131755309;
    public static final int expiry_year = 2131755310;
    public static final int extra_charges = 2131755311;
    public static final int extra_distance = 2131755312;
    public static final int extra_distance_per_km = 2131755313;
    public static final int extra_duration_per_hour = 2131755314;
    public static final int extra_message = 2131755315;
    public static final int extra_passengers_charge = 2131755316;
    public static final int extra_passengers_up_to = 2131755317;
    public static final int extra_surge_price = 2131755318;
    public static final int extra_time = 2131755319;
    public static final int facebook = 2131755334;
    /**
     * The field holds only the int 2131755335; whatever text it identifies is not stored in this
     * class. The same applies to google_maps_key (2131755379) and map_box_key (2131755438).
     */
    public static final int facebook_app_id = 2131755335;
    public static final int fair = 2131755336;
    public static final int faq = 2131755337;
    public static final int fare = 2131755338;
    public static final int fare_break_down = 2131755339;
    public static final int fare_estimate = 2131755340;
    public static final int fare_instruction = 2131755341;
    public static final int favourites = 2131755343;
    public static final int female = 2131755345;
    public static final int finding_your_ride = 2131755346;
    public static final int first_name = 2131755348;
    /**
     * The font_ fields take the ten consecutive values 2131755349 through 2131755358 in
     * declaration order.
     */
    public static final int font_bold = 2131755349;
    public static final int font_extra_bold = 2131755350;
    public static final int font_halter = 2131755351;
    public static final int font_kredit = 2131755352;
    public static final int font_kredit_back = 2131755353;
    public static final int font_kredit_front = 2131755354;
    public static final int font_kredit_shine = 2131755355;
    public static final int font_medium = 2131755356;
    public static final int font_regular = 2131755357;
    public static final int font_semi_bold = 2131755358;
    /**
     * forget_password (2131755359), forgot (2131755360) and forgot_password (2131755361) are three
     * separate identifiers despite the similar names; the forgot_password_ fields continue from
     * 2131755362 to 2131755365.
     */
    public static final int forget_password = 2131755359;
    public static final int forgot = 2131755360;
    public static final int forgot_password = 2131755361;
    public static final int forgot_password_check_your_mail = 2131755362;
    public static final int forgot_password_instructions = 2131755363;
    public static final int forgot_password_message = 2131755364;
    public static final int forgot_password_success = 2131755365;
    public static final int future_ride_success_instruction = 2131755366;
    public static final int gender = 2131755368;
    public static final int get_fare_estimate = 2131755369;
    public static final int getting_current_location = 2131755370;
    public static final int go_inside = 2131755371;
    public static final int go_permission_settings = 2131755372;
    public static final int good = 2131755373;
    public static final int google = 2131755374;
    public static final int google_map = 2131755378;
    public static final int google_maps_key = 2131755379;
    public static final int great_to_nsee_you_again = 2131755381;
    public static final int great_to_see_you = 2131755382;
    public static final int have_promocode = 2131755383;
    public static final int help = 2131755385;
    public static final int help_fare = 2131755386;
    public static final int help_i_was = 2131755387;
    public static final int help_lost = 2131755388;
    public static final int help_success_message = 2131755389;
    public static final int hey = 2131755390;
    public static final int hint_booking_success = 2131755392;
    public static final int hint_emergency_contact = 2131755393;
    public static final int hint_otp = 2131755394;
    public static final int hint_thank_you = 2131755395;
    public static final int history = 2131755396;
    public static final int how_is_your_ride = 2131755398;
    public static final int how_many_rider_s = 2131755399;
    public static final int how_many_seat = 2131755400;
    public static final int how_was_your_experience = 2131755401;
    public static final int invalid_card_number = 2131755402;
    public static final int invalid_cvv = 2131755403;
    public static final int invalid_month = 2131755404;
    public static final int invalid_year = 2131755405;
    public static final int invalid_zipcode = 2131755406;
    public static final int invite_friends = 2131755407;
    public static final int is_here = 2131755408;
    public static final int is_round_trip = 2131755409;
    public static final int journey_date = 2131755410;
    public static final int km = 2131755411;
    public static final int language = 2131755412;
    public static final int last_name = 2131755413;
    public static final int legal = 2131755415;
    public static final int let_me_in = 2131755416;
    public static final int let_s_make_travel_safer = 2131755417;
    /**
     * The library_appupdater_ fields run consecutively from 2131755418 to 2131755425;
     * lbl_authorization from the static block holds 2131755414, just before legal at 2131755415.
     */
    public static final int library_appupdater_author = 2131755418;
    public static final int library_appupdater_authorWebsite = 2131755419;
    public static final int library_appupdater_isOpenSource = 2131755420;
    public static final int library_appupdater_libraryDescription = 2131755421;
    public static final int library_appupdater_libraryName = 2131755422;
    public static final int library_appupdater_libraryWebsite = 2131755423;
    public static final int library_appupdater_licenseId = 2131755424;
    public static final int library_appupdater_repositoryLink = 2131755425;
    public static final int locate_pickup = 2131755428;
    public static final int logging_out = 2131755429;
    public static final int login = 2131755430;
    public static final int login_again = 2131755431;
    public static final int login_msg = 2131755432;
    public static final int looking_for_address = 2131755433;
    /**
     * low_balance (2131755434) and wallet_low_balance (2131755834) are separate identifiers far
     * apart in value.
     */
    public static final int low_balance = 2131755434;
    public static final int luggage = 2131755435;
    public static final int make_payment = 2131755436;
    public static final int male = 2131755437;
    public static final int map_box_key = 2131755438;
    public static final int me = 2131755440;
    public static final int merge_email_msg = 2131755441;
    public static final int merge_phone_msg = 2131755442;
    public static final int merge_title = 2131755443;
    public static final int message_app_not_found = 2131755445;
    public static final int meter_fare = 2131755447;
    public static final int min = 2131755448;
    /**
     * minimum_amount_transfer_msg (2131755450) and minimum_balance_transfer_msg (2131755451), both
     * set in the static block, sit between min_approx (2131755449) and minimum_fare (2131755452).
     */
    public static final int min_approx = 2131755449;
    public static final int minimum_fare = 2131755452;
    public static final int missing_contact = 2131755453;
    public static final int mobile = 2131755454;
    public static final int mobile_money = 2131755455;
    public static final int mobile_money_validation = 2131755456;
    public static final int mobile_number = 2131755457;
    public static final int mobile_number_instructions = 2131755458;
    public static final int msg_exit = 2131755459;
    public static final int msg_profile_updated = 2131755460;
    public static final int name_on_card = 2131755462;
    public static final int need_help = 2131755465;
    public static final int new_password = 2131755466;
    public static final int new_password_notice = 2131755467;
    public static final int next = 2131755468;
    public static final int no = 2131755469;
    public static final int no_cars_available = 2131755470;
    public static final int no_drivers_available = 2131755471;
    public static final int no_drivers_available_msg_2 = 2131755473;
    public static final int no_drivers_found = 2131755474;
    /**
     * no_internet (2131755475) and str_no_internet (2131755708) are distinct fields; the no_
     * fields on this list mostly rise in step with their names from 2131755469 to 2131755489.
     */
    public static final int no_internet = 2131755475;
    public static final int no_items_found = 2131755476;
    public static final int no_notifications = 2131755477;
    public static final int no_of_bags = 2131755478;
    public static final int no_of_seat = 2131755479;
    public static final int no_package_available = 2131755480;
    public static final int no_points = 2131755481;
    public static final int no_referrals = 2131755482;
    public static final int no_result_found = 2131755483;
    public static final int no_reviews_yet = 2131755484;
    public static final int no_rewards = 2131755485;
    public static final int no_saved_places_added_yet = 2131755486;
    public static final int no_service = 2131755488;
    public static final int no_sim_detected = 2131755489;
    public static final int normal = 2131755490;
    public static final int normal_new = 2131755491;
    public static final int not_now = 2131755492;
    public static final int not_set_yet = 2131755493;
    public static final int note_fare = 2131755494;
    public static final int notes = 2131755495;
    public static final int notifications = 2131755496;
    public static final int now_let_s_create_your_profile = 2131755497;
    public static final int okay = 2131755498;
    public static final int old_password = 2131755499;
    public static final int on_trip = 2131755500;
    public static final int one = 2131755501;
    public static final int or = 2131755502;
    public static final int or_continue_with = 2131755503;
    public static final int origin = 2131755504;
    public static final int otp_instructions = 2131755505;
    public static final int otp_sent = 2131755506;
    public static final int otp_verification = 2131755507;
    public static final int out_station = 2131755508;
    public static final int package_fare = 2131755509;
    public static final int passenger = 2131755510;
    public static final int password = 2131755511;
    public static final int password_toggle_content_description = 2131755512;
    public static final int past = 2131755513;
    /**
     * The path_password_ fields take the consecutive values 2131755514 through 2131755517.
     */
    public static final int path_password_eye = 2131755514;
    public static final int path_password_eye_mask_strike_through = 2131755515;
    public static final int path_password_eye_mask_visible = 2131755516;
    public static final int path_password_strike_through = 2131755517;
    /**
     * The pay and payment values interleave across both declaration styles: pay_dues (2131755520),
     * pay_success (2131755523), pay_success_message (2131755524), payment (2131755525),
     * payment_failed (2131755526) and payment_pending (2131755530) come from the static block,
     * while the fields around them are inline constants.
     */
    public static final int pay = 2131755518;
    public static final int pay_cancellation = 2131755519;
    public static final int pay_dues_message = 2131755521;
    public static final int pay_on_station = 2131755522;
    public static final int payment_info = 2131755527;
    public static final int payment_made_by = 2131755528;
    public static final int payment_methods = 2131755529;
    public static final int payment_received = 2131755531;
    public static final int payment_successful = 2131755532;
    public static final int payment_under_process = 2131755533;
    public static final int people = 2131755535;
    public static final int per_kilometer = 2131755536;
    public static final int per_minute = 2131755537;
    public static final int per_night_charges = 2131755538;
    public static final int permission_denied = 2131755539;
    public static final int permission_msg_location = 2131755540;
    public static final int philippines = 2131755541;
    public static final int phone = 2131755542;
    public static final int phone_hint = 2131755543;
    public static final int pickup = 2131755544;
    public static final int please_wait = 2131755556;
    public static final int points = 2131755557;
    public static final int poor = 2131755558;
    public static final int popular_places = 2131755559;
    public static final int proceed = 2131755560;
    public static final int proceed_to_pay = 2131755561;
    public static final int promo = 2131755563;
    public static final int promo_code = 2131755564;
    public static final int promocode_applied = 2131755565;
    public static final int qr_code_msg = 2131755567;
    public static final int rate_driver = 2131755568;
    public static final int rate_now = 2131755569;
    public static final int rating = 2131755570;
    public static final int ratings = 2131755571;
    public static final int reaching_in = 2131755573;
    public static final int receipt = 2131755574;
    public static final int receipt_promo_code = 2131755575;
    public static final int recent_searches = 2131755576;
    public static final int redeem = 2131755578;
    public static final int redeem_now = 2131755579;
    public static final int redeem_points = 2131755580;
    public static final int redeemed_on = 2131755581;
    public static final int redeemed_points_msg = 2131755582;
    public static final int refer_amount_ride = 2131755583;
    public static final int refer_and_earn = 2131755584;
    public static final int refer_friend_amount_ride = 2131755585;
    public static final int refer_friend_percent_ride = 2131755586;
    public static final int refer_friend_reward_message = 2131755587;
    public static final int refer_history = 2131755588;
    public static final int refer_message = 2131755589;
    public static final int refer_not_available_msg = 2131755590;
    public static final int refer_on_reg = 2131755591;
    public static final int refer_percent_ride = 2131755592;
    public static final int refer_share_message = 2131755593;
    /**
     * referral_code at 2131755594 ends the refer_ run that begins at 2131755583; rejected from the
     * static block (2131755598) fills the slot between registration_title (2131755597) and
     * reload_page (2131755599).
     */
    public static final int referral_code = 2131755594;
    public static final int register = 2131755595;
    public static final int registration = 2131755596;
    public static final int registration_title = 2131755597;
    public static final int reload_page = 2131755599;

    /**
     * remaining_points holds 2131755600, continuing directly from reload_page (2131755599) into
     * rent (2131755601); the blank lines around it do not mark a break in the values.
     */
    public static final int remaining_points = 2131755600;

    public static final int rent = 2131755601;
    public static final int rental = 2131755602;
    public static final int request = 2131755603;
    public static final int request_cancelled = 2131755604;
    public static final int request_cancelled_admin = 2131755605;
    public static final int request_sent = 2131755606;
    public static final int request_sent_message = 2131755607;
    public static final int resend_code = 2131755608;
    public static final int resend_in = 2131755609;
    public static final int resending = 2131755610;
    public static final int return_by = 2131755611;
    public static final int reviews = 2131755612;
    public static final int rewards = 2131755613;
    /**
     * ride_completed_str (2131755617), ride_later (2131755618) and ride_now (2131755619) fill the
     * gap between ride_completed (2131755616) and ride_started (2131755620) on the first list.
     */
    public static final int ride_completed_str = 2131755617;

    /**
     * ride_now holds 2131755619 yet is declared before ride_later, which holds 2131755618;
     * declaration order never affects a field's value here, so moving lines around changes nothing
     * at runtime.
     */
    public static final int ride_now = 2131755619;

    public static final int ride_later = 2131755618;

    public static final int rider = 2131755621;
    public static final int riders = 2131755622;
    public static final int roue_details = 2131755623;
    public static final int route = 2131755624;
    public static final int routes = 2131755625;
    public static final int rules_fare_details = 2131755626;
    public static final int save = 2131755627;
    public static final int save_this_card = 2131755628;
    public static final int saved_places = 2131755629;
    public static final int schedule = 2131755630;
    public static final int schedule_a_ride = 2131755631;
    public static final int schedule_ride = 2131755632;
    public static final int schedule_window_from = 2131755634;
    public static final int search = 2131755635;
    public static final int search_ = 2131755636;
    public static final int search_for_a_route = 2131755637;
    public static final int search_hint = 2131755638;
    public static final int select = 2131755641;
    public static final int select_cancel_reason = 2131755642;
    public static final int select_date = 2131755644;
    public static final int select_from_phone_book = 2131755645;
    public static final int select_package = 2131755646;
    public static final int select_person = 2131755647;
    public static final int select_return_by_time = 2131755648;
    public static final int select_time_after = 2131755649;
    public static final int select_time_before = 2131755650;
    public static final int select_your_bus = 2131755651;
    public static final int send = 2131755652;
    public static final int send_invoice = 2131755653;
    public static final int send_otp = 2131755654;
    public static final int send_sos_msg = 2131755655;
    public static final int service_tax = 2131755656;
    public static final int session_expired = 2131755657;
    public static final int set_default = 2131755658;
    public static final int set_destination = 2131755659;
    public static final int set_new_password = 2131755660;
    public static final int set_password_message = 2131755661;
    public static final int set_pickup = 2131755662;
    public static final int set_pickup_window = 2131755663;
    public static final int set_pin_on_map = 2131755664;
    public static final int settings = 2131755665;
    public static final int shuttle_booking_done_msg = 2131755667;
    public static final int shuttle_cash_payment_msg = 2131755668;
    public static final int shuttle_ride = 2131755669;
    /**
     * The side_menu_ fields run consecutively from 2131755670 to 2131755676;
     * slide_menu_upcoming_trips (2131755684) has a different prefix and is not part of this run.
     */
    public static final int side_menu_news_feed = 2131755670;
    public static final int side_menu_payment = 2131755671;
    public static final int side_menu_promotions = 2131755672;
    public static final int side_menu_shuttle_my_trips = 2131755673;
    public static final int side_menu_signout = 2131755674;
    public static final int side_menu_sms_booking = 2131755675;
    public static final int side_menu_your_trips = 2131755676;
    /**
     * sign_in (2131755677), sign_out (2131755678), sign_up (2131755679), signin (2131755680) and
     * signout (2131755681) are five separate identifiers; the underscore and non-underscore
     * spellings never share a value.
     */
    public static final int sign_in = 2131755677;
    public static final int sign_out = 2131755678;
    public static final int sign_up = 2131755679;
    public static final int signin = 2131755680;
    public static final int signout = 2131755681;
    public static final int signout_message = 2131755682;
    public static final int skip_destination = 2131755683;
    public static final int slide_menu_upcoming_trips = 2131755684;
    public static final int sos = 2131755685;
    public static final int sos_message = 2131755686;
    public static final int start_otp = 2131755688;
    public static final int starting_from = 2131755689;
    public static final int starts_from_origin_at_ = 2131755690;
    public static final int stops = 2131755692;
    /**
     * The str_ fields here run from 2131755694 to 2131755715, with str_Ok (2131755693) just before
     * them and str_cancel (2131755696) between str_apply (2131755695) and str_continue
     * (2131755697), both assigned in the static block.
     */
    public static final int str_allow = 2131755694;
    public static final int str_apply = 2131755695;
    public static final int str_continue = 2131755697;
    public static final int str_country = 2131755698;
    public static final int str_critical_permission_denied = 2131755699;
    public static final int str_current_location = 2131755700;
    public static final int str_existing_rider = 2131755701;
    public static final int str_file_not_found = 2131755702;
    public static final int str_go_settings = 2131755703;
    public static final int str_is_available = 2131755704;
    public static final int str_logging_in = 2131755705;
    public static final int str_new_rider = 2131755706;
    public static final int str_new_version_available = 2131755707;
    public static final int str_no_internet = 2131755708;
    public static final int str_ride_completed = 2131755709;
    public static final int str_something_went_wrong = 2131755710;
    public static final int str_surge_applied = 2131755711;
    public static final int str_try = 2131755712;
    public static final int str_try_again = 2131755713;
    public static final int str_unable_to_connect = 2131755714;
    public static final int str_update = 2131755715;
    public static final int submit = 2131755716;
    public static final int submit_request = 2131755718;
    public static final int subtotal = 2131755719;
    public static final int successful = 2131755720;
    public static final int successfully = 2131755721;
    /**
     * surge_applied (2131755722) and str_surge_applied (2131755711) are distinct identifiers;
     * tab_wallet, tap_to_pay and tap_to_pay_str then take 2131755725 through 2131755727 before tax
     * at 2131755728.
     */
    public static final int surge_applied = 2131755722;
    public static final int swipe_left_to_view_delete = 2131755723;
    public static final int switch_rider = 2131755724;
    public static final int tax = 2131755728;
    public static final int term_and = 2131755729;
    public static final int term_by_continue = 2131755730;
    public static final int term_privacy = 2131755731;
    public static final int term_terms_and_condition = 2131755732;
    public static final int term_to = 2131755733;
    public static final int thank_you = 2131755734;
    public static final int thanks_for_choosing_us = 2131755735;
    public static final int thankyou_for_booking = 2131755736;
    public static final int third_party = 2131755737;
    public static final int time = 2131755738;
    public static final int title_edit_profile = 2131755739;
    public static final int title_enter_mobile_number_to_verify = 2131755740;
    public static final int title_history = 2131755741;
    public static final int title_schedule_a_ride = 2131755742;
    public static final int title_select_an_issue = 2131755743;
    public static final int to_destination = 2131755744;
    public static final int to_your_driver = 2131755745;
    public static final int todo = 2131755746;
    public static final int tolls = 2131755747;
    public static final int tolls_if_applicable = 2131755748;
    public static final int topup_message = 2131755749;
    public static final int topup_success = 2131755750;
    public static final int total = 2131755751;
    public static final int total_balance = 2131755752;
    public static final int total_fare = 2131755753;
    public static final int total_points = 2131755754;
    public static final int total_redeemed_points = 2131755755;
    public static final int total_rewards = 2131755756;
    /**
     * Blank final assigned 2131755759 in the static block, immediately below
     * transfer_money_underline (2131755760), which is inline; transfer_dialog_message and
     * transfer_dialog_title take 2131755757 and 2131755758.
     */
    public static final int transfer_money;
    public static final int transfer_money_underline = 2131755760;
    public static final int trip_arriving = 2131755767;
    public static final int trip_cancelled_message = 2131755768;
    public static final int trip_details_caps = 2131755769;
    public static final int trip_fare = 2131755770;
    public static final int trip_id = 2131755771;
    public static final int trip_type = 2131755773;
    public static final int trip_type_business = 2131755774;
    public static final int trip_type_personal = 2131755775;
    public static final int try_later = 2131755776;
    public static final int two_digit_month = 2131755777;
    public static final int type = 2131755778;
    public static final int type_here = 2131755779;
    public static final int type_your_message_here = 2131755780;
    public static final int upcoming = 2131755781;
    public static final int upcoming_ride_set = 2131755782;
    public static final int update = 2131755783;
    public static final int update_available = 2131755784;
    public static final int update_available_msg = 2131755785;
    public static final int update_now = 2131755786;
    public static final int v = 2131755788;
    public static final int val_add_note = 2131755789;
    public static final int val_date_selection = 2131755790;
    public static final int val_payment_option = 2131755791;
    public static final int val_promo_code = 2131755792;
    public static final int val_return_time_selection = 2131755793;
    public static final int val_time_selection = 2131755794;
    public static final int valid_dropoff_location = 2131755795;
    /**
     * The validation_ values are shared between this list and the static block: validation_amount
     * (2131755796), validation_card (2131755797), validation_insufficient_amount (2131755808),
     * validation_invalid_phone (2131755815), validation_phone (2131755822) and
     * validation_valid_amount (2131755825) fill the gaps between the inline entries.
     */
    public static final int validation_city = 2131755798;
    public static final int validation_con_password_not_match = 2131755799;
    public static final int validation_confirm_password = 2131755800;
    public static final int validation_country = 2131755801;
    public static final int validation_country_code = 2131755802;
    public static final int validation_description = 2131755803;
    public static final int validation_dob = 2131755804;
    public static final int validation_email = 2131755805;
    public static final int validation_email_or_phone = 2131755806;
    public static final int validation_firstname = 2131755807;
    public static final int validation_invalid_city = 2131755809;
    public static final int validation_invalid_confirm_password = 2131755810;
    public static final int validation_invalid_email = 2131755811;
    public static final int validation_invalid_email_phone = 2131755812;
    public static final int validation_invalid_password = 2131755813;
    public static final int validation_invalid_password_reg_ex = 2131755814;
    public static final int validation_invalid_points = 2131755816;
    public static final int validation_invalid_redeem_points = 2131755817;
    public static final int validation_lastname = 2131755818;
    public static final int validation_new_password = 2131755819;
    public static final int validation_old_password = 2131755820;
    public static final int validation_password = 2131755821;
    public static final int validation_points = 2131755823;
    public static final int validation_select_return_by_time = 2131755824;
    public static final int verify = 2131755826;
    public static final int version = 2131755827;
    public static final int view = 2131755828;
    public static final int view_info = 2131755829;
    public static final int view_profile = 2131755830;
    public static final int wallet = 2131755831;
    public static final int wallet_activities = 2131755832;
    public static final int wallet_balance = 2131755833;

    public static final int wallet_low_balance = 2131755834;
    public static final int waze = 2131755835;
    public static final int web_checkout = 2131755836;
    public static final int welcome = 2131755837;
    public static final int where_to = 2131755838;
    public static final int where_you_go = 2131755839;
    public static final int where_you_want_to_go = 2131755840;
    /**
     * withdraw from the static block holds 2131755841, so withdraw, withdraw_money and
     * withdraw_money_title form the consecutive run 2131755841 to 2131755843.
     */
    public static final int withdraw_money = 2131755842;
    public static final int withdraw_money_title = 2131755843;
    public static final int work = 2131755844;
    public static final int write_a_review = 2131755845;
    public static final int yes = 2131755846;
    public static final int you_have_no_upcoming_trips = 2131755847;
    public static final int you_haven_t_taken_a_trip_yet = 2131755848;
    public static final int you_havent_made_any_transaction_yet = 2131755849;
    public static final int you_rated = 2131755850;
    public static final int you_won = 2131755851;
    public static final int your_current_trip = 2131755852;
    public static final int your_don_t_need_to_pay_for_this_trip = 2131755853;
    public static final int your_driver_is_arrived = 2131755854;
    /**
     * your_driver_is_arriving (2131755855), driver_arriving (2131755261) and trip_arriving
     * (2131755767) are three separate identifiers, as are your_driver_is_on_his_way (2131755856)
     * and driver_on_his_way (2131755264).
     */
    public static final int your_driver_is_arriving = 2131755855;
    public static final int your_driver_is_on_his_way = 2131755856;
    public static final int your_feedback_help_us_to_improving_nour_services = 2131755857;
    public static final int your_have_rated = 2131755858;
    /**
     * Holds 2131755859, the largest value in the class; the int type tops out at 2147483647, so
     * values up to 15727788 higher still fit, and a literal beyond that limit would not compile as
     * an int.
     */
    public static final int your_trips_caps = 2131755859;

    /**
     * NetworkError (2131755009) and Error (2131755008) hold the two smallest values in the class
     * and are declared in descending order; Error is a separate field from error (2131755302).
     */
    public static final int NetworkError = 2131755009;
    public static final int Error = 2131755008;

    /**
     * These fields are blank finals, and Java's definite-assignment rules require the static
     * initializer to assign each exactly once. Dropping an assignment or adding a second one is a
     * compile error, so a new blank field here must be paired with a new line in the static block.
     */
    public static final int discount_added;
    public static final int add_card;
    public static final int add_money;
    public static final int space;

    /**
     * pending (2131755534) and payment_pending (2131755530) are separate identifiers; rejected
     * (2131755598) is likewise unrelated to the request_ fields in value.
     */
    public static final int pending;
    public static final int str_Ok;
    public static final int str_cancel;
    public static final int select_country;
    public static final int transfer_dialog_message;
    public static final int transfer_dialog_title;
    public static final int minimum_balance_transfer_msg;
    public static final int maximum_amount_transfer_msg;
    public static final int trip_to;
    public static final int due_message_detail;
    public static final int user_not_found;
    public static final int rejected;
    public static final int payment_pending;
    /**
     * err_please_enter_card_cvc (2131755299) is the last of the four static-block err_ values and
     * sits just before the inline err_please_enter_card_expiry (2131755300).
     */
    public static final int err_please_enter_card_cvc;
    public static final int err_invalid_expiry_date;
    public static final int err_invalid_card;
    public static final int err_enter_valid_card_number;
    public static final int tap_to_pay;
    public static final int delete_card_message;
    /**
     * Unlike the blank finals around it, this field has an inline value, 2131755727, so it is a
     * compile-time constant that other classes inline and may use as a switch case label;
     * tap_to_pay just above holds 2131755726 but is read at runtime.
     */
    public static final int tap_to_pay_str = 2131755727;
    public static final int pya;
    public static final int tab_wallet;
    public static final int pay_dues;
    public static final int withdraw;
    public static final int credited;
    public static final int debited;
    public static final int payment;
    public static final int reach_by;
    public static final int recharge_immediately;
    public static final int validation_amount;
    public static final int minimum_amount_transfer_msg;
    public static final int validation_insufficient_amount;
    public static final int validation_valid_amount;
    public static final int validation_phone;
    public static final int payment_failed;
    public static final int pay_success_message;
    public static final int validation_card;
    public static final int pay_success;
    public static final int lbl_authorization;
    /**
     * validation_invalid_phone is assigned 2131755815, between validation_invalid_password_reg_ex
     * (2131755814) and validation_invalid_points (2131755816).
     */
    public static final int validation_invalid_phone;

    static {
        // Runs once, when the JVM initializes the class and before any blank final can be observed
        // from elsewhere. None of these assignments reads another field, so their order is free;
        // each value falls into a slot left open by the inline declarations, such as 2131755014
        // here between _and and _points.
        _km = 2131755014;
        add_card = 2131755066;
        add_money = 2131755073;
        // app_name gets 2131755084, between amount_to_pay (2131755083) and
        // appbar_scrolling_view_behavior (2131755085).
        app_name = 2131755084;
        comma = 2131755192;
        credit = 2131755226;
        credited = 2131755228;
        debited = 2131755237;
        delete_card_message = 2131755244;
        discount_added = 2131755249;
        due_message_detail = 2131755271;
        err_enter_valid_card_number = 2131755296;
        err_invalid_card = 2131755297;
        err_invalid_expiry_date = 2131755298;
        err_please_enter_card_cvc = 2131755299;
        lbl_authorization = 2131755414;
        maximum_amount_transfer_msg = 2131755439;
        minimum_amount_transfer_msg = 2131755450;
        minimum_balance_transfer_msg = 2131755451;
        pay_dues = 2131755520;
        pay_success = 2131755523;
        pay_success_message = 2131755524;
        payment = 2131755525;
        payment_failed = 2131755526;
        payment_pending = 2131755530;
        pending = 2131755534;
        // pya gets 2131755566, between promocode_applied (2131755565) and qr_code_msg
        // (2131755567).
        pya = 2131755566;
        reach_by = 2131755572;
        recharge_immediately = 2131755577;
        rejected = 2131755598;
        select_country = 2131755643;
        // space gets 2131755687, between sos_message (2131755686) and start_otp (2131755688).
        space = 2131755687;
        str_Ok = 2131755693;
        str_cancel = 2131755696;
        tab_wallet = 2131755725;
        tap_to_pay = 2131755726;
        transfer_dialog_message = 2131755757;
        transfer_dialog_title = 2131755758;
        // transfer_money gets 2131755759, right after transfer_dialog_title (2131755758) assigned
        // just above.
        transfer_money = 2131755759;
        trip_to = 2131755772;
        user_not_found = 2131755787;
        validation_amount = 2131755796;
        validation_card = 2131755797;
        validation_insufficient_amount = 2131755808;
        validation_invalid_phone = 2131755815;
        validation_phone = 2131755822;
        validation_valid_amount = 2131755825;
        // withdraw gets 2131755841, one below withdraw_money (2131755842); after this assignment
        // every blank final in the class holds its value.
        withdraw = 2131755841;
    }

}
