package com.brirolor.maswearpro;

/**
 * Resource identifier constants for strings, plurals and menu items.
 */
public final class R2 {

    /**
     * Each nested class is a separate namespace, so the same simple name could appear in two
     * groups with different values. Callers must qualify a constant with its group, as in
     * R2.menu.ucrop_menu_activity.
     */
    public static final class menu {
        /**
         * Every field here is a static final int with a literal initializer, which makes it a
         * compile-time constant. The compiler copies the number into each class that reads it, so
         * changing a value here has no effect on already-compiled callers until they are rebuilt.
         */
        public static final int ucrop_menu_activity = 5593;
    }

    /**
     * This group holds identifiers for quantity-dependent strings. An entry here names a set of
     * forms chosen by count, not one fixed text, and is not interchangeable with an entry in the
     * string group.
     */
    public static final class plurals {
        /**
         * This value is one above the menu identifier, so the two groups do not collide
         * numerically. Keep it that way if both are ever handled by one switch.
         */
        public static final int mtrl_badge_content_description = 5594;
    }

    /**
     * These are compile-time constants, so they can be used where Java requires a constant
     * expression, such as annotation arguments and switch case labels. A switch over several of
     * them only compiles while their values stay pairwise distinct. The block runs without gaps
     * from 6142 to 6462, which is 6462 - 6142 + 1 = 321 entries, one per declared field. Inserting
     * a name in the middle and renumbering the rest would shift every later value.
     */
    public static final class string {
        /**
         * Entries are kept in ascending value order and roughly alphabetical name order, with each
         * value exactly one above the previous. A new entry should take an unused number so
         * existing values stay unique.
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
        public static final int sport_title = 6154;
        public static final int start_scan_text = 6155;
        public static final int start_sleep_time = 6156;
        /**
         * The name is a library-style identifier rather than an app feature string, yet it shares
         * the same numbering sequence as the app's own strings. Its value must not be reused by
         * any other entry in this group.
         */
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
        /**
         * The short names sun, thu, tue and wed sit apart from the text_*_abbr and tv_time_* day
         * names further down. They carry their own values, so switching code that handles weekdays
         * must list whichever family it actually receives.
         */
        public static final int sun = 6170;
        public static final int sure_delete_this_data = 6171;
        public static final int switch_state_text = 6172;
        public static final int take_photo_message = 6173;
        public static final int take_photos_text = 6174;
        public static final int temperature_auto_test = 6175;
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
        /**
         * The suffix is part of the identifier as written, and callers must spell it exactly. It
         * does not imply that other numbered variants exist.
         */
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
        /**
         * The spelling "unbund" is the identifier in use. Renaming it changes the field name every
         * caller compiles against, even though its value would stay 6413.
         */
        public static final int tv_unbund_equipment = 6413;
        public static final int tv_wechat_remind = 6414;
        public static final int tv_whatsapp_remind = 6415;
        /**
         * The ucrop_ and ycuwq_ prefixes are kept verbatim. Their values follow the same
         * consecutive run as the app's own strings, from 6416 to 6422 here and from 6459 to 6462
         * at the end.
         */
        public static final int ucrop_crop = 6416;
        public static final int ucrop_gif_tag = 6417;
        public static final int ucrop_label_edit_photo = 6418;
        public static final int ucrop_label_original = 6419;
        public static final int ucrop_menu_crop = 6420;
        public static final int ucrop_rotate = 6421;
        public static final int ucrop_scale = 6422;
        public static final int unbind_device_text = 6423;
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
        public static final int ycuwq_datepicker_cancel = 6459;
        public static final int ycuwq_datepicker_decide = 6460;
        public static final int ycuwq_datepicker_hour = 6461;
        /**
         * This is the highest value in the string group. A new string appended after it would take
         * 6463 and keep the sequence gap-free.
         */
        public static final int ycuwq_datepicker_minute = 6462;
    }
}
