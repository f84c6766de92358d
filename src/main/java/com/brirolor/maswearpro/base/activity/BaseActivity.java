/*
 * Base for the app's screens. onCreate fixes portrait orientation and the soft-input mode, wraps
 * the subclass layout under a status-bar spacer view, registers the activity with
 * ActivityCollectorUtils, binds ButterKnife views and then calls the subclass hooks. Helpers start
 * other activities with a single extra under the key "value", which getValue reads back. It also
 * offers a double-back-press exit check, BLE connection checks through MBleManager, and a
 * permission request flow that ends in the okPermissions or notPermissions hooks.
 */
package com.brirolor.maswearpro.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.utils.ToastHelper;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.ys.module.dialog.LoadingDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.Locale;

public abstract class BaseActivity extends FragmentActivity {

    private long mExitTime;
    private LinearLayout layout;
    /**
     * Spacer placed above the content. Its height starts at 0 and is set to the status bar height
     * by setStateBar, and its background comes from initColor.
     */
    public View view;
    private boolean hasNewVersion = false;
    private boolean disableStatusBar = false;

    public void setDisableStatusBar(boolean disableStatusBar) {
        this.disableStatusBar = disableStatusBar;
    }

    public boolean isDisableStatusBar() {
        return disableStatusBar;
    }

    /**
     * Builds a context whose configuration uses the Spanish locale, and also sets that locale as
     * the process default LocaleList.
     */
    private static Context createConfiguration(Context ctx) {
        Locale locale = Locale.forLanguageTag("es");
        Resources resources = ctx.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        return ctx.createConfigurationContext(config);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // beforeContent runs before super.onCreate and before the content view is built, so
        // subclasses can change window settings there.
        beforeContent();
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it.
        initStateBar();
        ActivityCollectorUtils.addActivity(this, getClass());
        ToastHelper.getToastHelper().setActivity(this);


        ButterKnife.bind(this);
        onCreateMap(savedInstanceState);
        // Subclasses that call setDisableStatusBar(true) before this point, for example in
        // beforeContent or onCreateMap, keep the spacer at zero height.
        if(!isDisableStatusBar()) {
            setStateBar();
        }
        // The dialog is created before init, so subclasses can use it there.
        dialog = new LoadingDialog(this);
        LogUtils.e("activity::" + toString());
        init();

    }

    public void setStateBar() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }


    private void initStateBar() {

        // The inflated LinearLayout becomes the root: the spacer view is added first, and the
        // subclass layout from setLayoutId is added second with match-parent size.
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout, null, false);
        view = new View(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = 0;
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(initColor());
        layout.addView(view);
        View v = LayoutInflater.from(this).inflate(setLayoutId(), layout, false);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(v);
        setContentView(layout);
    }


    public int initColor() {
        // Skin type 0 picks bg_page_main; any other value picks bg_page_main_light.
        return AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light;
    }

    public void setbg(int color) {
        view.setBackgroundResource(color);
    }


    protected void beforeContent() {

    }

    protected abstract int setLayoutId();

    protected abstract void init();

    protected void onCreateMap(Bundle savedInstanceState) {

    }

    public void showActivity(@NonNull Class<?> cls) {
        // The null goes to the String overload, which then adds no extra.
        showActivity(cls, null);
    }
    public void showActivity(@NonNull Class<?> cls, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivity(intent);
    }
    public void showActivity(@NonNull Class<?> cls, String id) {
        Intent intent = new Intent(this, cls);
        if (id != null) {
            intent.putExtra("value", id);
        }
        startActivity(intent);
    }

    public void showActivityForWebView(@NonNull String title, @NonNull String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Returns true for the back key so the caller can consume it. The first press shows a toast
     * and stores the time, and a second press within 2000 ms finishes the activity. For example,
     * presses at 10000 and 11500 ms finish (1500), while presses at 10000 and 12500 ms only show
     * the toast again.
     */
    protected boolean isExit(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击两次才退出
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastTool.showNormalShort(this, R.string.press_to_exit);
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public void showActivity(@NonNull Class<?> cls, Serializable serializable) {
        Intent intent = new Intent(this, cls);
        if (serializable != null) {
            intent.putExtra("value", serializable);
        }
        startActivity(intent);
    }


    public void showActivityForResult(@NonNull Class<?> cls, int requestCode, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivityForResult(intent, requestCode);
    }

    public void showActivityForResult(@NonNull Class<?> cls, int requestCode, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivityForResult(intent, requestCode);
    }

    public void showActivityForResult(@NonNull Class<?> cls, int requestCode, Serializable serializable) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", serializable);
        startActivityForResult(intent, requestCode);
    }

    public void showActivityForResult(@NonNull Class<?> cls, int requestCode, Parcelable parcelable) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", parcelable);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the "value" extra as Serializable; String and boxed int extras from the helpers above
     * also come back this way.
     */
    public Serializable getValue() {
        return getIntent().getSerializableExtra("value");
    }


    public void showActivityForResult(@NonNull Class<?> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the JSON string under "value" to the caller with the given result code, then closes
     * this screen.
     */
    public void showActivitySetResult(int resultCode, String json) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("value", json);
        setResult(resultCode, resultIntent);
        finish();
    }

    public void showActivitySetResult(@NonNull Class<?> cls, int resultCode, Serializable serializable) {
        Intent intent = new Intent(this, cls);
        if (serializable != null) {
            intent.putExtra("value", serializable);
        }
        startActivityForResult(intent, resultCode);
    }


    public LoadingDialog dialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtils.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows a not-connected toast when MBleManager reports no connection; isConnectForNull makes
     * the same check without a toast.
     */
    public boolean isConnect() {
        if (MBleManager.getInstance().isConnect()) {
            return true;
        } else {
            ToastTool.showNormalShort(this, getString(R.string.device_unconnect_text));
            return false;
        }
    }

    public boolean isConnectForNull() {
        if (MBleManager.getInstance().isConnect()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 请求权限
     */
    public void requestPermission(String[] premissions) {
        LogUtils.w("requestPermission: " + JsonUtils.toJson(premissions));
        // Stops at the first permission not granted and requests the whole array with request code
        // 1; okPermissions runs here only when every permission is already granted.
        for (String premission : premissions) {//检查这些权限
            LogUtils.i("permission: " + premission);
            LogUtils.i("permission: " + (ActivityCompat.checkSelfPermission(this, premission) != 0));
            if (ActivityCompat.checkSelfPermission(this, premission) != PackageManager.PERMISSION_GRANTED) {//其中有没打开的
                // Permission Denied
                ActivityCompat.requestPermissions(this, premissions, 1);//再次申请，结果在onRequestPermissionsResult回调
                return;
            }
        }
        okPermissions();//都已授权
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled. okPermissions runs when the first result is granted and
        // the activity is not finishing. Otherwise notPermissions runs, including for the empty
        // result array of a cancelled request.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    if (!isFinishing()) {
                        okPermissions();
                    }
                } else {
                    notPermissions();//被拒绝了
                }
                break;
            }
        }
    }

    /**
     * Empty hooks for subclasses to override; the permission flow above calls them.
     */
    public void okPermissions() {

    }

    public void notPermissions() {
    }


}
