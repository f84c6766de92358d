/*
 * Prompt screen that offers to connect a watch, themed dark or light from the stored skin type.
 * Choosing yes while no device is connected stops any running scan, drops any connection in
 * progress, opens the scan screen and closes this prompt; choosing no only closes it.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.view.View;

import butterknife.OnClick;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.function.device.BleScanActivity;

public class ConnectGuideActivity extends BaseActivity {
    @Override
    protected void init() {
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        if(AppConfig.getInstance().getSkinType() == 0){
            setTheme(R.style.NoTitleTheme_Dark);
        }else{
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_connect_guide;
    }

    @OnClick({R.id.connect_guide_yse_tv, R.id.connect_guide_no_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.connect_guide_yse_tv:
                // When a device is already connected, the yes choice does nothing and the prompt
                // stays open.
                if (!MBleManager.getInstance().isConnect()) {
                    if (MBleManager.getInstance().isScanning()) {
                        MBleManager.getInstance().stopScan();
                    }
                    if (MBleManager.getInstance().isConnecting()) {
                        MBleManager.getInstance().disconnect();
                    }
                    showActivity(BleScanActivity.class);
                    finish();
                }
                break;
            case R.id.connect_guide_no_tv:
                finish();
                break;
        }
    }
}
