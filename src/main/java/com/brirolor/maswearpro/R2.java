package com.brirolor.maswearpro;

/**
 * Every field here is a public static final int set from a literal, so each is a compile-time
 * constant. It can be used in switch case labels and annotation values. The compiler also copies
 * it into every class that reads it, so changing a number here has no effect on code that was not
 * recompiled.
 */
public final class R2 {

	/**
	 * The constants are listed alphabetically by name, but the numbers follow a different order.
	 * Do not work out one constant's value from its position or from a neighbour; always refer to
	 * it by name.
	 */
	public static final class styleable {
		/**
		 * This group holds 8322 through 8328 in a row. The next group starts at 8331, so 8329 and
		 * 8330 are not assigned anywhere in this class. Any code that walks a range of these
		 * numbers must not assume the sequence has no gaps.
		 */
		public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 8322;
		public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 8323;
		public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 8324;
		public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 8325;
		public static final int QMUICollapsingTopBarLayout_qmui_title = 8326;
		public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 8327;
		public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 8328;
		/**
		 * This group's values start at 8331, two above the previous group's last value of 8328.
		 */
		public static final int QMUICommonListItemView_qmui_accessory_type = 8331;
		public static final int QMUICommonListItemView_qmui_common_list_detail_color = 8332;
		public static final int QMUICommonListItemView_qmui_common_list_title_color = 8333;
		public static final int QMUICommonListItemView_qmui_orientation = 8334;
		public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 8335;
		public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 8336;
		public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 8337;
		public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 8338;
		/**
		 * The alphabetical order puts background (8343) first, but the lowest number in this group
		 * is textSize (8339). Within each group the android_ entries take the lowest numbers and
		 * the qmui_ entries follow, from 8345 here. So the first line of a group is not always its
		 * smallest value.
		 */
		public static final int QMUIDialogActionStyleDef_android_background = 8343;
		public static final int QMUIDialogActionStyleDef_android_gravity = 8342;
		public static final int QMUIDialogActionStyleDef_android_minWidth = 8344;
		public static final int QMUIDialogActionStyleDef_android_textColor = 8341;
		public static final int QMUIDialogActionStyleDef_android_textSize = 8339;
		public static final int QMUIDialogActionStyleDef_android_textStyle = 8340;
		public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 8345;
		public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 8346;
		public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 8347;
		public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 8348;
		public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 8349;
		public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 8350;
		/**
		 * paddingBottom is listed first but holds 8352, one above paddingTop's 8351. Swapping the
		 * two literals would silently exchange what callers read.
		 */
		public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 8352;
		public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 8351;
		public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 8353;
		public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 8354;
		public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 8355;
		public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 8356;
		public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 8357;
		public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 8358;
		/**
		 * The three android_ entries run in reverse: gravity 8361, textColor 8360, textSize 8359.
		 */
		public static final int QMUIDialogMenuTextStyleDef_android_gravity = 8361;
		public static final int QMUIDialogMenuTextStyleDef_android_textColor = 8360;
		public static final int QMUIDialogMenuTextStyleDef_android_textSize = 8359;
		public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 8362;
		public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 8363;
		public static final int QMUIEmptyView_qmui_btn_text = 8364;
		public static final int QMUIEmptyView_qmui_detail_text = 8365;
		public static final int QMUIEmptyView_qmui_show_loading = 8366;
		public static final int QMUIEmptyView_qmui_title_text = 8367;
		public static final int QMUIFloatLayout_android_gravity = 8368;
		public static final int QMUIFloatLayout_android_maxLines = 8369;
		public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 8370;
		public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 8371;
		public static final int QMUIFloatLayout_qmui_maxNumber = 8372;
		public static final int QMUIFontFitTextView_qmui_maxTextSize = 8373;
		public static final int QMUIFontFitTextView_qmui_minTextSize = 8374;
		/**
		 * maxWidth (8375) is lower than maxHeight (8376), and minWidth (8377) is lower than
		 * minHeight (8378), though the Height names sort first.
		 */
		public static final int QMUILayout_android_maxHeight = 8376;
		public static final int QMUILayout_android_maxWidth = 8375;
		public static final int QMUILayout_android_minHeight = 8378;
		public static final int QMUILayout_android_minWidth = 8377;
		public static final int QMUILayout_qmui_borderColor = 8379;
		public static final int QMUILayout_qmui_borderWidth = 8380;
		public static final int QMUILayout_qmui_bottomDividerColor = 8381;
		public static final int QMUILayout_qmui_bottomDividerHeight = 8382;
		public static final int QMUILayout_qmui_bottomDividerInsetLeft = 8383;
		public static final int QMUILayout_qmui_bottomDividerInsetRight = 8384;
		public static final int QMUILayout_qmui_hideRadiusSide = 8385;
		public static final int QMUILayout_qmui_leftDividerColor = 8386;
		public static final int QMUILayout_qmui_leftDividerInsetBottom = 8387;
		public static final int QMUILayout_qmui_leftDividerInsetTop = 8388;
		public static final int QMUILayout_qmui_leftDividerWidth = 8389;
		public static final int QMUILayout_qmui_outerNormalColor = 8390;
		public static final int QMUILayout_qmui_outlineExcludePadding = 8391;
		public static final int QMUILayout_qmui_outlineInsetBottom = 8392;
		public static final int QMUILayout_qmui_outlineInsetLeft = 8393;
		public static final int QMUILayout_qmui_outlineInsetRight = 8394;
		public static final int QMUILayout_qmui_outlineInsetTop = 8395;
		public static final int QMUILayout_qmui_radius = 8396;
		public static final int QMUILayout_qmui_rightDividerColor = 8397;
		public static final int QMUILayout_qmui_rightDividerInsetBottom = 8398;
		public static final int QMUILayout_qmui_rightDividerInsetTop = 8399;
		public static final int QMUILayout_qmui_rightDividerWidth = 8400;
		public static final int QMUILayout_qmui_shadowAlpha = 8401;
		public static final int QMUILayout_qmui_shadowElevation = 8402;
		public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 8403;
		public static final int QMUILayout_qmui_topDividerColor = 8404;
		public static final int QMUILayout_qmui_topDividerHeight = 8405;
		public static final int QMUILayout_qmui_topDividerInsetLeft = 8406;
		public static final int QMUILayout_qmui_topDividerInsetRight = 8407;
		public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 8408;
		public static final int QMUILinkTextView_qmui_linkBackgroundColor = 8409;
		public static final int QMUILinkTextView_qmui_linkTextColor = 8410;
		public static final int QMUILoadingView_android_color = 8411;
		public static final int QMUILoadingView_qmui_loading_view_size = 8412;
		/**
		 * The _Layout_ part is part of the name, so these two constants form their own group, 8413
		 * and 8414. They sit between QMUILoadingView and QMUIProgressBar.
		 */
		public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 8413;
		public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 8414;
		public static final int QMUIProgressBar_android_textColor = 8416;
		public static final int QMUIProgressBar_android_textSize = 8415;
		public static final int QMUIProgressBar_qmui_background_color = 8417;
		public static final int QMUIProgressBar_qmui_max_value = 8418;
		public static final int QMUIProgressBar_qmui_progress_color = 8419;
		public static final int QMUIProgressBar_qmui_stroke_round_cap = 8420;
		public static final int QMUIProgressBar_qmui_stroke_width = 8421;
		public static final int QMUIProgressBar_qmui_type = 8422;
		public static final int QMUIProgressBar_qmui_value = 8423;
		/**
		 * The QMUIPullLayout_Layout_ entries hold 8425 through 8435. The plain QMUIPullLayout_
		 * entry, listed after them, holds 8424. The group's lowest value therefore sits on its
		 * last line.
		 */
		public static final int QMUIPullLayout_Layout_qmui_action_view_init_offset = 8425;
		public static final int QMUIPullLayout_Layout_qmui_can_over_pull = 8426;
		public static final int QMUIPullLayout_Layout_qmui_is_target = 8427;
		public static final int QMUIPullLayout_Layout_qmui_need_receive_fling_from_target_view = 8428;
		public static final int QMUIPullLayout_Layout_qmui_pull_edge = 8429;
		public static final int QMUIPullLayout_Layout_qmui_pull_rate = 8430;
		public static final int QMUIPullLayout_Layout_qmui_received_fling_fraction = 8431;
		public static final int QMUIPullLayout_Layout_qmui_scroll_speed_per_pixel = 8432;
		public static final int QMUIPullLayout_Layout_qmui_scroll_to_trigger_offset_after_touch_up = 8433;
		public static final int QMUIPullLayout_Layout_qmui_target_view_trigger_offset = 8434;
		public static final int QMUIPullLayout_Layout_qmui_trigger_until_scroll_to_trigger_offset = 8435;
		/**
		 * This lone QMUIPullLayout_ constant is 8424, just below the whole _Layout_ run above it.
		 */
		public static final int QMUIPullLayout_qmui_pull_enable_edge = 8424;
		public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow = 8436;
		public static final int QMUIPullLoadMoreView_qmui_pull_load_more_arrow_text_gap = 8437;
		public static final int QMUIPullLoadMoreView_qmui_pull_load_more_height = 8438;
		public static final int QMUIPullLoadMoreView_qmui_pull_load_more_loading_size = 8439;
		public static final int QMUIPullLoadMoreView_qmui_pull_load_more_pull_text = 8440;
		public static final int QMUIPullLoadMoreView_qmui_pull_load_more_release_text = 8441;
		public static final int QMUIPullLoadMoreView_qmui_pull_load_more_text_size = 8442;
		public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_arrow_tint_color = 8443;
		public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_bg_color = 8444;
		public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_loading_tint_color = 8445;
		public static final int QMUIPullLoadMoreView_qmui_skin_support_pull_load_more_text_color = 8446;
		public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 8447;
		public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 8448;
		public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 8449;
		public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 8450;
		public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 8451;
		public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 8452;
		public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 8453;
		/**
		 * The eight android_ entries of this group span 8454 through 8461 in an order unrelated to
		 * their names, for example textSize 8454 and lineSpacingExtra 8461. The qmui_ entries then
		 * continue in name order from 8462.
		 */
		public static final int QMUIQQFaceView_android_ellipsize = 8456;
		public static final int QMUIQQFaceView_android_lineSpacingExtra = 8461;
		public static final int QMUIQQFaceView_android_maxLines = 8459;
		public static final int QMUIQQFaceView_android_maxWidth = 8457;
		public static final int QMUIQQFaceView_android_singleLine = 8460;
		public static final int QMUIQQFaceView_android_text = 8458;
		public static final int QMUIQQFaceView_android_textColor = 8455;
		public static final int QMUIQQFaceView_android_textSize = 8454;
		public static final int QMUIQQFaceView_qmui_more_action_bg_color = 8462;
		public static final int QMUIQQFaceView_qmui_more_action_color = 8463;
		public static final int QMUIQQFaceView_qmui_more_action_text = 8464;
		public static final int QMUIQQFaceView_qmui_special_drawable_padding = 8465;
		/**
		 * QMUIRadiusImageView2 sorts ahead of QMUIRadiusImageView and so is listed first, but its
		 * numbers (8475 through 8482) come after that group's (8466 through 8474). The two groups
		 * share most member names but never a value. Each pair, such as the two qmui_border_color
		 * constants, holds different numbers.
		 */
		public static final int QMUIRadiusImageView2_qmui_border_color = 8475;
		public static final int QMUIRadiusImageView2_qmui_border_width = 8476;
		public static final int QMUIRadiusImageView2_qmui_corner_radius = 8477;
		public static final int QMUIRadiusImageView2_qmui_is_circle = 8478;
		public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 8479;
		public static final int QMUIRadiusImageView2_qmui_selected_border_color = 8480;
		public static final int QMUIRadiusImageView2_qmui_selected_border_width = 8481;
		public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 8482;
		/**
		 * This group has qmui_is_oval, which the QMUIRadiusImageView2 group lacks, so the two
		 * groups differ in size: nine entries here and eight there.
		 */
		public static final int QMUIRadiusImageView_qmui_border_color = 8466;
		public static final int QMUIRadiusImageView_qmui_border_width = 8467;
		public static final int QMUIRadiusImageView_qmui_corner_radius = 8468;
		public static final int QMUIRadiusImageView_qmui_is_circle = 8469;
		public static final int QMUIRadiusImageView_qmui_is_oval = 8470;
		public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 8471;
		public static final int QMUIRadiusImageView_qmui_selected_border_color = 8472;
		public static final int QMUIRadiusImageView_qmui_selected_border_width = 8473;
		public static final int QMUIRadiusImageView_qmui_selected_mask_color = 8474;
		/**
		 * The four QMUIRound groups (Button, FrameLayout, LinearLayout, RelativeLayout) each hold
		 * nine entries with matching suffixes in the same order. Each group's values run in a
		 * block of nine: 8483, 8492, 8501 and 8510 start the blocks. Matching suffixes still give
		 * different numbers in each group.
		 */
		public static final int QMUIRoundButton_qmui_backgroundColor = 8483;
		public static final int QMUIRoundButton_qmui_borderColor = 8484;
		public static final int QMUIRoundButton_qmui_borderWidth = 8485;
		public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 8486;
		public static final int QMUIRoundButton_qmui_radius = 8487;
		public static final int QMUIRoundButton_qmui_radiusBottomLeft = 8488;
		public static final int QMUIRoundButton_qmui_radiusBottomRight = 8489;
		public static final int QMUIRoundButton_qmui_radiusTopLeft = 8490;
		public static final int QMUIRoundButton_qmui_radiusTopRight = 8491;
		public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 8492;
		public static final int QMUIRoundFrameLayout_qmui_borderColor = 8493;
		public static final int QMUIRoundFrameLayout_qmui_borderWidth = 8494;
		public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 8495;
		public static final int QMUIRoundFrameLayout_qmui_radius = 8496;
		public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 8497;
		public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 8498;
		public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 8499;
		public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 8500;
		public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 8501;
		public static final int QMUIRoundLinearLayout_qmui_borderColor = 8502;
		public static final int QMUIRoundLinearLayout_qmui_borderWidth = 8503;
		public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 8504;
		public static final int QMUIRoundLinearLayout_qmui_radius = 8505;
		public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 8506;
		public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 8507;
		public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 8508;
		public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 8509;
		public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 8510;
		public static final int QMUIRoundRelativeLayout_qmui_borderColor = 8511;
		public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 8512;
		public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 8513;
		public static final int QMUIRoundRelativeLayout_qmui_radius = 8514;
		public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 8515;
		public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 8516;
		public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 8517;
		public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 8518;
		public static final int QMUISkinDef_qmui_skin_alpha = 8519;
		public static final int QMUISkinDef_qmui_skin_background = 8520;
		public static final int QMUISkinDef_qmui_skin_bg_tint_color = 8521;
		public static final int QMUISkinDef_qmui_skin_border = 8522;
		public static final int QMUISkinDef_qmui_skin_hint_color = 8523;
		public static final int QMUISkinDef_qmui_skin_more_bg_color = 8524;
		public static final int QMUISkinDef_qmui_skin_more_text_color = 8525;
		public static final int QMUISkinDef_qmui_skin_progress_color = 8526;
		public static final int QMUISkinDef_qmui_skin_second_text_color = 8527;
		public static final int QMUISkinDef_qmui_skin_separator_bottom = 8528;
		public static final int QMUISkinDef_qmui_skin_separator_left = 8529;
		public static final int QMUISkinDef_qmui_skin_separator_right = 8530;
		public static final int QMUISkinDef_qmui_skin_separator_top = 8531;
		public static final int QMUISkinDef_qmui_skin_src = 8532;
		public static final int QMUISkinDef_qmui_skin_text_color = 8533;
		public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 8534;
		public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 8535;
		public static final int QMUISkinDef_qmui_skin_text_compound_src_right = 8536;
		public static final int QMUISkinDef_qmui_skin_text_compound_src_top = 8537;
		public static final int QMUISkinDef_qmui_skin_text_compound_tint_color = 8538;
		public static final int QMUISkinDef_qmui_skin_tint_color = 8539;
		public static final int QMUISkinDef_qmui_skin_underline = 8540;
		public static final int QMUISlider_qmui_slider_bar_height = 8541;
		public static final int QMUISlider_qmui_slider_bar_normal_color = 8542;
		public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 8543;
		public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 8544;
		public static final int QMUISlider_qmui_slider_bar_progress_color = 8545;
		public static final int QMUISlider_qmui_slider_bar_thumb_size_size = 8546;
		public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 8547;
		public static final int QMUISlider_qmui_slider_bar_tick_count = 8548;
		public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 8549;
		public static final int QMUITabSegment_android_textSize = 8550;
		public static final int QMUITabSegment_qmui_tab_has_indicator = 8551;
		public static final int QMUITabSegment_qmui_tab_icon_position = 8552;
		public static final int QMUITabSegment_qmui_tab_indicator_height = 8553;
		public static final int QMUITabSegment_qmui_tab_indicator_top = 8554;
		public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content = 8555;
		public static final int QMUITabSegment_qmui_tab_mode = 8556;
		public static final int QMUITabSegment_qmui_tab_normal_text_size = 8557;
		public static final int QMUITabSegment_qmui_tab_selected_text_size = 8558;
		public static final int QMUITabSegment_qmui_tab_space = 8559;
		/**
		 * The android_ entries of this group are numbered from textSize at 8560 up to shadowRadius
		 * at 8568. The shadow entries are listed first but hold the highest of those numbers.
		 */
		public static final int QMUITextAppearance_android_shadowColor = 8565;
		public static final int QMUITextAppearance_android_shadowDx = 8566;
		public static final int QMUITextAppearance_android_shadowDy = 8567;
		public static final int QMUITextAppearance_android_shadowRadius = 8568;
		public static final int QMUITextAppearance_android_textColor = 8563;
		public static final int QMUITextAppearance_android_textColorHint = 8564;
		public static final int QMUITextAppearance_android_textSize = 8560;
		public static final int QMUITextAppearance_android_textStyle = 8562;
		public static final int QMUITextAppearance_android_typeface = 8561;
		/**
		 * textAllCaps has neither the android_ nor the qmui_ prefix. It takes 8569, the value
		 * after the last android_ entry, and closes this group.
		 */
		public static final int QMUITextAppearance_textAllCaps = 8569;
		/**
		 * This group runs from 8570 to 8584. drawablePadding (8583) and lineSpacingExtra (8584)
		 * take the top two values even though their names sort near the top of the list.
		 */
		public static final int QMUITextCommonStyleDef_android_background = 8576;
		public static final int QMUITextCommonStyleDef_android_drawablePadding = 8583;
		public static final int QMUITextCommonStyleDef_android_ellipsize = 8574;
		public static final int QMUITextCommonStyleDef_android_gravity = 8575;
		public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 8584;
		public static final int QMUITextCommonStyleDef_android_maxLines = 8581;
		public static final int QMUITextCommonStyleDef_android_paddingBottom = 8580;
		public static final int QMUITextCommonStyleDef_android_paddingLeft = 8577;
		public static final int QMUITextCommonStyleDef_android_paddingRight = 8579;
		public static final int QMUITextCommonStyleDef_android_paddingTop = 8578;
		public static final int QMUITextCommonStyleDef_android_singleLine = 8582;
		public static final int QMUITextCommonStyleDef_android_textColor = 8572;
		public static final int QMUITextCommonStyleDef_android_textColorHint = 8573;
		public static final int QMUITextCommonStyleDef_android_textSize = 8570;
		public static final int QMUITextCommonStyleDef_android_textStyle = 8571;
		/**
		 * The QMUITopBar entries run in name order with no gaps, from 8585 to 8598.
		 */
		public static final int QMUITopBar_qmui_topbar_image_btn_height = 8585;
		public static final int QMUITopBar_qmui_topbar_image_btn_width = 8586;
		public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 8587;
		public static final int QMUITopBar_qmui_topbar_subtitle_color = 8588;
		public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 8589;
		public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 8590;
		public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 8591;
		public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 8592;
		public static final int QMUITopBar_qmui_topbar_title_color = 8593;
		public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 8594;
		public static final int QMUITopBar_qmui_topbar_title_gravity = 8595;
		public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 8596;
		public static final int QMUITopBar_qmui_topbar_title_text_size = 8597;
		public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 8598;
		/**
		 * This constant holds 8599, the highest value in the class. It is the only one here whose
		 * name does not start with QMUI.
		 */
		public static final int RecycleListView_paddingBottomNoButtons = 8599;

	};
}
