package com.brirolor.maswearpro;

/**
 * Holds only compile-time int constants in nested classes, so nothing here runs at startup and no
 * instance carries state. Each field is a constant variable under Java rules, so a class that
 * reads one gets the number copied into its own bytecode. A changed value reaches that class only
 * after it is recompiled, and a mismatch between old and new builds does not fail; it just uses
 * the old number. Being constant expressions, these can also serve as switch case labels and
 * annotation arguments.
 */
public final class R2 {
    /**
     * Values here run from 0x0E1C to 0x0E8F, 116 names with no gaps and no repeats. That span
     * never overlaps the 0x0950 to 0x0A57 span used by dimen, so one switch or map may mix values
     * from both classes without clashing keys. Names are in plain character-code order and each
     * value is one more than the one above it. Adding a name anywhere but the end pushes every
     * later value up by one.
     */
    public static final class drawable {
        /**
         * Each swatch name ends in a row number and a column number, but the value cannot be found
         * by multiplying them, because text order puts columns 10 to 13 between 1 and 2. Row 4
         * starts here at column 2, so its first value is 0x0E1C for 4_2 and its last is 0x0E23 for
         * 4_9.
         */
        public static final int shape_watch_face_text_swatches_checked_4_2 = 0x0E1C;
        public static final int shape_watch_face_text_swatches_checked_4_3 = 0x0E1D;
        public static final int shape_watch_face_text_swatches_checked_4_4 = 0x0E1E;
        public static final int shape_watch_face_text_swatches_checked_4_5 = 0x0E1F;
        public static final int shape_watch_face_text_swatches_checked_4_6 = 0x0E20;
        public static final int shape_watch_face_text_swatches_checked_4_7 = 0x0E21;
        public static final int shape_watch_face_text_swatches_checked_4_8 = 0x0E22;
        public static final int shape_watch_face_text_swatches_checked_4_9 = 0x0E23;
        /**
         * Rows 5 to 9 each hold thirteen columns, so each row starts thirteen above the one
         * before: 5_1 is 0x0E24, 6_1 is 0x0E24 + 13 = 0x0E31, and 7_1 is 0x0E3E. Within a row the
         * offset is 0 for column 1, the column minus 9 for columns 10 to 13, and the column plus 3
         * for columns 2 to 9. For example, 5_9 is 0x0E24 + 12 = 0x0E30 and 8_10 is 0x0E4B + 1 =
         * 0x0E4C.
         */
        public static final int shape_watch_face_text_swatches_checked_5_1 = 0x0E24;
        public static final int shape_watch_face_text_swatches_checked_5_10 = 0x0E25;
        public static final int shape_watch_face_text_swatches_checked_5_11 = 0x0E26;
        public static final int shape_watch_face_text_swatches_checked_5_12 = 0x0E27;
        public static final int shape_watch_face_text_swatches_checked_5_13 = 0x0E28;
        /**
         * Column 2 comes after column 13 here, not after column 1, so stepping through a row by
         * adding one to the value visits columns 1, 10, 11, 12, 13, 2 in that order.
         */
        public static final int shape_watch_face_text_swatches_checked_5_2 = 0x0E29;
        public static final int shape_watch_face_text_swatches_checked_5_3 = 0x0E2A;
        public static final int shape_watch_face_text_swatches_checked_5_4 = 0x0E2B;
        public static final int shape_watch_face_text_swatches_checked_5_5 = 0x0E2C;
        public static final int shape_watch_face_text_swatches_checked_5_6 = 0x0E2D;
        public static final int shape_watch_face_text_swatches_checked_5_7 = 0x0E2E;
        public static final int shape_watch_face_text_swatches_checked_5_8 = 0x0E2F;
        public static final int shape_watch_face_text_swatches_checked_5_9 = 0x0E30;
        public static final int shape_watch_face_text_swatches_checked_6_1 = 0x0E31;
        public static final int shape_watch_face_text_swatches_checked_6_10 = 0x0E32;
        public static final int shape_watch_face_text_swatches_checked_6_11 = 0x0E33;
        public static final int shape_watch_face_text_swatches_checked_6_12 = 0x0E34;
        public static final int shape_watch_face_text_swatches_checked_6_13 = 0x0E35;
        public static final int shape_watch_face_text_swatches_checked_6_2 = 0x0E36;
        public static final int shape_watch_face_text_swatches_checked_6_3 = 0x0E37;
        public static final int shape_watch_face_text_swatches_checked_6_4 = 0x0E38;
        public static final int shape_watch_face_text_swatches_checked_6_5 = 0x0E39;
        public static final int shape_watch_face_text_swatches_checked_6_6 = 0x0E3A;
        public static final int shape_watch_face_text_swatches_checked_6_7 = 0x0E3B;
        public static final int shape_watch_face_text_swatches_checked_6_8 = 0x0E3C;
        public static final int shape_watch_face_text_swatches_checked_6_9 = 0x0E3D;
        public static final int shape_watch_face_text_swatches_checked_7_1 = 0x0E3E;
        public static final int shape_watch_face_text_swatches_checked_7_10 = 0x0E3F;
        public static final int shape_watch_face_text_swatches_checked_7_11 = 0x0E40;
        public static final int shape_watch_face_text_swatches_checked_7_12 = 0x0E41;
        public static final int shape_watch_face_text_swatches_checked_7_13 = 0x0E42;
        public static final int shape_watch_face_text_swatches_checked_7_2 = 0x0E43;
        public static final int shape_watch_face_text_swatches_checked_7_3 = 0x0E44;
        public static final int shape_watch_face_text_swatches_checked_7_4 = 0x0E45;
        public static final int shape_watch_face_text_swatches_checked_7_5 = 0x0E46;
        public static final int shape_watch_face_text_swatches_checked_7_6 = 0x0E47;
        public static final int shape_watch_face_text_swatches_checked_7_7 = 0x0E48;
        public static final int shape_watch_face_text_swatches_checked_7_8 = 0x0E49;
        public static final int shape_watch_face_text_swatches_checked_7_9 = 0x0E4A;
        public static final int shape_watch_face_text_swatches_checked_8_1 = 0x0E4B;
        public static final int shape_watch_face_text_swatches_checked_8_10 = 0x0E4C;
        public static final int shape_watch_face_text_swatches_checked_8_11 = 0x0E4D;
        public static final int shape_watch_face_text_swatches_checked_8_12 = 0x0E4E;
        public static final int shape_watch_face_text_swatches_checked_8_13 = 0x0E4F;
        public static final int shape_watch_face_text_swatches_checked_8_2 = 0x0E50;
        public static final int shape_watch_face_text_swatches_checked_8_3 = 0x0E51;
        public static final int shape_watch_face_text_swatches_checked_8_4 = 0x0E52;
        public static final int shape_watch_face_text_swatches_checked_8_5 = 0x0E53;
        public static final int shape_watch_face_text_swatches_checked_8_6 = 0x0E54;
        public static final int shape_watch_face_text_swatches_checked_8_7 = 0x0E55;
        public static final int shape_watch_face_text_swatches_checked_8_8 = 0x0E56;
        public static final int shape_watch_face_text_swatches_checked_8_9 = 0x0E57;
        public static final int shape_watch_face_text_swatches_checked_9_1 = 0x0E58;
        public static final int shape_watch_face_text_swatches_checked_9_10 = 0x0E59;
        public static final int shape_watch_face_text_swatches_checked_9_11 = 0x0E5A;
        public static final int shape_watch_face_text_swatches_checked_9_12 = 0x0E5B;
        public static final int shape_watch_face_text_swatches_checked_9_13 = 0x0E5C;
        public static final int shape_watch_face_text_swatches_checked_9_2 = 0x0E5D;
        public static final int shape_watch_face_text_swatches_checked_9_3 = 0x0E5E;
        public static final int shape_watch_face_text_swatches_checked_9_4 = 0x0E5F;
        public static final int shape_watch_face_text_swatches_checked_9_5 = 0x0E60;
        public static final int shape_watch_face_text_swatches_checked_9_6 = 0x0E61;
        public static final int shape_watch_face_text_swatches_checked_9_7 = 0x0E62;
        public static final int shape_watch_face_text_swatches_checked_9_8 = 0x0E63;
        /**
         * Row 9 ends at 0x0E64 and the next name takes 0x0E65, so the swatch block covers 0x0E1C
         * to 0x0E64 with nothing else inside it.
         */
        public static final int shape_watch_face_text_swatches_checked_9_9 = 0x0E64;
        /**
         * Sorts ahead of shape_white_corner45 because "conn" is lower than "corn" in character
         * order ('n' is below 'r'), which is why it takes the lower value.
         */
        public static final int shape_white_conner_15 = 0x0E65;
        public static final int shape_white_corner45 = 0x0E66;
        public static final int shape_white_corner45_light = 0x0E67;
        public static final int sidebar_background = 0x0E68;
        public static final int slt_as_ios7_cancel_bt = 0x0E69;
        public static final int slt_as_ios7_other_bt_bottom = 0x0E6A;
        public static final int slt_as_ios7_other_bt_middle = 0x0E6B;
        public static final int slt_as_ios7_other_bt_single = 0x0E6C;
        public static final int slt_as_ios7_other_bt_top = 0x0E6D;
        public static final int sport_start_btn = 0x0E6E;
        public static final int ssdk_oks_classic_facebook = 0x0E6F;
        public static final int ssdk_oks_classic_instagram = 0x0E70;
        public static final int ssdk_oks_classic_kakaotalk = 0x0E71;
        public static final int ssdk_oks_classic_line = 0x0E72;
        public static final int ssdk_oks_classic_twitter = 0x0E73;
        public static final int ssdk_oks_classic_whatsapp = 0x0E74;
        public static final int tab_panel_bg = 0x0E75;
        public static final int test_custom_background = 0x0E76;
        public static final int tooltip_frame_dark = 0x0E77;
        public static final int tooltip_frame_light = 0x0E78;
        public static final int trans_bg = 0x0E79;
        public static final int ucrop_crop = 0x0E7A;
        public static final int ucrop_gif_bg = 0x0E7B;
        public static final int ucrop_ic_angle = 0x0E7C;
        public static final int ucrop_ic_crop = 0x0E7D;
        public static final int ucrop_ic_crop_unselected = 0x0E7E;
        public static final int ucrop_ic_cross = 0x0E7F;
        public static final int ucrop_ic_default_video = 0x0E80;
        public static final int ucrop_ic_done = 0x0E81;
        public static final int ucrop_ic_next = 0x0E82;
        public static final int ucrop_ic_reset = 0x0E83;
        public static final int ucrop_ic_rotate = 0x0E84;
        public static final int ucrop_ic_rotate_unselected = 0x0E85;
        public static final int ucrop_ic_scale = 0x0E86;
        public static final int ucrop_ic_scale_unselected = 0x0E87;
        public static final int ucrop_oval_true = 0x0E88;
        public static final int ucrop_rotate = 0x0E89;
        public static final int ucrop_scale = 0x0E8A;
        public static final int ucrop_shadow_upside = 0x0E8B;
        public static final int ucrop_vector_ic_crop = 0x0E8C;
        public static final int ucrop_vector_loader = 0x0E8D;
        public static final int ucrop_vector_loader_animated = 0x0E8E;
        /**
         * Appending a name after this one is the only insertion that leaves every existing value
         * in the class unchanged.
         */
        public static final int ucrop_wrapper_controls_shape = 0x0E8F;
    }
    /**
     * Same scheme as drawable: 264 names from 0x0950 to 0x0A57, sorted by character code, each
     * value one above the previous. Uppercase letters sort before lowercase, which puts the DIMEN_
     * and Wheel names ahead of abc_ ('W' is 0x57, 'a' is 0x61).
     */
    public static final class dimen {
        /**
         * Numbers inside names sort as text, not by size. DIMEN_100PX takes 0x0950, ahead of
         * DIMEN_10PX at 0x0951, because '0' (0x30) sorts before 'P' (0x50). DIMEN_1PX likewise
         * lands at 0x095B, after DIMEN_18PX. Look these up by name: a value cannot be worked out
         * from the number in its name, and nothing here checks that number against anything.
         */
        public static final int DIMEN_100PX = 0x0950;
        public static final int DIMEN_10PX = 0x0951;
        public static final int DIMEN_110PX = 0x0952;
        public static final int DIMEN_116PX = 0x0953;
        public static final int DIMEN_120PX = 0x0954;
        public static final int DIMEN_12PX = 0x0955;
        public static final int DIMEN_15PX = 0x0956;
        public static final int DIMEN_160PX = 0x0957;
        public static final int DIMEN_17PX = 0x0958;
        public static final int DIMEN_180PX = 0x0959;
        public static final int DIMEN_18PX = 0x095A;
        public static final int DIMEN_1PX = 0x095B;
        public static final int DIMEN_200PX = 0x095C;
        public static final int DIMEN_20PX = 0x095D;
        public static final int DIMEN_220PX = 0x095E;
        public static final int DIMEN_22PX = 0x095F;
        public static final int DIMEN_240PX = 0x0960;
        public static final int DIMEN_24PX = 0x0961;
        public static final int DIMEN_25PX = 0x0962;
        public static final int DIMEN_27PX = 0x0963;
        public static final int DIMEN_28PX = 0x0964;
        public static final int DIMEN_2PX = 0x0965;
        public static final int DIMEN_300PX = 0x0966;
        public static final int DIMEN_30PX = 0x0967;
        public static final int DIMEN_32PX = 0x0968;
        public static final int DIMEN_33PX = 0x0969;
        public static final int DIMEN_34PX = 0x096A;
        public static final int DIMEN_350PX = 0x096B;
        public static final int DIMEN_35PX = 0x096C;
        public static final int DIMEN_36PX = 0x096D;
        public static final int DIMEN_3PX = 0x096E;
        public static final int DIMEN_40PX = 0x096F;
        public static final int DIMEN_420PX = 0x0970;
        public static final int DIMEN_440PX = 0x0971;
        public static final int DIMEN_44PX = 0x0972;
        public static final int DIMEN_450PX = 0x0973;
        public static final int DIMEN_45PX = 0x0974;
        public static final int DIMEN_480PX = 0x0975;
        public static final int DIMEN_48PX = 0x0976;
        public static final int DIMEN_4PX = 0x0977;
        public static final int DIMEN_500PX = 0x0978;
        public static final int DIMEN_50PX = 0x0979;
        public static final int DIMEN_540PX = 0x097A;
        public static final int DIMEN_55PX = 0x097B;
        public static final int DIMEN_56PX = 0x097C;
        public static final int DIMEN_586PX = 0x097D;
        public static final int DIMEN_5PX = 0x097E;
        public static final int DIMEN_60PX = 0x097F;
        public static final int DIMEN_630PX = 0x0980;
        public static final int DIMEN_65PX = 0x0981;
        public static final int DIMEN_66PX = 0x0982;
        public static final int DIMEN_68PX = 0x0983;
        public static final int DIMEN_6PX = 0x0984;
        public static final int DIMEN_72PX = 0x0985;
        public static final int DIMEN_75PX = 0x0986;
        public static final int DIMEN_80PX = 0x0987;
        public static final int DIMEN_85PX = 0x0988;
        public static final int DIMEN_86PX = 0x0989;
        public static final int DIMEN_88PX = 0x098A;
        public static final int DIMEN_8PX = 0x098B;
        public static final int DIMEN_90PX = 0x098C;
        public static final int DIMEN_95PX = 0x098D;
        public static final int DIMEN_96PX = 0x098E;
        /**
         * Mixed-case names follow the same rule: WheelIndicatorSize at 0x098F sorts after every
         * DIMEN_ name and before every lowercase name.
         */
        public static final int WheelIndicatorSize = 0x098F;
        public static final int WheelItemHeightSpace = 0x0990;
        public static final int WheelItemSpace = 0x0991;
        public static final int WheelItemTextSize = 0x0992;
        public static final int WheelItemWidthSpace = 0x0993;
        public static final int WheelMargins = 0x0994;
        public static final int WheelSelectedItemTextSize = 0x0995;
        /**
         * Names sharing a prefix sit together only because of sorting; nothing here reserves a
         * block of values for a prefix.
         */
        public static final int abc_action_bar_content_inset_material = 0x0996;
        public static final int abc_action_bar_content_inset_with_nav = 0x0997;
        public static final int abc_action_bar_default_height_material = 0x0998;
        public static final int abc_action_bar_default_padding_end_material = 0x0999;
        public static final int abc_action_bar_default_padding_start_material = 0x099A;
        public static final int abc_action_bar_elevation_material = 0x099B;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x099C;
        public static final int abc_action_bar_overflow_padding_end_material = 0x099D;
        public static final int abc_action_bar_overflow_padding_start_material = 0x099E;
        public static final int abc_action_bar_stacked_max_height = 0x099F;
        public static final int abc_action_bar_stacked_tab_max_width = 0x09A0;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x09A1;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x09A2;
        public static final int abc_action_button_min_height_material = 0x09A3;
        public static final int abc_action_button_min_width_material = 0x09A4;
        public static final int abc_action_button_min_width_overflow_material = 0x09A5;
        public static final int abc_alert_dialog_button_bar_height = 0x09A6;
        public static final int abc_alert_dialog_button_dimen = 0x09A7;
        public static final int abc_button_inset_horizontal_material = 0x09A8;
        public static final int abc_button_inset_vertical_material = 0x09A9;
        public static final int abc_button_padding_horizontal_material = 0x09AA;
        public static final int abc_button_padding_vertical_material = 0x09AB;
        public static final int abc_cascading_menus_min_smallest_width = 0x09AC;
        public static final int abc_config_prefDialogWidth = 0x09AD;
        public static final int abc_control_corner_material = 0x09AE;
        public static final int abc_control_inset_material = 0x09AF;
        public static final int abc_control_padding_material = 0x09B0;
        public static final int abc_dialog_corner_radius_material = 0x09B1;
        public static final int abc_dialog_fixed_height_major = 0x09B2;
        public static final int abc_dialog_fixed_height_minor = 0x09B3;
        public static final int abc_dialog_fixed_width_major = 0x09B4;
        public static final int abc_dialog_fixed_width_minor = 0x09B5;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x09B6;
        public static final int abc_dialog_list_padding_top_no_title = 0x09B7;
        public static final int abc_dialog_min_width_major = 0x09B8;
        public static final int abc_dialog_min_width_minor = 0x09B9;
        public static final int abc_dialog_padding_material = 0x09BA;
        public static final int abc_dialog_padding_top_material = 0x09BB;
        public static final int abc_dialog_title_divider_material = 0x09BC;
        public static final int abc_disabled_alpha_material_dark = 0x09BD;
        public static final int abc_disabled_alpha_material_light = 0x09BE;
        public static final int abc_dropdownitem_icon_width = 0x09BF;
        public static final int abc_dropdownitem_text_padding_left = 0x09C0;
        public static final int abc_dropdownitem_text_padding_right = 0x09C1;
        public static final int abc_edit_text_inset_bottom_material = 0x09C2;
        public static final int abc_edit_text_inset_horizontal_material = 0x09C3;
        public static final int abc_edit_text_inset_top_material = 0x09C4;
        public static final int abc_floating_window_z = 0x09C5;
        public static final int abc_list_item_height_large_material = 0x09C6;
        public static final int abc_list_item_height_material = 0x09C7;
        public static final int abc_list_item_height_small_material = 0x09C8;
        public static final int abc_list_item_padding_horizontal_material = 0x09C9;
        public static final int abc_panel_menu_list_width = 0x09CA;
        public static final int abc_progress_bar_height_material = 0x09CB;
        public static final int abc_search_view_preferred_height = 0x09CC;
        public static final int abc_search_view_preferred_width = 0x09CD;
        public static final int abc_seekbar_track_background_height_material = 0x09CE;
        public static final int abc_seekbar_track_progress_height_material = 0x09CF;
        public static final int abc_select_dialog_padding_start_material = 0x09D0;
        public static final int abc_switch_padding = 0x09D1;
        public static final int abc_text_size_body_1_material = 0x09D2;
        public static final int abc_text_size_body_2_material = 0x09D3;
        public static final int abc_text_size_button_material = 0x09D4;
        public static final int abc_text_size_caption_material = 0x09D5;
        public static final int abc_text_size_display_1_material = 0x09D6;
        public static final int abc_text_size_display_2_material = 0x09D7;
        public static final int abc_text_size_display_3_material = 0x09D8;
        public static final int abc_text_size_display_4_material = 0x09D9;
        public static final int abc_text_size_headline_material = 0x09DA;
        public static final int abc_text_size_large_material = 0x09DB;
        public static final int abc_text_size_medium_material = 0x09DC;
        public static final int abc_text_size_menu_header_material = 0x09DD;
        public static final int abc_text_size_menu_material = 0x09DE;
        public static final int abc_text_size_small_material = 0x09DF;
        public static final int abc_text_size_subhead_material = 0x09E0;
        public static final int abc_text_size_subtitle_material_toolbar = 0x09E1;
        public static final int abc_text_size_title_material = 0x09E2;
        public static final int abc_text_size_title_material_toolbar = 0x09E3;
        public static final int action_bar_size = 0x09E4;
        public static final int appcompat_dialog_background_inset = 0x09E5;
        public static final int ble_search_margin1 = 0x09E6;
        public static final int ble_search_margin2 = 0x09E7;
        public static final int broder_distance_left_value = 0x09E8;
        public static final int cardview_compat_inset_shadow = 0x09E9;
        public static final int cardview_default_elevation = 0x09EA;
        public static final int cardview_default_radius = 0x09EB;
        public static final int compat_button_inset_horizontal_material = 0x09EC;
        public static final int compat_button_inset_vertical_material = 0x09ED;
        public static final int compat_button_padding_horizontal_material = 0x09EE;
        public static final int compat_button_padding_vertical_material = 0x09EF;
        public static final int compat_control_corner_material = 0x09F0;
        public static final int compat_notification_large_icon_max_height = 0x09F1;
        public static final int compat_notification_large_icon_max_width = 0x09F2;
        public static final int cut_linear_value = 0x09F3;
        public static final int def_height = 0x09F4;
        public static final int default_dimension = 0x09F5;
        public static final int design_appbar_elevation = 0x09F6;
        public static final int design_bottom_navigation_active_item_max_width = 0x09F7;
        public static final int design_bottom_navigation_active_item_min_width = 0x09F8;
        public static final int design_bottom_navigation_active_text_size = 0x09F9;
        public static final int design_bottom_navigation_elevation = 0x09FA;
        public static final int design_bottom_navigation_height = 0x09FB;
        public static final int design_bottom_navigation_icon_size = 0x09FC;
        public static final int design_bottom_navigation_item_max_width = 0x09FD;
        public static final int design_bottom_navigation_item_min_width = 0x09FE;
        public static final int design_bottom_navigation_margin = 0x09FF;
        public static final int design_bottom_navigation_shadow_height = 0x0A00;
        public static final int design_bottom_navigation_text_size = 0x0A01;
        public static final int design_bottom_sheet_elevation = 0x0A02;
        public static final int design_bottom_sheet_modal_elevation = 0x0A03;
        public static final int design_bottom_sheet_peek_height_min = 0x0A04;
        public static final int design_fab_border_width = 0x0A05;
        public static final int design_fab_elevation = 0x0A06;
        public static final int design_fab_image_size = 0x0A07;
        public static final int design_fab_size_mini = 0x0A08;
        public static final int design_fab_size_normal = 0x0A09;
        public static final int design_fab_translation_z_hovered_focused = 0x0A0A;
        public static final int design_fab_translation_z_pressed = 0x0A0B;
        public static final int design_navigation_elevation = 0x0A0C;
        public static final int design_navigation_icon_padding = 0x0A0D;
        public static final int design_navigation_icon_size = 0x0A0E;
        public static final int design_navigation_item_horizontal_padding = 0x0A0F;
        public static final int design_navigation_item_icon_padding = 0x0A10;
        public static final int design_navigation_max_width = 0x0A11;
        public static final int design_navigation_padding_bottom = 0x0A12;
        public static final int design_navigation_separator_vertical_padding = 0x0A13;
        public static final int design_snackbar_action_inline_max_width = 0x0A14;
        public static final int design_snackbar_action_text_color_alpha = 0x0A15;
        public static final int design_snackbar_background_corner_radius = 0x0A16;
        public static final int design_snackbar_elevation = 0x0A17;
        public static final int design_snackbar_extra_spacing_horizontal = 0x0A18;
        public static final int design_snackbar_max_width = 0x0A19;
        public static final int design_snackbar_min_width = 0x0A1A;
        public static final int design_snackbar_padding_horizontal = 0x0A1B;
        public static final int design_snackbar_padding_vertical = 0x0A1C;
        public static final int design_snackbar_padding_vertical_2lines = 0x0A1D;
        public static final int design_snackbar_text_size = 0x0A1E;
        public static final int design_tab_max_width = 0x0A1F;
        public static final int design_tab_scrollable_min_width = 0x0A20;
        public static final int design_tab_text_size = 0x0A21;
        public static final int design_tab_text_size_2line = 0x0A22;
        public static final int design_textinput_caption_translate_y = 0x0A23;
        public static final int disabled_alpha_material_dark = 0x0A24;
        public static final int disabled_alpha_material_light = 0x0A25;
        /**
         * A name that is a prefix of a longer one sorts first, so dp_4 at 0x0A27 precedes dp_40 at
         * 0x0A28, while dp_10 comes before both because '1' is below '4'.
         */
        public static final int dp_10 = 0x0A26;
        public static final int dp_4 = 0x0A27;
        public static final int dp_40 = 0x0A28;
        public static final int fastscroll_default_thickness = 0x0A29;
        public static final int fastscroll_margin = 0x0A2A;
        public static final int fastscroll_minimum_range = 0x0A2B;
        public static final int highlight_alpha_material_colored = 0x0A2C;
        public static final int highlight_alpha_material_dark = 0x0A2D;
        public static final int highlight_alpha_material_light = 0x0A2E;
        public static final int hint_alpha_material_dark = 0x0A2F;
        public static final int hint_alpha_material_light = 0x0A30;
        public static final int hint_pressed_alpha_material_dark = 0x0A31;
        public static final int hint_pressed_alpha_material_light = 0x0A32;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x0A33;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x0A34;
        public static final int item_touch_helper_swipe_escape_velocity = 0x0A35;
        public static final int material_emphasis_disabled = 0x0A36;
        public static final int material_emphasis_high_type = 0x0A37;
        public static final int material_emphasis_medium = 0x0A38;
        public static final int material_text_view_test_line_height = 0x0A39;
        public static final int material_text_view_test_line_height_override = 0x0A3A;
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x0A3B;
        public static final int mtrl_alert_dialog_background_inset_end = 0x0A3C;
        public static final int mtrl_alert_dialog_background_inset_start = 0x0A3D;
        public static final int mtrl_alert_dialog_background_inset_top = 0x0A3E;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x0A3F;
        public static final int mtrl_badge_horizontal_edge_offset = 0x0A40;
        public static final int mtrl_badge_long_text_horizontal_padding = 0x0A41;
        public static final int mtrl_badge_radius = 0x0A42;
        public static final int mtrl_badge_text_horizontal_edge_offset = 0x0A43;
        public static final int mtrl_badge_text_size = 0x0A44;
        public static final int mtrl_badge_with_text_radius = 0x0A45;
        /**
         * An uppercase letter sorts below an underscore, so mtrl_bottomappbar_fabOffsetEndMode
         * (0x0A46) comes before mtrl_bottomappbar_fab_bottom_margin (0x0A47): 'O' is 0x4F and '_'
         * is 0x5F.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x0A46;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x0A47;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x0A48;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x0A49;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x0A4A;
        public static final int mtrl_bottomappbar_height = 0x0A4B;
        public static final int mtrl_btn_corner_radius = 0x0A4C;
        public static final int mtrl_btn_dialog_btn_min_width = 0x0A4D;
        public static final int mtrl_btn_disabled_elevation = 0x0A4E;
        public static final int mtrl_btn_disabled_z = 0x0A4F;
        public static final int mtrl_btn_elevation = 0x0A50;
        public static final int mtrl_btn_focused_z = 0x0A51;
        public static final int mtrl_btn_hovered_z = 0x0A52;
        public static final int mtrl_btn_icon_btn_padding_left = 0x0A53;
        public static final int mtrl_btn_icon_padding = 0x0A54;
        public static final int mtrl_btn_inset = 0x0A55;
        public static final int mtrl_btn_letter_spacing = 0x0A56;
        /**
         * Last dimen value, 0x0A57, still below the first drawable value 0x0E1C, so the two
         * classes stay disjoint.
         */
        public static final int mtrl_btn_padding_bottom = 0x0A57;
    }
}
