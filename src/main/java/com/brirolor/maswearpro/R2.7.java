package com.brirolor.maswearpro;

/**
 * Every member is a compile-time constant (static final int set from a literal). The compiler
 * copies each value into any class that uses it, so a change here only takes effect once those
 * classes are recompiled too. Being constants, they can also be used as switch case labels and
 * annotation element values.
 */
public final class R2 {

    /**
     * Holds the anim group. Values run 1 to 79, one per entry, in case-sensitive name order. Java
     * rejects a name used twice within one nested class, but the same name may appear in two
     * different groups. Java does not check that values are distinct, so keeping groups from
     * overlapping is up to whoever edits the numbers.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, not 0. None of the shown groups uses 0, so 0 can be told apart
         * from every constant here.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_measure = 13;
        public static final int ble_search = 14;
        public static final int ble_search_end = 15;
        public static final int ble_search_translate = 16;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
        public static final int btn_checkbox_to_checked_icon_null_animation = 19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
        /**
         * The com_ycuwq_datepicker_ prefix is part of the constant names. Renaming means editing
         * every place that uses them and redoing the name-order numbering.
         */
        public static final int com_ycuwq_datepicker_dialog_in = 29;
        public static final int com_ycuwq_datepicker_dialog_out = 30;
        public static final int decelerate_factor_interpolator = 31;
        public static final int decelerate_low_factor_interpolator = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out = 36;
        public static final int grow_from_bottom = 37;
        public static final int grow_from_bottomleft_to_topright = 38;
        public static final int grow_from_bottomright_to_topleft = 39;
        public static final int grow_from_top = 40;
        public static final int grow_from_topleft_to_bottomright = 41;
        public static final int grow_from_topright_to_bottomleft = 42;
        public static final int home_watch_face_dismiss = 43;
        public static final int in_from_top = 44;
        public static final int mtrl_bottom_sheet_slide_in = 45;
        public static final int mtrl_bottom_sheet_slide_out = 46;
        public static final int mtrl_card_lowers_interpolator = 47;
        public static final int pickerview_dialog_scale_in = 48;
        public static final int pickerview_dialog_scale_out = 49;
        public static final int pickerview_slide_in_bottom = 50;
        public static final int pickerview_slide_out_bottom = 51;
        public static final int picture_anim_album_dismiss = 52;
        public static final int picture_anim_album_show = 53;
        public static final int picture_anim_anticipate_interpolator = 54;
        public static final int picture_anim_down_out = 55;
        public static final int picture_anim_enter = 56;
        public static final int picture_anim_exit = 57;
        public static final int picture_anim_fade_in = 58;
        public static final int picture_anim_fade_out = 59;
        public static final int picture_anim_modal_in = 60;
        public static final int picture_anim_modal_out = 61;
        public static final int picture_anim_overshoot_interpolator = 62;
        public static final int picture_anim_up_in = 63;
        public static final int push_bottom_in = 64;
        public static final int push_bottom_out = 65;
        public static final int scale_in_center = 66;
        public static final int scale_out_center = 67;
        public static final int shrink_from_bottom = 68;
        public static final int shrink_from_bottomleft_to_topright = 69;
        public static final int shrink_from_bottomright_to_topleft = 70;
        public static final int shrink_from_top = 71;
        public static final int shrink_from_topleft_to_bottomright = 72;
        public static final int shrink_from_topright_to_bottomleft = 73;
        /**
         * ucrop_ entries sort last here because 'u' is the highest starting letter in this group.
         * Any name starting with v to z, or with a later ucrop_ suffix, would go after
         * ucrop_loader_circle_scale.
         */
        public static final int ucrop_anim_fade_in = 74;
        public static final int ucrop_close = 75;
        public static final int ucrop_item_animation_fall_down = 76;
        public static final int ucrop_layout_animation_fall_down = 77;
        public static final int ucrop_loader_circle_path = 78;
        /**
         * Last anim value, 79. array depends on this end point, as the next group starts at 80.
         */
        public static final int ucrop_loader_circle_scale = 79;
    }
    /**
     * Holds the array group: 15 entries, 80 to 94 (94 - 80 + 1 = 15), in the same name order and
     * one-step numbering as anim.
     */
    public static final class array {
        /**
         * Numbering carries on from the group above: anim ends at 79, so this group starts at 80.
         * Adding an entry to anim would shift every value here by one unless both groups are
         * renumbered together.
         */
        public static final int branch_integer_array = 80;
        public static final int branch_string_array = 81;
        public static final int language_arr = 82;
        public static final int lunar_first_of_month = 83;
        public static final int lunar_str = 84;
        public static final int month_string_array = 85;
        public static final int solar_festival = 86;
        public static final int solar_term = 87;
        public static final int special_festivals = 88;
        public static final int tradition_festival = 89;
        public static final int trunk_integer_array = 90;
        public static final int trunk_string_array = 91;
        public static final int watch_face_time_swatches_arr = 92;
        public static final int week_string_array = 93;
        /**
         * Last array value, 94. attr does not continue from here; it starts at 1326.
         */
        public static final int year_view_week_string_array = 94;
    }
    /**
     * Holds the attr group. Its range, 1326 to 1684, does not overlap anim (1 to 79) or array (80
     * to 94), so no value appears twice anywhere in this class.
     */
    public static final class attr {
        /**
         * Within this group each value is one more than the one before, in name order. The group
         * covers 1326 to 1684, which is 1684 - 1326 + 1 = 359 entries. Inserting a name in the
         * middle means renumbering every entry after it to keep the step of one.
         */
        public static final int spinBars = 1326;
        public static final int spinnerDropDownItemStyle = 1327;
        public static final int spinnerStyle = 1328;
        public static final int splitTrack = 1329;
        public static final int src = 1330;
        public static final int srcCompat = 1331;
        public static final int stackFromEnd = 1332;
        public static final int startIconCheckable = 1333;
        public static final int startIconContentDescription = 1334;
        public static final int startIconDrawable = 1335;
        public static final int startIconTint = 1336;
        public static final int startIconTintMode = 1337;
        public static final int startYear = 1338;
        public static final int state_above_anchor = 1339;
        public static final int state_collapsed = 1340;
        public static final int state_collapsible = 1341;
        public static final int state_dragged = 1342;
        public static final int state_liftable = 1343;
        public static final int state_lifted = 1344;
        public static final int statusBarBackground = 1345;
        public static final int statusBarForeground = 1346;
        public static final int statusBarScrim = 1347;
        public static final int strokeColor = 1348;
        public static final int strokeColors = 1349;
        public static final int strokeWidth = 1350;
        public static final int subMenuArrow = 1351;
        public static final int submitBackground = 1352;
        public static final int subtitle = 1353;
        public static final int subtitleTextAppearance = 1354;
        public static final int subtitleTextColor = 1355;
        public static final int subtitleTextStyle = 1356;
        public static final int suffixText = 1357;
        public static final int suffixTextAppearance = 1358;
        public static final int suffixTextColor = 1359;
        public static final int suggestionRowLayout = 1360;
        public static final int switchMinWidth = 1361;
        public static final int switchPadding = 1362;
        public static final int switchStyle = 1363;
        public static final int switchTextAppearance = 1364;
        public static final int tabBackground = 1365;
        public static final int tabContentStart = 1366;
        public static final int tabGravity = 1367;
        public static final int tabIconTint = 1368;
        public static final int tabIconTintMode = 1369;
        public static final int tabIndicator = 1370;
        public static final int tabIndicatorAnimationDuration = 1371;
        public static final int tabIndicatorColor = 1372;
        public static final int tabIndicatorFullWidth = 1373;
        public static final int tabIndicatorGravity = 1374;
        public static final int tabIndicatorHeight = 1375;
        public static final int tabInlineLabel = 1376;
        public static final int tabMaxWidth = 1377;
        public static final int tabMinWidth = 1378;
        public static final int tabMode = 1379;
        public static final int tabPadding = 1380;
        public static final int tabPaddingBottom = 1381;
        public static final int tabPaddingEnd = 1382;
        public static final int tabPaddingStart = 1383;
        public static final int tabPaddingTop = 1384;
        public static final int tabRippleColor = 1385;
        public static final int tabSelectedTextColor = 1386;
        public static final int tabStyle = 1387;
        public static final int tabTextAppearance = 1388;
        public static final int tabTextColor = 1389;
        public static final int tabUnboundedRipple = 1390;
        public static final int tempChartTextColor = 1391;
        public static final int textAllCaps = 1392;
        public static final int textAppearanceBody1 = 1393;
        public static final int textAppearanceBody2 = 1394;
        public static final int textAppearanceButton = 1395;
        public static final int textAppearanceCaption = 1396;
        public static final int textAppearanceHeadline1 = 1397;
        public static final int textAppearanceHeadline2 = 1398;
        public static final int textAppearanceHeadline3 = 1399;
        public static final int textAppearanceHeadline4 = 1400;
        public static final int textAppearanceHeadline5 = 1401;
        public static final int textAppearanceHeadline6 = 1402;
        public static final int textAppearanceLargePopupMenu = 1403;
        public static final int textAppearanceLineHeightEnabled = 1404;
        public static final int textAppearanceListItem = 1405;
        public static final int textAppearanceListItemSecondary = 1406;
        public static final int textAppearanceListItemSmall = 1407;
        public static final int textAppearanceOverline = 1408;
        public static final int textAppearancePopupMenuHeader = 1409;
        public static final int textAppearanceSearchResultSubtitle = 1410;
        public static final int textAppearanceSearchResultTitle = 1411;
        public static final int textAppearanceSmallPopupMenu = 1412;
        public static final int textAppearanceSubtitle1 = 1413;
        public static final int textAppearanceSubtitle2 = 1414;
        public static final int textColor = 1415;
        public static final int textColorAlertDialogListItem = 1416;
        public static final int textColorSearchUrl = 1417;
        public static final int textEndPadding = 1418;
        public static final int textGradual = 1419;
        public static final int textInputLayoutFocusedRectEnabled = 1420;
        public static final int textInputStyle = 1421;
        public static final int textLocale = 1422;
        public static final int textStartPadding = 1423;
        /**
         * text_Size sorts after textStartPadding because the order is by raw character code, and
         * '_' (95) comes after every uppercase letter ('S' is 83). Sorting ignoring case would put
         * it elsewhere and break the one-step numbering.
         */
        public static final int text_Size = 1424;
        public static final int text_checked_color = 1425;
        public static final int text_color = 1426;
        /**
         * text_nomalColor is spelled as shown. Code looks up the constant by this exact name, so
         * correcting the spelling would break every place that uses it.
         */
        public static final int text_nomalColor = 1427;
        public static final int theme = 1428;
        public static final int themeLineHeight = 1429;
        /**
         * theme_bg_login_register comes after themeLineHeight because 'L' sorts before '_'. That
         * is why the theme_ block starts here and not before themeLineHeight.
         */
        public static final int theme_bg_login_register = 1430;
        public static final int theme_bg_main_tab = 1431;
        public static final int theme_bg_page_main = 1432;
        public static final int theme_bg_status_bar = 1433;
        public static final int theme_bottom_navigation_divider = 1434;
        public static final int theme_connect_guide_img = 1435;
        public static final int theme_contact_search_icon = 1436;
        public static final int theme_contact_select_cb_color = 1437;
        public static final int theme_device_setting_hour_icon = 1438;
        public static final int theme_device_setting_hr_auto_icon = 1439;
        public static final int theme_device_setting_language_icon = 1440;
        public static final int theme_device_setting_msg_icon = 1441;
        public static final int theme_device_setting_power_saving_icon = 1442;
        public static final int theme_device_setting_raise_wake_icon = 1443;
        public static final int theme_device_setting_remote_photo_icon = 1444;
        public static final int theme_device_setting_restore_factory_icon = 1445;
        public static final int theme_device_setting_sedentary_icon = 1446;
        public static final int theme_device_setting_sleep_monitoring_icon = 1447;
        public static final int theme_device_setting_system_time_icon = 1448;
        public static final int theme_device_setting_temperature_icon = 1449;
        public static final int theme_device_setting_unbind_device_icon = 1450;
        public static final int theme_device_setting_unit_icon = 1451;
        public static final int theme_device_setting_vibration_icon = 1452;
        public static final int theme_device_setting_wearing_icon = 1453;
        public static final int theme_divider = 1454;
        /**
         * theme_editText_bg comes before theme_edit_card_drag_icon for the same reason: the names
         * first differ at 'T' against '_', and 'T' has the lower code. Put an inserted name by
         * code-point order, not by how it reads.
         */
        public static final int theme_editText_bg = 1455;
        public static final int theme_edit_card_drag_icon = 1456;
        public static final int theme_head_default_img = 1457;
        public static final int theme_history_all_chart_burned_icon = 1458;
        public static final int theme_history_all_chart_distance_icon = 1459;
        public static final int theme_history_all_chart_textColor = 1460;
        public static final int theme_history_all_data_card_bg = 1461;
        public static final int theme_history_all_date_bg = 1462;
        public static final int theme_history_all_page_bg = 1463;
        public static final int theme_history_all_top_data_bg = 1464;
        public static final int theme_history_all_top_data_bottom_bg = 1465;
        public static final int theme_history_data_list_bg = 1466;
        public static final int theme_history_last_date_icon_color = 1467;
        public static final int theme_home_bind_icon = 1468;
        public static final int theme_home_bo_card = 1469;
        public static final int theme_home_bp_card = 1470;
        public static final int theme_home_hr_card = 1471;
        public static final int theme_home_level_margin = 1472;
        public static final int theme_home_level_progress_lineColor = 1473;
        public static final int theme_home_rank_bg = 1474;
        public static final int theme_home_rank_icon = 1475;
        public static final int theme_home_rank_textColor = 1476;
        public static final int theme_home_sleep_card = 1477;
        public static final int theme_home_sort_bg = 1478;
        public static final int theme_home_sport_card = 1479;
        public static final int theme_home_step_target_icon = 1480;
        public static final int theme_home_temperature_card = 1481;
        public static final int theme_home_title_textColor = 1482;
        public static final int theme_home_today_data_card_bg = 1483;
        public static final int theme_home_today_data_card_bottom_bg = 1484;
        public static final int theme_home_today_data_divider = 1485;
        public static final int theme_home_today_step_progress_inner_color = 1486;
        public static final int theme_home_today_step_progress_outer_color = 1487;
        public static final int theme_home_today_step_set_target_icon = 1488;
        public static final int theme_home_today_step_textColor = 1489;
        public static final int theme_home_today_step_textColor2 = 1490;
        public static final int theme_home_today_step_title_textColor = 1491;
        public static final int theme_home_today_step_unit_textColor = 1492;
        public static final int theme_home_user_card_bg = 1493;
        public static final int theme_home_weather_bg = 1494;
        public static final int theme_home_weather_data_textColor = 1495;
        public static final int theme_light_textColor = 1496;
        public static final int theme_login_register_btn_bg = 1497;
        public static final int theme_main_tab_data = 1498;
        public static final int theme_main_tab_health = 1499;
        public static final int theme_main_tab_my = 1500;
        public static final int theme_main_tab_shadow = 1501;
        public static final int theme_main_tab_sports = 1502;
        public static final int theme_main_tab_text = 1503;
        public static final int theme_measure_gradient = 1504;
        public static final int theme_measure_temp_bg = 1505;
        public static final int theme_measure_temp_icon = 1506;
        public static final int theme_measure_textColor = 1507;
        public static final int theme_mode_record_select_bg = 1508;
        public static final int theme_my_about_us_icon = 1509;
        public static final int theme_my_alarm_icon = 1510;
        public static final int theme_my_contact_icon = 1511;
        public static final int theme_my_dnd_icon = 1512;
        public static final int theme_my_face_mall_icon = 1513;
        public static final int theme_my_find_device_icon = 1514;
        public static final int theme_my_func_list_bg = 1515;
        public static final int theme_my_keep_alive_icon = 1516;
        public static final int theme_my_more_icon = 1517;
        public static final int theme_my_raise_to_wake_icon = 1518;
        public static final int theme_my_scan_device_bg = 1519;
        public static final int theme_my_skin_switch_icon = 1520;
        public static final int theme_my_watch_face_icon = 1521;
        public static final int theme_next_icon = 1522;
        public static final int theme_normal_textColor = 1523;
        public static final int theme_page_bg_color = 1524;
        public static final int theme_prompt_unit_textColor = 1525;
        public static final int theme_register_profile_back_btn = 1526;
        public static final int theme_register_profile_bg = 1527;
        public static final int theme_register_profile_radio_btn = 1528;
        public static final int theme_search_bluetooth_bg = 1529;
        public static final int theme_search_bluetooth_icon = 1530;
        public static final int theme_search_device_bg = 1531;
        public static final int theme_search_device_icon = 1532;
        public static final int theme_search_device_icon_result = 1533;
        public static final int theme_sport_back_icon = 1534;
        public static final int theme_sport_color_title_bg = 1535;
        public static final int theme_sport_distance_textColor = 1536;
        public static final int theme_sport_go_map_icon = 1537;
        public static final int theme_sport_light_textColor = 1538;
        public static final int theme_sport_lock_icon = 1539;
        public static final int theme_sport_page_bg = 1540;
        public static final int theme_sport_statistics_date_bg = 1541;
        public static final int theme_sport_statistics_date_text = 1542;
        public static final int theme_sport_summary_divider_color = 1543;
        public static final int theme_sport_summary_unit_textColor = 1544;
        public static final int theme_sport_title_color = 1545;
        public static final int theme_sport_unit_textColor = 1546;
        public static final int theme_sport_unlock_icon = 1547;
        public static final int theme_step_rank_bg = 1548;
        public static final int theme_step_rank_like_icon = 1549;
        public static final int theme_step_rank_my_bottom_bg = 1550;
        public static final int theme_tab_next_icon = 1551;
        public static final int theme_title_textColor = 1552;
        public static final int thickness = 1553;
        public static final int thumbColor = 1554;
        public static final int thumbElevation = 1555;
        public static final int thumbRadius = 1556;
        public static final int thumbTextPadding = 1557;
        public static final int thumbTint = 1558;
        public static final int thumbTintMode = 1559;
        public static final int tickColor = 1560;
        public static final int tickColorActive = 1561;
        public static final int tickColorInactive = 1562;
        public static final int tickMark = 1563;
        public static final int tickMarkTint = 1564;
        public static final int tickMarkTintMode = 1565;
        public static final int tileBackgroundColor = 1566;
        public static final int tint = 1567;
        public static final int tintMode = 1568;
        public static final int title = 1569;
        public static final int titleEnabled = 1570;
        public static final int titleMargin = 1571;
        public static final int titleMarginBottom = 1572;
        public static final int titleMarginEnd = 1573;
        public static final int titleMarginStart = 1574;
        public static final int titleMarginTop = 1575;
        public static final int titleMargins = 1576;
        public static final int titlePadding = 1577;
        public static final int titleTextAppearance = 1578;
        public static final int titleTextColor = 1579;
        public static final int titleTextStyle = 1580;
        public static final int titleTxt = 1581;
        public static final int toolbarId = 1582;
        public static final int toolbarNavigationButtonStyle = 1583;
        public static final int toolbarStyle = 1584;
        public static final int tooltipForegroundColor = 1585;
        public static final int tooltipFrameBackground = 1586;
        public static final int tooltipStyle = 1587;
        public static final int tooltipText = 1588;
        public static final int topPadding = 1589;
        public static final int track = 1590;
        public static final int trackColor = 1591;
        public static final int trackColorActive = 1592;
        public static final int trackColorInactive = 1593;
        public static final int trackHeight = 1594;
        public static final int trackTint = 1595;
        public static final int trackTintMode = 1596;
        public static final int transitionShapeAppearance = 1597;
        public static final int ttcIndex = 1598;
        public static final int ucrop_artv_ratio_title = 1599;
        public static final int ucrop_artv_ratio_x = 1600;
        public static final int ucrop_artv_ratio_y = 1601;
        public static final int ucrop_aspect_ratio_x = 1602;
        public static final int ucrop_aspect_ratio_y = 1603;
        public static final int ucrop_circle_dimmed_layer = 1604;
        public static final int ucrop_dimmed_color = 1605;
        public static final int ucrop_frame_color = 1606;
        public static final int ucrop_frame_stroke_size = 1607;
        public static final int ucrop_grid_color = 1608;
        public static final int ucrop_grid_column_count = 1609;
        public static final int ucrop_grid_row_count = 1610;
        public static final int ucrop_grid_stroke_size = 1611;
        public static final int ucrop_show_frame = 1612;
        public static final int ucrop_show_grid = 1613;
        public static final int ucrop_show_oval_crop_frame = 1614;
        public static final int uiCompass = 1615;
        public static final int uiMapToolbar = 1616;
        public static final int uiRotateGestures = 1617;
        public static final int uiScrollGestures = 1618;
        public static final int uiScrollGesturesDuringRotateOrZoom = 1619;
        public static final int uiTiltGestures = 1620;
        public static final int uiZoomControls = 1621;
        public static final int uiZoomGestures = 1622;
        public static final int unitTextColor = 1623;
        public static final int unselectedColor = 1624;
        public static final int useCompatPadding = 1625;
        public static final int useMaterialThemeColors = 1626;
        public static final int useViewLifecycle = 1627;
        public static final int verticalOffset = 1628;
        public static final int viewInflaterClass = 1629;
        public static final int voiceIcon = 1630;
        public static final int vpiCirclePageIndicatorStyle = 1631;
        public static final int vpiIconPageIndicatorStyle = 1632;
        public static final int vpiLinePageIndicatorStyle = 1633;
        public static final int vpiTabPageIndicatorStyle = 1634;
        public static final int vpiTitlePageIndicatorStyle = 1635;
        public static final int vpiUnderlinePageIndicatorStyle = 1636;
        public static final int week_background = 1637;
        public static final int week_bar_height = 1638;
        public static final int week_bar_view = 1639;
        public static final int week_line_background = 1640;
        public static final int week_line_margin = 1641;
        public static final int week_start_with = 1642;
        public static final int week_text_color = 1643;
        public static final int week_text_size = 1644;
        public static final int week_view = 1645;
        public static final int week_view_scrollable = 1646;
        public static final int wheelCurtain = 1647;
        public static final int wheelCurtainBorder = 1648;
        public static final int wheelCurtainBorderColor = 1649;
        public static final int wheelCurtainColor = 1650;
        public static final int wheelCyclic = 1651;
        public static final int windowActionBar = 1652;
        public static final int windowActionBarOverlay = 1653;
        public static final int windowActionModeOverlay = 1654;
        public static final int windowFixedHeightMajor = 1655;
        public static final int windowFixedHeightMinor = 1656;
        public static final int windowFixedWidthMajor = 1657;
        public static final int windowFixedWidthMinor = 1658;
        public static final int windowMinWidthMajor = 1659;
        public static final int windowMinWidthMinor = 1660;
        public static final int windowNoTitle = 1661;
        public static final int yearSelectedStyle = 1662;
        /**
         * year_view... entries come after yearSelectedStyle, yearStyle and yearTodayStyle because
         * '_' sorts after the uppercase letters that follow "year" in those names.
         */
        public static final int yearStyle = 1663;
        public static final int yearTodayStyle = 1664;
        public static final int year_view = 1665;
        public static final int year_view_background = 1666;
        public static final int year_view_current_day_text_color = 1667;
        public static final int year_view_day_text_color = 1668;
        public static final int year_view_day_text_size = 1669;
        public static final int year_view_month_height = 1670;
        public static final int year_view_month_margin_bottom = 1671;
        public static final int year_view_month_margin_top = 1672;
        public static final int year_view_month_text_color = 1673;
        public static final int year_view_month_text_size = 1674;
        public static final int year_view_padding = 1675;
        public static final int year_view_scheme_color = 1676;
        public static final int year_view_scrollable = 1677;
        public static final int year_view_select_text_color = 1678;
        public static final int year_view_week_height = 1679;
        public static final int year_view_week_text_color = 1680;
        public static final int year_view_week_text_size = 1681;
        /**
         * zOrderOnTop comes before zoomEnabled because uppercase 'O' (79) sorts before lowercase
         * 'o' (111). Any new entry should follow the same case-sensitive rule.
         */
        public static final int zOrderOnTop = 1682;
        public static final int zoomEnabled = 1683;
        /**
         * Last and highest value in the class, 1684, which is far below the int limit. A new name
         * sorting after zoomInSelectedItem would take 1685.
         */
        public static final int zoomInSelectedItem = 1684;
    }
}
