/*
 * Holds named int constants that other code refers to by name. Names are sorted by character code,
 * so upper-case names come first, and the values rise with that order but skip some numbers. Each
 * one is a static final int compile-time constant, which Java copies into every class that uses
 * it, so a changed value reaches those classes only when they are recompiled.
 */
package app.ride.ids;

/**
 * Several names differ only in case, such as ADD and add, MULTIPLY and multiply, SCREEN and
 * screen, SRC_ATOP and src_atop; each pair holds two distinct values, so the two are not
 * interchangeable.
 */
public final class ViewIds {

    /**
     * Every value is distinct, but the sequence has gaps (after META, before uniform and
     * elsewhere), so no constant can be derived from a neighbour by adding one; refer to each by
     * its name.
     */
    public static final int ADD = 2131296256;
    public static final int ALT = 2131296257;
    public static final int ARABIC = 2131296258;
    public static final int BENGALI = 2131296259;
    public static final int CHINESE_SIMPLIFIED = 2131296260;
    public static final int CHINESE_TRADITIONAL = 2131296261;
    public static final int CTRL = 2131296262;
    public static final int ClassicSpinner = 2131296263;
    public static final int ENGLISH = 2131296264;
    public static final int FRENCH = 2131296265;
    public static final int FUNCTION = 2131296266;
    public static final int FishSpinner = 2131296267;
    public static final int FivePulse = 2131296268;
    public static final int FourPulse = 2131296269;
    public static final int GERMAN = 2131296270;
    public static final int GUJARATI = 2131296271;
    public static final int HEBREW = 2131296272;
    public static final int HINDI = 2131296273;
    public static final int INDONESIA = 2131296274;
    public static final int JAPANESE = 2131296275;
    public static final int KOREAN = 2131296276;
    public static final int LineSpinner = 2131296277;
    public static final int META = 2131296278;
    public static final int MULTIPLY = 2131296282;
    public static final int PORTUGUESE = 2131296283;
    public static final int PhoneWave = 2131296284;
    public static final int RUSSIAN = 2131296285;
    public static final int Radar = 2131296286;
    public static final int SCREEN = 2131296287;
    public static final int SHIFT = 2131296288;
    public static final int SPANISH = 2131296289;
    public static final int SRC_ATOP = 2131296290;
    public static final int SRC_IN = 2131296291;
    public static final int SRC_OVER = 2131296292;
    public static final int SYM = 2131296293;
    public static final int Sharingan = 2131296294;
    public static final int ThreePulse = 2131296295;
    public static final int TwinFishesSpinner = 2131296296;
    public static final int Whirlpool = 2131296297;
    public static final int Worm = 2131296298;
    public static final int action0 = 2131296299;
    public static final int actionCancelRide = 2131296300;
    public static final int actionChat = 2131296301;
    public static final int actionMessage = 2131296302;
    public static final int actionSOS = 2131296304;
    public static final int action_bar = 2131296306;
    public static final int action_bar_activity_content = 2131296307;
    public static final int action_bar_container = 2131296308;
    public static final int action_bar_root = 2131296309;
    public static final int action_bar_spinner = 2131296310;
    public static final int action_bar_subtitle = 2131296311;
    public static final int action_bar_title = 2131296312;
    public static final int action_container = 2131296313;
    public static final int action_context_bar = 2131296314;
    public static final int action_divider = 2131296315;
    public static final int action_dummy = 2131296316;
    public static final int action_image = 2131296317;
    public static final int action_menu_divider = 2131296318;
    public static final int action_menu_presenter = 2131296319;
    public static final int action_mode_bar = 2131296320;
    public static final int action_mode_bar_stub = 2131296321;
    public static final int action_mode_close_button = 2131296322;
    public static final int action_settings = 2131296323;
    public static final int action_text = 2131296324;
    public static final int actions = 2131296325;
    public static final int activity_chooser_view_content = 2131296326;
    public static final int add = 2131296327;
    public static final int adjust_height = 2131296329;
    public static final int adjust_width = 2131296330;
    public static final int alertTitle = 2131296331;
    public static final int all = 2131296332;
    public static final int always = 2131296333;
    public static final int amu_text = 2131296334;
    public static final int async = 2131296336;
    public static final int auto = 2131296337;
    public static final int beginning = 2131296339;
    public static final int blocking = 2131296340;
    public static final int bold = 2131296341;
    public static final int bottom = 2131296342;
    public static final int browser_actions_header_text = 2131296345;
    public static final int browser_actions_menu_item_icon = 2131296346;
    public static final int browser_actions_menu_item_text = 2131296347;
    public static final int browser_actions_menu_items = 2131296348;
    public static final int browser_actions_menu_view = 2131296349;
    public static final int buttonPanel = 2131296371;
    public static final int cancel_action = 2131296372;
    public static final int card_number_label = 2131296374;
    public static final int center = 2131296375;
    public static final int center_horizontal = 2131296376;
    public static final int center_vertical = 2131296377;
    public static final int checkbox = 2131296382;
    public static final int chronometer = 2131296383;
    public static final int clip_horizontal = 2131296384;
    public static final int clip_vertical = 2131296385;
    public static final int collapseActionView = 2131296388;
    public static final int container = 2131296397;
    public static final int content = 2131296398;
    public static final int contentPanel = 2131296399;
    public static final int coordinator = 2131296400;
    public static final int countryCodeHolder = 2131296401;
    public static final int country_code_picker_listview = 2131296402;
    public static final int country_code_picker_search = 2131296403;
    public static final int crash_reporting_present = 2131296404;
    public static final int custom = 2131296406;
    public static final int customPanel = 2131296407;
    public static final int dark = 2131296413;
    public static final int dataBinding = 2131296414;
    public static final int decor_content_parent = 2131296415;
    public static final int default_activity_button = 2131296416;
    public static final int design_bottom_sheet = 2131296417;
    public static final int design_menu_item_action_area = 2131296418;
    public static final int design_menu_item_action_area_stub = 2131296419;
    public static final int design_menu_item_text = 2131296420;
    public static final int design_navigation_view = 2131296421;
    public static final int disableHome = 2131296422;
    public static final int down = 2131296424;
    public static final int editText_search = 2131296428;
    public static final int edit_query = 2131296429;
    public static final int end = 2131296430;
    public static final int end_padder = 2131296431;
    public static final int enterAlways = 2131296432;
    public static final int enterAlwaysCollapsed = 2131296433;
    public static final int et_card_number = 2131296459;
    public static final int et_cvc_number = 2131296460;
    public static final int et_expiry_date = 2131296461;
    public static final int exitUntilCollapsed = 2131296463;
    public static final int expand_activities_button = 2131296464;
    public static final int expanded_menu = 2131296465;
    public static final int expiry_date_label = 2131296466;
    public static final int fab_label = 2131296467;
    public static final int fastscroll = 2131296468;
    public static final int fill = 2131296469;
    public static final int fill_horizontal = 2131296470;
    public static final int fill_vertical = 2131296471;
    public static final int filled = 2131296472;
    public static final int fixed = 2131296473;
    public static final int forever = 2131296479;
    public static final int frame_container = 2131296481;
    public static final int ghost_view = 2131296482;
    public static final int give_us_a_review_landmine_button = 2131296483;
    public static final int give_us_a_review_landmine_main_layout = 2131296484;
    public static final int give_us_a_review_landmine_text_1 = 2131296485;
    public static final int give_us_a_review_landmine_text_2 = 2131296486;
    public static final int glide_custom_view_target_tag = 2131296487;
    public static final int group_divider = 2131296488;
    public static final int home = 2131296489;
    public static final int homeAsUp = 2131296490;
    public static final int horizontal = 2131296491;
    public static final int hybrid = 2131296492;
    public static final int icon = 2131296493;
    public static final int icon_group = 2131296494;
    public static final int icon_only = 2131296495;
    public static final int ifRoom = 2131296496;
    public static final int image = 2131296497;
    public static final int imageView_arrow = 2131296498;
    public static final int image_flag = 2131296499;
    public static final int info = 2131296503;
    public static final int italic = 2131296505;
    public static final int item_touch_helper_previous_elevation = 2131296506;
    public static final int iv_card_icon = 2131296553;
    public static final int labeled = 2131296556;
    public static final int largeLabel = 2131296558;
    public static final int lay_down = 2131296559;
    public static final int left = 2131296562;
    public static final int light = 2131296563;
    public static final int line1 = 2131296592;
    public static final int line3 = 2131296593;
    public static final int linear_flag_border = 2131296594;
    public static final int linear_flag_holder = 2131296595;
    public static final int listMode = 2131296596;
    public static final int list_item = 2131296597;
    public static final int marquee = 2131296640;
    public static final int masked = 2131296641;
    public static final int material_target_prompt_view = 2131296642;
    public static final int media_actions = 2131296643;
    public static final int message = 2131296644;
    public static final int middle = 2131296646;
    public static final int mini = 2131296647;
    public static final int monospace = 2131296649;
    public static final int mtrl_child_content_container = 2131296650;
    public static final int mtrl_internal_children_alpha_tag = 2131296651;
    public static final int multiply = 2131296652;
    public static final int navigation_header_container = 2131296653;
    public static final int never = 2131296654;
    public static final int none = 2131296656;
    public static final int normal = 2131296657;
    public static final int notification_background = 2131296658;
    public static final int notification_main_column = 2131296659;
    public static final int notification_main_column_container = 2131296660;
    public static final int onAttachStateChangeListener = 2131296661;
    public static final int onDateChanged = 2131296662;
    public static final int outline = 2131296669;
    public static final int parallax = 2131296671;
    public static final int parentPanel = 2131296672;
    public static final int parent_matrix = 2131296673;
    public static final int pin = 2131296678;
    public static final int place_autocomplete_clear_button = 2131296679;
    public static final int place_autocomplete_powered_by_google = 2131296680;
    public static final int place_autocomplete_prediction_primary_text = 2131296681;
    public static final int place_autocomplete_prediction_secondary_text = 2131296682;
    public static final int place_autocomplete_progress = 2131296683;
    public static final int place_autocomplete_search_button = 2131296684;
    public static final int place_autocomplete_search_input = 2131296685;
    public static final int place_autocomplete_separator = 2131296686;
    public static final int places_autocomplete_action_bar = 2131296687;
    public static final int places_autocomplete_back_button = 2131296688;
    public static final int places_autocomplete_clear_button = 2131296689;
    public static final int places_autocomplete_edit_text = 2131296690;
    public static final int places_autocomplete_error = 2131296691;
    public static final int places_autocomplete_error_message = 2131296692;
    public static final int places_autocomplete_error_progress = 2131296693;
    public static final int places_autocomplete_list = 2131296694;
    public static final int places_autocomplete_overlay_content = 2131296695;
    public static final int places_autocomplete_overlay_root = 2131296696;
    public static final int places_autocomplete_powered_by_google = 2131296697;
    public static final int places_autocomplete_prediction_primary_text = 2131296698;
    public static final int places_autocomplete_prediction_secondary_text = 2131296699;
    public static final int places_autocomplete_progress = 2131296700;
    public static final int places_autocomplete_search_button = 2131296701;
    public static final int places_autocomplete_search_input = 2131296702;
    public static final int places_autocomplete_separator = 2131296703;
    public static final int places_autocomplete_try_again = 2131296704;
    public static final int preferenceDivider = 2131296705;
    public static final int progress_bar_text = 2131296709;
    public static final int progress_circular = 2131296710;
    public static final int progress_horizontal = 2131296711;
    public static final int pull_out = 2131296712;
    public static final int radio = 2131296713;
    public static final int recycler_countryDialog = 2131296719;
    public static final int right = 2131296727;
    public static final int right_icon = 2131296728;
    public static final int right_side = 2131296729;
    public static final int rlClickConsumer = 2131296730;
    public static final int row_icon = 2131296739;
    public static final int row_title = 2131296740;
    public static final int sans = 2131296758;
    public static final int satellite = 2131296759;
    public static final int save_image_matrix = 2131296760;
    public static final int save_non_transition_alpha = 2131296761;
    public static final int save_scale_type = 2131296762;
    public static final int screen = 2131296763;
    public static final int scroll = 2131296764;
    public static final int scrollIndicatorDown = 2131296765;
    public static final int scrollIndicatorUp = 2131296766;
    public static final int scrollView = 2131296767;
    public static final int scrollable = 2131296768;
    public static final int search_badge = 2131296769;
    public static final int search_bar = 2131296770;
    public static final int search_button = 2131296771;
    public static final int search_close_btn = 2131296772;
    public static final int search_edit_frame = 2131296773;
    public static final int search_go_btn = 2131296774;
    public static final int search_mag_icon = 2131296775;
    public static final int search_plate = 2131296776;
    public static final int search_src_text = 2131296777;
    public static final int search_voice_btn = 2131296778;
    public static final int select_dialog_listview = 2131296779;
    public static final int selected = 2131296780;
    public static final int serif = 2131296781;
    public static final int shortcut = 2131296782;
    public static final int showCustom = 2131296783;
    public static final int showHome = 2131296784;
    public static final int showTitle = 2131296785;
    public static final int smallLabel = 2131296787;
    public static final int snackbar_action = 2131296788;
    public static final int snackbar_text = 2131296789;
    public static final int snap = 2131296790;
    public static final int spacer = 2131296793;
    public static final int split_action_bar = 2131296794;
    public static final int src_atop = 2131296795;
    public static final int src_in = 2131296796;
    public static final int src_over = 2131296797;
    public static final int standard = 2131296798;
    public static final int start = 2131296799;
    public static final int status_bar_latest_event_content = 2131296800;
    public static final int stretch = 2131296801;
    public static final int submenuarrow = 2131296802;
    public static final int submit_area = 2131296803;
    public static final int tabMode = 2131296808;
    public static final int tag_transition_group = 2131296811;
    public static final int tag_unhandled_key_event_manager = 2131296812;
    public static final int tag_unhandled_key_listeners = 2131296813;
    public static final int terrain = 2131296814;
    public static final int text = 2131296815;
    public static final int text2 = 2131296816;
    public static final int textSpacerNoButtons = 2131296817;
    public static final int textSpacerNoTitle = 2131296818;
    public static final int textView_code = 2131296820;
    public static final int textView_countryName = 2131296821;
    public static final int textView_noresult = 2131296822;
    public static final int textView_selectedCountry = 2131296823;
    public static final int textView_title = 2131296824;
    public static final int textWatcher = 2131296825;
    public static final int text_input_password_toggle = 2131296826;
    public static final int textinput_counter = 2131296827;
    public static final int textinput_error = 2131296828;
    public static final int textinput_helper_text = 2131296829;
    public static final int time = 2131296854;
    public static final int title = 2131296855;
    public static final int titleDividerNoCustom = 2131296856;
    public static final int title_template = 2131296857;
    public static final int top = 2131296859;
    public static final int topPanel = 2131296860;
    public static final int touch_outside = 2131296861;
    public static final int transition_current_scene = 2131296862;
    public static final int transition_layout_save = 2131296863;
    public static final int transition_position = 2131296864;
    public static final int transition_scene_layoutid_cache = 2131296865;
    public static final int transition_transform = 2131296866;
    public static final int uniform = 2131297084;
    public static final int unlabeled = 2131297086;
    public static final int up = 2131297087;
    public static final int useLogo = 2131297088;
    public static final int vertical = 2131297089;
    public static final int view_offset_helper = 2131297096;
    public static final int visible = 2131297097;
    public static final int webview = 2131297099;
    public static final int wide = 2131297100;
    public static final int window = 2131297101;
    public static final int withText = 2131297102;
    public static final int wrap_content = 2131297103;
}
