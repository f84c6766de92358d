/*
 * Builds command frames for a Bluetooth watch protocol as byte arrays. Each public method writes a
 * log line, packs its arguments into a small payload, and hands it with a group ID and command
 * code to generalSendBytes, which puts the same 8-byte header in front; the finished frame is
 * returned to the caller to transmit. Multi-byte numbers are written big-endian, and dates, times
 * and user details are squeezed into bit fields. Shared inputs are read at the moment a frame is
 * built: the mutable DEVICE_VERSION, stored user info for setUserInfo, and the link MTU and device
 * platform for sendMsg.
 */
package com.brirolor.maswearpro.ble.utils;

import android.text.TextUtils;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.maswearpro.ble.bean.HrAutoTestBean;
import com.brirolor.maswearpro.ble.bean.SedentaryRemindBean;
import com.brirolor.maswearpro.ble.bean.SleepSettingBean;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.WriteLogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * describe : 蓝牙获取数据命令工具类
 */
public class CommandUtils {
    /**
     * Read on every frame build and copied into header byte 4, keeping only its low 8 bits;
     * changing it affects only frames built afterwards, not arrays already returned.
     */
    public static int DEVICE_VERSION = 0x00;//默认版本号
    /********************************************************************************/
    public static final byte ACK_HEADER = (byte) 0xe0;//蓝牙数据发送头,第一个字节为固定值
    public static final byte ACK_RESPONSE_HEADER = (byte) 0x0e;//蓝牙数据响应头,第一个字节为固定值

    /**
     * Group IDs like this land in header byte 3 and the KEY codes under them in byte 5, so an ID
     * and key pair selects one command.
     */
    public static final byte SYNC_ID = (byte) 0x01;//数据同步
    public static final byte SYNC_ALL_DATA_KEY = (byte) 0x00;//同步全部数据
    public static final byte SYNC_TODAY_DATA_KEY = (byte) 0x01;//同步今日数据(实时)

    public static final byte SETTING_ID = (byte) 0x02;//设置类型
    public static final byte SETTING_HAND_BRIGHT_KEY = (byte) 0x00;//抬手亮屏
    public static final byte SETTING_LANGUAGE_KEY = (byte) 0x01;//语言
    public static final byte SETTING_REALTIME_SPORT_KEY = (byte) 0x02;//实时运动
    public static final byte SETTING_REALTIME_HEALTH_KEY = (byte) 0x03;//实时健康
    public static final byte SETTING_USER_INFO_KEY = (byte) 0x04;//用户信息设置
    public static final byte SETTING_STEP_TARGET_KEY = (byte) 0x05;//步数目标设置
    public static final byte SETTING_INFO_KEY = (byte) 0x06;//获取设置信息
    public static final byte SETTING_SLEEP_MONITOR = (byte) 0x07;//设置睡眠监测
    public static final byte SETTING_SYNC_TIME = (byte) 0x08;//设置系统时间
    public static final byte SETTING_RESTORE_FACTORY = (byte) 0x09;//恢复出厂
    public static final byte SETTING_WEARING = (byte) 0x0a;//设置佩戴方式
    public static final byte SETTING_HEART_RATE_AUTO_TEST = (byte) 0x0b;//心率自动测量
    public static final byte SETTING_SEDENTARY_REMIND = (byte) 0x0c;//久坐提醒
    public static final byte SETTING_24_HOUR = (byte) 0x0d;//设置24小时
    public static final byte SETTING_CAROUSEL = (byte) 0x0e;//设置轮播


    /**
     * These group IDs are paired with literal command codes inside the methods below instead of
     * named keys.
     */
    public static final byte HEALTH_DATA_ID = (byte) 0x03;//健康数据
    public static final byte SPORTS_DATA_ID = (byte) 0x04;//运动数据
    public static final byte WEATHER_INFO_ID = (byte) 0x05;//天气信息
    public static final byte CONTROL_DEVICE_ID = (byte) 0x06;//控制设备
    public static final byte MSG_PUSH_ID = (byte) 0x0a;//消息推送
    public static final byte TIME_ZONE_ID = (byte) 0x09;//时区
    public static final byte OTA_INFO_ID = (byte) 0x0c;//OTA 升级信息


    public static final byte BIND_DEVICE_ID = (byte) 0x08;//设备绑定相关
    public static final byte WATCH_FACE_ID = (byte) 0x0B;//手表表盘控制

    /**
     * Frame layout: header byte, 2-byte length, group ID, version, code, 2-byte payload length,
     * then the payload. The outer length counts the five bytes from group ID onward plus the
     * payload, so a 1-byte payload gives a 9-byte frame whose bytes 1 and 2 are 00 06 and whose
     * bytes 6 and 7 are 00 01. datas must not be null because its length is read first.
     */
    private static byte[] generalSendBytes(byte subId, byte code, byte[] datas) {
        byte[] bytes = new byte[8 + datas.length];

        bytes[0] = ACK_HEADER;
        bytes[1] = (byte) ((datas.length + 5) >> 8 & 0xff);//长度高位
        bytes[2] = (byte) ((datas.length + 5) & 0xff);//长度低位
        bytes[3] = subId;//子设备ID
        bytes[4] = (byte) DEVICE_VERSION;//版本号
        bytes[5] = code;//功能类型CODE
        bytes[6] = (byte) (datas.length >> 8 & 0xff);//有效载荷长度高位
        bytes[7] = (byte) (datas.length & 0xff);//有效载荷长度低位
        System.arraycopy(datas, 0, bytes, 8, datas.length);

        return bytes;
    }

    /**
     * 获取手表支持的功能
     */
    public static byte[] getDeviceFeatures() {
        WriteLogUtils.initWrite("发送获取设备功能指令");
        // Group 0x00 and code 0x00 with a single zero byte, so the whole frame is 9 bytes.
        return generalSendBytes((byte) 0x00, (byte) 0x00, new byte[]{0x00});
    }


    /**
     * 设置用户信息 4byte
     */
    public static byte[] setUserInfo() {
        WriteLogUtils.initWrite("发送设置用户信息指令");
        byte[] bytes = new byte[4];
        // Falls back to male, age 18, height 170 and weight 50 when nothing is stored; with a
        // stored record, a zero height or weight still uses these defaults.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        int statue = 1;//默认男性
        int weight = 50;//默认体重
        int height = 170;
        int age = 18;
        if (userInfoBean != null) {
            // Sex codes 0 and 1 map to flag 1, code 2 maps to 0, and any other code also maps to
            // 1.
            statue = (userInfoBean.getSex() == 0 || userInfoBean.getSex() == 1) ? 1 : (userInfoBean.getSex() == 2 ? 0 : 1);
            // Integer.parseInt throws NumberFormatException if the age text from DateUtils is not
            // a plain integer, and nothing here catches it.
            age = TextUtils.isEmpty(userInfoBean.getBirthday()) ? 18 : Integer.parseInt(DateUtils.getAge(userInfoBean.getBirthday()));//默认18
            height = userInfoBean.getStature() == 0 ? 170 : userInfoBean.getStature();
            weight = userInfoBean.getWeight() == 0 ? 50 : userInfoBean.getWeight();
        }

        // Packs 32 bits: sex flag in bit 7 and age in bits 6..0 of byte 0, a 9-bit height across
        // byte 1 and the top bit of byte 2, and an 8-bit weight split 5 bits and 3 bits across
        // bytes 2 and 3. The fields stay separate only for age under 128, height under 512 and
        // weight under 256. Example: male, 18, 170, 50 gives 0x92 0x55 0x06 0x40.
        bytes[0] = (byte) ((statue << 7) + age);
        bytes[1] = (byte) (height >> 1);
        bytes[2] = (byte) (((height & 1) << 7) + (weight >> 3));
        bytes[3] = (byte) ((weight & 7) << 5);

        return generalSendBytes(SETTING_ID, SETTING_USER_INFO_KEY, bytes);
    }

    /**
     * 设置步数目标 4byte
     */
    public static byte[] setStepTarget(int step) {
        WriteLogUtils.initWrite("发送设置步数目标指令");
        byte[] bytes = new byte[4];

        // Step target as a 4-byte big-endian int; each cast keeps only the low 8 bits, so the
        // sign-extending shift does not change the result. For example 10000 is 0x00002710, sent
        // as 00 00 27 10.
        bytes[0] = (byte) ((step & 0xff000000) >> 24);
        bytes[1] = (byte) ((step & 0x00ff0000) >> 16);
        bytes[2] = (byte) ((step & 0x0000ff00) >> 8);
        bytes[3] = (byte) ((step & 0x000000ff) >> 0);

        return generalSendBytes(SETTING_ID, SETTING_STEP_TARGET_KEY, bytes);
    }


    public static byte[] getSettingInfo() {
        WriteLogUtils.initWrite("发送获取设置信息指令");
        // Payload is a single 0x01; syncData and getTodayData build the same shape and differ only
        // in group ID and key.
        return generalSendBytes(SETTING_ID, SETTING_INFO_KEY, new byte[]{0x01});
    }

    public static byte[] syncData() {
        WriteLogUtils.initWrite("发送请求同步数据指令");
        return generalSendBytes(SYNC_ID, SYNC_ALL_DATA_KEY, new byte[]{0x01});
    }


    public static byte[] handBright(int statue) {
        WriteLogUtils.initWrite("发送抬手亮屏指令");
        // The int argument is cast to one byte, so only its low 8 bits reach the watch; the other
        // setters here that take a status or index behave the same way.
        return generalSendBytes(SETTING_ID, SETTING_HAND_BRIGHT_KEY, new byte[]{(byte) statue});
    }

    public static byte[] setLanguage(int index) {
        WriteLogUtils.initWrite("发送语言设置指令");
        return generalSendBytes(SETTING_ID, SETTING_LANGUAGE_KEY, new byte[]{(byte) index});
    }

    public static byte[] setRealtimeSport(int statue) {
        WriteLogUtils.initWrite("发送实时运动指令");
        return generalSendBytes(SETTING_ID, SETTING_REALTIME_SPORT_KEY, new byte[]{(byte) statue});
    }

    public static byte[] setRealtimeHealth(int statue) {
        WriteLogUtils.initWrite("发送实时健康指令");
        return generalSendBytes(SETTING_ID, SETTING_REALTIME_HEALTH_KEY, new byte[]{(byte) statue});
    }

    public static byte[] findWatch() {
        WriteLogUtils.initWrite("发送找手表指令");
        // Control group commands are told apart only by the code byte: 0x00 here, then 0x01 to
        // 0x08 in the methods that follow.
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x00, new byte[]{0x01});
    }

    public static byte[] getTodayData() {
        WriteLogUtils.initWrite("发送获取今日数据指令");
        return generalSendBytes(SYNC_ID, SYNC_TODAY_DATA_KEY, new byte[]{0x01});
    }

    /**
     * 发送心跳包
     */
    public static byte[] sendHeartbeat(){
        WriteLogUtils.initWrite("发送心跳包");
        // The payload byte is 0x0F here rather than the 0x01 most control commands carry.
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x07, new byte[]{0x0F});
    }

    /**
     * 测试指令
     */
    public static byte[] sendRandomHeartbeat() {
        WriteLogUtils.initWrite("发送测试指令");
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x08, new byte[]{0x00});
    }

    /**
     * 发送相机准备就绪
     */
    public static byte[] sendCameraOpen() {
        WriteLogUtils.initWrite("发送相机准备就绪指令");
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x01, new byte[]{0x01});
    }

    /**
     * 发送拍照完成
     */
    public static byte[] sendPhotoCap() {
        WriteLogUtils.initWrite("发送拍照完成指令");
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x02, new byte[]{0x01});
    }

    /**
     * 发送拍照退出
     *
     * @param mode 退出方式
     */
    public static byte[] sendCameraClose(int mode) {
        WriteLogUtils.initWrite("发送拍照退出指令");
        // Unlike the other camera commands, the payload carries the caller's mode instead of a
        // fixed 0x01.
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x03, new byte[]{(byte) mode});

    }

    /**
     * 发送心率测量
     */
    public static byte[] sendRequestHeartRate() {
        WriteLogUtils.initWrite("发送心率测量指令");
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x04, new byte[]{0x01});
    }

    /**
     * 发送血压测量
     */
    public static byte[] sendRequestBloodPressure() {
        WriteLogUtils.initWrite("发送血压测量指令");
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x05, new byte[]{0x01});
    }

    /**
     * 发送血氧测量
     */
    public static byte[] sendRequestBloodOxygen() {
        WriteLogUtils.initWrite("发送血氧测量指令");
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x06, new byte[]{0x01});
    }


    /**
     * data   日期 年-月-日,压缩为2字节
     * cur    (1B)+-64度以内
     * high   (1B)+-64度以内
     * low    (1B)+-64度以内
     * aqi    (2B)大气质量
     * hum    (1B)湿度
     * City   城市名
     *
     * @param data 日期
     */
    public static byte[] sendWeatherInfo(String data, int weatherType, int weatherCode,
                                         int cur, int high, int low, int aqi, int hum, String City) {
        WriteLogUtils.initWrite("发送天气信息指令");

        // String.getBytes() with no argument uses the platform default charset; a null City yields
        // an empty name and a 10-byte payload.
        byte[] city = City != null ? City.getBytes() : new byte[0];
        byte[] bytes = new byte[10 + city.length];
        try {
            // data must be year, month and day separated by '-'; a null, short or non-numeric
            // string throws inside the try, and the catch leaves the unwritten payload bytes at
            // zero while the frame is still built and returned.
            String[] date = data.split("-");
            int year = Integer.parseInt(date[0]) - 2000;
            int month = Integer.parseInt(date[1]);
            int day = Integer.parseInt(date[2]);

            // Date is packed into 16 bits: year minus 2000 in the top 7, month in the next 4, day
            // in the low 5. Month 5, day 17 gives byte 1 = ((5 & 7) << 5) + 17 = 0xB1, and month 5
            // adds 0 to byte 0 because bit 3 of 5 is clear.
            bytes[0] = (byte) ((year << 1) + ((month & 0x0F) >> 3));
            bytes[1] = (byte) (((month & 0x07) << 5) + (day & 0x1F));
            bytes[2] = (byte) weatherType;
            bytes[3] = (byte) weatherCode;

            // Temperatures use sign and magnitude in one byte: above zero sets bit 6 (64) and
            // keeps the value in the low 6 bits, zero or below sends only the magnitude. So 25
            // becomes 89 and -5 becomes 5; only magnitudes up to 63 fit the 6-bit field.
            if (cur > 0) {
                bytes[4] = (byte) (64 + (cur & 0x3f));
            } else {
                bytes[4] = (byte) (Math.abs(cur) & 0x3F);
            }

            if (high > 0) {
                bytes[5] = (byte) (64 + (high & 0x3f));
            } else {
                bytes[5] = (byte) (Math.abs(high) & 0x3F);
            }
            if (low > 0) {
                bytes[6] = (byte) (64 + (low & 0x3f));
            } else {
                bytes[6] = (byte) (Math.abs(low) & 0x3F);
            }
            // AQI as a 16-bit big-endian value, humidity as one byte, then the city name bytes
            // from payload byte 10 to the end.
            bytes[7] = (byte) (aqi >> 8 & 0xff);
            bytes[8] = (byte) (aqi & 0xff);
            bytes[9] = (byte) hum;

            System.arraycopy(city, 0, bytes, 10, city.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return generalSendBytes(WEATHER_INFO_ID, (byte) 0x00, bytes);
    }

    /**
     * 设置睡眠监测
     */
    public static byte[] sendSleepSetting(SleepSettingBean value) {
        WriteLogUtils.initWrite("发送设置睡眠指令");
        //起始、结束时间需要转为分钟来算
        byte[] bytes = new byte[5];
        // Times become minutes since midnight in 16 bits big-endian; 22:30 gives 1350 = 0x0546,
        // sent as 05 46. value must not be null.
        int startMinute = 60 * value.getStartHour() + value.getStartMinute();
        int endMinute = 60 * value.getEndHour() + value.getEndMinute();

        bytes[0] = (byte) value.getPowerSwitch();
        bytes[1] = (byte) (startMinute >> 8);
        bytes[2] = (byte) (startMinute);
        bytes[3] = (byte) (endMinute >> 8);
        bytes[4] = (byte) (endMinute);
        return generalSendBytes(SETTING_ID, SETTING_SLEEP_MONITOR, bytes);
    }

    /**
     * 设置系统时间
     * 直接发送现在的时间
     */
    public static byte[] sendSystemTime() {
        LogUtils.w("设置时间");
        WriteLogUtils.initWrite("发送设置时间指令");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 so months run 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        byte[] bytes = new byte[4];
        int y = year - 2000;
        // Packs local time into 32 bits from the top bit down: year minus 2000 in 6 bits, month 4,
        // day 5, hour 5, minute 6, second 6, so only year offsets 0 to 63 fit. For 13:45:30, byte
        // 2 = ((13 & 15) << 4) + (45 >> 2) = 208 + 11 = 0xDB and byte 3 = ((45 & 3) << 6) + 30 =
        // 0x5E.
        bytes[0] = (byte) ((y << 2) + (((month & 0xFF) >> 2)));
        bytes[1] = (byte) (((month & 3) << 6) + (date << 1) + (hour >> 4));
        bytes[2] = (byte) (((hour & 15) << 4) + (minute >> 2));
        bytes[3] = (byte) (((minute & 3) << 6) + second);
        return generalSendBytes(SETTING_ID, SETTING_SYNC_TIME, bytes);
    }

    /**
     * 恢复出厂设置
     */
    public static byte[] sendRestoreFactory() {
        WriteLogUtils.initWrite("发送恢复出厂指令");
        return generalSendBytes(SETTING_ID, SETTING_RESTORE_FACTORY, new byte[]{0x01});
    }

    /**
     * 设置手表佩戴方式
     */
    public static byte[] sendWearing(int hand) {
        WriteLogUtils.initWrite("发送设置佩戴方式指令");
        byte[] bytes = new byte[1];
        bytes[0] = (byte) hand;
        return generalSendBytes(SETTING_ID, SETTING_WEARING, bytes);
    }

    /**
     * 发送绑定设备指令
     *
     * @param macBytes
     */
    public static byte[] sendBindDevice(byte[] macBytes) {
        WriteLogUtils.initWrite("发送绑定设备指令");
        // The caller's bytes become the payload unchanged, so their length sets the frame length;
        // a null array fails in generalSendBytes.
        return generalSendBytes(BIND_DEVICE_ID, (byte) 0x00, macBytes);
    }

    /**
     * 发送解绑设备指令
     */
    public static byte[] sendUnbindDevice() {
        WriteLogUtils.initWrite("发送解绑设备指令");
        return generalSendBytes(BIND_DEVICE_ID, (byte) 0x01, new byte[]{1});
    }

    /**
     * 设置心率自动检测
     */
    public static byte[] sendHrAutoTestSetting(HrAutoTestBean value) {
        WriteLogUtils.initWrite("发送设置心率自动测量指令");
        byte[] bytes = new byte[8];
        // Same minutes-since-midnight encoding as sendSleepSetting.
        int startMinute = 60 * value.getStartHour() + value.getStartMinute();
        int endMinute = 60 * value.getEndHour() + value.getEndMinute();

        // Byte 1 is never written and stays 0; the repeat cycle fills bytes 2 and 3 as a
        // big-endian 16-bit value.
        bytes[0] = (byte) value.getPowerSwitch();
        bytes[2] = (byte) (value.getRepeatCycle() >> 8);
        bytes[3] = (byte) value.getRepeatCycle();
        bytes[4] = (byte) (startMinute >> 8);
        bytes[5] = (byte) (startMinute);
        bytes[6] = (byte) (endMinute >> 8);
        bytes[7] = (byte) (endMinute);
        return generalSendBytes(SETTING_ID, SETTING_HEART_RATE_AUTO_TEST, bytes);
    }

    /**
     * 设置时区
     * 根据时间差来设置
     *
     * @param offset
     */
    public static byte[] setTimeZone(int offset) {
        LogUtils.w("设置时区 offset: " + offset);
        WriteLogUtils.initWrite("发送设置时区指令");
        //第一个字节发送偏移方向
        return generalSendBytes(TIME_ZONE_ID, (byte) 0x00, new byte[]{(byte) (offset >= 0 ? 0 : 1), (byte) Math.abs(offset)});
    }


    /**
     * 久坐提醒设置
     * DND_switch   1    免打扰
     * switch       1    开关
     * Reserved     1
     * threshold    1    步数阈值
     * DND_time     1    久坐时间
     * Start_Hour   1    开始小时
     * End_Hour     1    结束小时
     * Period       1    重复周期
     *
     * @param value
     */
    public static byte[] sendSedentaryRemind(SedentaryRemindBean value) {
        WriteLogUtils.initWrite("发送设置久坐提醒指令");
        byte[] bytes = new byte[8];
        // Each field is one byte taken from the low 8 bits of its getter, with byte 2 fixed at
        // zero.
        bytes[0] = (byte) value.getDndSwitch();
        bytes[1] = (byte) value.getPowerSwitch();
        bytes[2] = (byte) 0x00;
        bytes[3] = (byte) value.getThreshold();
        bytes[4] = (byte) value.getTime();
        bytes[5] = (byte) value.getStartHour();
        bytes[6] = (byte) value.getEndHour();
        bytes[7] = (byte) value.getRepeat();

        return generalSendBytes(SETTING_ID, SETTING_SEDENTARY_REMIND, bytes);
    }

    /**
     * 消息推送
     * msgId 消息ID
     * time  消息时间
     * appName app包名
     * title   消息标题
     * content 消息内容
     */
    public static byte[] sendMsg(int msgId, long time, String appName, String title, String content) {
        LogUtils.i("发送消息推送指令 appName: " + appName + "  title: " + title + "  content: " + content);
        // None of the three strings may be null; all lengths below are counted in UTF-8 bytes, not
        // characters.
        byte[] appNames = appName.getBytes(StandardCharsets.UTF_8);
        byte[] titles = title.getBytes(StandardCharsets.UTF_8);
        byte[] contents = content.getBytes(StandardCharsets.UTF_8);

        int appNameLength = appNames.length;
        int titleLength = titles.length;
        int contentLength = contents.length;
        // The payload budget is the MTU reported by MBleManager minus 2 and then minus 10 more, so
        // an MTU of 247 gives 235. Platform 7 replaces the budget with 503, while platforms 1 and
        // 2 keep it but first cap content, app name and title at 300, 50 and 30 bytes.
        int  mtu = MBleManager.getInstance().getPeripheralMtu()-2;
        mtu = mtu-10;//扣除预留的固定字节
        if(AppConfig.getInstance().getDeviceFun() != null){
            if(AppConfig.getInstance().getDeviceFun().getPlatform() == 7){
                mtu = 503;
            }else if(AppConfig.getInstance().getDeviceFun().getPlatform() == 1 || AppConfig.getInstance().getDeviceFun().getPlatform() == 2){
                //限制各字段的长度
                contentLength = Math.min(contents.length, 300);
                appNameLength = Math.min(appNames.length, 50);
                titleLength = Math.min(titles.length, 30);
            }
        }
        //msgId(2)+time(4)+appName长度(1)+title长度(1)+content长度(2)
        int headerLength = appNameLength + 10 + titleLength;
        int totalLength = headerLength + contentLength;
        // Content is shortened first. If the header alone exceeds the budget, the title and then
        // the app name are shortened too. Otherwise the buffer shrinks to the exact size.
        if (totalLength > mtu) {
            //如果content这里装不下，要进行截取丢弃了
            int spare = Math.max(mtu - 10, 0);
            appNameLength = Math.min(appNameLength, spare);
            titleLength = Math.min(titleLength, spare - appNameLength);
            headerLength = appNameLength + 10 + titleLength;
            contentLength = Math.max(mtu - headerLength, 0);
            mtu = headerLength + contentLength;
        } else {
            // Everything fits, so the buffer is sized exactly to header plus content.
            mtu = totalLength;
        }

        byte[] bytes1 = new byte[mtu];
        int index = 0;
        // msgId goes out as 2 big-endian bytes, and only the low 32 bits of time are sent, as 4
        // big-endian bytes.
        bytes1[index++] = (byte) (msgId >> 8);
        bytes1[index++] = (byte) (msgId & 0xff);

        bytes1[index++] = (byte) (time >>> 24);
        bytes1[index++] = (byte) (time >>> 16);
        bytes1[index++] = (byte) (time >>> 8);
        bytes1[index++] = (byte) (time & 0xFF);


        // Each text field is preceded by its possibly shortened byte length: one byte for app name
        // and title, two big-endian bytes for content.
        bytes1[index++] = (byte) appNameLength;
        for (int i = 0; i < appNameLength; i++) {
            bytes1[index++] = (appNames[i]);
        }
        bytes1[index++] = (byte) titleLength;
        for (int i = 0; i < titleLength; i++) {
            bytes1[index++] = (titles[i]);
        }

        bytes1[index++] = (byte) (contentLength >> 8);
        bytes1[index++] = (byte) (contentLength & 0xff);
        for (int i = 0; i < contentLength; i++) {
            bytes1[index++] = (contents[i]);
        }
        return generalSendBytes(MSG_PUSH_ID, (byte) 0, bytes1);

    }

    /**
     * 删除消息
     * msgId 消息ID
     */
    public static byte[] sendDeleteMsg(int msgId) {
        LogUtils.w("删除消息 ");
        WriteLogUtils.initWrite("发送删除消息指令");
        // msgId is encoded in the same 2-byte big-endian form as the start of a sendMsg payload.
        return generalSendBytes(MSG_PUSH_ID, (byte) 0x01, new byte[]{(byte) (msgId >> 8), (byte) (msgId & 0xff)});
    }


    /**
     * 设置表盘
     *
     * @param faceCode 表盘号
     */
    public static byte[] setWatchFace(int faceCode) {
        LogUtils.e("状态：设置表盘: " + faceCode);
        WriteLogUtils.initWrite("发送设置表盘指令");
        // Face number as a 2-byte big-endian value under watch-face code 0x03.
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x03, new byte[]{(byte) (faceCode >> 8), (byte) (faceCode & 0xff)});
    }

    /**
     * 设置自定义表盘
     * Face_ID               2    表盘ID
     * TimeX                 2    时间X坐标
     * TimeY                 2    时间Y坐标
     * Color                 2    时间颜色
     * Above                 1    上部信息区域
     * Below                 1    下部信息区域
     * Background_Update     1    背景更新
     */
    public static byte[] setCustomWatchFace(CustomizeWatchFaceBean customizeWatchFaceBean) {
        LogUtils.e("状态：设置自定义表盘");
        WriteLogUtils.initWrite("发送设置自定义表盘指令");
        // 11-byte payload: face ID, time X, time Y and color each as 2 big-endian bytes, then the
        // above, below and background flags as one byte each.
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x05,
                new byte[]{(byte) (customizeWatchFaceBean.getFaceCode() >> 8), (byte) (customizeWatchFaceBean.getFaceCode() & 0xff),
                        (byte) (customizeWatchFaceBean.getTimeX() >> 8), (byte) (customizeWatchFaceBean.getTimeX() & 0xff),
                        (byte) (customizeWatchFaceBean.getTimeY() >> 8), (byte) (customizeWatchFaceBean.getTimeY() & 0xff),
                        (byte) (customizeWatchFaceBean.getColor() >> 8), (byte) (customizeWatchFaceBean.getColor() & 0xff),
                        (byte) customizeWatchFaceBean.getAboveTime(), (byte) customizeWatchFaceBean.getBelowTime(),
                        (byte) customizeWatchFaceBean.getBgUpdate()});
    }

    /**
     * 获取手表支持的表盘id
     */
    public static byte[] getFaceCode() {
        WriteLogUtils.initWrite("发送获取手表支持的表盘指令");
        // Watch-face queries use codes 0x01 and 0x04 with a 0x01 payload, while the setters above
        // use 0x03 and 0x05.
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x01, new byte[]{0x01});
    }

    /**
     * 获取自定义表盘的配置信息
     */
    public static byte[] getCustomizeFaceInfo() {
        WriteLogUtils.initWrite("发送获取自定义表盘信息指令");
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x04, new byte[]{0x01});
    }


    public static byte[] set24Hour(int statue) {
        WriteLogUtils.initWrite("发送设置24小时指令");
        return generalSendBytes(SETTING_ID, SETTING_24_HOUR, new byte[]{(byte) statue});
    }


    public static byte[] setCarousel(int statue) {
        // Unlike most builders here, this one writes no log line; the OTA builders below also skip
        // it.
        return generalSendBytes(SETTING_ID, SETTING_CAROUSEL, new byte[]{(byte) statue});
    }

    public static byte[] getOtaMainBoardInfo() {
        // OTA code 0x00 queries the main board and 0x01 the peripherals, each with a 0x01 payload.
        return generalSendBytes(OTA_INFO_ID, (byte) 0x00, new byte[]{(byte) 0x01});
    }

    public static byte[] getOtaPeripheralsInfo() {
        return generalSendBytes(OTA_INFO_ID, (byte) 0x01, new byte[]{(byte) 0x01});
    }

    public static byte[] sendVersionInfo(byte[] datas) {
        // The caller's bytes pass through unchanged as the code 0x02 payload; datas must not be
        // null.
        return generalSendBytes(OTA_INFO_ID, (byte) 0x02, datas);
    }
}
