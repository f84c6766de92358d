/*
 * String constants shared by the database package: three keys named for saved sport and restore
 * data, a key for the keep-screen-on flag, and the token that separates values joined into one
 * stored string.
 */
package com.brirolor.database;

public class DatabaseConstants {

    public static final String SHARE_NAME_RESTORE_SPORT_ID = "share_name_restore_sport_id";
    public static final String SHARE_NAME_RESTORE_PATH_LIST = "share_name_restore_path_list";
    public static final String SHARE_NAME_LAST_SPORT_DATA = "share_name_last_sport_data";

    /**
     * 常亮屏幕控制 是否常亮
     */
    public static final String SHARE_NAME_KEEP_SCREEN_ON = "share_name_keep_screen_on";

    /**
     * 分割数据库字符串
     */
    public static final String CONVERTER_SPLIT_STR = "#splite#";


}
