/*
 * Maps drawable resource names to the int IDs that Android calls such as Resources.getDrawable or
 * ImageView.setImageResource accept, so other code can pick a drawable by a named constant. Every
 * value follows the platform's 0xPPTTEEEE resource ID layout: the package byte is 0x7f, the type
 * byte is 0x07, and a 16-bit entry index comes last. The constants are listed in character order
 * of their names, and each entry index is one more than the one above it, from 0x0006 to 0x01a2
 * with no gaps. Nothing is computed at run time; the table holds only compile-time constants.
 */
package com.dravetix.sjspjk;

/**
 * Each field is a static final int set to a literal, so javac copies the literal into every class
 * that reads it. A changed value reaches those callers only when they are recompiled with this
 * table. The platform does not promise a name the same ID in every build, so these ints suit
 * lookups inside the running app rather than saved data.
 */
public final class R$drawable {
	/**
	 * Worked decode of the first entry: 0x7f070006 splits into package 0x7f, type 0x07 and entry
	 * 0x0006, which is decimal 2131165190. The top byte 0x7f is below 0x80, so every ID here is a
	 * positive int and none is 0. The abc_ entries run from this value to abc_vector_test at
	 * 0x7f070054.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
	public static final int abc_action_bar_item_background_material = 0x7f070007;
	public static final int abc_btn_borderless_material = 0x7f070008;
	/**
	 * Names are sorted character by character, so a name that is a prefix of a longer one comes
	 * first. abc_btn_check_material (0x09) precedes abc_btn_check_material_anim (0x0a), which
	 * precedes abc_btn_check_to_on_mtrl_000 (0x0b) because 'm' sorts before 't'.
	 */
	public static final int abc_btn_check_material = 0x7f070009;
	public static final int abc_btn_check_material_anim = 0x7f07000a;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
	public static final int abc_btn_colored_material = 0x7f07000d;
	public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
	public static final int abc_btn_radio_material = 0x7f07000f;
	public static final int abc_btn_radio_material_anim = 0x7f070010;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
	/**
	 * The numeric suffixes are compared as text, not as numbers. _00001 and _00012 keep their text
	 * order and sit on consecutive IDs 0x13 and 0x14, so the digits in a name say nothing about
	 * the distance between two IDs.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
	public static final int abc_cab_background_internal_bg = 0x7f070015;
	public static final int abc_cab_background_top_material = 0x7f070016;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
	public static final int abc_control_background_material = 0x7f070018;
	public static final int abc_dialog_material_background = 0x7f070019;
	public static final int abc_edit_text_material = 0x7f07001a;
	public static final int abc_ic_ab_back_material = 0x7f07001b;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
	public static final int abc_ic_clear_material = 0x7f07001d;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
	public static final int abc_ic_go_search_api_material = 0x7f07001f;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
	public static final int abc_ic_menu_overflow_material = 0x7f070022;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
	public static final int abc_ic_search_api_material = 0x7f070026;
	public static final int abc_ic_voice_search_api_material = 0x7f070027;
	public static final int abc_item_background_holo_dark = 0x7f070028;
	public static final int abc_item_background_holo_light = 0x7f070029;
	public static final int abc_list_divider_material = 0x7f07002a;
	public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
	public static final int abc_list_focused_holo = 0x7f07002c;
	public static final int abc_list_longpressed_holo = 0x7f07002d;
	public static final int abc_list_pressed_holo_dark = 0x7f07002e;
	public static final int abc_list_pressed_holo_light = 0x7f07002f;
	/**
	 * Entries that differ only in their last word stay next to each other. The _holo_dark and
	 * _holo_light variants of the same selector take adjacent IDs, here 0x30 and 0x31, so a dark
	 * or light choice still has to name each constant.
	 */
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
	public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
	public static final int abc_list_selector_holo_dark = 0x7f070034;
	public static final int abc_list_selector_holo_light = 0x7f070035;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
	public static final int abc_popup_background_mtrl_mult = 0x7f070037;
	public static final int abc_ratingbar_indicator_material = 0x7f070038;
	public static final int abc_ratingbar_material = 0x7f070039;
	public static final int abc_ratingbar_small_material = 0x7f07003a;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
	public static final int abc_seekbar_thumb_material = 0x7f070040;
	public static final int abc_seekbar_tick_mark_material = 0x7f070041;
	public static final int abc_seekbar_track_material = 0x7f070042;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
	public static final int abc_spinner_textfield_background_material = 0x7f070044;
	public static final int abc_star_black_48dp = 0x7f070045;
	public static final int abc_star_half_black_48dp = 0x7f070046;
	public static final int abc_switch_thumb_material = 0x7f070047;
	public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
	public static final int abc_tab_indicator_material = 0x7f070049;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
	/**
	 * abc_text_cursor_material (0x4b) sorts before abc_textfield_activated_mtrl_alpha (0x4f)
	 * because '_' (0x5F) comes before 'f' (0x66). The three abc_text_select_handle_ entries
	 * therefore fall between them at 0x4c to 0x4e.
	 */
	public static final int abc_text_cursor_material = 0x7f07004b;
	public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
	public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
	public static final int abc_textfield_search_material = 0x7f070053;
	/**
	 * This is the last abc_ entry, at entry index 0x54, which is 84. Counting from the first entry
	 * at 6 gives 84 − 6 + 1 = 79 consecutive abc_ IDs.
	 */
	public static final int abc_vector_test = 0x7f070054;
	/**
	 * ad_jump_button_background (0x55) comes before add_icon (0x56) because '_' (0x5F) sorts ahead
	 * of 'd' (0x64) at the third character.
	 */
	public static final int ad_jump_button_background = 0x7f070055;
	public static final int add_icon = 0x7f070056;
	public static final int alarm_icon = 0x7f070057;
	public static final int alarm_transparency_icon = 0x7f070058;
	public static final int alipay_selector = 0x7f070059;
	public static final int avd_hide_password = 0x7f07005a;
	public static final int avd_show_password = 0x7f07005b;
	public static final int bg_black_ripple = 0x7f07005c;
	public static final int bg_ripple = 0x7f07005d;
	public static final int bg_ripple_boundary = 0x7f07005e;
	public static final int bg_theme_ripple = 0x7f07005f;
	public static final int bg_title_ripple = 0x7f070060;
	/**
	 * The two brvah_ entries differ only by the _progress suffix, so the shorter name takes the
	 * lower ID: 0x61, then 0x62.
	 */
	public static final int brvah_sample_footer_loading = 0x7f070061;
	public static final int brvah_sample_footer_loading_progress = 0x7f070062;
	public static final int btn_checkbox_checked_mtrl = 0x7f070063;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070064;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f070065;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070066;
	public static final int btn_radio_off_mtrl = 0x7f070067;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070068;
	public static final int btn_radio_on_mtrl = 0x7f070069;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006a;
	public static final int camera_icon = 0x7f07006b;
	public static final int camera_name_icon = 0x7f07006c;
	public static final int camera_setting_icon = 0x7f07006d;
	public static final int checkbox_style = 0x7f07006e;
	public static final int cid_number_icon = 0x7f07006f;
	public static final int click_tool_icon = 0x7f070070;
	public static final int close_circle_icon = 0x7f070071;
	public static final int close_icon = 0x7f070072;
	public static final int course_icon = 0x7f070073;
	public static final int design_fab_background = 0x7f070074;
	public static final int design_ic_visibility = 0x7f070075;
	public static final int design_ic_visibility_off = 0x7f070076;
	public static final int design_password_eye = 0x7f070077;
	public static final int design_snackbar_background = 0x7f070078;
	public static final int dialog_background_icon = 0x7f070079;
	public static final int dialog_bg = 0x7f07007a;
	public static final int dialog_bottom_ad = 0x7f07007b;
	public static final int dialog_title_icon1 = 0x7f07007c;
	public static final int dot_black = 0x7f07007d;
	public static final int edittext_feedback = 0x7f07007e;
	public static final int edittext_oval_back = 0x7f07007f;
	public static final int edittext_theme = 0x7f070080;
	public static final int edittext_white = 0x7f070081;
	/**
	 * empty (0x82) and empty_drawable (0x83) are separate entries with different IDs. A lookup by
	 * either constant resolves only its own drawable.
	 */
	public static final int empty = 0x7f070082;
	public static final int empty_drawable = 0x7f070083;
	/**
	 * The exo_ entries form one block of 39 IDs, from 0x84 here to exo_notification_stop at 0xaa.
	 * Within it, the _controls_, _icon_ and _notification_ subgroups each stay together because of
	 * the name order.
	 */
	public static final int exo_controls_fastforward = 0x7f070084;
	public static final int exo_controls_fullscreen_enter = 0x7f070085;
	public static final int exo_controls_fullscreen_exit = 0x7f070086;
	public static final int exo_controls_next = 0x7f070087;
	public static final int exo_controls_pause = 0x7f070088;
	public static final int exo_controls_play = 0x7f070089;
	public static final int exo_controls_previous = 0x7f07008a;
	public static final int exo_controls_repeat_all = 0x7f07008b;
	public static final int exo_controls_repeat_off = 0x7f07008c;
	public static final int exo_controls_repeat_one = 0x7f07008d;
	public static final int exo_controls_rewind = 0x7f07008e;
	public static final int exo_controls_shuffle_off = 0x7f07008f;
	public static final int exo_controls_shuffle_on = 0x7f070090;
	public static final int exo_controls_vr = 0x7f070091;
	public static final int exo_edit_mode_logo = 0x7f070092;
	public static final int exo_icon_circular_play = 0x7f070093;
	public static final int exo_icon_fastforward = 0x7f070094;
	public static final int exo_icon_fullscreen_enter = 0x7f070095;
	public static final int exo_icon_fullscreen_exit = 0x7f070096;
	public static final int exo_icon_next = 0x7f070097;
	public static final int exo_icon_pause = 0x7f070098;
	public static final int exo_icon_play = 0x7f070099;
	public static final int exo_icon_previous = 0x7f07009a;
	public static final int exo_icon_repeat_all = 0x7f07009b;
	public static final int exo_icon_repeat_off = 0x7f07009c;
	public static final int exo_icon_repeat_one = 0x7f07009d;
	public static final int exo_icon_rewind = 0x7f07009e;
	public static final int exo_icon_shuffle_off = 0x7f07009f;
	public static final int exo_icon_shuffle_on = 0x7f0700a0;
	public static final int exo_icon_stop = 0x7f0700a1;
	public static final int exo_icon_vr = 0x7f0700a2;
	public static final int exo_notification_fastforward = 0x7f0700a3;
	public static final int exo_notification_next = 0x7f0700a4;
	public static final int exo_notification_pause = 0x7f0700a5;
	public static final int exo_notification_play = 0x7f0700a6;
	public static final int exo_notification_previous = 0x7f0700a7;
	public static final int exo_notification_rewind = 0x7f0700a8;
	public static final int exo_notification_small_icon = 0x7f0700a9;
	public static final int exo_notification_stop = 0x7f0700aa;
	public static final int explain_dot_icon = 0x7f0700ab;
	public static final int explain_slogan = 0x7f0700ac;
	public static final int explain_title = 0x7f0700ad;
	public static final int explain_title_background = 0x7f0700ae;
	public static final int first_content = 0x7f0700af;
	public static final int first_protocol_icon = 0x7f0700b0;
	public static final int flashlight_off_icon = 0x7f0700b1;
	public static final int flashlight_on_icon = 0x7f0700b2;
	public static final int frame_add = 0x7f0700b3;
	public static final int frame_item_pay_default = 0x7f0700b4;
	public static final int frame_share = 0x7f0700b5;
	public static final int frame_theme_selector = 0x7f0700b6;
	public static final int frame_theme_selector24 = 0x7f0700b7;
	public static final int frame_tool_button = 0x7f0700b8;
	public static final int frame_white_theme_selector = 0x7f0700b9;
	public static final int full_screen_icon = 0x7f0700ba;
	public static final int full_screen_icon1 = 0x7f0700bb;
	public static final int full_screen_white_icon = 0x7f0700bc;
	/**
	 * The gdt_ entries span 25 IDs, from 0xbd to gdt_ic_volume_on at 0xd5. The _express_ and
	 * _native_ variants of volume and download icons are separate constants in this block.
	 */
	public static final int gdt_ic_back = 0x7f0700bd;
	public static final int gdt_ic_browse = 0x7f0700be;
	public static final int gdt_ic_download = 0x7f0700bf;
	public static final int gdt_ic_enter_fullscreen = 0x7f0700c0;
	public static final int gdt_ic_exit_fullscreen = 0x7f0700c1;
	public static final int gdt_ic_express_back_to_port = 0x7f0700c2;
	public static final int gdt_ic_express_close = 0x7f0700c3;
	public static final int gdt_ic_express_enter_fullscreen = 0x7f0700c4;
	public static final int gdt_ic_express_pause = 0x7f0700c5;
	public static final int gdt_ic_express_play = 0x7f0700c6;
	public static final int gdt_ic_express_volume_off = 0x7f0700c7;
	public static final int gdt_ic_express_volume_on = 0x7f0700c8;
	public static final int gdt_ic_native_back = 0x7f0700c9;
	public static final int gdt_ic_native_download = 0x7f0700ca;
	public static final int gdt_ic_native_volume_off = 0x7f0700cb;
	public static final int gdt_ic_native_volume_on = 0x7f0700cc;
	public static final int gdt_ic_pause = 0x7f0700cd;
	public static final int gdt_ic_play = 0x7f0700ce;
	public static final int gdt_ic_progress_thumb_normal = 0x7f0700cf;
	public static final int gdt_ic_replay = 0x7f0700d0;
	public static final int gdt_ic_seekbar_background = 0x7f0700d1;
	public static final int gdt_ic_seekbar_progress = 0x7f0700d2;
	public static final int gdt_ic_video_detail_close = 0x7f0700d3;
	public static final int gdt_ic_volume_off = 0x7f0700d4;
	public static final int gdt_ic_volume_on = 0x7f0700d5;
	public static final int head_icon = 0x7f0700d6;
	public static final int home_add_icon = 0x7f0700d7;
	public static final int home_top_background_icon = 0x7f0700d8;
	/**
	 * Every ic_ name precedes icon because '_' (0x5F) sorts before 'o' (0x6F). ic_return ends that
	 * run at 0xe4, icon takes 0xe5, and input_id_icon follows at 0xe6.
	 */
	public static final int ic_check_off = 0x7f0700d9;
	public static final int ic_check_on = 0x7f0700da;
	public static final int ic_click = 0x7f0700db;
	public static final int ic_clock_black_24dp = 0x7f0700dc;
	public static final int ic_close = 0x7f0700dd;
	public static final int ic_close_ad = 0x7f0700de;
	public static final int ic_keyboard_black_24dp = 0x7f0700df;
	public static final int ic_mtrl_checked_circle = 0x7f0700e0;
	public static final int ic_mtrl_chip_checked_black = 0x7f0700e1;
	public static final int ic_mtrl_chip_checked_circle = 0x7f0700e2;
	public static final int ic_mtrl_chip_close_circle = 0x7f0700e3;
	public static final int ic_return = 0x7f0700e4;
	public static final int icon = 0x7f0700e5;
	public static final int input_id_icon = 0x7f0700e6;
	public static final int item_pay_selected = 0x7f0700e7;
	public static final int live_loading_anim = 0x7f0700e8;
	public static final int live_loading_background = 0x7f0700e9;
	public static final int lock = 0x7f0700ea;
	public static final int login_and_register_background = 0x7f0700eb;
	public static final int login_and_register_top = 0x7f0700ec;
	public static final int login_status_background = 0x7f0700ed;
	public static final int login_status_not_background = 0x7f0700ee;
	public static final int login_status_vip_background = 0x7f0700ef;
	public static final int login_title_icon = 0x7f0700f0;
	public static final int mapno_bg = 0x7f0700f1;
	public static final int material_cursor_drawable = 0x7f0700f2;
	public static final int material_ic_calendar_black_24dp = 0x7f0700f3;
	public static final int material_ic_clear_black_24dp = 0x7f0700f4;
	public static final int material_ic_edit_black_24dp = 0x7f0700f5;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700f6;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700f7;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700f8;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700f9;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700fa;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700fb;
	/**
	 * Text order puts menu11 (0xfd) between menu1 (0xfc) and menu2 (0xfe). An ID therefore cannot
	 * be derived from the digit in the name, as base plus n would give menu11 when menu2 was
	 * wanted.
	 */
	public static final int menu1 = 0x7f0700fc;
	public static final int menu11 = 0x7f0700fd;
	public static final int menu2 = 0x7f0700fe;
	public static final int menu21 = 0x7f0700ff;
	/**
	 * Stepping from menu21 at 0xff to menu3 at 0x100 carries into the upper byte of the 16-bit
	 * entry index. The type byte 0x07 is unchanged, so the whole value still rises by exactly one.
	 */
	public static final int menu3 = 0x7f070100;
	public static final int menu31 = 0x7f070101;
	public static final int monitoring_icon = 0x7f070102;
	public static final int monitoring_setting_icon = 0x7f070103;
	public static final int monitoring_setting_white_icon = 0x7f070104;
	public static final int mtrl_dialog_background = 0x7f070105;
	public static final int mtrl_dropdown_arrow = 0x7f070106;
	public static final int mtrl_ic_arrow_drop_down = 0x7f070107;
	public static final int mtrl_ic_arrow_drop_up = 0x7f070108;
	public static final int mtrl_ic_cancel = 0x7f070109;
	public static final int mtrl_ic_error = 0x7f07010a;
	public static final int mtrl_navigation_bar_item_background = 0x7f07010b;
	public static final int mtrl_popupmenu_background = 0x7f07010c;
	public static final int mtrl_popupmenu_background_dark = 0x7f07010d;
	public static final int mtrl_tabs_default_indicator = 0x7f07010e;
	public static final int navigation_empty_icon = 0x7f07010f;
	public static final int not_login_head_icon = 0x7f070110;
	public static final int notification_action_background = 0x7f070111;
	public static final int notification_bg = 0x7f070112;
	public static final int notification_bg_low = 0x7f070113;
	public static final int notification_bg_low_normal = 0x7f070114;
	public static final int notification_bg_low_pressed = 0x7f070115;
	public static final int notification_bg_normal = 0x7f070116;
	public static final int notification_bg_normal_pressed = 0x7f070117;
	public static final int notification_icon_background = 0x7f070118;
	public static final int notification_template_icon_bg = 0x7f070119;
	public static final int notification_template_icon_low_bg = 0x7f07011a;
	public static final int notification_tile_bg = 0x7f07011b;
	public static final int notify_panel_notification_icon_bg = 0x7f07011c;
	/**
	 * The offline and online icons each have a plain form and a form ending in 1, so four IDs
	 * cover them: 0x11d, 0x11e, 0x11f and 0x120. Code that switches state has to choose among all
	 * four names.
	 */
	public static final int off_line_icon = 0x7f07011d;
	public static final int off_line_icon1 = 0x7f07011e;
	public static final int on_line_icon = 0x7f07011f;
	public static final int on_line_icon1 = 0x7f070120;
	public static final int oval_black8 = 0x7f070121;
	public static final int oval_cancel_selector = 0x7f070122;
	public static final int oval_cancel_selector_ad = 0x7f070123;
	public static final int oval_confirm_selector = 0x7f070124;
	public static final int oval_confirm_selector_ad = 0x7f070125;
	public static final int oval_explain_content = 0x7f070126;
	public static final int oval_explain_title1 = 0x7f070127;
	public static final int oval_first_cancel_selector = 0x7f070128;
	public static final int oval_first_confirm_selector = 0x7f070129;
	public static final int oval_login_content_frame = 0x7f07012a;
	public static final int oval_secondary_selector = 0x7f07012b;
	public static final int oval_theme8 = 0x7f07012c;
	public static final int oval_theme_selector = 0x7f07012d;
	public static final int oval_theme_selector24 = 0x7f07012e;
	public static final int oval_video8 = 0x7f07012f;
	/**
	 * Digits (0x30 to 0x39) sort before '_' (0x5F). oval_white12, oval_white20, oval_white5_ad and
	 * oval_white8 fall in that order at 0x131 to 0x134, and oval_white_selector comes last at
	 * 0x135.
	 */
	public static final int oval_white = 0x7f070130;
	public static final int oval_white12 = 0x7f070131;
	public static final int oval_white20 = 0x7f070132;
	public static final int oval_white5_ad = 0x7f070133;
	public static final int oval_white8 = 0x7f070134;
	public static final int oval_white_selector = 0x7f070135;
	public static final int password_icon = 0x7f070136;
	/**
	 * In this block the suffix does line up with the ID: pay_button_iconN equals 0x7f070136 + N,
	 * from 0x137 to 0x13b. This holds only because no other pay_button_ name sorts between them.
	 */
	public static final int pay_button_icon1 = 0x7f070137;
	public static final int pay_button_icon2 = 0x7f070138;
	public static final int pay_button_icon3 = 0x7f070139;
	public static final int pay_button_icon4 = 0x7f07013a;
	public static final int pay_button_icon5 = 0x7f07013b;
	public static final int pay_dialog_background = 0x7f07013c;
	public static final int pay_dialog_button = 0x7f07013d;
	public static final int pay_explain_icon = 0x7f07013e;
	public static final int pay_frame = 0x7f07013f;
	/**
	 * The default and selected pay item drawables take adjacent IDs, 0x140 and 0x141, because
	 * their names differ only at the word after pay_item_.
	 */
	public static final int pay_item_default_time = 0x7f070140;
	public static final int pay_item_selected_time = 0x7f070141;
	public static final int pay_recommend_icon = 0x7f070142;
	public static final int pay_top_background = 0x7f070143;
	public static final int photo_album_icon = 0x7f070144;
	public static final int play_icon = 0x7f070145;
	public static final int playback_icon = 0x7f070146;
	public static final int playback_transparency_icon = 0x7f070147;
	public static final int projection_screen_icon = 0x7f070148;
	public static final int qr_code = 0x7f070149;
	public static final int qrcode_background = 0x7f07014a;
	public static final int register_title_icon = 0x7f07014b;
	public static final int return_icon = 0x7f07014c;
	public static final int return_white_icon = 0x7f07014d;
	public static final int scan_light = 0x7f07014e;
	public static final int screen_recording_icon = 0x7f07014f;
	public static final int screen_recording_icon1 = 0x7f070150;
	public static final int screen_recording_transparency_icon = 0x7f070151;
	public static final int screenshot_icon = 0x7f070152;
	public static final int screenshot_transparency_icon = 0x7f070153;
	public static final int select_camera_icon = 0x7f070154;
	public static final int select_camera_icon1 = 0x7f070155;
	public static final int select_check = 0x7f070156;
	public static final int select_check1 = 0x7f070157;
	public static final int select_monitoring_icon = 0x7f070158;
	public static final int select_monitoring_icon1 = 0x7f070159;
	/**
	 * setting_button1 to setting_button6 take consecutive IDs 0x15a to 0x15f. Each is a single
	 * digit, so text order and numeric order agree here, unlike the menu entries.
	 */
	public static final int setting_button1 = 0x7f07015a;
	public static final int setting_button2 = 0x7f07015b;
	public static final int setting_button3 = 0x7f07015c;
	public static final int setting_button4 = 0x7f07015d;
	public static final int setting_button5 = 0x7f07015e;
	public static final int setting_button6 = 0x7f07015f;
	public static final int speak_icon = 0x7f070160;
	public static final int speak_icon1 = 0x7f070161;
	public static final int speak_transparency_icon = 0x7f070162;
	public static final int switchover_icon = 0x7f070163;
	public static final int switchover_white_icon = 0x7f070164;
	public static final int test_custom_background = 0x7f070165;
	public static final int theme_selector = 0x7f070166;
	public static final int title_selector = 0x7f070167;
	public static final int tool_icon1 = 0x7f070168;
	public static final int tool_icon2 = 0x7f070169;
	public static final int tool_icon3 = 0x7f07016a;
	public static final int tooltip_frame_dark = 0x7f07016b;
	public static final int tooltip_frame_light = 0x7f07016c;
	public static final int transition_icon = 0x7f07016d;
	/**
	 * tt_appdownloader_ names precede ttdownloader_ names because '_' sorts before 'd' at the
	 * third character. Together they fill 18 consecutive IDs, from 0x16e to 0x17f.
	 */
	public static final int tt_appdownloader_action_bg = 0x7f07016e;
	public static final int tt_appdownloader_action_new_bg = 0x7f07016f;
	public static final int tt_appdownloader_ad_detail_download_progress = 0x7f070170;
	public static final int tt_appdownloader_detail_download_success_bg = 0x7f070171;
	public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070172;
	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070173;
	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070174;
	public static final int ttdownloader_bg_appinfo_btn = 0x7f070175;
	public static final int ttdownloader_bg_appinfo_dialog = 0x7f070176;
	public static final int ttdownloader_bg_button_blue_corner = 0x7f070177;
	public static final int ttdownloader_bg_kllk_btn1 = 0x7f070178;
	public static final int ttdownloader_bg_kllk_btn2 = 0x7f070179;
	public static final int ttdownloader_bg_transparent = 0x7f07017a;
	public static final int ttdownloader_bg_white_corner = 0x7f07017b;
	public static final int ttdownloader_dash_line = 0x7f07017c;
	public static final int ttdownloader_icon_back_arrow = 0x7f07017d;
	public static final int ttdownloader_icon_download = 0x7f07017e;
	public static final int ttdownloader_icon_yes = 0x7f07017f;
	/**
	 * unclickable (0x180) sorts before unlock (0x181) because 'c' comes before 'l' at the third
	 * character, even though both names start with "un".
	 */
	public static final int unclickable = 0x7f070180;
	public static final int unlock = 0x7f070181;
	public static final int username_icon = 0x7f070182;
	/**
	 * The video_ entries span 29 IDs, from 0x183 here to video_volume_progress_bg at 0x19f.
	 * video_back precedes video_backward_icon because a prefix sorts first.
	 */
	public static final int video_back = 0x7f070183;
	public static final int video_backward_icon = 0x7f070184;
	public static final int video_brightness_6_white_36dp = 0x7f070185;
	public static final int video_click_error_selector = 0x7f070186;
	public static final int video_click_pause_selector = 0x7f070187;
	public static final int video_click_play_selector = 0x7f070188;
	public static final int video_dialog_progress = 0x7f070189;
	public static final int video_dialog_progress_bg = 0x7f07018a;
	public static final int video_enlarge = 0x7f07018b;
	/**
	 * Each _normal and _pressed pair, such as video_error_ at 0x18c and 0x18d, sits on adjacent
	 * IDs. The selector entries above, such as video_click_error_selector, are separate constants
	 * of their own.
	 */
	public static final int video_error_normal = 0x7f07018c;
	public static final int video_error_pressed = 0x7f07018d;
	public static final int video_forward_icon = 0x7f07018e;
	public static final int video_jump_btn_bg = 0x7f07018f;
	public static final int video_loading = 0x7f070190;
	public static final int video_loading_bg = 0x7f070191;
	public static final int video_pause_normal = 0x7f070192;
	public static final int video_pause_pressed = 0x7f070193;
	public static final int video_play_normal = 0x7f070194;
	public static final int video_play_pressed = 0x7f070195;
	public static final int video_progress = 0x7f070196;
	public static final int video_seek_progress = 0x7f070197;
	public static final int video_seek_thumb = 0x7f070198;
	public static final int video_seek_thumb_normal = 0x7f070199;
	public static final int video_seek_thumb_pressed = 0x7f07019a;
	public static final int video_shrink = 0x7f07019b;
	public static final int video_small_close = 0x7f07019c;
	public static final int video_title_bg = 0x7f07019d;
	public static final int video_volume_icon = 0x7f07019e;
	public static final int video_volume_progress_bg = 0x7f07019f;
	public static final int welcome_icon = 0x7f0701a0;
	public static final int wxpay_selector = 0x7f0701a1;
	/**
	 * Last entry: index 0x01a2 is 418, and the full value is 2131165602. Counting from index 6
	 * gives 418 − 6 + 1 = 413 constants, which matches one constant per declaration in this class.
	 */
	public static final int xmta_nc_oncrash_error_image = 0x7f0701a2;

	/**
	 * The only constructor is private and is never called inside the class, so no code elsewhere
	 * can create an instance. Together with final, this leaves the static constants as the class's
	 * only use.
	 */
	private R$drawable() {}
}
