package com.brirolor.maswearpro;

/**
 * Resource identifier constants for styleable and style entries used by the app's views and themes.
 */
public final class R2 {
    /**
     * Both entries are compile-time constants, so any class that reads them gets the number copied
     * into its own bytecode. After changing a value here, recompile every class that uses it or it
     * keeps the old one.
     */
    public static final class style {
        /**
         * The two style values are consecutive, 6463 then 6464, and declaration order matches
         * numeric order here. That is not true of every group in styleable below.
         */
        public static final int ActionSheetStyleiOS6 = 6463;

        public static final int ActionSheetStyleiOS7 = 6464;
    }

    /**
     * Every field is a static final int set from a literal, so each is a constant expression. Java
     * therefore accepts them as switch case labels and annotation arguments, not only in ordinary
     * reads. Values in this class run without gaps from 8600 to 8962 and none repeats. Keep them
     * distinct when adding or editing, since two equal case labels in one switch do not compile.
     */
    public static final class styleable {
        /**
         * Group blocks are numbered in case-sensitive character order of their prefixes, not
         * case-insensitive order. RecycleListView takes 8600 ahead of RecyclerView at 8601 because
         * 'L' sorts before 'r'.
         */
        public static final int RecycleListView_paddingTopNoTitle = 8600;

        /**
         * Inside a group the android_ entries take the lowest numbers, and among themselves they
         * do not follow the name order. Here android_orientation is 8601, android_clipToPadding
         * 8602 and android_descendantFocusability 8603, although clipToPadding is declared first.
         */
        public static final int RecyclerView_android_clipToPadding = 8602;

        public static final int RecyclerView_android_descendantFocusability = 8603;

        /**
         * This is the first RecyclerView value even though it is declared third. Do not infer a
         * value from where a line sits in this list.
         */
        public static final int RecyclerView_android_orientation = 8601;

        public static final int RecyclerView_fastScrollEnabled = 8604;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8605;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8606;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8607;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8608;

        public static final int RecyclerView_layoutManager = 8609;

        public static final int RecyclerView_reverseLayout = 8610;

        public static final int RecyclerView_spanCount = 8611;

        public static final int RecyclerView_stackFromEnd = 8612;

        /**
         * Uppercase names sort before lowercase ones within a group. MaxBarSize, MidBarSize and
         * MinBarSize take 8613 to 8615, ahead of alignMode at 8616. The same rule puts text_Size
         * at 8632 before text_color at 8633.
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

        public static final int RulerWheel_line_divider = 8623;

        public static final int RulerWheel_mask_bg = 8624;

        public static final int RulerWheel_max_value = 8625;

        public static final int RulerWheel_min_value = 8626;

        public static final int RulerWheel_mode = 8627;

        public static final int RulerWheel_scaleValueGradient = 8628;

        public static final int RulerWheel_scaleWidth = 8629;

        public static final int RulerWheel_showGradient = 8630;

        public static final int RulerWheel_showScaleValue = 8631;

        public static final int RulerWheel_text_Size = 8632;

        public static final int RulerWheel_text_color = 8633;

        public static final int ScrimInsetsFrameLayout_insetForeground = 8634;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8635;

        /**
         * SearchView's android_ entries fill 8636 to 8639 in the order focusable, maxWidth,
         * inputType, imeOptions. That is neither the declaration order nor alphabetical. closeIcon
         * at 8640 starts the non-android part.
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

        public static final int ShapeableImageView_strokeColor = 8663;

        public static final int ShapeableImageView_strokeWidth = 8664;

        public static final int SignInButton_buttonSize = 8665;

        public static final int SignInButton_colorScheme = 8666;

        public static final int SignInButton_scopeUris = 8667;

        /**
         * android_value is 8668, one below android_stepSize at 8669, although stepSize is declared
         * first. valueFrom and valueTo follow at 8670 and 8671.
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

        public static final int Slider_tickColor = 8679;

        public static final int Slider_tickColorActive = 8680;

        public static final int Slider_tickColorInactive = 8681;

        public static final int Slider_trackColor = 8682;

        public static final int Slider_trackColorActive = 8683;

        public static final int Slider_trackColorInactive = 8684;

        public static final int Slider_trackHeight = 8685;

        public static final int Snackbar_snackbarButtonStyle = 8686;

        public static final int Snackbar_snackbarStyle = 8687;

        public static final int Snackbar_snackbarTextViewStyle = 8688;

        /**
         * actionTextColorAlpha is 8690 because android_maxWidth, declared just below, holds 8689
         * as the group's lowest value.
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
         * dropDownWidth is the last android_ entry at 8700, after entries 8697, popupBackground
         * 8698 and prompt 8699. The order of these lines does not match their numbers.
         */
        public static final int Spinner_android_dropDownWidth = 8700;

        public static final int Spinner_android_entries = 8697;

        public static final int Spinner_android_popupBackground = 8698;

        public static final int Spinner_android_prompt = 8699;

        public static final int Spinner_popupTheme = 8701;

        /**
         * The six android_ values here go dither 8702, visible 8703, variablePadding 8704,
         * constantSize 8705, enterFadeDuration 8706, exitFadeDuration 8707. None of these follows
         * the line order.
         */
        public static final int StateListDrawable_android_constantSize = 8705;

        public static final int StateListDrawable_android_dither = 8702;

        public static final int StateListDrawable_android_enterFadeDuration = 8706;

        public static final int StateListDrawable_android_exitFadeDuration = 8707;

        public static final int StateListDrawable_android_variablePadding = 8704;

        public static final int StateListDrawable_android_visible = 8703;

        public static final int StateListDrawableItem_android_drawable = 8708;

        public static final int StepTargetProgressView_progressColor = 8709;

        public static final int StepTargetProgressView_progressMode = 8710;

        public static final int SwipyRefreshLayout_direction = 8711;

        /**
         * textOn is 8712 and textOff 8713, the reverse of the line order, and android_thumb
         * follows at 8714.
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

        public static final int SwitchMaterial_useMaterialThemeColors = 8726;

        public static final int TabItem_android_icon = 8727;

        public static final int TabItem_android_layout = 8728;

        public static final int TabItem_android_text = 8729;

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
         * fontFamily is declared first among the android_ entries yet is 8765, near the top of
         * their range. The range starts at android_textSize with 8755. The non-android fontFamily
         * further down is a separate entry at 8767.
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

        public static final int TextAppearance_fontFamily = 8767;

        public static final int TextAppearance_fontVariationSettings = 8768;

        public static final int TextAppearance_textAllCaps = 8769;

        public static final int TextAppearance_textLocale = 8770;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8771;

        /**
         * The three android_ entries go enabled 8772, textColorHint 8773, hint 8774, so hint and
         * textColorHint swap places against the line order.
         */
        public static final int TextInputLayout_android_enabled = 8772;

        public static final int TextInputLayout_android_hint = 8774;

        public static final int TextInputLayout_android_textColorHint = 8773;

        public static final int TextInputLayout_boxBackgroundColor = 8775;

        public static final int TextInputLayout_boxBackgroundMode = 8776;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 8777;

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

        public static final int TextInputLayout_startIconCheckable = 8826;

        public static final int TextInputLayout_startIconContentDescription = 8827;

        public static final int TextInputLayout_startIconDrawable = 8828;

        public static final int TextInputLayout_startIconTint = 8829;

        public static final int TextInputLayout_startIconTintMode = 8830;

        public static final int TextInputLayout_suffixText = 8831;

        public static final int TextInputLayout_suffixTextAppearance = 8832;

        public static final int TextInputLayout_suffixTextColor = 8833;

        public static final int ThemeEnforcement_android_textAppearance = 8834;

        public static final int ThemeEnforcement_enforceMaterialTheme = 8835;

        public static final int ThemeEnforcement_enforceTextAppearance = 8836;

        /**
         * background is the highest of the three android_ values at 8839. textSize is 8837 and
         * textColor 8838, the opposite of their line order.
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
         * Tooltip's android_ values start at textAppearance 8882 and then run padding,
         * layout_margin, minWidth, minHeight, text up to 8887. backgroundTint closes the group at
         * 8888.
         */
        public static final int Tooltip_android_layout_margin = 8884;

        public static final int Tooltip_android_minHeight = 8886;

        public static final int Tooltip_android_minWidth = 8885;

        public static final int Tooltip_android_padding = 8883;

        public static final int Tooltip_android_text = 8887;

        public static final int Tooltip_android_textAppearance = 8882;

        public static final int Tooltip_backgroundTint = 8888;

        public static final int UnderlinePageIndicator_android_background = 8889;

        public static final int UnderlinePageIndicator_fadeDelay = 8890;

        public static final int UnderlinePageIndicator_fadeLength = 8891;

        public static final int UnderlinePageIndicator_fades = 8892;

        public static final int UnderlinePageIndicator_selectedColor = 8893;

        /**
         * android_theme at 8894 comes before android_focusable at 8895, the reverse of the line
         * order. paddingEnd, paddingStart and theme then follow in name order.
         */
        public static final int View_android_focusable = 8895;

        public static final int View_android_theme = 8894;

        public static final int View_paddingEnd = 8896;

        public static final int View_paddingStart = 8897;

        public static final int View_theme = 8898;

        public static final int ViewBackgroundHelper_android_background = 8899;

        public static final int ViewBackgroundHelper_backgroundTint = 8900;

        public static final int ViewBackgroundHelper_backgroundTintMode = 8901;

        /**
         * This block is numbered after ViewPager2 (8902), ViewPagerIndicator (8903 to 8908) and
         * ViewStubCompat (8909 to 8911), although it is declared before them. The lowercase 'p' in
         * its prefix sorts after both 'P' and 'S', which places it at 8912 to 8914.
         */
        public static final int ViewpagerIndicator__line_color = 8912;

        public static final int ViewpagerIndicator__text_checked_color = 8913;

        public static final int ViewpagerIndicator__text_nomalColor = 8914;

        /**
         * ViewPager2 comes first of the View groups that begin with a 'P' or 'S' at this position.
         * That gives it 8902, right after ViewBackgroundHelper ends at 8901.
         */
        public static final int ViewPager2_android_orientation = 8902;

        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 8903;

        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 8904;

        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 8905;

        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 8906;

        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 8907;

        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 8908;

        /**
         * id is 8909 and layout 8910, while inflatedId, declared between them, is 8911.
         */
        public static final int ViewStubCompat_android_id = 8909;

        public static final int ViewStubCompat_android_inflatedId = 8911;

        public static final int ViewStubCompat_android_layout = 8910;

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

        public static final int YearPicker_endYear = 8934;

        public static final int YearPicker_startYear = 8935;

        /**
         * Groups with all-lowercase prefixes sort after every uppercase one. That is why
         * flowlayout, pickerview, recycler_swipe and ucrop hold the top of the range from 8936 up,
         * after YearPicker ends at 8935.
         */
        public static final int flowlayout_auto_select_effect = 8936;

        public static final int flowlayout_max_select = 8937;

        public static final int pickerview_pickerview_dividerColor = 8938;

        public static final int pickerview_pickerview_gravity = 8939;

        public static final int pickerview_pickerview_lineSpacingMultiplier = 8940;

        public static final int pickerview_pickerview_textColorCenter = 8941;

        public static final int pickerview_pickerview_textColorOut = 8942;

        public static final int pickerview_pickerview_textSize = 8943;

        public static final int recycler_swipe_SwipeMenuLayout_contentViewId = 8944;

        public static final int recycler_swipe_SwipeMenuLayout_leftViewId = 8945;

        public static final int recycler_swipe_SwipeMenuLayout_rightViewId = 8946;

        /**
         * AspectRatioTextView at 8947 to 8949 precedes UCropView at 8950 because 'A' sorts before
         * 'U' after the shared ucrop_ prefix.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8947;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8948;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8949;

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
         * This is the highest value in styleable. A new entry that sorts after it in character
         * order would take 8963, while one sorting earlier would shift every later value up by
         * one.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8962;
    }
}
