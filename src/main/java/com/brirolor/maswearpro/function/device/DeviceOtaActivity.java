/*
 * Runs a firmware update for a connected device in stages driven by EventBus events. A button
 * click asks the device for main-board info when it is idle. An OTA_INFO_READY string event then
 * triggers a signed server query, whose bin list is stored and sent to the device as a version
 * table. An OtaUpdateInfoBean event selects the bins that need updating; these are downloaded one
 * at a time and finally handed to MultipleOTAUtils with a progress callback. binList,
 * updateBinList, pathList and downloadIndex carry state between these steps, so the events must
 * arrive in this order.
 */
package com.brirolor.maswearpro.function.device;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.ble.bean.OtaBean;
import com.brirolor.maswearpro.ble.bean.OtaUpdateInfoBean;
import com.brirolor.maswearpro.ble.ota.MultipleOTAUtils;
import com.brirolor.maswearpro.ble.ota.OTAUtils;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.OtaUpdateInfo;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.network.request.listener.DownloadListener;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceOtaActivity extends BaseActivity {

    @BindView(R.id.progressBar2)
    ProgressBar progressBar;

    /**
     * Orders bins by ascending sourceId, so a bin with sourceId 1 is downloaded and queued before
     * one with sourceId 7.
     */
    private final Comparator<OtaUpdateInfo.BinListDTO> comparator = (o1, o2) -> Integer.compare(o1.getSourceId(), o2.getSourceId());

    private Disposable downloadDisposable;

    private List<OtaUpdateInfo.BinListDTO> binList;

    private List<OtaUpdateInfo.BinListDTO> updateBinList;

    private List<OtaBean> pathList = new ArrayList<>();

    /**
     * Index of the next bin in updateBinList to download; it is advanced before each download
     * starts, so after the last bin it equals the list size.
     */
    private int downloadIndex = 0;

    private MultipleOTAUtils otaUtils;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_ota;
    }

    @Override
    protected void init() {
        // This registration is paired with the unregister in onDestroy; without it neither
        // subscriber method receives events.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.button2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button2:
                // The request is written only when BleUtils reports the device idle; otherwise the
                // click does nothing.
                if (BleUtils.isDeviceIdle()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.getOtaMainBoardInfo());
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaInfoReady(String result) {
        // Proceeds only for the OTA_INFO_READY string, compared ignoring case, and only when both
        // the main-board name and the peripherals info are already set in AppConfig.
        if ("OTA_INFO_READY".equalsIgnoreCase(result) && !TextUtils.isEmpty(AppConfig.getInstance().getMainBoardName()) && !TextUtils.isEmpty(AppConfig.getInstance().getPeripheralsInfo())) {
            Map<String, String> map = Constants.getPubQueryMap();
            map.put("version_name", AppConfig.getInstance().getMainBoardName());
            map.put("outer_device", AppConfig.getInstance().getPeripheralsInfo());
            // The sign is computed after version_name and outer_device are added, so both are
            // covered by it; parameters put into the map after this line would not be.
            map.put("sign", SignUtils.getSign(map, false));
            NetWorkManager.toSubscribe(
                    NetWorkManager.getRequest().getOtaUpdateInfo(map),
                    otaUpdateInfo -> {
                        binList = otaUpdateInfo.getBinList();
                        sendVersionCode();
                    },
                    throwable -> {
                        // Error code 1002 shows the net_error message; every other code shows
                        // net_conn_error.
                        if (((ApiException) throwable).getCode().equals("1002")) {
                            ToastTool.showNormalLong(this, R.string.net_error);
                        } else {
                            ToastTool.showNormalLong(this, R.string.net_conn_error);
                        }
                    }
            );
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaUpdateInfo(OtaUpdateInfoBean updateInfoBean) {
        // Each bin from the stored server list is kept only when the flag for its sourceId, 1 to
        // 7, is set; bins with any other sourceId are not selected here.
        if (updateInfoBean != null) {
            updateBinList = new ArrayList<>();
            for (OtaUpdateInfo.BinListDTO bean : binList) {
                switch (bean.getSourceId()) {
                    case 1:
                        if (updateInfoBean.isMainUpdate()) {
                            updateBinList.add(bean);
                        }
                        break;
                    case 2:
                        if (updateInfoBean.isSettingUpdate()) {
                            updateBinList.add(bean);
                        }
                        break;
                    case 3:
                        if (updateInfoBean.isInnerSourceUpdate()) {
                            updateBinList.add(bean);
                        }
                        break;
                    case 4:
                        if (updateInfoBean.isOuterSourceUpdate()) {
                            updateBinList.add(bean);
                        }
                        break;
                    case 5:
                        if (updateInfoBean.isBeepUpdate()) {
                            updateBinList.add(bean);
                        }
                        break;
                    case 6:
                        if (updateInfoBean.isDspXipUpdate()) {
                            updateBinList.add(bean);
                        }
                        break;
                    case 7:
                        if (updateInfoBean.isDspCodeUpdate()) {
                            updateBinList.add(bean);
                        }
                        break;
                }
            }
            if (updateBinList.size() > 0) {
                //根据数据的sourceId升序
                Collections.sort(updateBinList, comparator);
                // A new pass restarts at index 0 with an empty pathList, so paths from an earlier
                // run are not flashed again.
                downloadIndex = 0;
                pathList = new ArrayList<>();
                downloadFile();
            } else {
                ToastTool.showNormalShort(this, "无需升级");
            }
        }
    }

    private void downloadFile() {
        if (downloadIndex < updateBinList.size()) {
            OtaUpdateInfo.BinListDTO bean = updateBinList.get(downloadIndex++);
            // Saves each bin under filesDir/ota using the text after the last slash of its URL; a
            // URL ending in /main.bin is stored as ota/main.bin.
            File file = new File(getFilesDir() + "/ota/" + bean.getBinFile().substring(bean.getBinFile().lastIndexOf("/") + 1));
            downloadDisposable = RequestUtils.download(file, bean.getBinFile(), new DownloadListener() {
                @Override
                public void downloadProgress(int progress) {

                }

                @Override
                public void downloadFail() {
                    // On failure no further download is chained, so startOta is not reached in
                    // this pass.
                    runOnUiThread(() -> ToastTool.showNormalLong(DeviceOtaActivity.this, "下载文件失败，请重试"));
                }

                @Override
                public void downloadFinish() {
                    // Each finished file becomes an OtaBean carrying its sourceId. The next
                    // download is chained from this callback, so bins download strictly one after
                    // another.
                    OtaBean otaBean = new OtaBean((byte) 1, (byte) bean.getSourceId(), file.getAbsolutePath());
                    pathList.add(otaBean);
                    downloadFile();
                }
            });
        } else {
            // Reached once the index passes the end of the list; the downloadIndex check keeps an
            // empty list from starting OTA.
            if (downloadIndex > 0) {
                startOta();
            }
        }
    }

    // 发送升级信息指令
    private void sendVersionCode() {
        if (binList != null && binList.size() > 0) {
            // Builds a 16-byte table holding two big-endian version bytes per bin, at offsets
            // 2*sourceId and 2*sourceId+1. For example, sourceId 3 with version 0x0205 gives index
            // 7, so codeArr[6] = 0x02 and codeArr[7] = 0x05. Slots for sourceIds not in the list
            // stay zero.
            byte[] codeArr = new byte[16];
            for (int i = 0; i < binList.size(); i++) {
                OtaUpdateInfo.BinListDTO bean = binList.get(i);
                int index = (bean.getSourceId() * 2) + 1;
                // The bound keeps both writes inside the array: sourceIds 0 to 7 map to index 1 to
                // 15, while larger or negative ids are skipped.
                if (index < 16 && index > 0) {
                    codeArr[index - 1] = (byte) (bean.getVersion() >> 8);
                    codeArr[index] = (byte) bean.getVersion();
                }
            }
            LogUtils.w("codeArr == " + JsonUtils.toJson(codeArr));
            NotifyWriteUtils.getInstance().write(CommandUtils.sendVersionInfo(codeArr));
        }
    }

    private void startOta() {
        // Builds MultipleOTAUtils from the collected paths. The instance is held in otaUtils until
        // onDestroy clears it.
        otaUtils = new MultipleOTAUtils(this, pathList, new OTAUtils.Callback() {
            @Override
            public void progress(int progress) {
                // Each callback posts its work through runOnUiThread, so the progress bar and
                // toasts are touched on the main thread whichever thread calls back.
                runOnUiThread(() -> {
                    progressBar.setProgress(progress);
                    LogUtils.i("progress ========================= " + progress);
                });
            }

            @Override
            public void OTAFinish() {
                runOnUiThread(() -> ToastTool.showNormalShort(DeviceOtaActivity.this, "OTA完成"));
            }

            @Override
            public void OTAError() {
                runOnUiThread(() -> ToastTool.showNormalShort(DeviceOtaActivity.this, "OTA失败"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        otaUtils = null;
        // A download still running is disposed, so the activity holds no live request after
        // destruction.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
