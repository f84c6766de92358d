/*
 * Checks the server for a newer build as soon as an instance is built, and offers a Play Store
 * update. The constructor calls checkNetVersion, which may show a loading tip and sends a signed
 * update query. On success it records whether the update is forced, then passes the server's base
 * version to checkIsNewVersion. That method compares it with the installed version code and either
 * shows an update dialog or, when tips are on, a toast saying the app is current. A failed request
 * only closes the loading tip.
 */
package com.brirolor.maswearpro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.AppUtils;

import java.util.Map;

public class AppUpdateUtils {

    private Context mContext;
    private boolean isShowTip;
    private QMUITipDialog mTipDialog;
    /**
     * Decides which buttons the update dialog gets, so it must be set before checkIsNewVersion
     * runs.
     */
    private boolean isForce = false;

    public AppUpdateUtils(Context mContext){
        this(mContext,false);
    }

    public AppUpdateUtils(Context mContext, boolean isShowTip){
        this.mContext = mContext;
        this.isShowTip = isShowTip;
        checkNetVersion();
    }

    private void checkNetVersion() {
        mTipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(mContext.getString(R.string.load_more_loading))
                .create();
        if (isShowTip) mTipDialog.show();
        Map<String,String> map = Constants.getPubQueryMap();
        map.put("system","1");
        map.put("type","20");
        map.put("version",String.valueOf(AppUtils.getVersionCode(mContext)));
        // The sign entry is added last so it is computed over the map after system, type and
        // version are already in it.
        map.put("sign", SignUtils.getSign(map,false));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUpdate(map), bean -> {
            if (mTipDialog.isShowing()) mTipDialog.dismiss();
            // True when the installed code is below the server's compel version, e.g. installed 5
            // and compel 6 gives true, compel 5 gives false.
            isForce = bean.getCompel_version() > AppUtils.getVersionCode(mContext);
            checkIsNewVersion(bean.getBase_version());
        }, throwable -> {
            if (mTipDialog.isShowing()) mTipDialog.dismiss();
        });
    }

    private void checkIsNewVersion(int netVersion) {
        if (mContext==null)return;
        // For example, installed 5 with base 7 opens the dialog, while base 5 takes the else
        // branch.
        if (netVersion > AppUtils.getVersionCode(mContext)){
            ((BaseActivity) mContext).setHasNewVersion(true);
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle(R.string.text_version_update);
            // When forced, the only button is "update now", it leaves the dialog open, and the
            // dialog cannot be cancelled, so it stays up.
            if (!isForce) {
                builder.addAction(R.string.text_after_update, (dialog, index) -> dialog.dismiss());
            }
            builder.addAction(R.string.text_now_update,(dialog, index) -> {
                if (!isForce) dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.brirolor.maswearpro"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Prefers that browser class and falls back to any viewer when that activity is
                // not installed.
                intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
                if (intent.resolveActivity(mContext.getPackageManager()) == null) intent.setComponent(null);
                mContext.startActivity(intent);
            });
            QMUIDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();
        } else {
            if (mTipDialog.isShowing()) mTipDialog.dismiss();
            if (isShowTip) ToastTool.showNormalShort(mContext,R.string.text_current_version_new);
        }
    }

}
