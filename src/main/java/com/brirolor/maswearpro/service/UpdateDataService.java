/*
 * Adds newly counted steps to the logged-in user's all-time step total, recomputes the user's
 * level and posts both to the server. Each start command begins a run only when none is in
 * progress. A run sums steps not yet added from the hourly step records for the saved device and
 * from sport sessions in modes 0, 1 and 3, and marks those items as added. It then saves the new
 * total, notifies level observers and sends the request. The isUploading flag guards against
 * overlapping runs and is cleared on each exit path and in both callbacks of the request.
 */
package com.brirolor.maswearpro.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.LevelInfoBean;
import com.brirolor.maswearpro.observerModule.LevelUpdateHelper;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.ys.module.log.LogUtils;

import java.util.List;
import java.util.Map;

public class UpdateDataService extends Service {

    /**
     * True from the start of a run until it ends; start commands that arrive meanwhile only reach
     * the default Service return.
     */
    private boolean isUploading;

    public UpdateDataService() {
        isUploading = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 上传步数数据
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The flag is set before the work begins, so a start command arriving during the
        // asynchronous post cannot start a second run.
        if (!isUploading) {
            isUploading = true;
            updateData();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void updateData() {
        // A run needs a logged-in user with a non-empty uid; otherwise it clears the flag and does
        // nothing.
        if (AppConfig.getInstance().getLoginInfo() == null ||
                TextUtils.isEmpty(AppConfig.getInstance().getLoginInfo().getUid())) {
            isUploading = false;
            return;
        }
        AllHistoryStepBean allHistoryStepBean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
        // With no stored total, a new record for this user is built and flagged as unsynced; it is
        // saved below only if isUpload becomes true.
        if (allHistoryStepBean == null) {
            allHistoryStepBean = new AllHistoryStepBean();
            allHistoryStepBean.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
            allHistoryStepBean.setIsSync(false);
        }
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Step records are filtered by the MAC of the device saved under "DEVICE_INFO", so nothing
        // is counted until a device has been stored.
        if (bean == null || bean.getMac() == null) {
            isUploading = false;
            return;
        }
        //查询未上报的步数
        List<StepDataBean> stepDataBeans = DataManagerFactory.getInstance().getStepManager().queryNotUpload(userId, bean.getMac());
        boolean isUpload = false;
        int addSteps = 0;
        LogUtils.i("stepDataBeans ===== stepDataBeans");

        if (stepDataBeans != null) {
            LogUtils.i("stepDataBeans: " + JsonUtils.toJson(stepDataBeans));
            for (StepDataBean stepDataBean : stepDataBeans) {
                // The per-hour isAdd flag makes each hour count toward the total once, even when
                // the same day record is returned again on a later run.
                if (stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                    for (StepHourData hourData : stepDataBean.getHourData()) {
                        //判断当前小时数据是否已经被加入总步数
                        if (!hourData.isAdd()) {
                            addSteps += hourData.getStep();
                            hourData.setAdd(true);
                        }
                    }
                }
            }
            // Writing the records back persists the isAdd flags. Any non-null result, even an
            // empty list, sets isUpload, so the level is then recomputed and posted even when
            // addSteps stays 0.
            DataManagerFactory.getInstance().getStepManager().update(stepDataBeans);
            isUpload = true;
        }
        //查询未累加的运动数据，仅累加运动模式0、1、3的步数
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryNotAdd(AppConfig.getInstance().getLoginInfo().getUid());
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            for (SportDataBean dataBean : sportDataBeans) {
                int sportMode = dataBean.getSportMode();
                // Sessions in other modes are not marked, so their steps never enter the total.
                if (sportMode == 0 || sportMode == 1 || sportMode == 3) {
                    addSteps += dataBean.getStep();
                    dataBean.setIsAdd(true);
                }
            }
            DataManagerFactory.getInstance().getSportDataManager().update(sportDataBeans);
            isUpload = true;
        }

        if (isUpload) {
            //从sp中查找等级信息
            List<LevelInfoBean> list_level = SpUtils.getShareData("sport_level_list", new TypeToken<List<LevelInfoBean>>() {
            }.getType());
            // Defaults used when the cached list is missing or empty: level 1 with an empty name;
            // a total that reaches every threshold takes the last level in the list.
            int levelId = 1;
            String levelName = "";
            if (list_level != null) {
                // The first level whose need_step exceeds the new total is chosen, or the last
                // level if none does. Example: with thresholds 1000, 5000 and 10000 and a new
                // total of 3000, the loop stops at index 1 because 3000 < 5000; a total of 20000
                // reaches i == 2 and takes the last level.
                for (int i = 0; i < list_level.size(); i++) {
                    //根据步数查询等级
                    if (allHistoryStepBean.getSteps() + addSteps < list_level.get(i).getNeed_step()
                            || i == list_level.size() - 1) {
                        levelId = list_level.get(i).getId();
                        levelName = list_level.get(i).getLevel_name();
                        break;
                    }
                }
            }
            allHistoryStepBean.setLevelId(String.valueOf(levelId));
            allHistoryStepBean.setLevelName(levelName);
            // The total is stored with the same sum the level was computed from, so the saved
            // level and step count agree.
            allHistoryStepBean.setSteps(allHistoryStepBean.getSteps() + addSteps);
            //保存数据到数据库
            DataManagerFactory.getInstance().getAllHistoryStepManager().saveOrUpdate(allHistoryStepBean);
            // Observers are notified only after the save, so they read the new level from the
            // database.
            LevelUpdateHelper.getInstance().notifyLevelUpdate();
            //上报数据到服务器
            Map<String, String> map = Constants.getPubQueryMap();
            map.put("level_id", String.valueOf(levelId));
            map.put("level_name", levelName);
            map.put("step_total", String.valueOf(allHistoryStepBean.getSteps()));
            // The sign is computed over the map after every other field is put, so this step must
            // stay last.
            map.put("sign", SignUtils.getSign(map, true));
            // Both callbacks only clear the flag. A failed post does not roll back the local total
            // or the isAdd flags.
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLevelData(map),
                    messageInfo -> {
                        isUploading = false;
                    }, e -> {
                        isUploading = false;
                    });
        }else {
            isUploading = false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
