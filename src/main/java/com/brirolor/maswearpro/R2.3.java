package com.brirolor.maswearpro;

/**
 * Holds only int constants grouped by resource kind, one nested class per kind. Every field is
 * static final with a literal initializer, so each is a compile-time constant. javac copies the
 * number into every class that reads it. Editing a value here changes nothing in already-compiled
 * callers until they are rebuilt too.
 */
public final class R2 {


  /**
   * Style ids, numbered in two unbroken runs: 7012 to 7031 and 7080 to 7315. Within each run,
   * names are in ascending character order and each next name takes the previous id plus one.
   * Uppercase sorts before lowercase, so the Theme_ and Widget_ names come before the lowercase
   * ones.
   */
  public static final class style {
    /**
     * The first run holds 20 ids, 7012 through 7031. Inserting a name in the middle would shift
     * every later id by one, and stale copies inlined elsewhere would then point at a neighbouring
     * style.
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
     * Theme_MaterialComponents_NoActionBar sorts after all the Theme_MaterialComponents_Light
     * names because 'N' follows 'L', so its id 7030 comes after their 7012 to 7029.
     */
    public static final int Theme_MaterialComponents_NoActionBar=7030;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=7031;

    /**
     * A new run starts here: 7031 is followed by 7080, and ids 7032 to 7079 are not assigned by
     * any field in this class. Nothing shown makes a lookup depend on the ids being contiguous,
     * but the step of one holds inside each run.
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

    public static final int Widget_AppCompat_ButtonBar=7097;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog=7098;

    public static final int Widget_AppCompat_CompoundButton_CheckBox=7099;

    public static final int Widget_AppCompat_CompoundButton_RadioButton=7100;

    public static final int Widget_AppCompat_CompoundButton_Switch=7101;

    public static final int Widget_AppCompat_DrawerArrowToggle=7102;

    public static final int Widget_AppCompat_DropDownItem_Spinner=7103;

    public static final int Widget_AppCompat_EditText=7104;

    public static final int Widget_AppCompat_ImageButton=7105;

    /**
     * The Light variants sort after the plain Widget_AppCompat names that begin with 'A' through
     * 'I' and before ListMenuView, because "Light" < "ListMenuView" at the third letter ('g' <
     * 's'). So their ids, 7106 to 7127, fall between ImageButton at 7105 and ListMenuView at 7128.
     */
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

    public static final int Widget_Compat_NotificationActionContainer=7153;

    public static final int Widget_Compat_NotificationActionText=7154;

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
     * This is the last capitalised name in the second run. Widget_Support_CoordinatorLayout at
     * 7262 is followed directly by the lowercase names, which continue the same count without a
     * gap.
     */
    public static final int Widget_Support_CoordinatorLayout=7262;

    /**
     * The lowercase style names continue the second run from 7263 up to 7315. Being final
     * constants, these ids can serve as case labels in a switch or as annotation values. Dropping
     * final would break any such use at compile time.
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
     * match, match_h and match_v take 7295, 7296 and 7297. A shorter name sorts before any longer
     * name that starts with it, and '_' sorts before letters. The same rule orders wrap,
     * wrap_genal_style, wrap_h and wrap_v at the end.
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
     * This is the highest style id. The second run has 236 entries (7315 - 7080 + 1), so the class
     * has 256 style ids in all. None of them reuses a value from the string ids, which sit lower
     * at 5595 to 5675.
     */
    public static final int wrap_v=7315;
  }

  /**
   * String ids form one unbroken run from 5595 to 5675, which is 81 entries. They are sorted the
   * same way as the style ids, and each name is one more than the previous. No value here
   * coincides with any style id above.
   */
  public static final class string {
    /**
     * This is the first string id. Any new string name sorting before the existing ones would,
     * under this scheme, take 5595 and push every later id up by one.
     */
    public static final int abc_action_bar_home_description=5595;

    public static final int abc_action_bar_up_description=5596;

    public static final int abc_action_menu_overflow_description=5597;

    public static final int abc_action_mode_done=5598;

    public static final int abc_activity_chooser_view_see_all=5599;

    public static final int abc_activitychooserview_choose_application=5600;

    public static final int abc_capital_off=5601;

    public static final int abc_capital_on=5602;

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

    /**
     * app_name (5632) comes before appbar_scrolling_view_behavior (5633) because '_' sorts below
     * 'b'. Keep that ordering rule in mind when placing names that share a prefix.
     */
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
     * Names are kept exactly as spelled, because code elsewhere refers to them by that identifier.
     * Renaming a field here breaks every reference to it at compile time.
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

    /**
     * This is the last string id, 5675. The step from the first entry confirms the count: 5675 -
     * 5595 + 1 = 81 string constants.
     */
    public static final int common_google_play_services_update_button=5675;
  }
}
