/*
 * Binds resource names to int constants, grouped into public static final nested classes by kind:
 * styleable, style, string, menu, plurals, drawable, dimen, color, anim, array and attr. There are
 * no methods and no mutable state, so there are no call-order or sharing rules; a caller reads a
 * field through its class path, such as R2.string.app_name. Each field is a static final int set
 * from a literal, which makes it a compile-time constant that Java copies into the code that reads
 * it. A changed value therefore reaches that code only after it is recompiled. The nested classes
 * hold separate value ranges, from 1 in anim up to 8962 in styleable.
 */
package com.brirolor.maswearpro;

/**
 * Resource identifier constants for styleable and style entries used by the app's views and themes.
 */
/**
 * Resource identifier constants for strings, plurals and menu items.
 */
public final class R2 {

	/**
	 * Styleable values run from 8322 to 8962. Each name joins a group prefix and an attribute name
	 * with an underscore. Every value is a literal rather than being worked out from its
	 * neighbour, so inserting an entry shifts nothing, and any renumbering has to be done by hand
	 * on each affected constant. Group blocks are numbered case-sensitively, so capitalised groups
	 * come first: YearPicker ends at 8935 and the lower-case flowlayout starts at 8936.
	 */
	public static final class styleable {
		/**
		 * QMUICollapsingTopBarLayout block: seven consecutive values, 8322 to 8328, the lowest in
		 * styleable. The next block starts at 8331, so 8329 and 8330 belong to no constant in this
		 * class, and a lookup from number back to name finds nothing for them.
		 */
		public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 8322;
		public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 8323;
		public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 8324;
		public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 8325;
		public static final int QMUICollapsingTopBarLayout_qmui_title = 8326;
		public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 8327;
		public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 8328;
		/**
		 * QMUICommonListItemView block, 8331 to 8334. qmui_common_list_detail_color gets 8332,
		 * below qmui_common_list_title_color at 8333, because after the shared start d comes
		 * before t.
		 */
		public static final int QMUICommonListItemView_qmui_accessory_type = 8331;
		public static final int QMUICommonListItemView_qmui_common_list_detail_color = 8332;
		public static final int QMUICommonListItemView_qmui_common_list_title_color = 8333;
		public static final int QMUICommonListItemView_qmui_orientation = 8334;
		/**
		 * QMUIDialogActionContainerCustomDef block, 8335 to 8338. The two
		 * qmui_dialog_action_container_ names take 8335 and 8336, ahead of
		 * qmui_dialog_action_height at 8337. At the first character that differs, c comes before
		 * h.
		 */
		public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 8335;
		public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 8336;
		public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 8337;
		public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 8338;
		/**
		 * QMUIDialogActionStyleDef block, 8339 to 8348. Its six android_ entries follow neither
		 * the alphabetical listing nor any visible rule: textSize 8339, textStyle 8340, textColor
		 * 8341, gravity 8342, background 8343, minWidth 8344. Code must look these values up by
		 * name and must not work them out from where a name sorts.
		 */
		public static final int QMUIDialogActionStyleDef_android_background = 8343;
		public static final int QMUIDialogActionStyleDef_android_gravity = 8342;
		public static final int QMUIDialogActionStyleDef_android_minWidth = 8344;
		public static final int QMUIDialogActionStyleDef_android_textColor = 8341;
		public static final int QMUIDialogActionStyleDef_android_textSize = 8339;
		public static final int QMUIDialogActionStyleDef_android_textStyle = 8340;
		/**
		 * The four qmui_ entries go back to plain alphabetical numbering from 8345. The
		 * negative_action_text_color entry, 8347, sits one below positive_action_text_color, 8348,
		 * because n comes before p.
		 */
		public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 8345;
		public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 8346;
		public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 8347;
		public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 8348;
		/**
		 * QMUIDialogMenuCheckDef block: two entries, 8349 and 8350.
		 */
		public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 8349;
		/**
		 * The same attribute name, qmui_dialog_menu_item_check_mark_margin_hor, also appears under
		 * QMUIDialogMenuMarkDef with the value 8357. The two constants differ by their group
		 * prefix and by 7, so using one in place of the other gives an unrelated number.
		 */
		public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 8350;
		/**
		 * QMUIDialogMenuContainerStyleDef block, 8351 to 8356. The android_ pair is numbered
		 * paddingTop 8351 and then paddingBottom 8352, the reverse of the listed order. The four
		 * qmui_ entries follow at 8353 to 8356.
		 */
		public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 8352;
		public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 8351;
		public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 8353;
		public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 8354;
		public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 8355;
		public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 8356;
		/**
		 * QMUIDialogMenuMarkDef block, 8357 and 8358. Its check_mark_margin_hor entry is 7 above
		 * the entry of the same name in QMUIDialogMenuCheckDef.
		 */
		public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 8357;
		public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 8358;
		/**
		 * QMUIDialogMenuTextStyleDef block: textSize 8359, textColor 8360, gravity 8361. This is
		 * the same size, colour, gravity order that the android_ entries of
		 * QMUIDialogActionStyleDef take, not the alphabetical order in which they are listed.
		 */
		public static final int QMUIDialogMenuTextStyleDef_android_gravity = 8361;
		public static final int QMUIDialogMenuTextStyleDef_android_textColor = 8360;
		public static final int QMUIDialogMenuTextStyleDef_android_textSize = 8359;
		/**
		 * QMUIDialogMessageTvCustomDef and QMUIDialogTitleTvCustomDef hold one entry each, 8362
		 * and 8363. Message sorts before Title, so it takes the lower value.
		 */
		public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 8362;
		public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 8363;
		/**
		 * QMUIEmptyView block, 8364 to 8367, numbered in alphabetical order of the attribute
		 * names: btn_text, detail_text, show_loading, title_text.
		 */
		public static final int QMUIEmptyView_qmui_btn_text = 8364;
		public static final int QMUIEmptyView_qmui_detail_text = 8365;
		public static final int QMUIEmptyView_qmui_show_loading = 8366;
		public static final int QMUIEmptyView_qmui_title_text = 8367;
		/**
		 * QMUIFloatLayout block, 8368 to 8372. The android_ entries gravity 8368 and maxLines 8369
		 * come first, then three qmui_ entries. childHorizontalSpacing, 8370, precedes
		 * childVerticalSpacing, 8371, because H comes before V.
		 */
		public static final int QMUIFloatLayout_android_gravity = 8368;
		public static final int QMUIFloatLayout_android_maxLines = 8369;
		public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 8370;
		public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 8371;
		public static final int QMUIFloatLayout_qmui_maxNumber = 8372;
		/**
		 * QMUIFontFitTextView block, a pair: qmui_maxTextSize 8373 and qmui_minTextSize 8374. The
		 * names first differ at a versus i.
		 */
		public static final int QMUIFontFitTextView_qmui_maxTextSize = 8373;
		public static final int QMUIFontFitTextView_qmui_minTextSize = 8374;
		/**
		 * QMUILayout block, 8375 to 8408, 34 consecutive values. The four android_ entries are
		 * numbered maxWidth 8375, maxHeight 8376, minWidth 8377, minHeight 8378. Width comes
		 * before height in both pairs, although the listing puts height first.
		 */
		public static final int QMUILayout_android_maxHeight = 8376;
		public static final int QMUILayout_android_maxWidth = 8375;
		public static final int QMUILayout_android_minHeight = 8378;
		public static final int QMUILayout_android_minWidth = 8377;
		/**
		 * From 8379 the qmui_ entries run alphabetically up to qmui_useThemeGeneralShadowElevation
		 * at 8408. As a check, qmui_radius is the eighteenth qmui_ entry, so its value is 8379 +
		 * 17 = 8396.
		 */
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
		/**
		 * QMUILinkTextView block, 8409 and 8410: linkBackgroundColor comes before linkTextColor
		 * because B comes before T.
		 */
		public static final int QMUILinkTextView_qmui_linkBackgroundColor = 8409;
		public static final int QMUILinkTextView_qmui_linkTextColor = 8410;
		/**
		 * QMUILoadingView block: android_color at 8411, then qmui_loading_view_size at 8412.
		 */
		public static final int QMUILoadingView_android_color = 8411;
		public static final int QMUILoadingView_qmui_loading_view_size = 8412;
		/**
		 * QMUIPriorityLinearLayout_Layout block, 8413 and 8414. The _Layout part belongs to the
		 * group prefix, so the attribute names are qmui_layout_miniContentProtectionSize and
		 * qmui_layout_priority.
		 */
		public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 8413;
		public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 8414;
		/**
		 * QMUIProgressBar block, 8415 to 8423. android_textSize, 8415, comes before
		 * android_textColor, 8416, the same size-before-colour order seen in other blocks. Seven
		 * qmui_ entries then follow alphabetically, from background_color at 8417 to value at
		 * 8423.
		 */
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
		 * QMUIPullLayout_Layout block, 8425 to 8435, eleven entries. It is listed before
		 * QMUIPullLayout_qmui_pull_enable_edge but numbered after it: the plain QMUIPullLayout
		 * group takes 8424 and the _Layout group follows. Where an entry is listed in this class
		 * is therefore no guide to its numeric order.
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
		 * This is the only entry of the plain QMUIPullLayout group. At 8424 it fills the value
		 * between QMUIProgressBar, which ends at 8423, and the _Layout block, which starts at
		 * 8425.
		 */
		public static final int QMUIPullLayout_qmui_pull_enable_edge = 8424;
		/**
		 * QMUIPullLoadMoreView block, 8436 to 8446. Seven qmui_pull_load_more_ entries take 8436
		 * to 8442, then four qmui_skin_support_ entries take 8443 to 8446, because after qmui_ p
		 * comes before s.
		 */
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
		/**
		 * QMUIPullRefreshLayout block, 8447 to 8453, in alphabetical order. refresh_end_offset,
		 * 8450, and refresh_init_offset, 8451, differ at e versus i. The two target_ offsets come
		 * last at 8452 and 8453.
		 */
		public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 8447;
		public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 8448;
		public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 8449;
		public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 8450;
		public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 8451;
		public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 8452;
		public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 8453;
		/**
		 * QMUIQQFaceView block, 8454 to 8465. Its eight android_ entries are numbered textSize
		 * 8454, textColor 8455, ellipsize 8456, maxWidth 8457, text 8458, maxLines 8459,
		 * singleLine 8460, lineSpacingExtra 8461, which is not their alphabetical listing. The
		 * four qmui_ entries follow at 8462 to 8465.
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
		 * QMUIRadiusImageView2 block, 8475 to 8482. It is listed ahead of QMUIRadiusImageView but
		 * numbered after it, because the shorter name ranks first. It has eight entries against
		 * nine there, and it has no qmui_is_oval, so shared names sit at different offsets.
		 * qmui_is_touch_select_mode_enabled is 8479 here, 4 above this block's start, but 8471
		 * there, 5 above that block's start.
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
		 * QMUIRadiusImageView block, 8466 to 8474, nine entries. qmui_is_oval, at 8470, is the one
		 * name that the RadiusImageView2 block does not have.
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
		 * QMUIRoundButton block, 8483 to 8491. This block and the next three (RoundFrameLayout,
		 * RoundLinearLayout, RoundRelativeLayout) each hold the same nine attribute names in the
		 * same order. So one attribute sits 9 apart from one block to the next: qmui_radius is
		 * 8487, 8496, 8505 and 8514.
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
		/**
		 * QMUIRoundFrameLayout block, 8492 to 8500. Its values are the QMUIRoundButton values plus
		 * 9; for example qmui_borderWidth is 8485 there and 8494 here.
		 */
		public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 8492;
		public static final int QMUIRoundFrameLayout_qmui_borderColor = 8493;
		public static final int QMUIRoundFrameLayout_qmui_borderWidth = 8494;
		public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 8495;
		public static final int QMUIRoundFrameLayout_qmui_radius = 8496;
		public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 8497;
		public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 8498;
		public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 8499;
		public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 8500;
		/**
		 * QMUIRoundLinearLayout block, 8501 to 8509, which are the RoundFrameLayout values plus 9.
		 * For example qmui_radiusTopRight is 8500 + 9 = 8509.
		 */
		public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 8501;
		public static final int QMUIRoundLinearLayout_qmui_borderColor = 8502;
		public static final int QMUIRoundLinearLayout_qmui_borderWidth = 8503;
		public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 8504;
		public static final int QMUIRoundLinearLayout_qmui_radius = 8505;
		public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 8506;
		public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 8507;
		public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 8508;
		public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 8509;
		/**
		 * QMUIRoundRelativeLayout block, 8510 to 8518, the last of the four parallel blocks. Its
		 * qmui_backgroundColor is 8483 + 3 × 9 = 8510.
		 */
		public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 8510;
		public static final int QMUIRoundRelativeLayout_qmui_borderColor = 8511;
		public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 8512;
		public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 8513;
		public static final int QMUIRoundRelativeLayout_qmui_radius = 8514;
		public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 8515;
		public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 8516;
		public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 8517;
		public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 8518;
		/**
		 * QMUISkinDef block, 8519 to 8540: 22 qmui_skin_ names in alphabetical order. The four
		 * text_compound_src_ entries run bottom 8534, left 8535, right 8536, top 8537.
		 * text_compound_tint_color follows at 8538 because after text_compound_ s comes before t.
		 */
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
		/**
		 * QMUISlider block, 8541 to 8549: nine qmui_slider_bar_ entries. It is a different group
		 * from Slider, whose values start at 8668, so names from the two must not be mixed.
		 */
		public static final int QMUISlider_qmui_slider_bar_height = 8541;
		public static final int QMUISlider_qmui_slider_bar_normal_color = 8542;
		public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 8543;
		public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 8544;
		public static final int QMUISlider_qmui_slider_bar_progress_color = 8545;
		public static final int QMUISlider_qmui_slider_bar_thumb_size_size = 8546;
		public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 8547;
		public static final int QMUISlider_qmui_slider_bar_tick_count = 8548;
		public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 8549;
		/**
		 * QMUITabSegment block, 8550 to 8559. android_textSize comes first at 8550, then nine
		 * qmui_tab_ entries follow alphabetically, from has_indicator at 8551 to space at 8559.
		 */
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
		 * QMUITextAppearance block, 8560 to 8569. Its android_ entries are numbered textSize,
		 * typeface, textStyle, textColor, textColorHint, shadowColor, shadowDx, shadowDy,
		 * shadowRadius. The first five match the TextAppearance block at 8755 in the same order;
		 * TextAppearance then puts textColorLink before its shadow entries.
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
		 * textAllCaps has no android_ prefix and takes the last value, 8569, after the android_
		 * entries. The TextAppearance block has an entry with the same name at 8769.
		 */
		public static final int QMUITextAppearance_textAllCaps = 8569;
		/**
		 * QMUITextCommonStyleDef block, 8570 to 8584: fifteen android_ entries and nothing else.
		 * They are numbered textSize, textStyle, textColor, textColorHint, ellipsize, gravity,
		 * background, paddingLeft, paddingTop, paddingRight, paddingBottom, maxLines, singleLine,
		 * drawablePadding, lineSpacingExtra. paddingBottom is eleventh in that order, so it is
		 * 8570 + 10 = 8580.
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
		 * QMUITopBar block, 8585 to 8598: fourteen qmui_topbar_ entries in alphabetical order.
		 * title_text_size, 8597, and title_text_size_with_subtitle, 8598, show that when one name
		 * is the start of another, the shorter name gets the lower value.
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
		 * RecycleListView block, 8599 and 8600. RecycleListView comes before RecyclerView, which
		 * starts at 8601, because after Recycle the capital L comes before r.
		 */
		public static final int RecycleListView_paddingBottomNoButtons = 8599;

        public static final int RecycleListView_paddingTopNoTitle = 8600;

        /**
         * RecyclerView block, 8601 to 8612. The android_ entries are numbered orientation 8601,
         * clipToPadding 8602, descendantFocusability 8603, so orientation comes first although it
         * is listed third. The nine other entries follow alphabetically from fastScrollEnabled at
         * 8604.
         */
        public static final int RecyclerView_android_clipToPadding = 8602;

        public static final int RecyclerView_android_descendantFocusability = 8603;

        public static final int RecyclerView_android_orientation = 8601;

        public static final int RecyclerView_fastScrollEnabled = 8604;

        /**
         * The four fastScroll drawable entries, 8605 to 8608, differ only in Horizontal or
         * Vertical and Thumb or Track. They are all plain ints, so picking the wrong one still
         * compiles.
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8605;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8606;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8607;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8608;

        public static final int RecyclerView_layoutManager = 8609;

        public static final int RecyclerView_reverseLayout = 8610;

        public static final int RecyclerView_spanCount = 8611;

        public static final int RecyclerView_stackFromEnd = 8612;

        /**
         * RulerWheel block, 8613 to 8633, 21 entries. The comparison is case-sensitive:
         * MaxBarSize, MidBarSize and MinBarSize start with capitals and take the three lowest
         * values, 8613 to 8615, ahead of alignMode at 8616.
         */
        public static final int RulerWheel_MaxBarSize = 8613;

        public static final int RulerWheel_MidBarSize = 8614;

        public static final int RulerWheel_MinBarSize = 8615;

        public static final int RulerWheel_alignMode = 8616;

        public static final int RulerWheel_dataMode = 8617;

        public static final int RulerWheel_dataSource = 8618;

        public static final int RulerWheel_def_value = 8619;

        public static final int RulerWheel_lineColorMax = 8620;

        public static final int RulerWheel_lineColorMid = 8621;

        public static final int RulerWheel_lineColorMin = 8622;

        /**
         * line_divider, 8623, comes after lineColorMin, 8622, because in this class a capital
         * letter such as C ranks below the underscore character.
         */
        public static final int RulerWheel_line_divider = 8623;

        public static final int RulerWheel_mask_bg = 8624;

        public static final int RulerWheel_max_value = 8625;

        public static final int RulerWheel_min_value = 8626;

        public static final int RulerWheel_mode = 8627;

        public static final int RulerWheel_scaleValueGradient = 8628;

        public static final int RulerWheel_scaleWidth = 8629;

        public static final int RulerWheel_showGradient = 8630;

        public static final int RulerWheel_showScaleValue = 8631;

        /**
         * text_Size, 8632, comes before text_color, 8633, because the capital S comes before c.
         * The attr class also has a text_Size entry, at 1424, with a different value.
         */
        public static final int RulerWheel_text_Size = 8632;

        public static final int RulerWheel_text_color = 8633;

        /**
         * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout hold one entry each, 8634 and
         * 8635. Scrim comes before Scroll because i comes before o.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8634;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8635;

        /**
         * SearchView block, 8636 to 8652. Its android_ entries are numbered focusable 8636,
         * maxWidth 8637, inputType 8638, imeOptions 8639, which is not their alphabetical listing.
         * Thirteen more follow alphabetically, from closeIcon at 8640 to voiceIcon at 8652.
         */
        public static final int SearchView_android_focusable = 8636;

        public static final int SearchView_android_imeOptions = 8639;

        public static final int SearchView_android_inputType = 8638;

        public static final int SearchView_android_maxWidth = 8637;

        public static final int SearchView_closeIcon = 8640;

        public static final int SearchView_commitIcon = 8641;

        public static final int SearchView_defaultQueryHint = 8642;

        public static final int SearchView_goIcon = 8643;

        public static final int SearchView_iconifiedByDefault = 8644;

        public static final int SearchView_layout = 8645;

        public static final int SearchView_queryBackground = 8646;

        public static final int SearchView_queryHint = 8647;

        public static final int SearchView_searchHintIcon = 8648;

        public static final int SearchView_searchIcon = 8649;

        public static final int SearchView_submitBackground = 8650;

        public static final int SearchView_suggestionRowLayout = 8651;

        public static final int SearchView_voiceIcon = 8652;

        /**
         * ShapeAppearance block, 8653 to 8662: five cornerFamily entries, then five cornerSize
         * entries. Each set is ordered plain, BottomLeft, BottomRight, TopLeft, TopRight, so
         * cornerSizeTopLeft is 8658 + 3 = 8661.
         */
        public static final int ShapeAppearance_cornerFamily = 8653;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8654;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 8655;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 8656;

        public static final int ShapeAppearance_cornerFamilyTopRight = 8657;

        public static final int ShapeAppearance_cornerSize = 8658;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 8659;

        public static final int ShapeAppearance_cornerSizeBottomRight = 8660;

        public static final int ShapeAppearance_cornerSizeTopLeft = 8661;

        public static final int ShapeAppearance_cornerSizeTopRight = 8662;

        /**
         * ShapeableImageView block: strokeColor 8663 and strokeWidth 8664. ShapeAppearance comes
         * before ShapeableImageView because the capital A comes before the lower-case a.
         */
        public static final int ShapeableImageView_strokeColor = 8663;

        public static final int ShapeableImageView_strokeWidth = 8664;

        /**
         * SignInButton block, 8665 to 8667, in alphabetical order: buttonSize, colorScheme,
         * scopeUris.
         */
        public static final int SignInButton_buttonSize = 8665;

        public static final int SignInButton_colorScheme = 8666;

        public static final int SignInButton_scopeUris = 8667;

        /**
         * Slider block, 8668 to 8685. Its android_ entries are numbered value 8668, stepSize 8669,
         * valueFrom 8670, valueTo 8671, so android_value is one below android_stepSize although it
         * is listed after it. Fourteen more follow alphabetically from haloColor at 8672.
         */
        public static final int Slider_android_stepSize = 8669;

        public static final int Slider_android_value = 8668;

        public static final int Slider_android_valueFrom = 8670;

        public static final int Slider_android_valueTo = 8671;

        public static final int Slider_haloColor = 8672;

        public static final int Slider_haloRadius = 8673;

        public static final int Slider_labelBehavior = 8674;

        public static final int Slider_labelStyle = 8675;

        public static final int Slider_thumbColor = 8676;

        public static final int Slider_thumbElevation = 8677;

        public static final int Slider_thumbRadius = 8678;

        /**
         * tickColor, tickColorActive and tickColorInactive take 8679, 8680 and 8681. The same
         * plain, Active, Inactive order repeats for trackColor at 8682 to 8684.
         */
        public static final int Slider_tickColor = 8679;

        public static final int Slider_tickColorActive = 8680;

        public static final int Slider_tickColorInactive = 8681;

        public static final int Slider_trackColor = 8682;

        public static final int Slider_trackColorActive = 8683;

        public static final int Slider_trackColorInactive = 8684;

        public static final int Slider_trackHeight = 8685;

        /**
         * Snackbar block, 8686 to 8688. Snackbar comes before SnackbarLayout because it is the
         * start of that longer name.
         */
        public static final int Snackbar_snackbarButtonStyle = 8686;

        public static final int Snackbar_snackbarStyle = 8687;

        public static final int Snackbar_snackbarTextViewStyle = 8688;

        /**
         * SnackbarLayout block, 8689 to 8696. android_maxWidth takes 8689 although it is listed
         * second, and the seven other entries follow alphabetically from actionTextColorAlpha at
         * 8690.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8690;

        public static final int SnackbarLayout_android_maxWidth = 8689;

        public static final int SnackbarLayout_animationMode = 8691;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8692;

        public static final int SnackbarLayout_backgroundTint = 8693;

        public static final int SnackbarLayout_backgroundTintMode = 8694;

        public static final int SnackbarLayout_elevation = 8695;

        public static final int SnackbarLayout_maxActionInlineWidth = 8696;

        /**
         * Spinner block, 8697 to 8701. The android_ entries run entries 8697, popupBackground
         * 8698, prompt 8699, dropDownWidth 8700, so dropDownWidth is last although it sorts first.
         * popupTheme then takes 8701.
         */
        public static final int Spinner_android_dropDownWidth = 8700;

        public static final int Spinner_android_entries = 8697;

        public static final int Spinner_android_popupBackground = 8698;

        public static final int Spinner_android_prompt = 8699;

        public static final int Spinner_popupTheme = 8701;

        /**
         * StateListDrawable block, 8702 to 8707: six android_ entries numbered dither, visible,
         * variablePadding, constantSize, enterFadeDuration, exitFadeDuration. So android_visible
         * is 8703, although it is listed last.
         */
        public static final int StateListDrawable_android_constantSize = 8705;

        public static final int StateListDrawable_android_dither = 8702;

        public static final int StateListDrawable_android_enterFadeDuration = 8706;

        public static final int StateListDrawable_android_exitFadeDuration = 8707;

        public static final int StateListDrawable_android_variablePadding = 8704;

        public static final int StateListDrawable_android_visible = 8703;

        /**
         * StateListDrawableItem holds one entry, 8708. It comes after the StateListDrawable block
         * because its name extends that shorter name.
         */
        public static final int StateListDrawableItem_android_drawable = 8708;

        /**
         * StepTargetProgressView block: progressColor 8709 and progressMode 8710, split by C
         * before M.
         */
        public static final int StepTargetProgressView_progressColor = 8709;

        public static final int StepTargetProgressView_progressMode = 8710;

        /**
         * SwipyRefreshLayout has one entry, 8711. It sits between StepTargetProgressView and
         * SwitchCompat both in the listing and in value.
         */
        public static final int SwipyRefreshLayout_direction = 8711;

        /**
         * SwitchCompat block, 8712 to 8725. The android_ entries are numbered textOn 8712, textOff
         * 8713, thumb 8714, so textOn is lower although it is listed second. Eleven more follow
         * alphabetically, from showText at 8715 to trackTintMode at 8725.
         */
        public static final int SwitchCompat_android_textOff = 8713;

        public static final int SwitchCompat_android_textOn = 8712;

        public static final int SwitchCompat_android_thumb = 8714;

        public static final int SwitchCompat_showText = 8715;

        public static final int SwitchCompat_splitTrack = 8716;

        public static final int SwitchCompat_switchMinWidth = 8717;

        public static final int SwitchCompat_switchPadding = 8718;

        public static final int SwitchCompat_switchTextAppearance = 8719;

        public static final int SwitchCompat_thumbTextPadding = 8720;

        public static final int SwitchCompat_thumbTint = 8721;

        public static final int SwitchCompat_thumbTintMode = 8722;

        public static final int SwitchCompat_track = 8723;

        public static final int SwitchCompat_trackTint = 8724;

        public static final int SwitchCompat_trackTintMode = 8725;

        /**
         * SwitchMaterial has one entry, 8726. It comes right after the SwitchCompat block because
         * C comes before M.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8726;

        /**
         * TabItem block, 8727 to 8729: icon, layout and text, all android_ and here also in
         * alphabetical order.
         */
        public static final int TabItem_android_icon = 8727;

        public static final int TabItem_android_layout = 8728;

        public static final int TabItem_android_text = 8729;

        /**
         * TabLayout block, 8730 to 8754, 25 entries in alphabetical order. The tabIndicator
         * entries take 8735 to 8740 and the tabPadding entries take 8745 to 8749. tabPadding
         * itself, 8745, comes before its Bottom, End, Start and Top variants.
         */
        public static final int TabLayout_tabBackground = 8730;

        public static final int TabLayout_tabContentStart = 8731;

        public static final int TabLayout_tabGravity = 8732;

        public static final int TabLayout_tabIconTint = 8733;

        public static final int TabLayout_tabIconTintMode = 8734;

        public static final int TabLayout_tabIndicator = 8735;

        public static final int TabLayout_tabIndicatorAnimationDuration = 8736;

        public static final int TabLayout_tabIndicatorColor = 8737;

        public static final int TabLayout_tabIndicatorFullWidth = 8738;

        public static final int TabLayout_tabIndicatorGravity = 8739;

        public static final int TabLayout_tabIndicatorHeight = 8740;

        public static final int TabLayout_tabInlineLabel = 8741;

        public static final int TabLayout_tabMaxWidth = 8742;

        public static final int TabLayout_tabMinWidth = 8743;

        public static final int TabLayout_tabMode = 8744;

        public static final int TabLayout_tabPadding = 8745;

        public static final int TabLayout_tabPaddingBottom = 8746;

        public static final int TabLayout_tabPaddingEnd = 8747;

        public static final int TabLayout_tabPaddingStart = 8748;

        public static final int TabLayout_tabPaddingTop = 8749;

        public static final int TabLayout_tabRippleColor = 8750;

        public static final int TabLayout_tabSelectedTextColor = 8751;

        public static final int TabLayout_tabTextAppearance = 8752;

        public static final int TabLayout_tabTextColor = 8753;

        public static final int TabLayout_tabUnboundedRipple = 8754;

        /**
         * TextAppearance block, 8755 to 8770. The android_ entries are numbered textSize 8755,
         * typeface 8756, textStyle 8757, textColor 8758, textColorHint 8759, textColorLink 8760,
         * shadowColor to shadowRadius 8761 to 8764, fontFamily 8765 and textFontWeight 8766. The
         * four entries without android_ follow from 8767.
         */
        public static final int TextAppearance_android_fontFamily = 8765;

        public static final int TextAppearance_android_shadowColor = 8761;

        public static final int TextAppearance_android_shadowDx = 8762;

        public static final int TextAppearance_android_shadowDy = 8763;

        public static final int TextAppearance_android_shadowRadius = 8764;

        public static final int TextAppearance_android_textColor = 8758;

        public static final int TextAppearance_android_textColorHint = 8759;

        public static final int TextAppearance_android_textColorLink = 8760;

        public static final int TextAppearance_android_textFontWeight = 8766;

        public static final int TextAppearance_android_textSize = 8755;

        public static final int TextAppearance_android_textStyle = 8757;

        public static final int TextAppearance_android_typeface = 8756;

        /**
         * TextAppearance_fontFamily, 8767, is a different constant from
         * TextAppearance_android_fontFamily, 8765. The names differ by the android_ part and the
         * values differ by 2.
         */
        public static final int TextAppearance_fontFamily = 8767;

        public static final int TextAppearance_fontVariationSettings = 8768;

        public static final int TextAppearance_textAllCaps = 8769;

        public static final int TextAppearance_textLocale = 8770;

        /**
         * TextInputEditText has one entry, 8771. It comes before TextInputLayout because E comes
         * before L.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8771;

        /**
         * TextInputLayout block, 8772 to 8833: 62 entries, the largest block in styleable. Its
         * android_ entries are numbered enabled 8772, textColorHint 8773, hint 8774, so hint is
         * the highest of the three although it is listed second. The rest follow alphabetically
         * from boxBackgroundColor at 8775.
         */
        public static final int TextInputLayout_android_enabled = 8772;

        public static final int TextInputLayout_android_hint = 8774;

        public static final int TextInputLayout_android_textColorHint = 8773;

        public static final int TextInputLayout_boxBackgroundColor = 8775;

        public static final int TextInputLayout_boxBackgroundMode = 8776;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 8777;

        /**
         * The four boxCornerRadius entries run BottomEnd, BottomStart, TopEnd, TopStart from 8778.
         * So boxCornerRadiusTopStart is 8778 + 3 = 8781.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8778;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8779;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8780;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 8781;

        public static final int TextInputLayout_boxStrokeColor = 8782;

        public static final int TextInputLayout_boxStrokeErrorColor = 8783;

        public static final int TextInputLayout_boxStrokeWidth = 8784;

        public static final int TextInputLayout_boxStrokeWidthFocused = 8785;

        public static final int TextInputLayout_counterEnabled = 8786;

        public static final int TextInputLayout_counterMaxLength = 8787;

        public static final int TextInputLayout_counterOverflowTextAppearance = 8788;

        public static final int TextInputLayout_counterOverflowTextColor = 8789;

        public static final int TextInputLayout_counterTextAppearance = 8790;

        public static final int TextInputLayout_counterTextColor = 8791;

        public static final int TextInputLayout_endIconCheckable = 8792;

        public static final int TextInputLayout_endIconContentDescription = 8793;

        public static final int TextInputLayout_endIconDrawable = 8794;

        public static final int TextInputLayout_endIconMode = 8795;

        public static final int TextInputLayout_endIconTint = 8796;

        public static final int TextInputLayout_endIconTintMode = 8797;

        public static final int TextInputLayout_errorContentDescription = 8798;

        public static final int TextInputLayout_errorEnabled = 8799;

        public static final int TextInputLayout_errorIconDrawable = 8800;

        public static final int TextInputLayout_errorIconTint = 8801;

        public static final int TextInputLayout_errorIconTintMode = 8802;

        public static final int TextInputLayout_errorTextAppearance = 8803;

        public static final int TextInputLayout_errorTextColor = 8804;

        public static final int TextInputLayout_helperText = 8805;

        public static final int TextInputLayout_helperTextEnabled = 8806;

        public static final int TextInputLayout_helperTextTextAppearance = 8807;

        public static final int TextInputLayout_helperTextTextColor = 8808;

        public static final int TextInputLayout_hintAnimationEnabled = 8809;

        public static final int TextInputLayout_hintEnabled = 8810;

        public static final int TextInputLayout_hintTextAppearance = 8811;

        public static final int TextInputLayout_hintTextColor = 8812;

        /**
         * The five passwordToggle entries, 8813 to 8817, sit between hintTextColor at 8812 and
         * placeholderText at 8818.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 8813;

        public static final int TextInputLayout_passwordToggleDrawable = 8814;

        public static final int TextInputLayout_passwordToggleEnabled = 8815;

        public static final int TextInputLayout_passwordToggleTint = 8816;

        public static final int TextInputLayout_passwordToggleTintMode = 8817;

        public static final int TextInputLayout_placeholderText = 8818;

        public static final int TextInputLayout_placeholderTextAppearance = 8819;

        public static final int TextInputLayout_placeholderTextColor = 8820;

        public static final int TextInputLayout_prefixText = 8821;

        public static final int TextInputLayout_prefixTextAppearance = 8822;

        public static final int TextInputLayout_prefixTextColor = 8823;

        public static final int TextInputLayout_shapeAppearance = 8824;

        public static final int TextInputLayout_shapeAppearanceOverlay = 8825;

        /**
         * The startIcon entries, 8826 to 8830, share most suffixes with the endIcon entries, 8792
         * to 8797. There is no startIconMode constant, so startIconTint is 8829, 33 above
         * endIconTint at 8796, while startIconCheckable is 34 above endIconCheckable. The two
         * families are therefore not a fixed distance apart.
         */
        public static final int TextInputLayout_startIconCheckable = 8826;

        public static final int TextInputLayout_startIconContentDescription = 8827;

        public static final int TextInputLayout_startIconDrawable = 8828;

        public static final int TextInputLayout_startIconTint = 8829;

        public static final int TextInputLayout_startIconTintMode = 8830;

        public static final int TextInputLayout_suffixText = 8831;

        public static final int TextInputLayout_suffixTextAppearance = 8832;

        public static final int TextInputLayout_suffixTextColor = 8833;

        /**
         * ThemeEnforcement block, 8834 to 8836: android_textAppearance first, then
         * enforceMaterialTheme and enforceTextAppearance.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8834;

        public static final int ThemeEnforcement_enforceMaterialTheme = 8835;

        public static final int ThemeEnforcement_enforceTextAppearance = 8836;

        /**
         * TitlePageIndicator block, 8837 to 8851. The android_ entries are numbered textSize 8837,
         * textColor 8838, background 8839, the reverse of their listing. Twelve more follow
         * alphabetically from clipPadding at 8840.
         */
        public static final int TitlePageIndicator_android_background = 8839;

        public static final int TitlePageIndicator_android_textColor = 8838;

        public static final int TitlePageIndicator_android_textSize = 8837;

        public static final int TitlePageIndicator_clipPadding = 8840;

        public static final int TitlePageIndicator_footerColor = 8841;

        public static final int TitlePageIndicator_footerIndicatorHeight = 8842;

        public static final int TitlePageIndicator_footerIndicatorStyle = 8843;

        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 8844;

        public static final int TitlePageIndicator_footerLineHeight = 8845;

        public static final int TitlePageIndicator_footerPadding = 8846;

        public static final int TitlePageIndicator_linePosition = 8847;

        public static final int TitlePageIndicator_selectedBold = 8848;

        public static final int TitlePageIndicator_selectedColor = 8849;

        public static final int TitlePageIndicator_titlePadding = 8850;

        public static final int TitlePageIndicator_topPadding = 8851;

        /**
         * Toolbar block, 8852 to 8881, 30 entries: android_gravity 8852 and android_minHeight
         * 8853, then alphabetical from buttonGravity at 8854. titleMargin, 8874, comes before its
         * Bottom, End, Start and Top variants, 8875 to 8878. titleMargins comes after them at
         * 8879, because the lower-case s follows those capitals.
         */
        public static final int Toolbar_android_gravity = 8852;

        public static final int Toolbar_android_minHeight = 8853;

        public static final int Toolbar_buttonGravity = 8854;

        public static final int Toolbar_collapseContentDescription = 8855;

        public static final int Toolbar_collapseIcon = 8856;

        public static final int Toolbar_contentInsetEnd = 8857;

        public static final int Toolbar_contentInsetEndWithActions = 8858;

        public static final int Toolbar_contentInsetLeft = 8859;

        public static final int Toolbar_contentInsetRight = 8860;

        public static final int Toolbar_contentInsetStart = 8861;

        public static final int Toolbar_contentInsetStartWithNavigation = 8862;

        public static final int Toolbar_logo = 8863;

        public static final int Toolbar_logoDescription = 8864;

        public static final int Toolbar_maxButtonHeight = 8865;

        public static final int Toolbar_menu = 8866;

        public static final int Toolbar_navigationContentDescription = 8867;

        public static final int Toolbar_navigationIcon = 8868;

        public static final int Toolbar_popupTheme = 8869;

        public static final int Toolbar_subtitle = 8870;

        public static final int Toolbar_subtitleTextAppearance = 8871;

        public static final int Toolbar_subtitleTextColor = 8872;

        public static final int Toolbar_title = 8873;

        public static final int Toolbar_titleMargin = 8874;

        public static final int Toolbar_titleMarginBottom = 8875;

        public static final int Toolbar_titleMarginEnd = 8876;

        public static final int Toolbar_titleMarginStart = 8877;

        public static final int Toolbar_titleMarginTop = 8878;

        public static final int Toolbar_titleMargins = 8879;

        public static final int Toolbar_titleTextAppearance = 8880;

        public static final int Toolbar_titleTextColor = 8881;

        /**
         * Tooltip block, 8882 to 8888. The android_ entries are numbered textAppearance 8882,
         * padding 8883, layout_margin 8884, minWidth 8885, minHeight 8886, text 8887, none of them
         * in their alphabetical position. backgroundTint takes 8888.
         */
        public static final int Tooltip_android_layout_margin = 8884;

        public static final int Tooltip_android_minHeight = 8886;

        public static final int Tooltip_android_minWidth = 8885;

        public static final int Tooltip_android_padding = 8883;

        public static final int Tooltip_android_text = 8887;

        public static final int Tooltip_android_textAppearance = 8882;

        public static final int Tooltip_backgroundTint = 8888;

        /**
         * UnderlinePageIndicator block, 8889 to 8893. android_background comes first, then
         * fadeDelay, fadeLength, fades and selectedColor. fadeDelay and fadeLength come before
         * fades because capital letters come before s.
         */
        public static final int UnderlinePageIndicator_android_background = 8889;

        public static final int UnderlinePageIndicator_fadeDelay = 8890;

        public static final int UnderlinePageIndicator_fadeLength = 8891;

        public static final int UnderlinePageIndicator_fades = 8892;

        public static final int UnderlinePageIndicator_selectedColor = 8893;

        /**
         * View block, 8894 to 8898: android_theme 8894, android_focusable 8895, paddingEnd 8896,
         * paddingStart 8897, theme 8898. android_theme and the plain theme are separate constants,
         * 4 apart.
         */
        public static final int View_android_focusable = 8895;

        public static final int View_android_theme = 8894;

        public static final int View_paddingEnd = 8896;

        public static final int View_paddingStart = 8897;

        public static final int View_theme = 8898;

        /**
         * ViewBackgroundHelper block, 8899 to 8901: android_background, backgroundTint,
         * backgroundTintMode.
         */
        public static final int ViewBackgroundHelper_android_background = 8899;

        public static final int ViewBackgroundHelper_backgroundTint = 8900;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8901;

        /**
         * ViewpagerIndicator_, with a lower-case p and a double underscore before each attribute
         * name, is listed first among the ViewPager groups but holds the highest values, 8912 to
         * 8914. By number the order is ViewPager2, ViewPagerIndicator, ViewStubCompat,
         * ViewpagerIndicator, because the capitals P and S come before the lower-case p. Mixing up
         * the two similar prefixes gives unrelated values.
         */
        public static final int ViewpagerIndicator__line_color = 8912;

        public static final int ViewpagerIndicator__text_checked_color = 8913;

        public static final int ViewpagerIndicator__text_nomalColor = 8914;

        /**
         * ViewPager2 has one entry, android_orientation, at 8902. The digit 2 comes before I, so
         * this group comes before ViewPagerIndicator.
         */
        public static final int ViewPager2_android_orientation = 8902;

        /**
         * ViewPagerIndicator block, 8903 to 8908: six vpi style entries in alphabetical order,
         * Circle, Icon, Line, Tab, Title, Underline.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 8903;

        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 8904;

        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 8905;

        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 8906;

        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 8907;

        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 8908;

        /**
         * ViewStubCompat block: android_id 8909, android_layout 8910, android_inflatedId 8911.
         * inflatedId is last although it is listed second.
         */
        public static final int ViewStubCompat_android_id = 8909;

        public static final int ViewStubCompat_android_inflatedId = 8911;

        public static final int ViewStubCompat_android_layout = 8910;

        /**
         * WheelPicker block, 8915 to 8933: 19 entries in alphabetical order. The four wheelCurtain
         * entries run plain 8928, Border 8929, BorderColor 8930, Color 8931; where one name is the
         * start of another, the shorter name comes first.
         */
        public static final int WheelPicker_currentItemPosition = 8915;

        public static final int WheelPicker_halfVisibleItemCount = 8916;

        public static final int WheelPicker_indicatorText = 8917;

        public static final int WheelPicker_indicatorTextColor = 8918;

        public static final int WheelPicker_indicatorTextSize = 8919;

        public static final int WheelPicker_itemHeightSpace = 8920;

        public static final int WheelPicker_itemMaximumWidthText = 8921;

        public static final int WheelPicker_itemTextColor = 8922;

        public static final int WheelPicker_itemTextSize = 8923;

        public static final int WheelPicker_itemWidthSpace = 8924;

        public static final int WheelPicker_selectedTextColor = 8925;

        public static final int WheelPicker_selectedTextSize = 8926;

        public static final int WheelPicker_textGradual = 8927;

        public static final int WheelPicker_wheelCurtain = 8928;

        public static final int WheelPicker_wheelCurtainBorder = 8929;

        public static final int WheelPicker_wheelCurtainBorderColor = 8930;

        public static final int WheelPicker_wheelCurtainColor = 8931;

        public static final int WheelPicker_wheelCyclic = 8932;

        public static final int WheelPicker_zoomInSelectedItem = 8933;

        /**
         * YearPicker block: endYear 8934 and startYear 8935. It is the last group whose name
         * starts with a capital.
         */
        public static final int YearPicker_endYear = 8934;

        public static final int YearPicker_startYear = 8935;

        /**
         * flowlayout block, 8936 and 8937. Lower-case group names are numbered after all the
         * capitalised ones, so flowlayout follows YearPicker.
         */
        public static final int flowlayout_auto_select_effect = 8936;

        public static final int flowlayout_max_select = 8937;

        /**
         * pickerview block, 8938 to 8943. Each attribute name repeats the prefix, as in
         * pickerview_pickerview_textSize. In order they run dividerColor, gravity,
         * lineSpacingMultiplier, textColorCenter, textColorOut, textSize.
         */
        public static final int pickerview_pickerview_dividerColor = 8938;

        public static final int pickerview_pickerview_gravity = 8939;

        public static final int pickerview_pickerview_lineSpacingMultiplier = 8940;

        public static final int pickerview_pickerview_textColorCenter = 8941;

        public static final int pickerview_pickerview_textColorOut = 8942;

        public static final int pickerview_pickerview_textSize = 8943;

        /**
         * recycler_swipe_SwipeMenuLayout block: contentViewId 8944, leftViewId 8945, rightViewId
         * 8946.
         */
        public static final int recycler_swipe_SwipeMenuLayout_contentViewId = 8944;

        public static final int recycler_swipe_SwipeMenuLayout_leftViewId = 8945;

        public static final int recycler_swipe_SwipeMenuLayout_rightViewId = 8946;

        /**
         * ucrop_AspectRatioTextView block, 8947 to 8949. Its attribute names carry their own
         * ucrop_artv_ prefix, and ratio_title comes before ratio_x and ratio_y.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8947;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8948;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8949;

        /**
         * ucrop_UCropView block, 8950 to 8962, thirteen entries. AspectRatioTextView comes before
         * UCropView because A comes before U. The attr class has entries with the same trailing
         * names, such as ucrop_aspect_ratio_x at 1602 against 8950 here, so the nested class in
         * the reference decides which number is read.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8950;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8951;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8952;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 8953;

        public static final int ucrop_UCropView_ucrop_frame_color = 8954;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8955;

        public static final int ucrop_UCropView_ucrop_grid_color = 8956;

        public static final int ucrop_UCropView_ucrop_grid_column_count = 8957;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 8958;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8959;

        public static final int ucrop_UCropView_ucrop_show_frame = 8960;

        public static final int ucrop_UCropView_ucrop_show_grid = 8961;

        /**
         * At 8962 this is the highest value in R2. No constant in any nested class holds a larger
         * number.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8962;
	};

    /**
     * Style values are 6463 and 6464, then 7012 to 7031, then 7080 to 7315. No constant in this
     * class holds 6465 to 7011 or 7032 to 7079, so the values are not one continuous run. The
     * first value, 6463, is one above the last string value, 6462.
     */
    public static final class style {
        /**
         * The two ActionSheetStyle entries, 6463 and 6464, differ only in their final digit.
         */
        public static final int ActionSheetStyleiOS6 = 6463;

        public static final int ActionSheetStyleiOS7 = 6464;

    /**
     * Twenty Theme_MaterialComponents entries, 7012 to 7031. In this class an underscore ranks
     * ahead of letters, the opposite of what RulerWheel shows in styleable. For example
     * Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge, 7025, comes before
     * Theme_MaterialComponents_Light_DialogWhenLarge, 7026.
     */
    public static final int Theme_MaterialComponents_Light=7012;
    public static final int Theme_MaterialComponents_Light_BarSize=7013;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=7014;
    public static final int Theme_MaterialComponents_Light_Bridge=7015;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=7016;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=7017;
    public static final int Theme_MaterialComponents_Light_Dialog=7018;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=7019;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=7020;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=7021;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=7022;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=7023;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=7024;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=7025;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=7026;
    public static final int Theme_MaterialComponents_Light_LargeTouch=7027;
    public static final int Theme_MaterialComponents_Light_NoActionBar=7028;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=7029;
    /**
     * Theme_MaterialComponents_NoActionBar and its _Bridge variant end the Theme run at 7030 and
     * 7031. Light sorts before NoActionBar, so the eighteen Light entries, 7012 to 7029, come
     * first.
     */
    public static final int Theme_MaterialComponents_NoActionBar=7030;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=7031;

    /**
     * Widget_AppCompat run, 7080 to 7152. The underscore-first rule puts Widget_AppCompat_Button,
     * 7091, and its underscore variants ahead of Widget_AppCompat_ButtonBar, 7097.
     */
    public static final int Widget_AppCompat_ActionBar=7080;

    public static final int Widget_AppCompat_ActionBar_Solid=7081;

    public static final int Widget_AppCompat_ActionBar_TabBar=7082;

    public static final int Widget_AppCompat_ActionBar_TabText=7083;

    public static final int Widget_AppCompat_ActionBar_TabView=7084;

    public static final int Widget_AppCompat_ActionButton=7085;

    public static final int Widget_AppCompat_ActionButton_CloseMode=7086;

    public static final int Widget_AppCompat_ActionButton_Overflow=7087;

    public static final int Widget_AppCompat_ActionMode=7088;

    public static final int Widget_AppCompat_ActivityChooserView=7089;

    public static final int Widget_AppCompat_AutoCompleteTextView=7090;

    public static final int Widget_AppCompat_Button=7091;

    public static final int Widget_AppCompat_Button_Borderless=7092;

    public static final int Widget_AppCompat_Button_Borderless_Colored=7093;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=7094;

    public static final int Widget_AppCompat_Button_Colored=7095;

    public static final int Widget_AppCompat_Button_Small=7096;

    /**
     * ButtonBar, at 7097, follows the five Button_ variants at 7092 to 7096, because the
     * underscore after Button ranks before the B of ButtonBar.
     */
    public static final int Widget_AppCompat_ButtonBar=7097;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog=7098;

    public static final int Widget_AppCompat_CompoundButton_CheckBox=7099;

    public static final int Widget_AppCompat_CompoundButton_RadioButton=7100;

    public static final int Widget_AppCompat_CompoundButton_Switch=7101;

    public static final int Widget_AppCompat_DrawerArrowToggle=7102;

    public static final int Widget_AppCompat_DropDownItem_Spinner=7103;

    public static final int Widget_AppCompat_EditText=7104;

    public static final int Widget_AppCompat_ImageButton=7105;

    public static final int Widget_AppCompat_Light_ActionBar=7106;

    public static final int Widget_AppCompat_Light_ActionBar_Solid=7107;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=7108;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar=7109;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=7110;

    public static final int Widget_AppCompat_Light_ActionBar_TabText=7111;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=7112;

    public static final int Widget_AppCompat_Light_ActionBar_TabView=7113;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=7114;

    public static final int Widget_AppCompat_Light_ActionButton=7115;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=7116;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow=7117;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse=7118;

    public static final int Widget_AppCompat_Light_ActivityChooserView=7119;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView=7120;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=7121;

    public static final int Widget_AppCompat_Light_ListPopupWindow=7122;

    public static final int Widget_AppCompat_Light_ListView_DropDown=7123;

    public static final int Widget_AppCompat_Light_PopupMenu=7124;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=7125;

    public static final int Widget_AppCompat_Light_SearchView=7126;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=7127;

    public static final int Widget_AppCompat_ListMenuView=7128;

    public static final int Widget_AppCompat_ListPopupWindow=7129;

    public static final int Widget_AppCompat_ListView=7130;

    public static final int Widget_AppCompat_ListView_DropDown=7131;

    public static final int Widget_AppCompat_ListView_Menu=7132;

    public static final int Widget_AppCompat_PopupMenu=7133;

    public static final int Widget_AppCompat_PopupMenu_Overflow=7134;

    public static final int Widget_AppCompat_PopupWindow=7135;

    public static final int Widget_AppCompat_ProgressBar=7136;

    public static final int Widget_AppCompat_ProgressBar_Horizontal=7137;

    public static final int Widget_AppCompat_RatingBar=7138;

    public static final int Widget_AppCompat_RatingBar_Indicator=7139;

    public static final int Widget_AppCompat_RatingBar_Small=7140;

    public static final int Widget_AppCompat_SearchView=7141;

    public static final int Widget_AppCompat_SearchView_ActionBar=7142;

    public static final int Widget_AppCompat_SeekBar=7143;

    public static final int Widget_AppCompat_SeekBar_Discrete=7144;

    public static final int Widget_AppCompat_Spinner=7145;

    public static final int Widget_AppCompat_Spinner_DropDown=7146;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=7147;

    public static final int Widget_AppCompat_Spinner_Underlined=7148;

    public static final int Widget_AppCompat_TextView=7149;

    public static final int Widget_AppCompat_TextView_SpinnerItem=7150;

    public static final int Widget_AppCompat_Toolbar=7151;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation=7152;

    /**
     * The two Widget_Compat entries, 7153 and 7154, follow the whole Widget_AppCompat run because
     * A comes before C.
     */
    public static final int Widget_Compat_NotificationActionContainer=7153;

    public static final int Widget_Compat_NotificationActionText=7154;

    /**
     * Widget_Design run, 7155 to 7165: eleven entries, placed between Widget_Compat and
     * Widget_MaterialComponents by the letters C, D and M.
     */
    public static final int Widget_Design_AppBarLayout=7155;

    public static final int Widget_Design_BottomNavigationView=7156;

    public static final int Widget_Design_BottomSheet_Modal=7157;

    public static final int Widget_Design_CollapsingToolbar=7158;

    public static final int Widget_Design_FloatingActionButton=7159;

    public static final int Widget_Design_NavigationView=7160;

    public static final int Widget_Design_ScrimInsetsFrameLayout=7161;

    public static final int Widget_Design_Snackbar=7162;

    public static final int Widget_Design_TabLayout=7163;

    public static final int Widget_Design_TextInputEditText=7164;

    public static final int Widget_Design_TextInputLayout=7165;

    /**
     * Widget_MaterialComponents run, 7166 to 7261. At 96 values it is the longest run in this
     * class.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary=7166;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=7167;

    public static final int Widget_MaterialComponents_ActionBar_Solid=7168;

    public static final int Widget_MaterialComponents_ActionBar_Surface=7169;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary=7170;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=7171;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface=7172;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=7173;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=7174;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=7175;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=7176;

    public static final int Widget_MaterialComponents_Badge=7177;

    public static final int Widget_MaterialComponents_BottomAppBar=7178;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored=7179;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=7180;

    public static final int Widget_MaterialComponents_BottomNavigationView=7181;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=7182;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=7183;

    public static final int Widget_MaterialComponents_BottomSheet=7184;

    public static final int Widget_MaterialComponents_BottomSheet_Modal=7185;

    public static final int Widget_MaterialComponents_Button=7186;

    public static final int Widget_MaterialComponents_Button_Icon=7187;

    public static final int Widget_MaterialComponents_Button_OutlinedButton=7188;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=7189;

    public static final int Widget_MaterialComponents_Button_TextButton=7190;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=7191;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=7192;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=7193;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon=7194;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=7195;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton=7196;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=7197;

    public static final int Widget_MaterialComponents_CardView=7198;

    public static final int Widget_MaterialComponents_CheckedTextView=7199;

    public static final int Widget_MaterialComponents_Chip_Action=7200;

    public static final int Widget_MaterialComponents_Chip_Choice=7201;

    public static final int Widget_MaterialComponents_Chip_Entry=7202;

    public static final int Widget_MaterialComponents_Chip_Filter=7203;

    public static final int Widget_MaterialComponents_ChipGroup=7204;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=7205;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=7206;

    public static final int Widget_MaterialComponents_CompoundButton_Switch=7207;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=7208;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=7209;

    public static final int Widget_MaterialComponents_FloatingActionButton=7210;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=7211;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=7212;

    public static final int Widget_MaterialComponents_MaterialCalendar=7213;

    /**
     * MaterialCalendar_Day, 7214, and its _Invalid, _Selected and _Today variants, 7215 to 7217,
     * come before MaterialCalendar_DayTextView at 7218, again because the underscore ranks first.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=7214;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=7215;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=7216;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=7217;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=7218;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=7219;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=7220;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=7221;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=7222;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=7223;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=7224;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=7225;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=7226;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item=7227;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year=7228;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=7229;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=7230;

    public static final int Widget_MaterialComponents_NavigationView=7231;

    public static final int Widget_MaterialComponents_PopupMenu=7232;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=7233;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=7234;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow=7235;

    public static final int Widget_MaterialComponents_ShapeableImageView=7236;

    public static final int Widget_MaterialComponents_Slider=7237;

    public static final int Widget_MaterialComponents_Snackbar=7238;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth=7239;

    public static final int Widget_MaterialComponents_Snackbar_TextView=7240;

    public static final int Widget_MaterialComponents_TabLayout=7241;

    public static final int Widget_MaterialComponents_TabLayout_Colored=7242;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=7243;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=7244;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=7245;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=7246;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=7247;

    /**
     * The eight TextInputLayout styles, 7248 to 7255, pair FilledBox and OutlinedBox with Dense
     * and ExposedDropdownMenu. Within each box the order is plain, Dense,
     * Dense_ExposedDropdownMenu, ExposedDropdownMenu, so each OutlinedBox value is the matching
     * FilledBox value plus 4.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=7248;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=7249;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=7250;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=7251;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=7252;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=7253;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=7254;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=7255;

    public static final int Widget_MaterialComponents_TextView=7256;

    public static final int Widget_MaterialComponents_Toolbar=7257;

    public static final int Widget_MaterialComponents_Toolbar_Primary=7258;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=7259;

    public static final int Widget_MaterialComponents_Toolbar_Surface=7260;

    public static final int Widget_MaterialComponents_Tooltip=7261;

    /**
     * Widget_Support_CoordinatorLayout, at 7262, is the last capitalised style. The lower-case
     * names after it take 7263 onward.
     */
    public static final int Widget_Support_CoordinatorLayout=7262;

    /**
     * Lower-case styles, 7263 to 7315: 53 entries in alphabetical order. A name that is the start
     * of another takes the lower value, as with loadingDialog at 7293 and loadingDialog_Loading at
     * 7294.
     */
    public static final int btn_genal_style=7263;

    public static final int btn_radius_style=7264;

    public static final int checkbox_start_stop=7265;

    public static final int custom_dialog2=7266;

    public static final int date_type_group_center=7267;

    public static final int date_type_group_left=7268;

    public static final int date_type_group_right=7269;

    public static final int date_type_group_step=7270;

    public static final int dialog_animation=7271;

    public static final int dividing_line=7272;

    public static final int et_genal_style=7273;

    public static final int home_base_item_icon_anim=7274;

    public static final int home_base_item_progress_center=7275;

    public static final int home_my_setting_line=7276;

    /**
     * The five hr_blood_common_detail_ entries run 7277 to 7281: the bare _ll name first, then
     * _ll_iv, _ll_ll and _ll_tv, with _unit_tv last.
     */
    public static final int hr_blood_common_detail_ll=7277;

    public static final int hr_blood_common_detail_ll_iv=7278;

    public static final int hr_blood_common_detail_ll_ll=7279;

    public static final int hr_blood_common_detail_ll_tv=7280;

    public static final int hr_blood_common_detail_unit_tv=7281;

    public static final int item_cb_right_style=7282;

    public static final int item_iv_left_style=7283;

    public static final int item_next_style=7284;

    public static final int item_rl_style=7285;

    public static final int item_rl_twenty_top_style=7286;

    public static final int item_tv_left_no_iv_style=7287;

    public static final int item_tv_left_style=7288;

    public static final int item_tv_right_no_iv_style=7289;

    public static final int item_tv_right_style=7290;

    public static final int ll_cut_style=7291;

    public static final int ll_white_style=7292;

    public static final int loadingDialog=7293;

    public static final int loadingDialog_Loading=7294;

    /**
     * match, match_h and match_v take 7295 to 7297. The matching wrap, wrap_h and wrap_v take
     * 7312, 7314 and 7315, with wrap_genal_style at 7313 between wrap and wrap_h because g comes
     * before h.
     */
    public static final int match=7295;

    public static final int match_h=7296;

    public static final int match_v=7297;

    public static final int pickerview_dialogAnim=7298;

    public static final int picture_WeChat_style=7299;

    public static final int picture_default_style=7300;

    public static final int sleep_state_name=7301;

    public static final int sleep_state_value=7302;

    public static final int tv_gene_three_style=7303;

    public static final int tv_gene_two_style=7304;

    public static final int tv_white_style=7305;

    public static final int ucrop_ImageViewWidgetIcon=7306;

    public static final int ucrop_TextViewCropAspectRatio=7307;

    public static final int ucrop_TextViewWidget=7308;

    public static final int ucrop_TextViewWidgetText=7309;

    public static final int ucrop_WrapperIconState=7310;

    public static final int ucrop_WrapperRotateButton=7311;

    public static final int wrap=7312;

    public static final int wrap_genal_style=7313;

    public static final int wrap_h=7314;

    /**
     * This is the highest style value, 7315. Styleable starts at 8322, so no constant in R2 holds
     * 7316 to 8321.
     */
    public static final int wrap_v=7315;
    }

  /**
   * String values are 5595 to 5675 and 6142 to 6462. 5595 comes right after the plurals value
   * 5594, and 6462 sits just below the first style value, 6463. No constant in R2 holds 5676 to
   * 6141.
   */
  public static final class string {
    /**
     * Twenty-seven abc_ entries, 5595 to 5621, in alphabetical order.
     * abc_activity_chooser_view_see_all, 5599, comes before
     * abc_activitychooserview_choose_application, 5600, because the underscore ranks below c.
     */
    public static final int abc_action_bar_home_description=5595;

    public static final int abc_action_bar_up_description=5596;

    public static final int abc_action_menu_overflow_description=5597;

    public static final int abc_action_mode_done=5598;

    public static final int abc_activity_chooser_view_see_all=5599;

    public static final int abc_activitychooserview_choose_application=5600;

    public static final int abc_capital_off=5601;

    public static final int abc_capital_on=5602;

    /**
     * The nine abc_menu_ shortcut label entries run alt, ctrl, delete, enter, function, meta,
     * shift, space, sym, from 5603 to 5611. abc_prepend_shortcut_label follows at 5612.
     */
    public static final int abc_menu_alt_shortcut_label=5603;

    public static final int abc_menu_ctrl_shortcut_label=5604;

    public static final int abc_menu_delete_shortcut_label=5605;

    public static final int abc_menu_enter_shortcut_label=5606;

    public static final int abc_menu_function_shortcut_label=5607;

    public static final int abc_menu_meta_shortcut_label=5608;

    public static final int abc_menu_shift_shortcut_label=5609;

    public static final int abc_menu_space_shortcut_label=5610;

    public static final int abc_menu_sym_shortcut_label=5611;

    public static final int abc_prepend_shortcut_label=5612;

    public static final int abc_search_hint=5613;

    public static final int abc_searchview_description_clear=5614;

    public static final int abc_searchview_description_query=5615;

    public static final int abc_searchview_description_search=5616;

    public static final int abc_searchview_description_submit=5617;

    public static final int abc_searchview_description_voice=5618;

    public static final int abc_shareactionprovider_share_with=5619;

    public static final int abc_shareactionprovider_share_with_application=5620;

    public static final int abc_toolbar_collapse_description=5621;

    /**
     * The app strings begin at about_us_text, 5622, right after the abc_ group, because at the
     * third letter c comes before o.
     */
    public static final int about_us_text=5622;

    public static final int account_create_prompt=5623;

    public static final int account_login_safe=5624;

    public static final int account_logout=5625;

    public static final int account_number_text=5626;

    public static final int account_user_info_hint=5627;

    public static final int add_alarm_clock_text=5628;

    public static final int afternoon_text=5629;

    public static final int alter_phone_text=5630;

    public static final int androidx_camera_default_config_provider=5631;

    public static final int app_name=5632;

    public static final int appbar_scrolling_view_behavior=5633;

    public static final int avg_hr=5634;

    public static final int bandle_device_text=5635;

    public static final int birthday_text=5636;

    public static final int ble_search_list=5637;

    public static final int blood_avg_text=5638;

    public static final int blood_history=5639;

    public static final int blood_max_text=5640;

    public static final int blood_min_text=5641;

    public static final int blood_text=5642;

    public static final int bottom_sheet_behavior=5643;

    public static final int brvah_load_complete=5644;

    public static final int brvah_load_end=5645;

    public static final int brvah_load_failed=5646;

    public static final int brvah_loading=5647;

    public static final int calendar_date_cant_choose=5648;

    public static final int camera_save_success=5649;

    public static final int cancel_account_submit_msg=5650;

    /**
     * cancenl, 5651, sorts between cancel_account_submit_msg at 5650 and cannot_measure at 5652: l
     * comes before n at the fifth letter, and n comes before the third c.
     */
    public static final int cancenl=5651;

    public static final int cannot_measure=5652;

    public static final int change_pwd_same=5653;

    public static final int change_pwd_text=5654;

    public static final int character_counter_content_description=5655;

    public static final int character_counter_overflowed_content_description=5656;

    public static final int character_counter_pattern=5657;

    public static final int chip_text=5658;

    public static final int choose_contact_title=5659;

    public static final int clear_cache_text=5660;

    public static final int clear_text_end_icon_content_description=5661;

    public static final int cm_text=5662;

    public static final int code_success_text=5663;

    public static final int code_text=5664;

    /**
     * Eleven common_google_play_services_ entries, 5665 to 5675, close the first part of this
     * class. The next value, 6142, is not adjacent to 5675.
     */
    public static final int common_google_play_services_enable_button=5665;

    public static final int common_google_play_services_enable_text=5666;

    public static final int common_google_play_services_enable_title=5667;

    public static final int common_google_play_services_install_button=5668;

    public static final int common_google_play_services_install_text=5669;

    public static final int common_google_play_services_install_title=5670;

    public static final int common_google_play_services_notification_channel_name=5671;

    public static final int common_google_play_services_notification_ticker=5672;

    public static final int common_google_play_services_unknown_issue=5673;

    public static final int common_google_play_services_unsupported_text=5674;

    public static final int common_google_play_services_update_button=5675;

        /**
         * String values resume at 6142 with the sport_statistics_ group. Names are compared by
         * character, not as numbers: sport_statistics_42km_fastest, 6142, comes before
         * sport_statistics_5km_fastest, 6143, because 4 comes before 5, even though 42 is larger
         * than 5.
         */
        public static final int sport_statistics_42km_fastest = 6142;
        public static final int sport_statistics_5km_fastest = 6143;
        public static final int sport_statistics_farthest = 6144;
        public static final int sport_statistics_fastest_pace = 6145;
        public static final int sport_statistics_fastest_speed = 6146;
        public static final int sport_statistics_longest_duration = 6147;
        public static final int sport_statistics_my_best = 6148;
        public static final int sport_statistics_personal_best = 6149;
        public static final int sport_statistics_title = 6150;
        public static final int sport_statistics_total_duration = 6151;
        public static final int sport_statistics_total_run = 6152;
        public static final int sport_statistics_total_run_distance = 6153;
        /**
         * sport_title, 6154, follows the twelve sport_statistics_ entries because after sport_ s
         * comes before t.
         */
        public static final int sport_title = 6154;
        public static final int start_scan_text = 6155;
        public static final int start_sleep_time = 6156;
        public static final int status_bar_notification_info_overflow = 6157;
        public static final int step_calorie_unit_kcal = 6158;
        public static final int step_distance_unit_km = 6159;
        public static final int step_rank_area = 6160;
        public static final int step_rank_title = 6161;
        public static final int step_target_text = 6162;
        public static final int submit_text = 6163;
        public static final int summary_aver_pace = 6164;
        public static final int summary_cadence_stride = 6165;
        public static final int summary_chart_no_data = 6166;
        public static final int summary_duration = 6167;
        public static final int summary_every_km_info = 6168;
        public static final int summary_total_time = 6169;
        public static final int sun = 6170;
        public static final int sure_delete_this_data = 6171;
        public static final int switch_state_text = 6172;
        public static final int take_photo_message = 6173;
        public static final int take_photos_text = 6174;
        public static final int temperature_auto_test = 6175;
        /**
         * The text_ entries, 6176 to 6358, are 183 names in alphabetical order. The weekday
         * abbreviations are therefore spread out by spelling, as with text_friday_abbr at 6233 and
         * text_monday_abbr at 6260.
         */
        public static final int text_about = 6176;
        public static final int text_account_already_bind = 6177;
        public static final int text_account_bind = 6178;
        public static final int text_add = 6179;
        public static final int text_after_update = 6180;
        public static final int text_agree = 6181;
        public static final int text_all = 6182;
        public static final int text_altitude = 6183;
        public static final int text_app_version = 6184;
        public static final int text_arabic = 6185;
        public static final int text_avatar = 6186;
        public static final int text_aver_speed = 6187;
        public static final int text_average = 6188;
        public static final int text_average_cadence = 6189;
        public static final int text_average_stride = 6190;
        public static final int text_bengali = 6191;
        public static final int text_bind_fail = 6192;
        public static final int text_bind_success = 6193;
        public static final int text_bound = 6194;
        public static final int text_bracelet_connect = 6195;
        public static final int text_bracelet_setting = 6196;
        public static final int text_burmese = 6197;
        public static final int text_cancel = 6198;
        public static final int text_cancel_account = 6199;
        public static final int text_check_email = 6200;
        public static final int text_choose = 6201;
        public static final int text_click_retry = 6202;
        public static final int text_complete = 6203;
        public static final int text_confirm = 6204;
        public static final int text_connect_device_first = 6205;
        public static final int text_continue = 6206;
        public static final int text_current_dial = 6207;
        public static final int text_current_version_new = 6208;
        public static final int text_cycling = 6209;
        public static final int text_cycling_record = 6210;
        public static final int text_czech = 6211;
        public static final int text_danish = 6212;
        public static final int text_day_average = 6213;
        public static final int text_delete = 6214;
        public static final int text_detail = 6215;
        public static final int text_device_connect = 6216;
        public static final int text_dial_mall = 6217;
        public static final int text_diy_dial = 6218;
        public static final int text_done = 6219;
        public static final int text_duration = 6220;
        public static final int text_dutch = 6221;
        public static final int text_edit = 6222;
        public static final int text_edit_card = 6223;
        public static final int text_end = 6224;
        public static final int text_energy = 6225;
        public static final int text_english = 6226;
        public static final int text_enter_map = 6227;
        public static final int text_exercise = 6228;
        public static final int text_exercise_times = 6229;
        public static final int text_fastest = 6230;
        public static final int text_filipino = 6231;
        public static final int text_french = 6232;
        public static final int text_friday_abbr = 6233;
        public static final int text_german = 6234;
        public static final int text_go_to_edit = 6235;
        public static final int text_greek = 6236;
        public static final int text_hand_bright_hint = 6237;
        public static final int text_health_monitor = 6238;
        public static final int text_health_report = 6239;
        public static final int text_hebrew = 6240;
        public static final int text_height = 6241;
        public static final int text_hindi = 6242;
        public static final int text_hourly_dynamic = 6243;
        public static final int text_hr = 6244;
        public static final int text_hungarian = 6245;
        public static final int text_indonesian = 6246;
        public static final int text_indoor_record = 6247;
        public static final int text_indoor_running = 6248;
        public static final int text_input = 6249;
        public static final int text_italian = 6250;
        public static final int text_japanese = 6251;
        public static final int text_kcal = 6252;
        public static final int text_keep_screen_on = 6253;
        /**
         * text_km, 6254, comes before text_km_brackets, 6255, because the shorter name comes first
         * when one extends another. text_step 6307, text_step_num 6308 and text_step_rank 6309
         * follow the same rule.
         */
        public static final int text_km = 6254;
        public static final int text_km_brackets = 6255;
        public static final int text_korean = 6256;
        public static final int text_local_dial = 6257;
        public static final int text_malay = 6258;
        public static final int text_man = 6259;
        public static final int text_monday_abbr = 6260;
        public static final int text_month_statistics = 6261;
        public static final int text_next = 6262;
        public static final int text_nickname = 6263;
        public static final int text_nickname_too_short = 6264;
        public static final int text_no = 6265;
        public static final int text_no_hr_device = 6266;
        public static final int text_no_record = 6267;
        public static final int text_no_temp_data = 6268;
        public static final int text_not_login = 6269;
        public static final int text_now_update = 6270;
        public static final int text_old_pwd_error = 6271;
        public static final int text_one_month = 6272;
        public static final int text_one_week = 6273;
        public static final int text_one_year = 6274;
        public static final int text_outdoor_running = 6275;
        public static final int text_pace = 6276;
        public static final int text_pause = 6277;
        public static final int text_persian = 6278;
        public static final int text_phone_book = 6279;
        public static final int text_phone_found = 6280;
        public static final int text_polish = 6281;
        public static final int text_portuguese = 6282;
        public static final int text_power_saving = 6283;
        public static final int text_pwd_manage = 6284;
        public static final int text_qrcode_cannot_recognize = 6285;
        public static final int text_refuse = 6286;
        public static final int text_romanian = 6287;
        public static final int text_run = 6288;
        public static final int text_run_record = 6289;
        public static final int text_running = 6290;
        public static final int text_russian = 6291;
        public static final int text_saturday_abbr = 6292;
        public static final int text_save_and_use = 6293;
        public static final int text_scan_qr = 6294;
        public static final int text_scan_qrcode = 6295;
        public static final int text_search_result = 6296;
        public static final int text_setting = 6297;
        public static final int text_sex = 6298;
        public static final int text_simple_chinese = 6299;
        public static final int text_slowest = 6300;
        public static final int text_spanish = 6301;
        public static final int text_speed = 6302;
        public static final int text_speed_fastest = 6303;
        public static final int text_speed_unit = 6304;
        public static final int text_start = 6305;
        public static final int text_statistics = 6306;
        public static final int text_step = 6307;
        public static final int text_step_num = 6308;
        public static final int text_step_rank = 6309;
        public static final int text_stop = 6310;
        public static final int text_sunday_abbr = 6311;
        public static final int text_swedish = 6312;
        public static final int text_target = 6313;
        public static final int text_temperature = 6314;
        public static final int text_temperature_aver = 6315;
        public static final int text_temperature_max = 6316;
        public static final int text_temperature_min = 6317;
        public static final int text_thai = 6318;
        public static final int text_theme_one = 6319;
        public static final int text_theme_two = 6320;
        public static final int text_thirty_all_distance = 6321;
        public static final int text_this_month = 6322;
        public static final int text_this_week = 6323;
        public static final int text_this_year = 6324;
        public static final int text_thursday_abbr = 6325;
        public static final int text_time = 6326;
        public static final int text_times = 6327;
        public static final int text_today_burned = 6328;
        public static final int text_today_distance = 6329;
        public static final int text_today_step = 6330;
        public static final int text_total_burned_kcal = 6331;
        public static final int text_total_climb = 6332;
        public static final int text_total_distance = 6333;
        public static final int text_total_km = 6334;
        public static final int text_traditional_chinese = 6335;
        public static final int text_try_refresh = 6336;
        public static final int text_try_search = 6337;
        public static final int text_tuesday_abbr = 6338;
        public static final int text_turkish = 6339;
        public static final int text_unbind_bluetooth_3 = 6340;
        public static final int text_unbound = 6341;
        public static final int text_undone = 6342;
        public static final int text_up_to_standard = 6343;
        public static final int text_up_to_standard_times = 6344;
        public static final int text_version_update = 6345;
        public static final int text_vietnamese = 6346;
        public static final int text_view_now = 6347;
        public static final int text_walking = 6348;
        public static final int text_walking_record = 6349;
        public static final int text_watch_face = 6350;
        public static final int text_watch_face_setting = 6351;
        public static final int text_wednesday_abbr = 6352;
        public static final int text_week_statistics = 6353;
        public static final int text_weight = 6354;
        public static final int text_woman = 6355;
        public static final int text_wrong_qrcode = 6356;
        public static final int text_year_statistics = 6357;
        public static final int text_yes = 6358;
        public static final int three_login_text = 6359;
        public static final int thu = 6360;
        public static final int time_len_text = 6361;
        public static final int tired_text = 6362;
        public static final int toast_sync_contacts_fail = 6363;
        public static final int toast_sync_contacts_success = 6364;
        public static final int total_awake_time = 6365;
        public static final int total_sleep_time = 6366;
        public static final int tue = 6367;
        /**
         * The tv_ entries run 6368 to 6415. The seven tv_time_ day entries are ordered by
         * spelling, from friday at 6403 to wednesday at 6409, not by weekday, and tv_time_working
         * follows them at 6410.
         */
        public static final int tv_alarm_remind = 6368;
        public static final int tv_basic_setting = 6369;
        public static final int tv_call_remind = 6370;
        public static final int tv_facebook_remind = 6371;
        public static final int tv_heart_sleep = 6372;
        public static final int tv_instagram_remind = 6373;
        public static final int tv_kakaotalk_remind = 6374;
        public static final int tv_line_remind = 6375;
        public static final int tv_message_remind = 6376;
        public static final int tv_more_setting = 6377;
        public static final int tv_power_end_time = 6378;
        public static final int tv_power_equipment_shake = 6379;
        public static final int tv_power_hand_bright_screen = 6380;
        public static final int tv_power_message = 6381;
        public static final int tv_power_not_disturb_mode = 6382;
        public static final int tv_power_start_time = 6383;
        public static final int tv_power_warn_time = 6384;
        public static final int tv_qq_remind = 6385;
        public static final int tv_remote_control = 6386;
        public static final int tv_repeat_cyc = 6387;
        public static final int tv_repetition_period = 6388;
        public static final int tv_sedentary_end_time = 6389;
        public static final int tv_sedentary_remind = 6390;
        public static final int tv_sedentary_start_time = 6391;
        public static final int tv_sedentary_switch = 6392;
        public static final int tv_sedentary_time = 6393;
        public static final int tv_setting_equipment_update = 6394;
        public static final int tv_setting_find_device = 6395;
        public static final int tv_setting_find_device_shake = 6396;
        public static final int tv_setting_heart_test = 6397;
        public static final int tv_setting_power_save = 6398;
        public static final int tv_setting_restore_factory = 6399;
        public static final int tv_setting_restore_factory_shutdown = 6400;
        public static final int tv_skype_remind = 6401;
        public static final int tv_sms_remind = 6402;
        public static final int tv_time_friday = 6403;
        public static final int tv_time_monday = 6404;
        public static final int tv_time_saturday = 6405;
        public static final int tv_time_sunday = 6406;
        public static final int tv_time_thursday = 6407;
        public static final int tv_time_tuesday = 6408;
        public static final int tv_time_wednesday = 6409;
        public static final int tv_time_working = 6410;
        public static final int tv_title_heart_test = 6411;
        public static final int tv_twitter_remind = 6412;
        public static final int tv_unbund_equipment = 6413;
        public static final int tv_wechat_remind = 6414;
        public static final int tv_whatsapp_remind = 6415;
        /**
         * The ucrop_ strings, 6416 to 6422, share simple names with drawables but hold different
         * values. For example string ucrop_crop is 6416, while drawable ucrop_crop is 0x0E7A,
         * which is 3706. Because the class ranges do not overlap, constants from both classes can
         * appear in one switch without duplicate case labels.
         */
        public static final int ucrop_crop = 6416;
        public static final int ucrop_gif_tag = 6417;
        public static final int ucrop_label_edit_photo = 6418;
        public static final int ucrop_label_original = 6419;
        public static final int ucrop_menu_crop = 6420;
        public static final int ucrop_rotate = 6421;
        public static final int ucrop_scale = 6422;
        public static final int unbind_device_text = 6423;
        /**
         * The unit_ entries, 6424 to 6432, run distance, hr, inch, kcal, lb, mmhg, progress, step,
         * text.
         */
        public static final int unit_distance = 6424;
        public static final int unit_hr = 6425;
        public static final int unit_inch = 6426;
        public static final int unit_kcal = 6427;
        public static final int unit_lb = 6428;
        public static final int unit_mmhg = 6429;
        public static final int unit_progress = 6430;
        public static final int unit_step = 6431;
        public static final int unit_text = 6432;
        public static final int user_agreement = 6433;
        public static final int user_info_title = 6434;
        public static final int user_manual_text = 6435;
        public static final int user_privacy = 6436;
        public static final int valid_char_text = 6437;
        public static final int wait_sync_finish_text = 6438;
        /**
         * watch_face_ strings, 6439 to 6455. The six edit_ entries take 6440 to 6445. The five
         * time_other_ names, 6450 to 6454, fall between time_center at 6449 and time_top at 6455.
         */
        public static final int watch_face_carousel = 6439;
        public static final int watch_face_edit_above_time = 6440;
        public static final int watch_face_edit_below_time = 6441;
        public static final int watch_face_edit_reset = 6442;
        public static final int watch_face_edit_select_pic = 6443;
        public static final int watch_face_edit_time_position = 6444;
        public static final int watch_face_edit_title = 6445;
        public static final int watch_face_pushing = 6446;
        public static final int watch_face_text_color = 6447;
        public static final int watch_face_time_bottom = 6448;
        public static final int watch_face_time_center = 6449;
        public static final int watch_face_time_other_date = 6450;
        public static final int watch_face_time_other_hide = 6451;
        public static final int watch_face_time_other_hr = 6452;
        public static final int watch_face_time_other_sleep = 6453;
        public static final int watch_face_time_other_step = 6454;
        public static final int watch_face_time_top = 6455;
        public static final int wed = 6456;
        public static final int welcome_slogan = 6457;
        public static final int working_days_text = 6458;
        /**
         * The four ycuwq_datepicker_ entries, 6459 to 6462, are the last strings. Their
         * alphabetical order is cancel, decide, hour, minute.
         */
        public static final int ycuwq_datepicker_cancel = 6459;
        public static final int ycuwq_datepicker_decide = 6460;
        public static final int ycuwq_datepicker_hour = 6461;
        public static final int ycuwq_datepicker_minute = 6462;
  }

    /**
     * The menu class holds a single constant.
     */
    public static final class menu {
        /**
         * 5593 is the first value in the run 5593 to 6462, which menu, plurals and string share in
         * that order.
         */
        public static final int ucrop_menu_activity = 5593;
    }

    public static final class plurals {
        /**
         * 5594 sits between the menu value 5593 and the first string value 5595.
         */
        public static final int mtrl_badge_content_description = 5594;
    }

    /**
     * Drawable values are written in hexadecimal, 0x0E1C to 0x0E8F, which is 3612 to 3727 in
     * decimal: 116 consecutive values. The notation does not change the value; a decimal literal
     * 3612 would be the same constant.
     */
    public static final class drawable {
        /**
         * The shape_watch_face_text_swatches_checked_ names end in two numbers. With a first
         * number of 4, the second numbers 2 to 9 appear here, at 0x0E1C to 0x0E23. With first
         * numbers 5 to 9, the second numbers 1 to 13 each appear.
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
         * The second numbers compare as text, so under one first number the order is 1, 10, 11,
         * 12, 13, 2, 3 and so on to 9. For example _5_10 is 0x0E25, directly after _5_1 at 0x0E24,
         * and _5_2 does not come until 0x0E29.
         */
        public static final int shape_watch_face_text_swatches_checked_5_1 = 0x0E24;
        public static final int shape_watch_face_text_swatches_checked_5_10 = 0x0E25;
        public static final int shape_watch_face_text_swatches_checked_5_11 = 0x0E26;
        public static final int shape_watch_face_text_swatches_checked_5_12 = 0x0E27;
        public static final int shape_watch_face_text_swatches_checked_5_13 = 0x0E28;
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
        /**
         * Worked lookup: the entries with first number 7 start at _7_1, which is 0x0E3E. In the
         * order 1, 10, 11, 12, 13, 2, 3, 4, the second number 4 is at place 7 counting from 0, so
         * _7_4 is 0x0E3E + 7 = 0x0E45.
         */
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
        public static final int shape_watch_face_text_swatches_checked_9_9 = 0x0E64;
        /**
         * shape_white_conner_15, 0x0E65, comes before shape_white_corner45, 0x0E66, because n
         * comes before r.
         */
        public static final int shape_white_conner_15 = 0x0E65;
        public static final int shape_white_corner45 = 0x0E66;
        public static final int shape_white_corner45_light = 0x0E67;
        public static final int sidebar_background = 0x0E68;
        /**
         * Five slt_as_ entries, 0x0E69 to 0x0E6D: cancel_bt, then the other_bt_ entries bottom,
         * middle, single and top.
         */
        public static final int slt_as_ios7_cancel_bt = 0x0E69;
        public static final int slt_as_ios7_other_bt_bottom = 0x0E6A;
        public static final int slt_as_ios7_other_bt_middle = 0x0E6B;
        public static final int slt_as_ios7_other_bt_single = 0x0E6C;
        public static final int slt_as_ios7_other_bt_top = 0x0E6D;
        public static final int sport_start_btn = 0x0E6E;
        /**
         * Six ssdk_oks_classic_ entries, 0x0E6F to 0x0E74, in alphabetical order of the part after
         * that prefix.
         */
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
        /**
         * The ucrop_ drawables, 0x0E7A to 0x0E8F, are the last 22 drawable values. Each
         * _unselected name directly follows its base name, as ucrop_ic_crop 0x0E7D and
         * ucrop_ic_crop_unselected 0x0E7E do.
         */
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
         * 0x0E8F, which is 3727 in decimal, is the highest drawable value.
         */
        public static final int ucrop_wrapper_controls_shape = 0x0E8F;
    }

    /**
     * Dimension values are written in hexadecimal from 0x0950 to 0x0A57, then in decimal from 2648
     * to 2871. 0x0A57 is 2647, so the change of notation keeps the sequence unbroken: 2384 to
     * 2871, 488 values.
     */
    public static final class dimen {
        /**
         * DIMEN_ names compare as text, not as numbers. DIMEN_100PX, 0x0950, comes before
         * DIMEN_10PX, 0x0951, because 0 comes before P. DIMEN_1PX does not come until 0x095B,
         * after DIMEN_18PX. Counting up from DIMEN_100PX to find a given size therefore lands on
         * the wrong constant.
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
         * Seven Wheel entries, 0x098F to 0x0995, sit between the DIMEN_ run and the lower-case
         * names, because the capital W still comes before the lower-case a.
         */
        public static final int WheelIndicatorSize = 0x098F;
        public static final int WheelItemHeightSpace = 0x0990;
        public static final int WheelItemSpace = 0x0991;
        public static final int WheelItemTextSize = 0x0992;
        public static final int WheelItemWidthSpace = 0x0993;
        public static final int WheelMargins = 0x0994;
        public static final int WheelSelectedItemTextSize = 0x0995;
        /**
         * abc_ dimensions run 0x0996 to 0x09E3. The abc_text_size_ names within them take 0x09D2
         * to 0x09E3.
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
        /**
         * action_bar_size, 0x09E4, is the first dimension after the abc_ run, because at the
         * second letter b comes before c.
         */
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
         * dp_10 is 0x0A26, dp_4 is 0x0A27 and dp_40 is 0x0A28. dp_10 leads because 1 comes before
         * 4, and dp_4 comes before dp_40 as the shorter of two names with the same start.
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
         * This is the last hexadecimal dimension: 0x0A57 = 2560 + 80 + 7 = 2647.
         */
        public static final int mtrl_btn_padding_bottom = 0x0A57;

        /**
         * Decimal literals take over here at 2648, one above 0x0A57, so the run continues with no
         * break and no overlap. Both forms compile to the same kind of int constant.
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
        /**
         * qmui_ dimensions, 2802 to 2822. qmui_group_list_section_header_footer_textSize, 2808,
         * and ..._text_size, 2809, are separate constants whose names differ only in the spelling
         * of their last part.
         */
        public static final int qmui_btn_border_width = 2802;
        public static final int qmui_btn_text_size = 2803;
        public static final int qmui_content_padding_horizontal = 2804;
        public static final int qmui_content_spacing_horizontal = 2805;
        public static final int qmui_dialog_radius = 2806;
        public static final int qmui_group_list_section_header_footer_padding_vertical = 2807;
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
         * sp_14, 2823, sits between the qmui_ names and the subtitle_ names.
         */
        public static final int sp_14 = 2823;
        public static final int subtitle_corner_radius = 2824;
        public static final int subtitle_outline_width = 2825;
        public static final int subtitle_shadow_offset = 2826;
        public static final int subtitle_shadow_radius = 2827;
        public static final int test_mtrl_calendar_day_cornerSize = 2828;
        /**
         * text_size14 to text_size70 take 2829 to 2841. All the suffixes have two digits, so text
         * order matches numeric order here: 14, 18, 20 and so on to 44, then 70.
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
        /**
         * The ucrop_ dimensions, 2850 to 2871, close this class. The highest value is
         * ucrop_width_middle_wheel_progress_line at 2871.
         */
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
        public static final int ucrop_width_middle_wheel_progress_line = 2871;
    }

    /**
     * Colour values run 1691 to 1873, 183 in all. No constant in R2 holds 1685 to 1690, the
     * numbers between the highest attr value, 1684, and this class.
     */
    public static final class color {
        /**
         * Twenty-five abc_ colours, 1691 to 1715, in alphabetical order.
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
        /**
         * In this class names compare character by character: accent_blue 1716,
         * accent_material_dark 1717, accent_material_light 1718, accent_red 1719.
         */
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
         * colorAccent 1793, colorPrimary 1794, colorPrimaryDark 1795 and colorTheme 1796 come
         * before color_black_1 at 1797, because capital letters rank below the underscore.
         */
        public static final int colorAccent = 1793;
        public static final int colorPrimary = 1794;
        public static final int colorPrimaryDark = 1795;
        public static final int colorTheme = 1796;
        public static final int color_black_1 = 1797;
        public static final int color_black_2 = 1798;
        /**
         * color_blue1, 1799, and color_blue_1, 1800, are two different constants. The digit 1
         * ranks below the underscore, so the name without the underscore gets the lower value.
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
        /**
         * color_gray_1 to color_gray_8 take 1814 to 1821, so color_gray_n is 1813 + n for n from 1
         * to 8.
         */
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
        public static final int com_ycuwq_datepicker_divider = 1843;
        public static final int com_ycuwq_datepicker_selectedTextColor = 1844;
        public static final int common_background = 1845;
        /**
         * Eleven common_google_signin_btn_ colours, 1846 to 1856: the dark set at 1846 to 1850,
         * the light set at 1851 to 1855, then the tint at 1856. In each set the plain name comes
         * before _default, _disabled, _focused and _pressed.
         */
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
        /**
         * crop__button_bar, 1862, with its double underscore, comes before crop_bg, 1866, because
         * the second underscore ranks below b.
         */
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
         * default_progress_color, 1873, is the highest colour value.
         */
        public static final int default_progress_color = 1873;
    }

    /**
     * Animation values run 1 to 79, the lowest in R2. No constant in R2 uses 0.
     */
    public static final class anim {
        /**
         * The run starts at 1 and has no jumps up to 79, so an entry with value n here is the n-th
         * entry in alphabetical order. The twelve abc_ entries take 1 to 12.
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
        /**
         * The btn_checkbox_ and btn_radio_ entries, 17 to 28, come in four sets of three:
         * to_checked, to_unchecked, to_off and to_on.
         */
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
        public static final int com_ycuwq_datepicker_dialog_in = 29;
        public static final int com_ycuwq_datepicker_dialog_out = 30;
        public static final int decelerate_factor_interpolator = 31;
        public static final int decelerate_low_factor_interpolator = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out = 36;
        /**
         * grow_from_ (37 to 42) and shrink_from_ (68 to 73) list the same six direction names in
         * the same order. Each shrink value is therefore the matching grow value plus 31.
         */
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
        /**
         * Twelve picture_anim_ entries, 52 to 63, in alphabetical order.
         */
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
        public static final int ucrop_anim_fade_in = 74;
        public static final int ucrop_close = 75;
        public static final int ucrop_item_animation_fall_down = 76;
        public static final int ucrop_layout_animation_fall_down = 77;
        public static final int ucrop_loader_circle_path = 78;
        /**
         * 79 is the last anim value. The array class continues at 80.
         */
        public static final int ucrop_loader_circle_scale = 79;
    }

    /**
     * Array values run 80 to 94: fifteen consecutive values continuing straight on from anim.
     */
    public static final class array {
        /**
         * branch_integer_array, 80, comes before branch_string_array, 81, and trunk_integer_array,
         * 90, comes before trunk_string_array, 91, because i comes before s.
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
         * year_view_week_string_array, 94, is the highest array value. The lowest attr value is
         * 1326.
         */
        public static final int year_view_week_string_array = 94;
    }

    /**
     * Attribute values run 1326 to 1684: 359 consecutive values, ordered character by character,
     * with capital letters ranking below lower case and below the underscore.
     */
    public static final class attr {
        /**
         * spinBars, 1326, is the lowest attr value.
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
        /**
         * tempChartTextColor, 1391, falls between the tab names and the text names, because after
         * te the letter m comes before x.
         */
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
         * text_Size, 1424, follows textStartPadding at 1423 because S ranks below the underscore.
         * It comes before text_checked_color at 1425 because the capital S comes before c.
         * Styleable has RulerWheel_text_Size at 8632, a different value for a name with the same
         * ending.
         */
        public static final int text_Size = 1424;
        public static final int text_checked_color = 1425;
        public static final int text_color = 1426;
        /**
         * The styleable entry ViewpagerIndicator__text_nomalColor is 8914, a different value from
         * text_nomalColor here at 1427.
         */
        public static final int text_nomalColor = 1427;
        /**
         * theme, 1428, comes before themeLineHeight, 1429, which comes before
         * theme_bg_login_register, 1430. The bare name comes first, then the capital L, then the
         * underscore.
         */
        public static final int theme = 1428;
        public static final int themeLineHeight = 1429;
        /**
         * The theme_ attributes run 1430 to 1552, 123 values. Within them theme_editText_bg, 1455,
         * comes before theme_edit_card_drag_icon, 1456, because the capital T ranks below the
         * underscore.
         */
        public static final int theme_bg_login_register = 1430;
        public static final int theme_bg_main_tab = 1431;
        public static final int theme_bg_page_main = 1432;
        public static final int theme_bg_status_bar = 1433;
        public static final int theme_bottom_navigation_divider = 1434;
        public static final int theme_connect_guide_img = 1435;
        public static final int theme_contact_search_icon = 1436;
        public static final int theme_contact_select_cb_color = 1437;
        /**
         * The fifteen theme_device_setting_ entries, 1438 to 1452, are alphabetical from hour_icon
         * to wearing_icon.
         */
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
        /**
         * The theme_home_ entries take 1468 to 1495, from home_bind_icon to
         * home_weather_data_textColor.
         */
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
        /**
         * The ucrop_ attributes, 1599 to 1614, share their trailing names with the ucrop_
         * styleable entries. For example ucrop_show_grid is 1613 here and
         * ucrop_UCropView_ucrop_show_grid is 8961, so the nested class decides which number is
         * used.
         */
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
        /**
         * The eight ui entries, 1615 to 1622, run from uiCompass to uiZoomGestures.
         */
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
        /**
         * week_ attributes take 1637 to 1646, and the year_view_ attributes later take 1666 to
         * 1681. year_view itself, 1665, comes before year_view_background, 1666, as the shorter
         * name.
         */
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
        /**
         * yearSelectedStyle 1662, yearStyle 1663 and yearTodayStyle 1664 come before year_view at
         * 1665, because capital letters rank below the underscore.
         */
        public static final int yearSelectedStyle = 1662;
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
        public static final int zOrderOnTop = 1682;
        public static final int zoomEnabled = 1683;
        /**
         * zoomInSelectedItem, 1684, is the highest attr value. The color class begins at 1691.
         */
        public static final int zoomInSelectedItem = 1684;
    }
}
