/*
 * Declares a fixed table of named int constants and nothing else: there are no methods, no
 * instance fields and no state that changes at run time. Callers read a constant by its name, and
 * because every field is static, final and set from a literal, each one is a compile-time constant
 * that javac copies into any class that reads it. The 715 names run in ascending ordinal order
 * through prefix groups such as abc_, common_, flag_, ic_, notification_ and shape_, and the
 * values rise strictly in that same order, so no two fields share a value. Runs of names take
 * consecutive numbers, and the gaps between runs leave numbers that no field here holds.
 */
package app.res;

/**
 * Being final, the class cannot be extended, so the names reachable through DrawableIds are
 * exactly the ones declared in this body. Every value lies between 2131230726 and 2131231639, a
 * span of 914 numbers counting both ends. All of them are positive and well below
 * Integer.MAX_VALUE of 2147483647, so each fits in an int with no sign or overflow concern when it
 * is stored or compared.
 */
public final class DrawableIds {

    /**
     * The table opens with an unbroken run of 84 abc_ names. It starts at 2131230726 and ends at
     * abc_vector_test, 2131230809, and 2131230809 - 2131230726 + 1 = 84 matches the count of
     * names. Inside a run like this, a neighbour's value is always this value plus or minus one,
     * but the same step does not hold across the gaps that appear further down.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    /**
     * Each field is a constant variable, so javac writes 2131230727 straight into the bytecode of
     * any class that names abc_action_bar_item_background_material. Changing the literal here does
     * not reach such a class until that class is compiled again, so a value change has to be
     * followed by a full rebuild of every user.
     */
    public static final int abc_action_bar_item_background_material = 2131230727;

    /**
     * Because all 715 values are distinct, any group of these constants can serve as case labels
     * in one switch. javac rejects a switch whose labels repeat a value, so an edit that makes two
     * fields equal could stop code far from this class from compiling.
     */
    public static final int abc_btn_borderless_material = 2131230728;

    public static final int abc_btn_check_material = 2131230729;

    /**
     * Names that differ only in a trailing numeric part, such as the _000 and _015 pair here at
     * 2131230730 and 2131230731, are ordered by comparing those digits as characters. The values
     * follow that character order and step by one, so they carry no number taken from the suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

    public static final int abc_btn_colored_material = 2131230732;

    public static final int abc_btn_default_mtrl_shape = 2131230733;

    public static final int abc_btn_radio_material = 2131230734;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

    public static final int abc_cab_background_internal_bg = 2131230739;

    public static final int abc_cab_background_top_material = 2131230740;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

    /**
     * The value order is tied to the name order only by position in this table. For example,
     * abc_control_background_material (2131230742) is lower than abc_dialog_material_background
     * (2131230743) because c sorts before d, and for no other reason shown here.
     */
    public static final int abc_control_background_material = 2131230742;

    public static final int abc_dialog_material_background = 2131230743;

    public static final int abc_edit_text_material = 2131230744;

    public static final int abc_ic_ab_back_material = 2131230745;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

    public static final int abc_ic_clear_material = 2131230747;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

    public static final int abc_ic_go_search_api_material = 2131230749;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

    public static final int abc_ic_menu_overflow_material = 2131230752;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

    public static final int abc_ic_search_api_material = 2131230756;

    public static final int abc_ic_star_black_16dp = 2131230757;

    public static final int abc_ic_star_black_36dp = 2131230758;

    public static final int abc_ic_star_black_48dp = 2131230759;

    public static final int abc_ic_star_half_black_16dp = 2131230760;

    public static final int abc_ic_star_half_black_36dp = 2131230761;

    public static final int abc_ic_star_half_black_48dp = 2131230762;

    public static final int abc_ic_voice_search_api_material = 2131230763;

    /**
     * Dark and light pairs sit on neighbouring numbers, dark first, because "dark" sorts before
     * "light". Here they are 2131230764 and 2131230765. Code that chooses one of a pair has to do
     * so by name, since nothing in this class links the two values beyond that ordering.
     */
    public static final int abc_item_background_holo_dark = 2131230764;

    public static final int abc_item_background_holo_light = 2131230765;

    /**
     * Among names with a shared stem, the next differing character decides the order.
     * abc_list_divider_material (2131230766) comes before abc_list_divider_mtrl_alpha (2131230767)
     * because "ma" sorts before "mt".
     */
    public static final int abc_list_divider_material = 2131230766;

    public static final int abc_list_divider_mtrl_alpha = 2131230767;

    public static final int abc_list_focused_holo = 2131230768;

    public static final int abc_list_longpressed_holo = 2131230769;

    public static final int abc_list_pressed_holo_dark = 2131230770;

    public static final int abc_list_pressed_holo_light = 2131230771;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

    public static final int abc_list_selector_background_transition_holo_light = 2131230773;

    public static final int abc_list_selector_disabled_holo_dark = 2131230774;

    public static final int abc_list_selector_disabled_holo_light = 2131230775;

    public static final int abc_list_selector_holo_dark = 2131230776;

    public static final int abc_list_selector_holo_light = 2131230777;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

    public static final int abc_popup_background_mtrl_mult = 2131230779;

    public static final int abc_ratingbar_indicator_material = 2131230780;

    public static final int abc_ratingbar_material = 2131230781;

    public static final int abc_ratingbar_small_material = 2131230782;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

    public static final int abc_seekbar_thumb_material = 2131230788;

    public static final int abc_seekbar_tick_mark_material = 2131230789;

    public static final int abc_seekbar_track_material = 2131230790;

    public static final int abc_spinner_mtrl_am_alpha = 2131230791;

    public static final int abc_spinner_textfield_background_material = 2131230792;

    public static final int abc_switch_thumb_material = 2131230793;

    public static final int abc_switch_track_mtrl_alpha = 2131230794;

    public static final int abc_tab_indicator_material = 2131230795;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    /**
     * An underscore has code 0x5F, which is below every lowercase letter. So
     * abc_text_cursor_material and the abc_text_select_ names (2131230797 to 2131230803) all sort
     * ahead of the abc_textfield_ names that start at 2131230804, since "text_" beats "textf" at
     * the fifth character.
     */
    public static final int abc_text_cursor_material = 2131230797;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

    public static final int abc_textfield_default_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

    public static final int abc_textfield_search_material = 2131230808;

    /**
     * abc_vector_test closes the 84-entry abc_ run at 2131230809. The next field continues from
     * 2131230810 with no gap, so the run of consecutive values carries on across the change of
     * prefix.
     */
    public static final int abc_vector_test = 2131230809;

    /**
     * The consecutive values go on through the amu_, avd_ and bg_ names: amu_bubble_mask is
     * 2131230810 and bg_custom_progress is 2131230814. That makes 89 consecutive numbers from the
     * top of the table, because 2131230814 - 2131230726 + 1 = 89.
     */
    public static final int amu_bubble_mask = 2131230810;

    public static final int amu_bubble_shadow = 2131230811;

    public static final int avd_hide_password = 2131230812;

    public static final int avd_show_password = 2131230813;

    public static final int bg_custom_progress = 2131230814;

    /**
     * A gap opens here. bg_custom_progress is 2131230814 and common_full_open_on_phone is
     * 2131230833, a difference of 19, so the 18 numbers 2131230815 through 2131230832 belong to no
     * field in this table. A value in that range that arrives from elsewhere matches none of these
     * names.
     */
    public static final int common_full_open_on_phone = 2131230833;

    /**
     * The common_ group is another unbroken run, from 2131230833 to 2131230851. That is 19 names
     * for 19 numbers, since 2131230851 - 2131230833 + 1 = 19.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230834;

    /**
     * A name that extends another sorts right after it. So the _dark name at 2131230834 comes
     * before _dark_focused at 2131230835, which comes before _dark_normal and
     * _dark_normal_background, and each of the four keeps its own value.
     */
    public static final int common_google_signin_btn_icon_dark_focused = 2131230835;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230836;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230837;

    public static final int common_google_signin_btn_icon_disabled = 2131230838;

    public static final int common_google_signin_btn_icon_light = 2131230839;

    public static final int common_google_signin_btn_icon_light_focused = 2131230840;

    public static final int common_google_signin_btn_icon_light_normal = 2131230841;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230842;

    public static final int common_google_signin_btn_text_dark = 2131230843;

    public static final int common_google_signin_btn_text_dark_focused = 2131230844;

    public static final int common_google_signin_btn_text_dark_normal = 2131230845;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230846;

    public static final int common_google_signin_btn_text_disabled = 2131230847;

    public static final int common_google_signin_btn_text_light = 2131230848;

    public static final int common_google_signin_btn_text_light_focused = 2131230849;

    public static final int common_google_signin_btn_text_light_normal = 2131230850;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230851;

    /**
     * design_bottom_navigation_item_background follows the last common_ value 2131230851 with
     * 2131230852, and the six design_ names run without a break to 2131230857.
     */
    public static final int design_bottom_navigation_item_background = 2131230852;

    public static final int design_fab_background = 2131230853;

    public static final int design_ic_visibility = 2131230854;

    public static final int design_ic_visibility_off = 2131230855;

    public static final int design_password_eye = 2131230856;

    public static final int design_snackbar_background = 2131230857;

    /**
     * The numbers 2131230858 and 2131230859 are skipped, so drawable_progress_white starts a new
     * run at 2131230860. It continues with the two fastscroll__ names at 2131230861 and
     * 2131230862.
     */
    public static final int drawable_progress_white = 2131230860;

    /**
     * The doubled underscore belongs to the name as declared. A reference has to spell it the same
     * way, or javac reports an unknown symbol rather than picking a nearby name.
     */
    public static final int fastscroll__default_bubble = 2131230861;

    public static final int fastscroll__default_handle = 2131230862;

    /**
     * The flag_ group is the longest unbroken run in the table. There are 490 names, from
     * 2131230863 to 2131231352, so a flag_ name's value is 2131230863 plus its position in the
     * group counted from zero. For example, flag_af is fourth, at position 3, which gives
     * 2131230866.
     */
    public static final int flag_ac = 2131230863;

    public static final int flag_ad = 2131230864;

    public static final int flag_ae = 2131230865;

    public static final int flag_af = 2131230866;

    /**
     * Two-letter and longer suffixes are interleaved purely by ordinal order of the full name.
     * flag_af (2131230866) is followed by flag_afghanistan (2131230867) and then flag_ag
     * (2131230868), so nothing in the values separates the two styles of name.
     */
    public static final int flag_afghanistan = 2131230867;

    public static final int flag_ag = 2131230868;

    public static final int flag_ai = 2131230869;

    public static final int flag_al = 2131230870;

    /**
     * flag_albania follows flag_al as 2131230871 after 2131230870. The shorter name comes first
     * because a string that is a prefix of another sorts ahead of it.
     */
    public static final int flag_albania = 2131230871;

    public static final int flag_algeria = 2131230872;

    public static final int flag_am = 2131230873;

    public static final int flag_american_samoa = 2131230874;

    public static final int flag_an = 2131230875;

    public static final int flag_andorra = 2131230876;

    public static final int flag_angola = 2131230877;

    public static final int flag_anguilla = 2131230878;

    public static final int flag_antarctica = 2131230879;

    public static final int flag_antigua_and_barbuda = 2131230880;

    public static final int flag_ao = 2131230881;

    public static final int flag_aq = 2131230882;

    public static final int flag_ar = 2131230883;

    public static final int flag_argentina = 2131230884;

    public static final int flag_armenia = 2131230885;

    public static final int flag_aruba = 2131230886;

    public static final int flag_as = 2131230887;

    public static final int flag_at = 2131230888;

    public static final int flag_au = 2131230889;

    public static final int flag_australia = 2131230890;

    public static final int flag_austria = 2131230891;

    public static final int flag_aw = 2131230892;

    public static final int flag_ax = 2131230893;

    public static final int flag_az = 2131230894;

    public static final int flag_azerbaijan = 2131230895;

    /**
     * Because the flag_ run has no holes, the gap between two flag_ values equals the number of
     * places between them. flag_az is 2131230894 and flag_ba is 2131230896, two apart, with
     * flag_azerbaijan alone between them.
     */
    public static final int flag_ba = 2131230896;

    public static final int flag_bahamas = 2131230897;

    public static final int flag_bahrain = 2131230898;

    public static final int flag_bangladesh = 2131230899;

    public static final int flag_barbados = 2131230900;

    public static final int flag_bb = 2131230901;

    public static final int flag_bd = 2131230902;

    public static final int flag_be = 2131230903;

    public static final int flag_belarus = 2131230904;

    public static final int flag_belgium = 2131230905;

    public static final int flag_belize = 2131230906;

    public static final int flag_benin = 2131230907;

    public static final int flag_bermuda = 2131230908;

    public static final int flag_bf = 2131230909;

    public static final int flag_bg = 2131230910;

    public static final int flag_bh = 2131230911;

    public static final int flag_bhutan = 2131230912;

    public static final int flag_bi = 2131230913;

    public static final int flag_bj = 2131230914;

    public static final int flag_bl = 2131230915;

    public static final int flag_bm = 2131230916;

    public static final int flag_bn = 2131230917;

    public static final int flag_bo = 2131230918;

    public static final int flag_bolivia = 2131230919;

    public static final int flag_bosnia = 2131230920;

    public static final int flag_botswana = 2131230921;

    public static final int flag_bq = 2131230922;

    public static final int flag_br = 2131230923;

    public static final int flag_brazil = 2131230924;

    public static final int flag_british_virgin_islands = 2131230925;

    public static final int flag_brunei = 2131230926;

    public static final int flag_bs = 2131230927;

    public static final int flag_bt = 2131230928;

    public static final int flag_bulgaria = 2131230929;

    public static final int flag_burkina_faso = 2131230930;

    public static final int flag_burundi = 2131230931;

    public static final int flag_bv = 2131230932;

    public static final int flag_bw = 2131230933;

    public static final int flag_by = 2131230934;

    public static final int flag_bz = 2131230935;

    public static final int flag_ca = 2131230936;

    public static final int flag_cambodia = 2131230937;

    public static final int flag_cameroon = 2131230938;

    public static final int flag_canada = 2131230939;

    public static final int flag_cape_verde = 2131230940;

    public static final int flag_cayman_islands = 2131230941;

    public static final int flag_cc = 2131230942;

    public static final int flag_cd = 2131230943;

    public static final int flag_central_african_republic = 2131230944;

    public static final int flag_cf = 2131230945;

    public static final int flag_cg = 2131230946;

    public static final int flag_ch = 2131230947;

    public static final int flag_chad = 2131230948;

    public static final int flag_chile = 2131230949;

    public static final int flag_china = 2131230950;

    public static final int flag_christmas_island = 2131230951;

    public static final int flag_ci = 2131230952;

    public static final int flag_ck = 2131230953;

    public static final int flag_cl = 2131230954;

    public static final int flag_cm = 2131230955;

    public static final int flag_cn = 2131230956;

    public static final int flag_co = 2131230957;

    /**
     * flag_cocos (2131230958) sits between flag_co (2131230957) and flag_colombia (2131230959). It
     * follows flag_co because it extends it, and it precedes flag_colombia because "coc" sorts
     * before "col".
     */
    public static final int flag_cocos = 2131230958;

    public static final int flag_colombia = 2131230959;

    public static final int flag_comoros = 2131230960;

    public static final int flag_cook_islands = 2131230961;

    public static final int flag_costa_rica = 2131230962;

    /**
     * flag_costa_rica and flag_cote_divoire hold 2131230962 and 2131230963 because "cos" sorts
     * before "cot". flag_cr then follows at 2131230964.
     */
    public static final int flag_cote_divoire = 2131230963;

    public static final int flag_cr = 2131230964;

    public static final int flag_croatia = 2131230965;

    public static final int flag_cu = 2131230966;

    public static final int flag_cuba = 2131230967;

    public static final int flag_cv = 2131230968;

    public static final int flag_cw = 2131230969;

    public static final int flag_cx = 2131230970;

    public static final int flag_cy = 2131230971;

    public static final int flag_cyprus = 2131230972;

    public static final int flag_cz = 2131230973;

    public static final int flag_czech_republic = 2131230974;

    public static final int flag_de = 2131230975;

    public static final int flag_democratic_republic_of_the_congo = 2131230976;

    public static final int flag_denmark = 2131230977;

    public static final int flag_dj = 2131230978;

    public static final int flag_djibouti = 2131230979;

    public static final int flag_dk = 2131230980;

    public static final int flag_dm = 2131230981;

    public static final int flag_do = 2131230982;

    public static final int flag_dominica = 2131230983;

    public static final int flag_dominican_republic = 2131230984;

    public static final int flag_dz = 2131230985;

    public static final int flag_ec = 2131230986;

    public static final int flag_ecuador = 2131230987;

    public static final int flag_ee = 2131230988;

    public static final int flag_eg = 2131230989;

    public static final int flag_egypt = 2131230990;

    public static final int flag_eh = 2131230991;

    public static final int flag_el_salvador = 2131230992;

    public static final int flag_equatorial_guinea = 2131230993;

    public static final int flag_er = 2131230994;

    public static final int flag_eritrea = 2131230995;

    public static final int flag_es = 2131230996;

    public static final int flag_estonia = 2131230997;

    public static final int flag_et = 2131230998;

    public static final int flag_ethiopia = 2131230999;

    public static final int flag_falkland_islands = 2131231000;

    public static final int flag_faroe_islands = 2131231001;

    public static final int flag_fi = 2131231002;

    public static final int flag_fiji = 2131231003;

    public static final int flag_finland = 2131231004;

    public static final int flag_fj = 2131231005;

    public static final int flag_fk = 2131231006;

    public static final int flag_fm = 2131231007;

    public static final int flag_fo = 2131231008;

    public static final int flag_fr = 2131231009;

    public static final int flag_france = 2131231010;

    public static final int flag_french_polynesia = 2131231011;

    public static final int flag_fx = 2131231012;

    public static final int flag_ga = 2131231013;

    public static final int flag_gabon = 2131231014;

    public static final int flag_gambia = 2131231015;

    public static final int flag_gb = 2131231016;

    public static final int flag_gd = 2131231017;

    public static final int flag_ge = 2131231018;

    public static final int flag_georgia = 2131231019;

    public static final int flag_germany = 2131231020;

    public static final int flag_gf = 2131231021;

    public static final int flag_gg = 2131231022;

    public static final int flag_gh = 2131231023;

    public static final int flag_ghana = 2131231024;

    public static final int flag_gi = 2131231025;

    public static final int flag_gibraltar = 2131231026;

    public static final int flag_gl = 2131231027;

    public static final int flag_gm = 2131231028;

    public static final int flag_gn = 2131231029;

    public static final int flag_gp = 2131231030;

    public static final int flag_gq = 2131231031;

    public static final int flag_gr = 2131231032;

    public static final int flag_greece = 2131231033;

    public static final int flag_greenland = 2131231034;

    public static final int flag_grenada = 2131231035;

    public static final int flag_gs = 2131231036;

    public static final int flag_gt = 2131231037;

    public static final int flag_gu = 2131231038;

    public static final int flag_guam = 2131231039;

    public static final int flag_guatemala = 2131231040;

    public static final int flag_guinea = 2131231041;

    public static final int flag_guinea_bissau = 2131231042;

    public static final int flag_guyana = 2131231043;

    /**
     * flag_guyana and flag_guyane differ only in their last letter. They hold 2131231043 and
     * 2131231044 in that order, because a sorts before e, and they are separate constants.
     */
    public static final int flag_guyane = 2131231044;

    public static final int flag_gw = 2131231045;

    public static final int flag_gy = 2131231046;

    public static final int flag_haiti = 2131231047;

    public static final int flag_hk = 2131231048;

    public static final int flag_hm = 2131231049;

    public static final int flag_hn = 2131231050;

    public static final int flag_honduras = 2131231051;

    public static final int flag_hong_kong = 2131231052;

    public static final int flag_hr = 2131231053;

    public static final int flag_ht = 2131231054;

    public static final int flag_hu = 2131231055;

    public static final int flag_hungary = 2131231056;

    public static final int flag_iceland = 2131231057;

    public static final int flag_id = 2131231058;

    public static final int flag_ie = 2131231059;

    public static final int flag_il = 2131231060;

    public static final int flag_im = 2131231061;

    public static final int flag_in = 2131231062;

    public static final int flag_india = 2131231063;

    public static final int flag_indonesia = 2131231064;

    public static final int flag_io = 2131231065;

    public static final int flag_iq = 2131231066;

    public static final int flag_ir = 2131231067;

    public static final int flag_iran = 2131231068;

    public static final int flag_iraq = 2131231069;

    public static final int flag_ireland = 2131231070;

    public static final int flag_is = 2131231071;

    /**
     * flag_isleof_man sorts after flag_is, a prefix of it, and before flag_israel, because l comes
     * before r. That gives the three values 2131231071, 2131231072 and 2131231073.
     */
    public static final int flag_isleof_man = 2131231072;

    public static final int flag_israel = 2131231073;

    public static final int flag_it = 2131231074;

    public static final int flag_italy = 2131231075;

    public static final int flag_jamaica = 2131231076;

    public static final int flag_japan = 2131231077;

    public static final int flag_je = 2131231078;

    public static final int flag_jm = 2131231079;

    public static final int flag_jo = 2131231080;

    public static final int flag_jordan = 2131231081;

    public static final int flag_jp = 2131231082;

    public static final int flag_kazakhstan = 2131231083;

    public static final int flag_ke = 2131231084;

    public static final int flag_kenya = 2131231085;

    public static final int flag_kg = 2131231086;

    public static final int flag_kh = 2131231087;

    public static final int flag_ki = 2131231088;

    public static final int flag_kiribati = 2131231089;

    public static final int flag_km = 2131231090;

    public static final int flag_kn = 2131231091;

    public static final int flag_kp = 2131231092;

    public static final int flag_kr = 2131231093;

    public static final int flag_kuwait = 2131231094;

    public static final int flag_kw = 2131231095;

    public static final int flag_ky = 2131231096;

    public static final int flag_kyrgyzstan = 2131231097;

    public static final int flag_kz = 2131231098;

    public static final int flag_la = 2131231099;

    public static final int flag_laos = 2131231100;

    public static final int flag_latvia = 2131231101;

    public static final int flag_lb = 2131231102;

    public static final int flag_lc = 2131231103;

    public static final int flag_lebanon = 2131231104;

    public static final int flag_lesotho = 2131231105;

    public static final int flag_li = 2131231106;

    public static final int flag_liberia = 2131231107;

    public static final int flag_libya = 2131231108;

    public static final int flag_liechtenstein = 2131231109;

    public static final int flag_lithuania = 2131231110;

    public static final int flag_lk = 2131231111;

    public static final int flag_lr = 2131231112;

    public static final int flag_ls = 2131231113;

    public static final int flag_lt = 2131231114;

    public static final int flag_lu = 2131231115;

    public static final int flag_luxembourg = 2131231116;

    public static final int flag_lv = 2131231117;

    public static final int flag_ly = 2131231118;

    public static final int flag_ma = 2131231119;

    public static final int flag_macao = 2131231120;

    public static final int flag_macedonia = 2131231121;

    public static final int flag_madagascar = 2131231122;

    public static final int flag_malawi = 2131231123;

    public static final int flag_malaysia = 2131231124;

    public static final int flag_maldives = 2131231125;

    public static final int flag_mali = 2131231126;

    public static final int flag_malta = 2131231127;

    public static final int flag_marshall_islands = 2131231128;

    public static final int flag_martinique = 2131231129;

    public static final int flag_mauritania = 2131231130;

    public static final int flag_mauritius = 2131231131;

    public static final int flag_mc = 2131231132;

    public static final int flag_md = 2131231133;

    public static final int flag_me = 2131231134;

    public static final int flag_mexico = 2131231135;

    public static final int flag_mf = 2131231136;

    public static final int flag_mg = 2131231137;

    public static final int flag_mh = 2131231138;

    public static final int flag_micronesia = 2131231139;

    public static final int flag_mk = 2131231140;

    public static final int flag_ml = 2131231141;

    public static final int flag_mm = 2131231142;

    public static final int flag_mn = 2131231143;

    public static final int flag_mo = 2131231144;

    public static final int flag_moldova = 2131231145;

    public static final int flag_monaco = 2131231146;

    public static final int flag_mongolia = 2131231147;

    public static final int flag_montserrat = 2131231148;

    public static final int flag_morocco = 2131231149;

    public static final int flag_mozambique = 2131231150;

    public static final int flag_mp = 2131231151;

    public static final int flag_mq = 2131231152;

    public static final int flag_mr = 2131231153;

    public static final int flag_ms = 2131231154;

    public static final int flag_mt = 2131231155;

    public static final int flag_mu = 2131231156;

    public static final int flag_mv = 2131231157;

    public static final int flag_mw = 2131231158;

    public static final int flag_mx = 2131231159;

    public static final int flag_my = 2131231160;

    public static final int flag_myanmar = 2131231161;

    public static final int flag_mz = 2131231162;

    public static final int flag_na = 2131231163;

    public static final int flag_namibia = 2131231164;

    public static final int flag_nauru = 2131231165;

    public static final int flag_nc = 2131231166;

    public static final int flag_ne = 2131231167;

    public static final int flag_nepal = 2131231168;

    public static final int flag_netherlands = 2131231169;

    public static final int flag_netherlands_antilles = 2131231170;

    public static final int flag_new_caledonia = 2131231171;

    public static final int flag_new_zealand = 2131231172;

    public static final int flag_nf = 2131231173;

    public static final int flag_ng = 2131231174;

    public static final int flag_ni = 2131231175;

    public static final int flag_nicaragua = 2131231176;

    public static final int flag_niger = 2131231177;

    public static final int flag_nigeria = 2131231178;

    public static final int flag_niue = 2131231179;

    public static final int flag_nl = 2131231180;

    public static final int flag_no = 2131231181;

    public static final int flag_norfolk_island = 2131231182;

    public static final int flag_north_korea = 2131231183;

    public static final int flag_norway = 2131231184;

    public static final int flag_np = 2131231185;

    public static final int flag_nr = 2131231186;

    public static final int flag_nu = 2131231187;

    public static final int flag_nz = 2131231188;

    /**
     * flag_of_montenegro is placed by the characters of its full name as written. It falls under
     * o, after flag_nz at 2131231188 and before flag_om at 2131231190, so it takes 2131231189.
     */
    public static final int flag_of_montenegro = 2131231189;

    public static final int flag_om = 2131231190;

    public static final int flag_oman = 2131231191;

    public static final int flag_pa = 2131231192;

    public static final int flag_pakistan = 2131231193;

    public static final int flag_palau = 2131231194;

    public static final int flag_palestine = 2131231195;

    public static final int flag_panama = 2131231196;

    public static final int flag_papua_new_guinea = 2131231197;

    public static final int flag_paraguay = 2131231198;

    public static final int flag_pe = 2131231199;

    public static final int flag_peru = 2131231200;

    public static final int flag_pf = 2131231201;

    public static final int flag_pg = 2131231202;

    public static final int flag_ph = 2131231203;

    public static final int flag_philippines = 2131231204;

    public static final int flag_pitcairn_islands = 2131231205;

    public static final int flag_pk = 2131231206;

    public static final int flag_pl = 2131231207;

    public static final int flag_pm = 2131231208;

    public static final int flag_pn = 2131231209;

    public static final int flag_poland = 2131231210;

    public static final int flag_portugal = 2131231211;

    public static final int flag_pr = 2131231212;

    public static final int flag_ps = 2131231213;

    public static final int flag_pt = 2131231214;

    public static final int flag_puerto_rico = 2131231215;

    public static final int flag_pw = 2131231216;

    public static final int flag_py = 2131231217;

    public static final int flag_qa = 2131231218;

    public static final int flag_qatar = 2131231219;

    public static final int flag_re = 2131231220;

    public static final int flag_republic_of_the_congo = 2131231221;

    public static final int flag_ro = 2131231222;

    public static final int flag_romania = 2131231223;

    public static final int flag_rs = 2131231224;

    public static final int flag_ru = 2131231225;

    public static final int flag_russian_federation = 2131231226;

    public static final int flag_rw = 2131231227;

    public static final int flag_rwanda = 2131231228;

    public static final int flag_sa = 2131231229;

    public static final int flag_saint_barthelemy = 2131231230;

    public static final int flag_saint_helena = 2131231231;

    public static final int flag_saint_kitts_and_nevis = 2131231232;

    public static final int flag_saint_lucia = 2131231233;

    public static final int flag_saint_pierre = 2131231234;

    public static final int flag_saint_vicent_and_the_grenadines = 2131231235;

    public static final int flag_samoa = 2131231236;

    public static final int flag_san_marino = 2131231237;

    public static final int flag_sao_tome_and_principe = 2131231238;

    public static final int flag_saudi_arabia = 2131231239;

    public static final int flag_sb = 2131231240;

    public static final int flag_sc = 2131231241;

    public static final int flag_sd = 2131231242;

    public static final int flag_se = 2131231243;

    public static final int flag_senegal = 2131231244;

    public static final int flag_serbia = 2131231245;

    /**
     * flag_serbia (2131231245) is followed directly by flag_serbia_and_montenegro (2131231246),
     * which extends it. Code that holds one of these two values will not match the other in an
     * equality test.
     */
    public static final int flag_serbia_and_montenegro = 2131231246;

    public static final int flag_seychelles = 2131231247;

    public static final int flag_sg = 2131231248;

    public static final int flag_sh = 2131231249;

    public static final int flag_si = 2131231250;

    public static final int flag_sierra_leone = 2131231251;

    public static final int flag_singapore = 2131231252;

    public static final int flag_sint_maarten = 2131231253;

    public static final int flag_sj = 2131231254;

    public static final int flag_sk = 2131231255;

    public static final int flag_sl = 2131231256;

    public static final int flag_slovakia = 2131231257;

    public static final int flag_slovenia = 2131231258;

    public static final int flag_sm = 2131231259;

    public static final int flag_sn = 2131231260;

    public static final int flag_so = 2131231261;

    public static final int flag_soloman_islands = 2131231262;

    public static final int flag_somalia = 2131231263;

    public static final int flag_south_africa = 2131231264;

    public static final int flag_south_georgia = 2131231265;

    public static final int flag_south_korea = 2131231266;

    public static final int flag_soviet_union = 2131231267;

    public static final int flag_spain = 2131231268;

    public static final int flag_sr = 2131231269;

    public static final int flag_sri_lanka = 2131231270;

    public static final int flag_ss = 2131231271;

    public static final int flag_st = 2131231272;

    public static final int flag_sudan = 2131231273;

    public static final int flag_suriname = 2131231274;

    public static final int flag_sv = 2131231275;

    public static final int flag_swaziland = 2131231276;

    public static final int flag_sweden = 2131231277;

    public static final int flag_switzerland = 2131231278;

    public static final int flag_sx = 2131231279;

    public static final int flag_sy = 2131231280;

    public static final int flag_syria = 2131231281;

    public static final int flag_sz = 2131231282;

    public static final int flag_taiwan = 2131231283;

    public static final int flag_tajikistan = 2131231284;

    public static final int flag_tanzania = 2131231285;

    public static final int flag_tc = 2131231286;

    public static final int flag_td = 2131231287;

    public static final int flag_tf = 2131231288;

    public static final int flag_tg = 2131231289;

    public static final int flag_th = 2131231290;

    public static final int flag_thailand = 2131231291;

    public static final int flag_tibet = 2131231292;

    public static final int flag_timor_leste = 2131231293;

    public static final int flag_tj = 2131231294;

    public static final int flag_tk = 2131231295;

    public static final int flag_tl = 2131231296;

    public static final int flag_tm = 2131231297;

    public static final int flag_tn = 2131231298;

    public static final int flag_to = 2131231299;

    public static final int flag_togo = 2131231300;

    public static final int flag_tokelau = 2131231301;

    public static final int flag_tonga = 2131231302;

    public static final int flag_tr = 2131231303;

    /**
     * flag_transparent lies inside the unbroken flag_ run, at 2131231304. A range test on the
     * first and last flag_ values, 2131230863 to 2131231352, therefore also accepts this entry.
     */
    public static final int flag_transparent = 2131231304;

    public static final int flag_trinidad_and_tobago = 2131231305;

    public static final int flag_tt = 2131231306;

    public static final int flag_tunisia = 2131231307;

    public static final int flag_turkey = 2131231308;

    public static final int flag_turkmenistan = 2131231309;

    public static final int flag_turks_and_caicos_islands = 2131231310;

    public static final int flag_tuvalu = 2131231311;

    public static final int flag_tv = 2131231312;

    public static final int flag_tw = 2131231313;

    public static final int flag_tz = 2131231314;

    public static final int flag_ua = 2131231315;

    /**
     * flag_uae extends flag_ua, so it follows at 2131231316 after 2131231315. flag_ug then comes
     * at 2131231317 because "uae" sorts before "ug".
     */
    public static final int flag_uae = 2131231316;

    public static final int flag_ug = 2131231317;

    public static final int flag_uganda = 2131231318;

    public static final int flag_ukraine = 2131231319;

    public static final int flag_um = 2131231320;

    public static final int flag_united_kingdom = 2131231321;

    public static final int flag_united_states_of_america = 2131231322;

    public static final int flag_uruguay = 2131231323;

    public static final int flag_us = 2131231324;

    public static final int flag_us_virgin_islands = 2131231325;

    public static final int flag_uy = 2131231326;

    public static final int flag_uz = 2131231327;

    public static final int flag_uzbekistan = 2131231328;

    public static final int flag_va = 2131231329;

    public static final int flag_vanuatu = 2131231330;

    public static final int flag_vatican_city = 2131231331;

    public static final int flag_vc = 2131231332;

    public static final int flag_ve = 2131231333;

    public static final int flag_venezuela = 2131231334;

    public static final int flag_vg = 2131231335;

    public static final int flag_vi = 2131231336;

    public static final int flag_vietnam = 2131231337;

    public static final int flag_vn = 2131231338;

    public static final int flag_vu = 2131231339;

    public static final int flag_wallis_and_futuna = 2131231340;

    public static final int flag_wf = 2131231341;

    public static final int flag_ws = 2131231342;

    public static final int flag_xk = 2131231343;

    public static final int flag_ye = 2131231344;

    public static final int flag_yemen = 2131231345;

    public static final int flag_yt = 2131231346;

    public static final int flag_yu = 2131231347;

    public static final int flag_za = 2131231348;

    public static final int flag_zambia = 2131231349;

    public static final int flag_zimbabwe = 2131231350;

    public static final int flag_zm = 2131231351;

    /**
     * flag_zw closes the run at 2131231352. 2131231352 - 2131230863 + 1 = 490, which equals the
     * number of flag_ names, so the run has no holes.
     */
    public static final int flag_zw = 2131231352;

    /**
     * The two names after the flag_ run continue it directly at 2131231353 and 2131231354. The
     * flag_ range still ends at 2131231352, so it includes neither of them.
     */
    public static final int googleg_disabled_color_18 = 2131231353;

    public static final int googleg_standard_color_18 = 2131231354;

    /**
     * One number, 2131231355, is skipped before ic_amex at 2131231356. From here down to the end
     * of the table, gaps are frequent, and a value can no longer be worked out from a neighbour.
     */
    public static final int ic_amex = 2131231356;

    public static final int ic_arrow_drop_down_black_24dp = 2131231357;

    /**
     * Four numbers, 2131231358 through 2131231361, are skipped after ic_arrow_drop_down_black_24dp
     * at 2131231357.
     */
    public static final int ic_car_place_holder = 2131231362;

    /**
     * ic_car_placeholder and the ic_car_place_holder name just above it are two separate
     * constants, 2131231363 and 2131231362, that differ only by an underscore. The underscored one
     * sorts first because 0x5F is below 'h' at 0x68.
     */
    public static final int ic_car_placeholder = 2131231363;

    /**
     * ic_card_ names follow the ic_car_ ones because "car_" sorts before "card" ('_' is below
     * 'd'). 2131231364 comes right after 2131231363, and then 2131231365 is skipped before the
     * next ic_card_ entry.
     */
    public static final int ic_card_amex = 2131231364;

    public static final int ic_card_discover = 2131231366;

    public static final int ic_card_mastercard = 2131231367;

    public static final int ic_card_new_small = 2131231368;

    public static final int ic_card_visa = 2131231369;

    /**
     * From the last ic_card_ value 2131231369 to ic_circle_black at 2131231375, the five numbers
     * 2131231370 to 2131231374 are unused in this table.
     */
    public static final int ic_circle_black = 2131231375;

    public static final int ic_clear_all_white_24dp = 2131231377;

    public static final int ic_cvc = 2131231380;

    /**
     * ic_cvc_amex extends ic_cvc, so it follows at 2131231381 after 2131231380. The same pattern
     * puts ic_error_amex at 2131231393 right after ic_error at 2131231392.
     */
    public static final int ic_cvc_amex = 2131231381;

    public static final int ic_default_user_image = 2131231382;

    public static final int ic_delete_white_24dp = 2131231384;

    public static final int ic_diners = 2131231385;

    public static final int ic_discover = 2131231386;

    public static final int ic_done_green = 2131231387;

    public static final int ic_edit = 2131231390;

    public static final int ic_error = 2131231392;

    public static final int ic_error_amex = 2131231393;

    /**
     * ic_error_amex is 2131231393 and ic_future_ride is 2131231401, so the seven numbers
     * 2131231394 through 2131231400 have no name here.
     */
    public static final int ic_future_ride = 2131231401;

    public static final int ic_home_location = 2131231406;

    public static final int ic_jcb = 2131231413;

    public static final int ic_location_green = 2131231419;

    public static final int ic_logo = 2131231423;

    public static final int ic_marker_black = 2131231427;

    public static final int ic_mastercard = 2131231431;

    /**
     * The three ic_mtrl_chip_ names sit at 2131231434, 2131231435 and 2131231436. checked_black
     * precedes checked_circle because b sorts before c, and both precede close_circle because
     * "che" sorts before "clo".
     */
    public static final int ic_mtrl_chip_checked_black = 2131231434;

    public static final int ic_mtrl_chip_checked_circle = 2131231435;

    public static final int ic_mtrl_chip_close_circle = 2131231436;

    public static final int ic_normal = 2131231439;

    public static final int ic_outstation = 2131231442;

    public static final int ic_payment_card = 2131231444;

    public static final int ic_payment_cash = 2131231445;

    /**
     * Ten numbers, 2131231446 through 2131231455, are skipped between ic_payment_cash at
     * 2131231445 and ic_rent at 2131231456.
     */
    public static final int ic_rent = 2131231456;

    public static final int ic_ride_complete = 2131231458;

    public static final int ic_search = 2131231464;

    /**
     * This is the widest hole inside the ic_ group. ic_search is 2131231464 and
     * ic_side_menu_wallet is 2131231492, so the 27 numbers 2131231465 through 2131231491 belong to
     * no field.
     */
    public static final int ic_side_menu_wallet = 2131231492;

    public static final int ic_splash = 2131231495;

    public static final int ic_stat_name = 2131231498;

    public static final int ic_system_update_white_24dp = 2131231499;

    public static final int ic_tick = 2131231501;

    public static final int ic_unknown = 2131231503;

    public static final int ic_vector_add = 2131231504;

    /**
     * ic_vector_add is 2131231504 and ic_vector_add_location_black is 2131231506, so 2131231505 is
     * unused even though the second name extends the first.
     */
    public static final int ic_vector_add_location_black = 2131231506;

    public static final int ic_vector_back = 2131231509;

    public static final int ic_vector_back_black = 2131231510;

    public static final int ic_vector_back_white = 2131231511;

    public static final int ic_vector_check_circle_green = 2131231512;

    public static final int ic_vector_contacts = 2131231518;

    public static final int ic_vector_home_white = 2131231525;

    public static final int ic_vector_my_location_white = 2131231528;

    public static final int ic_vector_person_walk = 2131231531;

    public static final int ic_vector_side_menu_change_language = 2131231533;

    /**
     * ic_vector_side_menu_wallet (2131231534) and ic_side_menu_wallet (2131231492) share a tail
     * but are distinct constants, 42 apart. A change to one does not touch the other.
     */
    public static final int ic_vector_side_menu_wallet = 2131231534;

    public static final int ic_vector_small_clock = 2131231535;

    public static final int ic_vector_work_white = 2131231542;

    /**
     * ic_view_eye_white_24dp sorts after every ic_vector_ name because "vie" comes after "vec".
     * Its value 2131231543 is therefore above the last ic_vector_ value, 2131231542.
     */
    public static final int ic_view_eye_white_24dp = 2131231543;

    public static final int ic_visa = 2131231544;

    public static final int ic_wallet_popup = 2131231545;

    /**
     * After ic_wallet_popup at 2131231545, the 13 numbers 2131231546 through 2131231558 are
     * skipped. A new unbroken run then starts at 2131231559.
     */
    public static final int mtrl_snackbar_background = 2131231559;

    public static final int mtrl_tabs_default_indicator = 2131231560;

    public static final int navigation_empty_icon = 2131231561;

    /**
     * The notification_ group runs from 2131231562 to 2131231573 without a break, 12 names on 12
     * numbers. It is part of a longer run of 27 that starts at 2131231559 and ends at 2131231585.
     */
    public static final int notification_action_background = 2131231562;

    public static final int notification_bg = 2131231563;

    public static final int notification_bg_low = 2131231564;

    public static final int notification_bg_low_normal = 2131231565;

    public static final int notification_bg_low_pressed = 2131231566;

    public static final int notification_bg_normal = 2131231567;

    public static final int notification_bg_normal_pressed = 2131231568;

    public static final int notification_icon_background = 2131231569;

    public static final int notification_template_icon_bg = 2131231570;

    public static final int notification_template_icon_low_bg = 2131231571;

    public static final int notification_tile_bg = 2131231572;

    /**
     * notify_panel_notification_icon_bg follows every notification_ name because "notifi" sorts
     * before "notify". It takes 2131231573, the next number after notification_tile_bg at
     * 2131231572.
     */
    public static final int notify_panel_notification_icon_bg = 2131231573;

    /**
     * The places_ names and the names after them continue the 27-entry run, from 2131231574 up to
     * the last quantum_ value, 2131231585. Within this run each value is one more than the one
     * before.
     */
    public static final int places_autocomplete_toolbar_shadow = 2131231574;

    public static final int places_ic_clear = 2131231575;

    public static final int places_ic_search = 2131231576;

    public static final int places_powered_by_google_dark = 2131231577;

    public static final int places_powered_by_google_light = 2131231578;

    public static final int powered_by_google_dark = 2131231579;

    public static final int powered_by_google_light = 2131231580;

    public static final int pp = 2131231581;

    public static final int quantum_ic_arrow_back_grey600_24 = 2131231582;

    public static final int quantum_ic_clear_grey600_24 = 2131231583;

    public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231584;

    public static final int quantum_ic_search_grey600_24 = 2131231585;

    /**
     * The 27-entry run ends at 2131231585. 2131231586 is skipped, so selector_cab_selection starts
     * again at 2131231587.
     */
    public static final int selector_cab_selection = 2131231587;

    /**
     * Four numbers, 2131231588 through 2131231591, lie between selector_cab_selection and
     * selector_yellow_solid. The two selector_yellow_ names then take 2131231592 and 2131231593.
     */
    public static final int selector_yellow_solid = 2131231592;

    public static final int selector_yellow_solid_rounded = 2131231593;

    /**
     * Six numbers, 2131231594 through 2131231599, are skipped before the shape_ group begins at
     * 2131231600.
     */
    public static final int shape_circle_orange_light = 2131231600;

    public static final int shape_edit_text_line = 2131231608;

    public static final int shape_rec_round_light_blue = 2131231613;

    public static final int shape_rect_off_color = 2131231615;

    /**
     * shape_rect_off_color (2131231615) precedes shape_rectangle_blue_solid (2131231620) because
     * "rect_" sorts before "recta". The four numbers between them, 2131231616 through 2131231619,
     * are unused.
     */
    public static final int shape_rectangle_blue_solid = 2131231620;

    public static final int shape_rectangle_editbox = 2131231621;

    public static final int shape_rectangle_green_solid = 2131231622;

    public static final int shape_rectangle_red_solid = 2131231623;

    /**
     * shape_rectangle_red_solid is 2131231623 and shape_rectangle_yellow_solid is 2131231626, so
     * 2131231624 and 2131231625 are held by no field here.
     */
    public static final int shape_rectangle_yellow_solid = 2131231626;

    /**
     * shape_round_rect_primary_border (2131231629) sorts before the shape_round_rectangle_ names
     * (2131231632 onward) for the same underscore-before-letter reason. Two numbers, 2131231630
     * and 2131231631, separate them.
     */
    public static final int shape_round_rect_primary_border = 2131231629;

    public static final int shape_round_rectangle_blue_solid = 2131231632;

    public static final int shape_round_rectangle_light_solid = 2131231633;

    public static final int shape_round_rectangle_yellow_solid = 2131231634;

    /**
     * Three numbers, 2131231635 through 2131231637, are skipped after the last shape_ value,
     * 2131231634, before the two tooltip_frame_ names.
     */
    public static final int tooltip_frame_dark = 2131231638;

    /**
     * tooltip_frame_light holds the largest value, 2131231639. With 715 constants spread over the
     * 914 numbers from 2131230726 through 2131231639, 199 numbers in that span match no field
     * here, so membership can only be checked against the declared names and not by a range test.
     */
    public static final int tooltip_frame_light = 2131231639;
}
