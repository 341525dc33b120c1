/*
 * Maps drawable resource names to fixed integer ids that Android code passes to resource lookups,
 * such as getDrawable or setImageResource, in place of file names. Each field is a public static
 * final int. All but one are compile-time constants that javac copies into the calling code. The
 * exception, ttdownloader_bg_transparent, is assigned in the static initializer at the end and
 * read at run time. Every value begins with 0x7f08, and the values rise in the same alphabetical
 * order as the names; the class has no methods or instance state, so there is no call order to
 * keep.
 */
package com.bytedance.gromore;

/**
 * Holds only static fields, and nothing here changes them after class initialization. The class is
 * final, so it cannot be subclassed. Android packs a resource id as a package byte, a type byte
 * and a 16-bit entry index, so the constants here differ only in their low 16 bits.
 */
public final class R$drawable {
  /**
   * These ids are inlined where they are used, so changing a value here without rebuilding every
   * caller leaves the old number in classes already compiled. Worked number: 0x7f080007 is
   * 2130706432 + 524288 + 7 = 2131230727. It stays positive because the top byte 0x7f is below
   * 0x80.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  /**
   * The _000 and _015 ids sit at 0x0c and 0x0d, one apart. The number in a name is only part of
   * the name and plays no part in the value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  /**
   * The entry index jumps here from 0x45 to 0x48, so neighbouring ids are ordered but not always
   * one apart. Code must not derive one id by adding an offset to another.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  /**
   * Another jump, from 0x4c to 0x50; as above, refer to each id by its field and not by its
   * position.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  public static final int abc_vector_test = 0x7f080055;
  /**
   * After the abc_ entries, which end at 0x55, the index leaps to 0x132. The size of an id says
   * nothing about the drawable, only about its place in the sorted list. Worked number: 0x132 is
   * 306, so bg_round_blue equals 2131230720 + 306 = 2131231026.
   */
  public static final int bg_round_blue = 0x7f080132;
  public static final int bg_round_white = 0x7f080133;
  /**
   * ic_launcher_background and ic_launcher_foreground differ by one, at 0x160 and 0x161, matching
   * their alphabetical order; the same holds for the live_loading_ pair that follows.
   */
  public static final int ic_launcher_background = 0x7f080160;
  public static final int ic_launcher_foreground = 0x7f080161;
  public static final int live_loading_anim = 0x7f08029b;
  public static final int live_loading_background = 0x7f08029c;
  /**
   * The notification_ entries and notify_panel_notification_icon_bg take 0x2b4 through 0x2bf,
   * twelve consecutive ids with no gap.
   */
  public static final int notification_action_background = 0x7f0802b4;
  public static final int notification_bg = 0x7f0802b5;
  public static final int notification_bg_low = 0x7f0802b6;
  public static final int notification_bg_low_normal = 0x7f0802b7;
  public static final int notification_bg_low_pressed = 0x7f0802b8;
  public static final int notification_bg_normal = 0x7f0802b9;
  public static final int notification_bg_normal_pressed = 0x7f0802ba;
  public static final int notification_icon_background = 0x7f0802bb;
  public static final int notification_template_icon_bg = 0x7f0802bc;
  public static final int notification_template_icon_low_bg = 0x7f0802bd;
  public static final int notification_tile_bg = 0x7f0802be;
  public static final int notify_panel_notification_icon_bg = 0x7f0802bf;
  /**
   * The two tooltip_frame_ ids at 0x2f3 and 0x2f4 are followed directly by the tt_ block starting
   * at 0x2f5. From there to the end, the tt_ and ttdownloader_ entries form one unbroken run of
   * 157 ids up to 0x391, counting the one set in the static initializer.
   */
  public static final int tooltip_frame_dark = 0x7f0802f3;
  public static final int tooltip_frame_light = 0x7f0802f4;
  /**
   * Worked number: 0x2f5 is 757, so this id is 2131230720 + 757 = 2131231477. Names that differ
   * only by a suffix such as _backup, _new or _small each get their own id.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0802f5;
  public static final int tt_ad_logo = 0x7f0802f6;
  public static final int tt_ad_logo_backup = 0x7f0802f7;
  public static final int tt_ad_logo_new = 0x7f0802f8;
  public static final int tt_ad_logo_small = 0x7f0802f9;
  public static final int tt_ad_skip_btn_bg = 0x7f0802fa;
  /**
   * The three tt_adapter_ ids run 0x2fb to 0x2fd. Picking one of them by index arithmetic would
   * hold only as long as no other entry sorted between them.
   */
  public static final int tt_adapter_baidu_logo = 0x7f0802fb;
  public static final int tt_adapter_gdt_logo = 0x7f0802fc;
  public static final int tt_adapter_ks_logo = 0x7f0802fd;
  public static final int tt_adl_action_bg = 0x7f0802fe;
  public static final int tt_adl_action_new_bg = 0x7f0802ff;
  public static final int tt_adl_download_progress_bar_horizontal = 0x7f080300;
  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080301;
  public static final int tt_adl_install_action_bg = 0x7f080302;
  public static final int tt_app_detail_back_btn = 0x7f080303;
  public static final int tt_app_detail_black = 0x7f080304;
  public static final int tt_app_detail_info = 0x7f080305;
  /**
   * The tt_appdownloader_ group includes a _night variant with its own id. Nothing here links a
   * _night id to its daytime counterpart; each is an independent constant.
   */
  public static final int tt_appdownloader_action_bg = 0x7f080306;
  public static final int tt_appdownloader_action_new_bg = 0x7f080307;
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080308;
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080309;
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f08030a;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08030b;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08030c;
  /**
   * The four tt_arrow_ ids run down, left, right, up, which is alphabetical order rather than any
   * spatial order, at 0x30d through 0x310.
   */
  public static final int tt_arrow_down = 0x7f08030d;
  public static final int tt_arrow_left = 0x7f08030e;
  public static final int tt_arrow_right = 0x7f08030f;
  public static final int tt_arrow_up = 0x7f080310;
  public static final int tt_back_video = 0x7f080311;
  public static final int tt_blue_hand = 0x7f080312;
  public static final int tt_browser_progress_style = 0x7f080313;
  public static final int tt_close_btn = 0x7f080314;
  public static final int tt_close_move_details_normal = 0x7f080315;
  public static final int tt_copy_privacy_url_btn = 0x7f080316;
  public static final int tt_coupon_bg = 0x7f080317;
  public static final int tt_dislike_icon = 0x7f080318;
  public static final int tt_dislike_icon2 = 0x7f080319;
  public static final int tt_dislike_icon_inter_night = 0x7f08031a;
  public static final int tt_dislike_icon_night = 0x7f08031b;
  public static final int tt_download_btn_bg = 0x7f08031c;
  public static final int tt_download_dialog_btn_bg = 0x7f08031d;
  public static final int tt_ecomm_page_backup_img = 0x7f08031e;
  public static final int tt_ecomm_page_btn_bg = 0x7f08031f;
  public static final int tt_ecomm_page_line = 0x7f080320;
  public static final int tt_enlarge_video = 0x7f080321;
  public static final int tt_forward_video = 0x7f080322;
  public static final int tt_ic_back_light = 0x7f080323;
  public static final int tt_ic_top_again_bg = 0x7f080324;
  public static final int tt_ic_top_arrow_right = 0x7f080325;
  public static final int tt_icon_live_video = 0x7f080326;
  public static final int tt_im_fs_handle = 0x7f080327;
  public static final int tt_im_fs_tip = 0x7f080328;
  public static final int tt_live_ad_loading_btn_status = 0x7f080329;
  public static final int tt_live_ad_status_icon = 0x7f08032a;
  public static final int tt_live_avatar_bg = 0x7f08032b;
  public static final int tt_live_feed_status_icon = 0x7f08032c;
  public static final int tt_live_icon_red = 0x7f08032d;
  public static final int tt_live_loading = 0x7f08032e;
  public static final int tt_live_video_loading_progress = 0x7f08032f;
  public static final int tt_lu_backup_img = 0x7f080330;
  public static final int tt_mute = 0x7f080331;
  public static final int tt_new_pause_video = 0x7f080332;
  public static final int tt_new_play_video = 0x7f080333;
  public static final int tt_normalscreen_loading = 0x7f080334;
  public static final int tt_open_app_detail_download_btn_bg = 0x7f080335;
  public static final int tt_open_app_detail_list_item = 0x7f080336;
  public static final int tt_play_movebar_textpage = 0x7f080337;
  public static final int tt_playable_btn_bk = 0x7f080338;
  public static final int tt_playable_game_icon = 0x7f080339;
  /**
   * The trailing 2 in the two star names is part of the names only; the ids are simply the next
   * two entries, 0x33a and 0x33b.
   */
  public static final int tt_ratingbar_empty_star2 = 0x7f08033a;
  public static final int tt_ratingbar_full_star2 = 0x7f08033b;
  public static final int tt_refreshing_video_textpage = 0x7f08033c;
  public static final int tt_refreshing_video_textpage_normal = 0x7f08033d;
  public static final int tt_refreshing_video_textpage_pressed = 0x7f08033e;
  /**
   * tt_retain_gift sorts just before the tt_reward_ group, so it takes 0x33f. The tt_reward_
   * entries then span 0x340 through 0x34d.
   */
  public static final int tt_retain_gift = 0x7f08033f;
  public static final int tt_reward_again_gift = 0x7f080340;
  public static final int tt_reward_auth_gold_icon = 0x7f080341;
  public static final int tt_reward_box_time_bg = 0x7f080342;
  public static final int tt_reward_browse_multi_icon = 0x7f080343;
  public static final int tt_reward_chest_box = 0x7f080344;
  public static final int tt_reward_chest_btn_bg = 0x7f080345;
  public static final int tt_reward_chest_gift2 = 0x7f080346;
  public static final int tt_reward_chest_gift_open2 = 0x7f080347;
  public static final int tt_reward_chest_tip = 0x7f080348;
  public static final int tt_reward_coin = 0x7f080349;
  public static final int tt_reward_dislike_icon = 0x7f08034a;
  public static final int tt_reward_full_feedback = 0x7f08034b;
  public static final int tt_reward_full_mute = 0x7f08034c;
  public static final int tt_reward_full_unmute = 0x7f08034d;
  public static final int tt_right_arrow = 0x7f08034e;
  public static final int tt_saas_close = 0x7f08034f;
  public static final int tt_shadow_fullscreen_top = 0x7f080350;
  public static final int tt_shop_page_red_bag = 0x7f080351;
  public static final int tt_shop_page_return = 0x7f080352;
  public static final int tt_shrink_fullscreen = 0x7f080353;
  public static final int tt_shrink_video = 0x7f080354;
  public static final int tt_skip_btn = 0x7f080355;
  /**
   * The tt_splash_ entries take 0x356 through 0x370, twenty-seven ids in a row. Paired names such
   * as tt_splash_mute and tt_splash_unmute are far apart because they sort apart.
   */
  public static final int tt_splash_ad_backup_bg = 0x7f080356;
  public static final int tt_splash_ad_backup_btn_bg = 0x7f080357;
  public static final int tt_splash_arrow = 0x7f080358;
  public static final int tt_splash_card_btn_bg = 0x7f080359;
  public static final int tt_splash_card_close = 0x7f08035a;
  public static final int tt_splash_card_feedback_bg = 0x7f08035b;
  public static final int tt_splash_card_shake = 0x7f08035c;
  public static final int tt_splash_click_bar_go = 0x7f08035d;
  public static final int tt_splash_hand = 0x7f08035e;
  public static final int tt_splash_hand2 = 0x7f08035f;
  public static final int tt_splash_hand3 = 0x7f080360;
  public static final int tt_splash_mute = 0x7f080361;
  public static final int tt_splash_rock = 0x7f080362;
  public static final int tt_splash_shake_hand = 0x7f080363;
  public static final int tt_splash_slide_right_bg = 0x7f080364;
  public static final int tt_splash_slide_right_circle = 0x7f080365;
  public static final int tt_splash_slide_up_10 = 0x7f080366;
  public static final int tt_splash_slide_up_arrow = 0x7f080367;
  public static final int tt_splash_slide_up_bg = 0x7f080368;
  public static final int tt_splash_slide_up_circle = 0x7f080369;
  public static final int tt_splash_slide_up_finger = 0x7f08036a;
  public static final int tt_splash_twist = 0x7f08036b;
  public static final int tt_splash_unlock_btn_bg = 0x7f08036c;
  public static final int tt_splash_unlock_icon_empty = 0x7f08036d;
  public static final int tt_splash_unlock_image_arrow = 0x7f08036e;
  public static final int tt_splash_unlock_image_go = 0x7f08036f;
  public static final int tt_splash_unmute = 0x7f080370;
  public static final int tt_star = 0x7f080371;
  public static final int tt_star_empty_bg = 0x7f080372;
  public static final int tt_star_full_bg = 0x7f080373;
  public static final int tt_star_thick = 0x7f080374;
  public static final int tt_stop_movebar_textpage = 0x7f080375;
  public static final int tt_suggestion_logo = 0x7f080376;
  public static final int tt_tooltip_people = 0x7f080377;
  /**
   * The tt_ugen_ ids run 0x378 to 0x37d. tt_ugen_muted and tt_ugen_unmuted are separate values,
   * like the other mute pairs.
   */
  public static final int tt_ugen_back = 0x7f080378;
  public static final int tt_ugen_close = 0x7f080379;
  public static final int tt_ugen_logo = 0x7f08037a;
  public static final int tt_ugen_muted = 0x7f08037b;
  public static final int tt_ugen_rating_star = 0x7f08037c;
  public static final int tt_ugen_unmuted = 0x7f08037d;
  public static final int tt_unmute = 0x7f08037e;
  public static final int tt_user = 0x7f08037f;
  public static final int tt_video_close_drawable = 0x7f080380;
  public static final int tt_video_loading_progress_bar = 0x7f080381;
  public static final int tt_white_hand = 0x7f080382;
  public static final int tt_white_righterbackicon_titlebar = 0x7f080383;
  public static final int tt_white_slide_up = 0x7f080384;
  public static final int tt_wriggle_union = 0x7f080385;
  public static final int tt_wriggle_union_white = 0x7f080386;
  /**
   * The ttdownloader_ group ends the table at 0x391. That is the highest id here: 2131230720 + 913
   * = 2131231633.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f080387;
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f080388;
  public static final int ttdownloader_bg_button_blue_corner = 0x7f080389;
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f08038a;
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f08038b;
  /**
   * Declared without a value, so this blank final is set once in the static initializer below.
   * Unlike its neighbours, it is not a compile-time constant. Callers read it from this class at
   * run time, which triggers class initialization, and it cannot serve as a switch case label or
   * an annotation value. Its value 0x7f08038c still fits the ascending run between 0x38b and
   * 0x38d.
   */
  public static final int ttdownloader_bg_transparent;
  public static final int ttdownloader_bg_white_corner = 0x7f08038d;
  public static final int ttdownloader_dash_line = 0x7f08038e;
  public static final int ttdownloader_icon_back_arrow = 0x7f08038f;
  public static final int ttdownloader_icon_download = 0x7f080390;
  public static final int ttdownloader_icon_yes = 0x7f080391;

  static {
    // This is the only statement in the initializer. Java requires a blank static final to be
    // assigned exactly once during class initialization, so removing this line would fail
    // compilation, and a second assignment would too.
    ttdownloader_bg_transparent = 0x7f08038c;
  }
}
