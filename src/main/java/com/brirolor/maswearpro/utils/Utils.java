/*
 * Static helpers: a login-expiry check against a stored timestamp, a GPS status check, lists of
 * formatted dates for a span of days, a week or a month, screen scaling against a 1080x1920 design
 * size, detaching a view, and packing RGB888 into RGB565. Each date-list method starts from the
 * current Calendar, shifts it by the caller's offset and steps it one day at a time, formatting
 * each day with StringUtils.yyyy_MM_dd. getMonthDate relies on getMonthDayNum to know where to
 * stop.
 */
package com.brirolor.maswearpro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Utils {
    /**
     * One shared US-locale instance, so the decimal separator is a dot whatever the device locale.
     * getDecimalFormat re-patterns this same object, so a returned format reflects the pattern
     * applied by the latest caller.
     */
    private static final DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en","US"));

    public static DecimalFormat getDecimalFormat(String pattern) {
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    public static boolean isSystemApp(ApplicationInfo info) {
        // Updated system apps count as system apps too, so either flag bit alone gives true.
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                || (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * 登录是否过期
     * true过期
     *
     * @return
     */
    public static boolean isLoginExpire() {
        long lastLoginTime = (long) SpUtils.getData("key_last_login_time", 0L);
        // 有效时间 单位 s
        int validityTime = AppConfig.getInstance().getLoginInfo().getExpires_in();

        // Multiplying by 1000L makes the seconds-to-milliseconds product a long, so a large
        // expires_in cannot overflow int. With no stored login time the base is 0, so the check is
        // measured from the epoch.
        return System.currentTimeMillis() > lastLoginTime + validityTime * 1000L;
    }

    /**
     * 定位功能是否开启
     *
     * @param context
     * @return
     */
    public static boolean isLocationOn(Context context) {
        // Only the GPS provider is consulted; network location being on does not count.
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 获取4周日期
     *
     * @return
     */
    public static List<String> getLast4WeekDate() {
        List<String> weekDate = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        weekDate.add(StringUtils.yyyy_MM_dd.format(calendar.getTime()));
        int days = 0;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. With the 20 added below, the loop
        // reaches the Monday three weeks before the current Monday-to-Sunday week's Monday.
        // Example: on a Wednesday (4), days is 3 and then 23, giving 24 dates, newest first.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            days = 7;
        } else {
            days = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }

        days += 20;


        for (int i = 0; i < days; i++) {
            calendar.add(Calendar.DATE, -1);
            weekDate.add(StringUtils.yyyy_MM_dd.format(calendar.getTime()));
        }
        return weekDate;
    }

    /**
     * 获取指定某周的日期 n-0 本周
     *
     * @param week
     * @return
     */
    public static List<String> getWeekDate(int week) {
        List<String> weekDate = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        // The offset is applied in days, not weeks, so -7 selects the previous week and 0 the
        // current one.
        calendar.add(Calendar.DATE, week);

        int days = 0;
        // Sunday (1) counts as the week's last day, so it steps back 6. Otherwise DAY_OF_WEEK
        // minus 2 is the distance to Monday; Wednesday (4) steps back 2.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            days = 6;
        } else {
            days = calendar.get(Calendar.DAY_OF_WEEK) - 2;
        }
        //先回到本周第一天
        calendar.add(Calendar.DATE, -days);

        weekDate.add(StringUtils.yyyy_MM_dd.format(calendar.getTime()));

        for (int i = 0; i < 6; i++) {  //本周一到周日
            calendar.add(Calendar.DATE, 1);
            weekDate.add(StringUtils.yyyy_MM_dd.format(calendar.getTime()));
        }
        return weekDate;
    }

    /**
     * 获取某月日期 上个月-1
     *
     * @param month
     * @return
     */
    public static List<String> getMonthDate(int month) {
        List<String> monthDate = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        // The month is shifted before the day is set to 1. Calendar pins an overflowing day, so
        // from a 31st an offset of -1 lands inside the shorter previous month instead of skipping
        // it.
        calendar.add(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);

        monthDate.add(StringUtils.yyyy_MM_dd.format(calendar.getTime()));

        // 日数
        int dayNum = getMonthDayNum(calendar) - 1;

        for (int i = 0; i < dayNum; i++) {
            calendar.add(Calendar.DATE, 1);
            monthDate.add(StringUtils.yyyy_MM_dd.format(calendar.getTime()));
        }

        return monthDate;
    }

    /**
     * 获取当月的 天数
     */
    public static int getMonthDayNum(Calendar calendar) {
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTime(calendar.getTime());
        monthCalendar.set(Calendar.DATE, 1);
        // roll changes only the day field and wraps within the month, so stepping back one from
        // day 1 lands on the last day, e.g. 29 for February in a leap year.
        monthCalendar.roll(Calendar.DATE, -1);
        return monthCalendar.get(Calendar.DATE);
    }

    /**
     * 获取 某年
     *
     * @param year
     * @return
     */
    public static String getYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, year);

        return StringUtils.yyyy.format(calendar.getTime());
    }

    public static void removeSelfFromParent(View view){
        if(view != null){
            ViewGroup rootView = (ViewGroup) view.getParent();
            if(rootView != null){
                rootView.removeView(view);
            }
        }
    }

    /**
     * 适配 不同分辨率下的显示
     * @return
     */
    public static float fitWithScreenHeight(Context context){
        // 基准 分辨率, ui以此分辨率为标准
        // screenWidth: 1080
        // screenHeight: 1920
        float fitWithHeight = (float)QMUIDisplayHelper.getScreenHeight(context) / 1920;
        float fitWithWidth = (float)QMUIDisplayHelper.getScreenWidth(context) / 1080 * 1.3f;

        // Returns the smaller ratio so content fits both ways, with the width ratio boosted by
        // 1.3. Example: 720x1280 gives 0.667 by height and 0.867 by width, so 0.667.
        return fitWithHeight > fitWithWidth ?  fitWithWidth: fitWithHeight;
    }

    /**
     * RGB888 转换为 RGB565
     * RRRR RRRR GGGG GGGG BBBB BBBB ===> RRRRR GGGGGG BBBBB
     * @param rgb888 rgb 888格式的颜色值
     * @return rgb 565格式的颜色值
     */
    public static int getRGB565(int rgb888) {
        // Example: 0xFF8040 packs to 0xF800 + 0x400 + 0x08 = 0xFC08. The masks drop every bit
        // above 23, so any alpha byte is ignored.
        int R5 = (((0xf80000 & rgb888) >> 19) << 11);//红色取高5位左移11为为rgb565中Red的位置
        int G6 = (((0x00fc00 & rgb888) >> 10) << 5); //绿色取高6位左移5位为rgb565中Green的位置
        int B5 = (((0x0000f8 & rgb888) >> 3)); //蓝色取高5位为rgb565中Blue的位置
        int rgb565 = R5 + G6 + B5;
        return rgb565;
    }
}
