/*
 * Launch screen that picks a dark or light theme from the stored skin type, shows a privacy dialog
 * on first run and requests runtime permissions. It then routes to the main screen or the login
 * screen. Both the granted and the denied permission callbacks lead to start(), which after 500 ms
 * opens MainActivity when a stored authcode exists and the login has not expired, and otherwise
 * opens LoginActivity. If MainActivity is already running, the screen closes at once. A flag set
 * in onStop lets a later onResume go straight to start() once the privacy dialog is gone.
 */
package com.brirolor.maswearpro;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.function.login.activity.LoginActivity;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.PhoneDeviceUtil;
import com.brirolor.maswearpro.utils.Utils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 启动页面
 */
public class WelcomeActivity extends BaseActivity {


    @BindView(R.id.welcome_bg_img)
    ImageView bgImg;
    /**
     * Set in onStop when the privacy dialog exists but is no longer showing; onResume then calls
     * start().
     */
    private boolean mForceGoMain;
    private List<String> permissions;
    /**
     * Bound to the main looper, so the delayed navigation in start() runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Copied from AppConfig.getSkinType in beforeContent: 0 means dark and 1 means light.
     */
    private int skinType = 0;
    /**
     * Null when the privacy notice was already accepted, in which case onStop never sets
     * mForceGoMain.
     */
    private Dialog privacyDialog;

    @Override
    protected void onResume() {
        if(mForceGoMain) {
            start();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(privacyDialog!=null){
            if(!privacyDialog.isShowing()){
                mForceGoMain = true;
            }
        }
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // 0 selects the dark theme and 1 the light one; the same value later decides whether bgImg
        // is shown.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
        // MainActivity already exists, so this launch only closes itself.
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
            finish();
            return;
        }
        bgImg.setVisibility(skinType == 0 ? View.VISIBLE : View.GONE);
        View privacyView = getLayoutInflater().inflate(R.layout.dialog_privacy, null);
        privacyView.findViewById(R.id.welcome_privacy_tv).setOnClickListener(v -> {
            // The Chinese or English page is chosen by whether the system language string contains
            // zh; the agreement link below uses the same rule.
            String url = PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://portal.example/static/html/privacypolicy_cn.html" : "https://portal.example/static/html/privacypolicy_en.html";
            showActivityForWebView(getString(R.string.user_privacy), url);
        });
        privacyView.findViewById(R.id.welcome_agreement_tv).setOnClickListener(v -> {
            String url = PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://portal.example/static/html/useragreement_cn.html" : "https://portal.example/static/html/useragreement_en.html";
            showActivityForWebView(getString(R.string.user_agreement), url);
        });

        // The permissions are collected in a list because three of them depend on the API level.
        permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.INTERNET);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
        permissions.add(Manifest.permission.READ_CONTACTS);
        permissions.add(Manifest.permission.WRITE_CONTACTS);
        // ACTIVITY_RECOGNITION is requested only from API 29, REQUEST_INSTALL_PACKAGES from API
        // 23, and WRITE_EXTERNAL_STORAGE only up to API 28.
        if (Build.VERSION.SDK_INT >= 29) {
            permissions.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            permissions.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        }
        if (Build.VERSION.SDK_INT <= 28) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Sized to the final list, so toArray fills this array in place instead of allocating a
        // new one.
        String[] permissionArray = new String[permissions.size()];
        // On API 21 and later the privacy dialog may come first; older versions request
        // permissions right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean showPrivacy = (boolean) SpUtils.getData(Constants.PRIVACY_SHOW, true);
            if (showPrivacy) {
                // The dialog cannot be cancelled, so the user must tap agree or refuse. Agreeing
                // saves the choice and requests permissions; refusing calls
                // ActivityCollectorUtils.finishAll().
                privacyDialog = new AlertDialog.Builder(this)
                        .setView(privacyView)
                        .setCancelable(false)
                        .setPositiveButton(R.string.text_agree, (dialog, which) -> {
                            SpUtils.saveData(Constants.PRIVACY_SHOW, false);
                            //申请所需权限
                            requestPermission(permissions.toArray(permissionArray));

                        })
                        .setNegativeButton(R.string.text_refuse, (dialog, which) -> {
                            dialog.dismiss();
                            ActivityCollectorUtils.finishAll();

                        })
                        .show();
            } else {
                //申请所需权限
                requestPermission(permissions.toArray(permissionArray));
            }
        } else {
            //申请所需权限
            requestPermission(permissions.toArray(permissionArray));
        }
    }

    private void start() {
        mHandler.postDelayed(() -> {
            // MainActivity opens only when the authcode is non-empty and Utils.isLoginExpire() is
            // false.
            if (!TextUtils.isEmpty(AppConfig.getInstance().getLoginInfo().getAuthcode()) && !Utils.isLoginExpire()) {
                showActivity(MainActivity.class);
            } else {
                //进入登录页
                Intent mIntent = new Intent(this, LoginActivity.class);
                mIntent.putExtra("showBackBtn", false);
                startActivity(mIntent);
            }
            // Runs after either launch, so this activity does not stay on the back stack.
            finish();
        }, 500);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void okPermissions() {
        super.okPermissions();
        // Both this and notPermissions continue to start(), so navigation does not depend on which
        // permissions were granted.
        start();
    }

    @Override
    public void notPermissions() {
        super.notPermissions();
        start();
    }

    @Override
    public boolean isDisableStatusBar() {
        return true;
    }
}
