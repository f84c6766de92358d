/*
 * Gathers the string keys shared across the app: SpUtils preference keys, EventBus event names and
 * broadcast action names. It also holds a contacts file path and getPubQueryMap, which builds a
 * fresh appid and nonce parameter map. Most fields are compile-time constants, but
 * CONTACT_FILE_PATH is computed from the application's files directory when the class is
 * initialized.
 */
package com.brirolor.maswearpro;

import com.brirolor.maswearpro.utils.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Constants {
    public static final String SHARED_PREFERENCES_FILE_NAME = "mtwearsp";
    public static final String SET_SETTING_STATES = "set_setting_states";
    public static final String STEP_TARGET = "step_target";
    public static final String EVENT_CLEAR_TODAY_DATA = "event_clear_today_data";
    public static final String HOME_CARD_ORDER = "home_card_order";
    /**
     * UPDATE_INFO and KEY_UPDATE_INFO hold the same string, so both refer to one stored entry.
     */
    public static final String UPDATE_INFO = "key_update_info";
    public static final String KEY_UPDATE_INFO = "key_update_info";
    public static final String KEY_CHECK_UPDATE_DATE = "key_check_update_date";
    public static final String EVENT_REFRESH_HOME_BOTTOM_VIEW = "event_refresh_home_bottom_view";
    public static final String WATCH_FACE_PAPER_TEMP = "watch_face_paper_temp";
    public static final String SECRET_STRING = "this is secret string";
    public static final String signKey = "key=SIGN_KEY_PLACEHOLDER";

    /**
     * Built during class initialization from MyApp.getApplication(), so Constants must not be
     * initialized before MyApp.onCreate has set its instance. Reading the compile-time String
     * constants does not trigger that initialization, but reading this field or calling
     * getPubQueryMap does. The path ends in contact/contact.bin under the app's files directory.
     */
    public static final String CONTACT_FILE_PATH = MyApp.getApplication().getFilesDir() + File.separator + "contact/contact.bin";
    public static final String KEY_USER_INFO = "key_user_info";
    public static final String KEY_USER_HEAD_PATH = "key_user_head_path";
    public static final String KEY_SELECT_CONTACT = "key_select_contact";
    public static final String KEY_CONTACT_MD5 = "key_contact_md5";
    /**
     * KEY_LOGIN_INFO, KEY_IS_LOGIN and KEY_LAST_LOGIN_TIME are written together by
     * AppConfig.setLoginInfo, the first as JSON and the last as a millisecond timestamp.
     */
    public static final String KEY_LOGIN_INFO = "key_login_info";
    public static final String KEY_IS_LOGIN = "key_is_login";
    public static final String KEY_LAST_LOGIN_TIME = "key_last_login_time";
    /**
     * NOTIFICATION_APP_LIST stores the notification allowlist as JSON. KEY_CLEAR_NOTIFY_PACKAGE is
     * the one-time flag that makes AppConfig wipe that list on its first load.
     */
    public static final String NOTIFICATION_APP_LIST = "notification_app_list";
    public static final String KEY_CLEAR_NOTIFY_PACKAGE = "key_clear_notify_package";
    /**
     * Action strings here are prefixed with the application id.
     */
    public static final String ACTION_FIND_NOTIFICATION_DELETE = "com.brirolor.maswearpro.notification_delete";
    /**
     * Holds an int read by AppConfig.getSkinType, with 0 as its default.
     */
    public static final String SKIN_TYPE = "skin_type";

    public static final String ACTION_CREATE_BOND = "com.brirolor.maswearpro.createBond";

    public static final String CONNECT_DEVICE_NAME = "connect_device_name";
    public static final String ACTION_WECHAT_LOGIN_CODE = "com.brirolor.maswearpro.wechat_login_code";
    public static final String ACTION_NO_LOGIN = "com.brirolor.maswearpro.no_login";
    public static final String ACTION_HOME_VIEW_UPDATE = "com.brirolor.maswearpro.home_view_update";
    public static final String WATCH_FACE_SETTING = "watch_face_setting";
    public static final String WATCH_FACE_PAPER = "watch_face_paper";
    /**
     * Holds the JSON of DeviceSettingInfoBean, read and written by AppConfig.
     */
    public static final String DEVICE_SETTING_INFO = "device_setting_info";
    public static final String LAST_BLOOD_OXYGEN = "last_blood_oxygen";
    public static final String LAST_SLEEP_DATA = "last_sleep_data";
    public static final String LAST_STEP_SYNC = "last_step_sync";
    public static final String LAST_HEART_RATE = "last_heart_rate";
    public static final String LAST_BLOOD_PRESSURE = "last_blood_pressure";
    /**
     * A boolean read once by MyApp.onCreate, defaulting to false.
     */
    public static final String POWER_SAVING = "power_saving";
    public static final String DEVICE_INFO = "DEVICE_INFO";
    public static final String SPORT_LEVEL_LIST = "sport_level_list";//运动等级缓存
    public static final String EVENT_DEVICE_CONNECTED = "event_device_connected";//设备连接成功
    public static final String EVENT_DEVICE_CONNECTING = "event_device_connecting";//设备连接中
    public static final String EVENT_DEVICE_CONNECT_FAIL = "event_device_connect_fail";//设备连接失败
    public static final String EVENT_DEVICE_CONNECT_LOST = "event_device_connect_lost";//设备连接丢失
    public static final String EVENT_DEVICE_BIND_SUCCESS = "event_device_bind_success";//设备绑定成功
    public static final String EVENT_WATCH_FACE_UPDATE = "event_watch_face_update";
    public static final String EVENT_CUSTOM_WATCH_FACE_UPDATE = "event_custom_watch_face_update";
    public static final String EVENT_WEATHER_INFO_UPDATE = "event_weather_info_update";
    public static final String EVENT_OPEN_CAMERA = "event_open_camera";
    public static final String EVENT_CUSTOM_WATCH_FACE_ACK = "event_custom_watch_face_ack";//自定义表盘ACK
    public static final String EVENT_REFRESH_DEVICE_NAME = "event_refresh_device_name";//设备名称更新
    /**
     * AppConfig.setBatteryBean posts this string itself as the event object on the default
     * EventBus, so subscribers match on the string value.
     */
    public static final String EVENT_REFRESH_DEVICE_BATTERY = "event_refresh_device_battery";//设备电池更新
    public static final String EVENT_UNBIND_DEVICE = "event_unbind_device";//清除设备相关
    public static final String CUSTOMIZE_WATCH_FACE_SETTING = "customize_watch_face_setting";//定制表盘信息
    /**
     * WelcomeActivity reads this with a default of true and shows the privacy dialog until the
     * user agrees and it is saved as false.
     */
    public static final String PRIVACY_SHOW = "key_privacy_show";//协议提示

    /**
     * Returns a new HashMap on each call, so callers may add their own entries; appid is fixed,
     * while nonce comes fresh from StringUtils.getRandomNum() each time.
     */
    public static Map<String, String> getPubQueryMap() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("appid", "APP_ID_PLACEHOLDER");
        stringMap.put("nonce", StringUtils.getRandomNum());
        return stringMap;
    }
}
