/*
 * Uploads the hourly steps of daily records not yet uploaded, one day per request. Each run takes
 * the first record from queryNotUpload and spreads its hour entries into a 24-slot array. It posts
 * that array with the date and the whole-hour time zone offset. On success it marks the record as
 * updated, saves it and calls updateData again, so days go out one after another until the query
 * is empty or a request fails. The isUploading flag stops a second chain from starting while one
 * runs.
 */
package com.brirolor.maswearpro.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.database.manager.benmanager.StepDataBeanManager;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.ys.module.log.LogUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class UpdateRankStepService extends Service {

    /**
     * Fetched once in the constructor and shared by the query and the success callback.
     */
    private StepDataBeanManager stepDataBeanManager;
    private boolean isUploading;

    public UpdateRankStepService() {
        stepDataBeanManager = DataManagerFactory.getInstance().getStepManager();
        isUploading = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 上传每日步数数据
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isUploading) {
            isUploading = true;
            updateData();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void updateData() {
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (bean == null || bean.getMac() == null) {
            isUploading = false;
            return;
        }
        //查询未上报的步数
        List<StepDataBean> stepDataBeans = stepDataBeanManager.queryNotUpload(userId, bean.getMac());
        // An empty query ends the chain and clears the flag, so the next start command can begin a
        // new chain.
        if (stepDataBeans == null || stepDataBeans.size() == 0) {
            isUploading = false;
            return;
        }
        // Only the first record is sent per request; the rest follow through the recursive call in
        // the success callback.
        final StepDataBean dayStepBean = stepDataBeans.get(0);
        LogUtils.e("updateData dayStepBean: " + JsonUtils.toJson(dayStepBean));
        if (!dayStepBean.getIsUpdate()) {
            List<StepHourData> hourData = dayStepBean.getHourData();
            // Slots are indexed by each entry's hour value (0–23), hours with no entry stay 0, and
            // a step value of -1 is sent as 0. Example: an entry at hour 8 with 1200 steps sets
            // slot 8 to 1200.
            int[] stepHourDatas = new int[24];
            for (int i = 0; i < hourData.size(); i++) {
                stepHourDatas[hourData.get(i).getTime()] = hourData.get(i).getStep() == -1 ? 0 : hourData.get(i).getStep();
            }
            // The offset covers daylight saving at the current moment, and integer division
            // truncates toward zero: +5:30 gives 19800000 / 3600000 = 5, and -3:30 gives -3.
            int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
            int timeZone = offset / (1000 * 60 * 60);
            // Arrays.toString renders the array as "[0, 0, ..., 1200, ...]", which is the form
            // sent as step_hour.
            String stepHour = Arrays.toString(stepHourDatas);
            LogUtils.e("TimeZone: " + timeZone);
            //上报数据到服务器
            Map<String, String> map = Constants.getPubQueryMap();
            map.put("day_date", dayStepBean.getDate());
            map.put("step_hour", stepHour);
            map.put("time_zone", String.valueOf(timeZone));
            // The sign must be computed after every other field is in the map.
            map.put("sign", SignUtils.getSign(map, true));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postDailyStep(map),
                    messageInfo -> {
                        // The record is marked and saved before recursing; the next call runs a
                        // fresh query.
                        dayStepBean.setIsUpdate(true);
                        stepDataBeanManager.update(dayStepBean);
                        updateData();
                    }, e -> {
                        // Any error stops the chain; the next start command resumes it.
                        //停止上传，下次启动时继续
                        isUploading = false;
                    });
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
