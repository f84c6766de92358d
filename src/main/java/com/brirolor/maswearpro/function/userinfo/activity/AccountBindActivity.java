/*
 * Shows whether the account is linked to Google sign-in and to an email login, and starts the link
 * flow for whichever one is not linked yet. init creates a non-cancelable loading dialog, shows
 * the empty view in its loading state and calls getBindUnion. That call's result is kept in
 * bIndInfoBean and drives both the status labels and the click handling. Google linking goes
 * through the Google sign-in screen and onActivityResult into googleBind, while email linking
 * opens the register screen in bind mode. A successful Google bind and any return from the
 * register screen call getBindUnion again, which refreshes the labels and closes the loading
 * dialog.
 */
package com.brirolor.maswearpro.function.userinfo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.login.activity.RegisterActivity;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.BindInfoBean;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.Map;

public class AccountBindActivity extends BaseActivity {


    @BindView(R.id.account_bind_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.account_bind_google_status_tv)
    TextView googleStatusTv;
    @BindView(R.id.account_bind_email_status_tv)
    TextView emailStatusTv;

    @BindView(R.id.account_bind_empty_view)
    QMUIEmptyView emptyView;

    private int skinType = 0;

    /**
     * Loading dialog shown while a link flow runs. It is dismissed in the getBindUnion callbacks
     * or in the Google failure paths.
     */
    private QMUITipDialog mTipDialog;

    /**
     * Last bind info from the server. It stays null until the first fetch succeeds, and the link
     * rows ignore taps while it is null.
     */
    private BindInfoBean bIndInfoBean;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                );
            }
        }

        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);

        titleBar.setTitle(R.string.text_account_bind, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage((skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey));

        titleBar.setTitleBg(R.color.trans);

        mTipDialog = new QMUITipDialog.Builder(AccountBindActivity.this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);
        // The empty view in its loading state covers the page until the first fetch answers.
        emptyView.show(true);
        getBindUnion();
    }

    private void getBindUnion() {
        Map<String, String> map = Constants.getPubQueryMap();
        // The sign is computed over the public query parameters before it is put into the same
        // map, so it does not cover itself.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBindUnion(map), (rst) -> {
            emptyView.hide();
            // The dialog may or may not be open, depending on whether a link flow started this
            // fetch, so both callbacks dismiss it only when it is showing.
            if (mTipDialog.isShowing()) {
                mTipDialog.dismiss();
            }
            bIndInfoBean = rst;
            // A field counts as bound when its value is non-empty; null or "" shows the unbound
            // text.
            googleStatusTv.setText(TextUtils.isEmpty(rst.getGoogle()) ? getString(R.string.text_unbound) : getString(R.string.text_bound));
            emailStatusTv.setText(TextUtils.isEmpty(rst.getEmail()) ? getString(R.string.text_unbound) : getString(R.string.text_bound));
        }, (error) -> {
            if (mTipDialog.isShowing()) {
                mTipDialog.dismiss();
            }
            // The retry state appears only while the empty view is still up, which means before
            // any fetch has succeeded. A failed refresh after that only closes the dialog and
            // keeps the previous labels.
            if (emptyView.isShowing()) {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), (v) -> {
                    // This retry shows the loading state again and issues a new request.
                    emptyView.show(true);
                    getBindUnion();
                });
            }
        });
    }

    @OnClick({R.id.account_bind_empty_view, R.id.account_bind_google_rl, R.id.account_bind_email_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_bind_google_rl:
                if (bIndInfoBean == null) {
                    return;
                }
                // Only an unlinked Google account starts sign-in; tapping a linked one does
                // nothing. The options ask for an ID token issued for the server client id, plus
                // the email. 1000 is the request code matched in onActivityResult.
                if (TextUtils.isEmpty(bIndInfoBean.getGoogle())) {
                    //未绑定
                    mTipDialog.show();
                    GoogleSignInOptions signIn = new GoogleSignInOptions
                            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(getString(R.string.server_client_id))
                            .requestEmail()
                            .build();
                    GoogleSignInClient client = GoogleSignIn.getClient(AccountBindActivity.this, signIn);
                    startActivityForResult(client.getSignInIntent(), 1000);
                }
                break;
            case R.id.account_bind_email_rl:
                if (bIndInfoBean == null) {
                    return;
                }
                // Email linking reuses the register screen with isBind set to true. Request code
                // 1001 makes onActivityResult refetch the bind info.
                if (TextUtils.isEmpty(bIndInfoBean.getEmail())) {
                    //未绑定
                    mTipDialog.show();
                    Intent intent = new Intent(AccountBindActivity.this, RegisterActivity.class);
                    intent.putExtra("isBind", true);
                    startActivityForResult(intent, 1001);
                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_bind;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            try {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getResult(Exception.class) throws when sign-in fails or is cancelled, which
                // lands in the catch block. Both failure branches close the dialog and show the
                // bind-failure toast.
                GoogleSignInAccount account = task.getResult(Exception.class);
                if (account != null) {
                    // The account id goes in as unionid and the ID token as id_token.
                    googleBind(getRequestMap(account.getId(), account.getIdToken()));
                } else {
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(AccountBindActivity.this, getString(R.string.text_bind_fail));
                }
            } catch (Exception e) {
                // Google Sign In failed, update UI appropriately
                mTipDialog.dismiss();
                ToastTool.showNormalLong(AccountBindActivity.this, getString(R.string.text_bind_fail));
            }
        }else if(requestCode == 1001){
            // The bind info is refetched whatever the result code is. That fetch's callbacks close
            // the loading dialog opened before the register screen was launched.
            getBindUnion();
        }
    }

    private Map<String, String> getRequestMap(String unionId, String token) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("id_token", token);
        map.put("unionid", unionId);
        // The sign is added last, so it is computed over id_token and unionid as well as the
        // public parameters.
        map.put("sign", SignUtils.getSign(map, true));
        return map;
    }

    private void googleBind(Map<String, String> map) {
        // On success the labels are refreshed first and then the success toast is shown. The
        // loading dialog stays open until that refresh answers.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postGoogleBind(map), (t) -> {
            getBindUnion();
            ToastTool.showNormalLong(AccountBindActivity.this, getString(R.string.text_bind_success));
        }, (error) -> {
            mTipDialog.dismiss();
            // The error is cast to ApiException and sorted into three cases. Code "1002" shows the
            // network-error toast, and a display message equal to the server's already-bound text
            // shows the already-linked toast. Anything else shows the connection-error toast.
            ApiException apiException = (ApiException) error;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(AccountBindActivity.this, R.string.net_error);
            } else if ("该账号已绑定用户".equals(apiException.getDisplayMessage())) {
                ToastTool.showNormalLong(AccountBindActivity.this, getString(R.string.text_account_already_bind));
            } else {
                ToastTool.showNormalLong(AccountBindActivity.this, R.string.net_conn_error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
