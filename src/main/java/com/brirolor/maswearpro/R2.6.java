package com.brirolor.maswearpro;

/**
 * Every field here is a static final int set from a literal, so under Java rules each one is a
 * compile-time constant that gets copied into any class that reads it. Changing a number here has
 * no effect on a class that was compiled earlier until that class is compiled again. Until then,
 * the old and new copies can disagree without any error at run time.
 */
public final class R2 {
    /**
     * Color constants, numbered consecutively from 1691 through 1873, which makes 183 entries.
     * They are ordered by name, and each value is one more than the entry before it.
     */
    public static final class color {
        /**
         * This is the lowest color value. Code that range-checks a color constant must treat
         * anything below 1691 as outside this class.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1691;
        public static final int abc_background_cache_hint_selector_material_light = 1692;
        public static final int abc_btn_colored_borderless_text_material = 1693;
        public static final int abc_btn_colored_text_material = 1694;
        public static final int abc_color_highlight_material = 1695;
        public static final int abc_decor_view_status_guard = 1696;
        public static final int abc_decor_view_status_guard_light = 1697;
        public static final int abc_hint_foreground_material_dark = 1698;
        public static final int abc_hint_foreground_material_light = 1699;
        public static final int abc_primary_text_disable_only_material_dark = 1700;
        public static final int abc_primary_text_disable_only_material_light = 1701;
        public static final int abc_primary_text_material_dark = 1702;
        public static final int abc_primary_text_material_light = 1703;
        public static final int abc_search_url_text = 1704;
        public static final int abc_search_url_text_normal = 1705;
        public static final int abc_search_url_text_pressed = 1706;
        public static final int abc_search_url_text_selected = 1707;
        public static final int abc_secondary_text_material_dark = 1708;
        public static final int abc_secondary_text_material_light = 1709;
        public static final int abc_tint_btn_checkable = 1710;
        public static final int abc_tint_default = 1711;
        public static final int abc_tint_edittext = 1712;
        public static final int abc_tint_seek_thumb = 1713;
        public static final int abc_tint_spinner = 1714;
        public static final int abc_tint_switch_track = 1715;
        public static final int accent_blue = 1716;
        public static final int accent_material_dark = 1717;
        public static final int accent_material_light = 1718;
        public static final int accent_red = 1719;
        public static final int actionsheet_blue = 1720;
        public static final int actionsheet_gray = 1721;
        public static final int actionsheet_red = 1722;
        public static final int alertdialog_line = 1723;
        public static final int androidx_core_ripple_material_light = 1724;
        public static final int androidx_core_secondary_text_default_material_light = 1725;
        public static final int background_floating_material_dark = 1726;
        public static final int background_floating_material_light = 1727;
        public static final int background_material_dark = 1728;
        public static final int background_material_light = 1729;
        public static final int background_tab_pressed = 1730;
        /**
         * Many names here come in pairs, such as bg_x and bg_x_light. Each member of a pair is its
         * own constant with its own value, and nothing in this class links them. Code that
         * switches between the two must name each one explicitly.
         */
        public static final int bg_color_light = 1731;
        public static final int bg_history_all = 1732;
        public static final int bg_history_all_light = 1733;
        public static final int bg_history_all_top_data = 1734;
        public static final int bg_home_weather = 1735;
        public static final int bg_home_weather_light = 1736;
        public static final int bg_login_register = 1737;
        public static final int bg_login_register_light = 1738;
        public static final int bg_main_tab = 1739;
        public static final int bg_main_tab_card_dark = 1740;
        public static final int bg_main_tab_card_light = 1741;
        public static final int bg_main_tab_light = 1742;
        public static final int bg_my = 1743;
        public static final int bg_my_func_list = 1744;
        public static final int bg_my_func_list_card_dark = 1745;
        public static final int bg_my_func_list_card_light = 1746;
        public static final int bg_my_func_list_light = 1747;
        public static final int bg_my_light = 1748;
        public static final int bg_page = 1749;
        public static final int bg_page_light = 1750;
        public static final int bg_page_main = 1751;
        public static final int bg_page_main_card_dark = 1752;
        public static final int bg_page_main_card_light = 1753;
        public static final int bg_page_main_light = 1754;
        public static final int bg_title_color_gray = 1755;
        public static final int bg_title_color_green = 1756;
        public static final int black = 1757;
        public static final int black_three_color = 1758;
        public static final int black_two_color = 1759;
        public static final int blue = 1760;
        public static final int box_border_color = 1761;
        public static final int bp_history_line = 1762;
        public static final int bp_history_line_deep = 1763;
        public static final int bp_history_line_light = 1764;
        public static final int bp_history_line_shader = 1765;
        public static final int bp_history_title_color = 1766;
        public static final int bright_foreground_disabled_material_dark = 1767;
        public static final int bright_foreground_disabled_material_light = 1768;
        public static final int bright_foreground_inverse_material_dark = 1769;
        public static final int bright_foreground_inverse_material_light = 1770;
        public static final int bright_foreground_material_dark = 1771;
        public static final int bright_foreground_material_light = 1772;
        public static final int brown = 1773;
        public static final int btn_filled_blue_bg_disabled = 1774;
        public static final int btn_filled_blue_bg_normal = 1775;
        public static final int btn_filled_blue_bg_pressed = 1776;
        public static final int btn_ghost_blue_border_disabled = 1777;
        public static final int btn_ghost_blue_border_normal = 1778;
        public static final int btn_ghost_blue_border_pressed = 1779;
        public static final int btn_ghost_blue_text_disabled = 1780;
        public static final int btn_ghost_blue_text_normal = 1781;
        public static final int btn_ghost_blue_text_pressed = 1782;
        public static final int btn_sel_left_color = 1783;
        public static final int btn_sel_right_color = 1784;
        public static final int btn_text_color = 1785;
        public static final int button_material_dark = 1786;
        public static final int button_material_light = 1787;
        public static final int cardview_dark_background = 1788;
        public static final int cardview_light_background = 1789;
        public static final int cardview_shadow_end_color = 1790;
        public static final int cardview_shadow_start_color = 1791;
        public static final int checkbox_themeable_attribute_color = 1792;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark use camel case while most entries use
         * underscores. The name is matched exactly as written, so the spelling cannot be
         * normalised without changing every reference.
         */
        public static final int colorAccent = 1793;
        public static final int colorPrimary = 1794;
        public static final int colorPrimaryDark = 1795;
        public static final int colorTheme = 1796;
        public static final int color_black_1 = 1797;
        public static final int color_black_2 = 1798;
        /**
         * color_blue1 (1799) and color_blue_1 (1800) differ only by an underscore but hold
         * different values. Picking the wrong one still compiles and simply yields the
         * neighbouring number.
         */
        public static final int color_blue1 = 1799;
        public static final int color_blue_1 = 1800;
        public static final int color_blue_2 = 1801;
        public static final int color_blue_3 = 1802;
        public static final int color_blue_4 = 1803;
        public static final int color_bo_measure_text = 1804;
        public static final int color_bp_measure_text = 1805;
        public static final int color_count_down_bg = 1806;
        public static final int color_cyan_1 = 1807;
        public static final int color_cyan_2 = 1808;
        public static final int color_cyan_3 = 1809;
        public static final int color_distance_light = 1810;
        public static final int color_divider_light = 1811;
        public static final int color_divider_transparency20 = 1812;
        public static final int color_end_progress = 1813;
        public static final int color_gray_1 = 1814;
        public static final int color_gray_2 = 1815;
        public static final int color_gray_3 = 1816;
        public static final int color_gray_4 = 1817;
        public static final int color_gray_5 = 1818;
        public static final int color_gray_6 = 1819;
        public static final int color_gray_7 = 1820;
        public static final int color_gray_8 = 1821;
        public static final int color_green_1 = 1822;
        public static final int color_green_2 = 1823;
        public static final int color_green_3 = 1824;
        public static final int color_green_4 = 1825;
        public static final int color_hr_measure_text = 1826;
        public static final int color_page_bg = 1827;
        public static final int color_page_bg_light = 1828;
        public static final int color_purple_1 = 1829;
        public static final int color_purple_2 = 1830;
        public static final int color_purple_3 = 1831;
        public static final int color_red_1 = 1832;
        public static final int color_red_2 = 1833;
        public static final int color_title = 1834;
        public static final int color_title_light = 1835;
        public static final int color_unit_light = 1836;
        public static final int color_white_1 = 1837;
        public static final int color_white_2 = 1838;
        public static final int color_white_3 = 1839;
        public static final int color_white_trans75 = 1840;
        public static final int color_yellow_1 = 1841;
        public static final int color_yellow_2 = 1842;
        /**
         * These two names mix underscores with camel case (selectedTextColor). References must use
         * this exact spelling.
         */
        public static final int com_ycuwq_datepicker_divider = 1843;
        public static final int com_ycuwq_datepicker_selectedTextColor = 1844;
        public static final int common_background = 1845;
        public static final int common_google_signin_btn_text_dark = 1846;
        public static final int common_google_signin_btn_text_dark_default = 1847;
        public static final int common_google_signin_btn_text_dark_disabled = 1848;
        public static final int common_google_signin_btn_text_dark_focused = 1849;
        public static final int common_google_signin_btn_text_dark_pressed = 1850;
        public static final int common_google_signin_btn_text_light = 1851;
        public static final int common_google_signin_btn_text_light_default = 1852;
        public static final int common_google_signin_btn_text_light_disabled = 1853;
        public static final int common_google_signin_btn_text_light_focused = 1854;
        public static final int common_google_signin_btn_text_light_pressed = 1855;
        public static final int common_google_signin_btn_tint = 1856;
        public static final int config_content_text_color = 1857;
        public static final int config_left_text_color = 1858;
        public static final int config_right_text_color = 1859;
        public static final int config_title_bg_color = 1860;
        public static final int config_title_text_color = 1861;
        public static final int crop__button_bar = 1862;
        public static final int crop__button_text = 1863;
        public static final int crop__selector_focused = 1864;
        public static final int crop__selector_pressed = 1865;
        public static final int crop_bg = 1866;
        public static final int dark_blue = 1867;
        public static final int dark_red = 1868;
        public static final int data_fragment_text_color = 1869;
        public static final int date_un_select_bg_color = 1870;
        public static final int deep_color = 1871;
        public static final int default_background_color = 1872;
        /**
         * This is the highest color value. Together with the first entry it bounds the range, 1873
         * - 1691 + 1 = 183, which matches the number of fields. A new entry would either extend
         * the range or break the one-apart spacing.
         */
        public static final int default_progress_color = 1873;
    }

    /**
     * Dimension constants, numbered consecutively from 2648 through 2871, which makes 224 entries.
     * This range lies entirely above the color range, so no color constant ever equals a dimen
     * constant.
     */
    public static final class dimen {
        /**
         * This is the lowest dimen value. Since 2648 > 1873, a single int is enough to tell which
         * of the two nested classes it came from.
         */
        public static final int mtrl_btn_padding_left = 2648;
        public static final int mtrl_btn_padding_right = 2649;
        public static final int mtrl_btn_padding_top = 2650;
        public static final int mtrl_btn_pressed_z = 2651;
        public static final int mtrl_btn_stroke_size = 2652;
        public static final int mtrl_btn_text_btn_icon_padding = 2653;
        public static final int mtrl_btn_text_btn_padding_left = 2654;
        public static final int mtrl_btn_text_btn_padding_right = 2655;
        public static final int mtrl_btn_text_size = 2656;
        public static final int mtrl_btn_z = 2657;
        public static final int mtrl_calendar_action_height = 2658;
        public static final int mtrl_calendar_action_padding = 2659;
        public static final int mtrl_calendar_bottom_padding = 2660;
        public static final int mtrl_calendar_content_padding = 2661;
        public static final int mtrl_calendar_day_corner = 2662;
        public static final int mtrl_calendar_day_height = 2663;
        public static final int mtrl_calendar_day_horizontal_padding = 2664;
        public static final int mtrl_calendar_day_today_stroke = 2665;
        public static final int mtrl_calendar_day_vertical_padding = 2666;
        public static final int mtrl_calendar_day_width = 2667;
        public static final int mtrl_calendar_days_of_week_height = 2668;
        public static final int mtrl_calendar_dialog_background_inset = 2669;
        public static final int mtrl_calendar_header_content_padding = 2670;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 2671;
        public static final int mtrl_calendar_header_divider_thickness = 2672;
        public static final int mtrl_calendar_header_height = 2673;
        public static final int mtrl_calendar_header_height_fullscreen = 2674;
        public static final int mtrl_calendar_header_selection_line_height = 2675;
        public static final int mtrl_calendar_header_text_padding = 2676;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 2677;
        public static final int mtrl_calendar_header_toggle_margin_top = 2678;
        public static final int mtrl_calendar_landscape_header_width = 2679;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2680;
        public static final int mtrl_calendar_month_horizontal_padding = 2681;
        public static final int mtrl_calendar_month_vertical_padding = 2682;
        public static final int mtrl_calendar_navigation_bottom_padding = 2683;
        public static final int mtrl_calendar_navigation_height = 2684;
        public static final int mtrl_calendar_navigation_top_padding = 2685;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 2686;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2687;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2688;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2689;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 2690;
        public static final int mtrl_calendar_text_input_padding_top = 2691;
        public static final int mtrl_calendar_title_baseline_to_top = 2692;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2693;
        public static final int mtrl_calendar_year_corner = 2694;
        public static final int mtrl_calendar_year_height = 2695;
        public static final int mtrl_calendar_year_horizontal_padding = 2696;
        public static final int mtrl_calendar_year_vertical_padding = 2697;
        public static final int mtrl_calendar_year_width = 2698;
        public static final int mtrl_card_checked_icon_margin = 2699;
        public static final int mtrl_card_checked_icon_size = 2700;
        public static final int mtrl_card_corner_radius = 2701;
        public static final int mtrl_card_dragged_z = 2702;
        public static final int mtrl_card_elevation = 2703;
        public static final int mtrl_card_spacing = 2704;
        public static final int mtrl_chip_pressed_translation_z = 2705;
        public static final int mtrl_chip_text_size = 2706;
        public static final int mtrl_edittext_rectangle_top_offset = 2707;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2708;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2709;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2710;
        public static final int mtrl_extended_fab_bottom_padding = 2711;
        public static final int mtrl_extended_fab_corner_radius = 2712;
        public static final int mtrl_extended_fab_disabled_elevation = 2713;
        public static final int mtrl_extended_fab_disabled_translation_z = 2714;
        public static final int mtrl_extended_fab_elevation = 2715;
        public static final int mtrl_extended_fab_end_padding = 2716;
        public static final int mtrl_extended_fab_end_padding_icon = 2717;
        public static final int mtrl_extended_fab_icon_size = 2718;
        public static final int mtrl_extended_fab_icon_text_spacing = 2719;
        public static final int mtrl_extended_fab_min_height = 2720;
        public static final int mtrl_extended_fab_min_width = 2721;
        public static final int mtrl_extended_fab_start_padding = 2722;
        public static final int mtrl_extended_fab_start_padding_icon = 2723;
        public static final int mtrl_extended_fab_top_padding = 2724;
        public static final int mtrl_extended_fab_translation_z_base = 2725;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 2726;
        public static final int mtrl_extended_fab_translation_z_pressed = 2727;
        public static final int mtrl_fab_elevation = 2728;
        public static final int mtrl_fab_min_touch_target = 2729;
        public static final int mtrl_fab_translation_z_hovered_focused = 2730;
        public static final int mtrl_fab_translation_z_pressed = 2731;
        public static final int mtrl_high_ripple_default_alpha = 2732;
        public static final int mtrl_high_ripple_focused_alpha = 2733;
        public static final int mtrl_high_ripple_hovered_alpha = 2734;
        public static final int mtrl_high_ripple_pressed_alpha = 2735;
        public static final int mtrl_large_touch_target = 2736;
        public static final int mtrl_low_ripple_default_alpha = 2737;
        public static final int mtrl_low_ripple_focused_alpha = 2738;
        public static final int mtrl_low_ripple_hovered_alpha = 2739;
        public static final int mtrl_low_ripple_pressed_alpha = 2740;
        public static final int mtrl_min_touch_target_size = 2741;
        public static final int mtrl_navigation_elevation = 2742;
        public static final int mtrl_navigation_item_horizontal_padding = 2743;
        public static final int mtrl_navigation_item_icon_padding = 2744;
        public static final int mtrl_navigation_item_icon_size = 2745;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 2746;
        public static final int mtrl_navigation_item_shape_vertical_margin = 2747;
        public static final int mtrl_shape_corner_size_large_component = 2748;
        public static final int mtrl_shape_corner_size_medium_component = 2749;
        public static final int mtrl_shape_corner_size_small_component = 2750;
        public static final int mtrl_slider_halo_radius = 2751;
        public static final int mtrl_slider_label_padding = 2752;
        public static final int mtrl_slider_label_radius = 2753;
        public static final int mtrl_slider_label_square_side = 2754;
        public static final int mtrl_slider_thumb_elevation = 2755;
        public static final int mtrl_slider_thumb_radius = 2756;
        public static final int mtrl_slider_track_height = 2757;
        public static final int mtrl_slider_track_side_padding = 2758;
        public static final int mtrl_slider_track_top = 2759;
        public static final int mtrl_slider_widget_height = 2760;
        public static final int mtrl_snackbar_action_text_color_alpha = 2761;
        public static final int mtrl_snackbar_background_corner_radius = 2762;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 2763;
        public static final int mtrl_snackbar_margin = 2764;
        public static final int mtrl_switch_thumb_elevation = 2765;
        public static final int mtrl_textinput_box_corner_radius_medium = 2766;
        public static final int mtrl_textinput_box_corner_radius_small = 2767;
        public static final int mtrl_textinput_box_label_cutout_padding = 2768;
        public static final int mtrl_textinput_box_stroke_width_default = 2769;
        public static final int mtrl_textinput_box_stroke_width_focused = 2770;
        public static final int mtrl_textinput_counter_margin_start = 2771;
        public static final int mtrl_textinput_end_icon_margin_start = 2772;
        public static final int mtrl_textinput_outline_box_expanded_padding = 2773;
        public static final int mtrl_textinput_start_icon_margin_end = 2774;
        public static final int mtrl_toolbar_default_height = 2775;
        public static final int mtrl_tooltip_arrowSize = 2776;
        public static final int mtrl_tooltip_cornerSize = 2777;
        public static final int mtrl_tooltip_minHeight = 2778;
        public static final int mtrl_tooltip_minWidth = 2779;
        public static final int mtrl_tooltip_padding = 2780;
        public static final int mtrl_transition_shared_axis_slide_distance = 2781;
        public static final int notification_action_icon_size = 2782;
        public static final int notification_action_text_size = 2783;
        public static final int notification_big_circle_margin = 2784;
        public static final int notification_content_margin_start = 2785;
        public static final int notification_large_icon_height = 2786;
        public static final int notification_large_icon_width = 2787;
        public static final int notification_main_column_padding_top = 2788;
        public static final int notification_media_narrow_margin = 2789;
        public static final int notification_right_icon_size = 2790;
        public static final int notification_right_side_padding_top = 2791;
        public static final int notification_small_icon_background_padding = 2792;
        public static final int notification_small_icon_size_as_large = 2793;
        public static final int notification_subtext_size = 2794;
        public static final int notification_top_pad = 2795;
        public static final int notification_top_pad_large_text = 2796;
        public static final int pickerview_textsize = 2797;
        public static final int pickerview_topbar_btn_textsize = 2798;
        public static final int pickerview_topbar_height = 2799;
        public static final int pickerview_topbar_padding = 2800;
        public static final int pickerview_topbar_title_textsize = 2801;
        public static final int qmui_btn_border_width = 2802;
        public static final int qmui_btn_text_size = 2803;
        public static final int qmui_content_padding_horizontal = 2804;
        public static final int qmui_content_spacing_horizontal = 2805;
        public static final int qmui_dialog_radius = 2806;
        public static final int qmui_group_list_section_header_footer_padding_vertical = 2807;
        /**
         * This differs from the entry above only in textSize versus text_size. The two are
         * separate constants, 2808 and 2809, so one cannot stand in for the other.
         */
        public static final int qmui_group_list_section_header_footer_textSize = 2808;
        public static final int qmui_group_list_section_header_footer_text_size = 2809;
        public static final int qmui_list_divider_height = 2810;
        public static final int qmui_list_divider_height_negative = 2811;
        public static final int qmui_list_item_height = 2812;
        public static final int qmui_list_item_height_higher = 2813;
        public static final int qmui_list_item_inset_left = 2814;
        public static final int qmui_rv_swipe_action_escape_max_velocity = 2815;
        public static final int qmui_rv_swipe_action_escape_velocity = 2816;
        public static final int qmui_switch_size = 2817;
        public static final int qmui_tab_segment_indicator_height = 2818;
        public static final int qmui_tab_segment_text_size = 2819;
        public static final int qmui_tab_sign_count_view_min_size = 2820;
        public static final int qmui_tab_sign_count_view_min_size_with_text = 2821;
        public static final int qmui_tips_point_size = 2822;
        /**
         * sp_14 (2823) and text_size14 (2829) are unrelated constants despite the similar names.
         * Code holding one of them will not compare equal to the other.
         */
        public static final int sp_14 = 2823;
        public static final int subtitle_corner_radius = 2824;
        public static final int subtitle_outline_width = 2825;
        public static final int subtitle_shadow_offset = 2826;
        public static final int subtitle_shadow_radius = 2827;
        /**
         * This entry sits in the same numbered sequence as the rest, so removing it would leave a
         * gap at 2828 in an otherwise unbroken run.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 2828;
        /**
         * The text_size constants run from 14 to 70 in their names, but their values are only the
         * next numbers in order (2829 to 2841). The number in a name is not the stored value, and
         * the stored value says nothing about the size.
         */
        public static final int text_size14 = 2829;
        public static final int text_size18 = 2830;
        public static final int text_size20 = 2831;
        public static final int text_size22 = 2832;
        public static final int text_size24 = 2833;
        public static final int text_size26 = 2834;
        public static final int text_size28 = 2835;
        public static final int text_size30 = 2836;
        public static final int text_size32 = 2837;
        public static final int text_size34 = 2838;
        public static final int text_size36 = 2839;
        public static final int text_size44 = 2840;
        public static final int text_size70 = 2841;
        public static final int tooltip_corner_radius = 2842;
        public static final int tooltip_horizontal_padding = 2843;
        public static final int tooltip_margin = 2844;
        public static final int tooltip_precise_anchor_extra_offset = 2845;
        public static final int tooltip_precise_anchor_threshold = 2846;
        public static final int tooltip_vertical_padding = 2847;
        public static final int tooltip_y_offset_non_touch = 2848;
        public static final int tooltip_y_offset_touch = 2849;
        public static final int ucrop_default_crop_frame_stoke_width = 2850;
        public static final int ucrop_default_crop_grid_stoke_width = 2851;
        public static final int ucrop_default_crop_logo_size = 2852;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2853;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2854;
        public static final int ucrop_default_crop_rect_min_size = 2855;
        public static final int ucrop_height_crop_aspect_ratio_text = 2856;
        public static final int ucrop_height_divider_shadow = 2857;
        public static final int ucrop_height_horizontal_wheel_progress_line = 2858;
        public static final int ucrop_height_wrapper_controls = 2859;
        public static final int ucrop_height_wrapper_states = 2860;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2861;
        public static final int ucrop_margin_top_controls_text = 2862;
        public static final int ucrop_margin_top_widget_text = 2863;
        public static final int ucrop_padding_crop_frame = 2864;
        public static final int ucrop_progress_size = 2865;
        public static final int ucrop_size_dot_scale_text_view = 2866;
        public static final int ucrop_size_wrapper_rotate_button = 2867;
        public static final int ucrop_text_size_controls_text = 2868;
        public static final int ucrop_text_size_widget_text = 2869;
        public static final int ucrop_width_horizontal_wheel_progress_line = 2870;
        /**
         * This is the highest dimen value, so 2871 - 2648 + 1 = 224 entries. Every value in this
         * class is distinct, which lets all of them appear as case labels in one switch.
         */
        public static final int ucrop_width_middle_wheel_progress_line = 2871;
    }
}
