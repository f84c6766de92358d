/*
 * Shows the signed-in account screen with the avatar, nickname and email, plus rows that change
 * the avatar, open the profile and login-security screens, or log out. beforeContent reads the
 * skin type and picks the dark or light theme, and init then styles the status bar, page
 * background and title bar from that same stored value. The avatar is picked through the camera or
 * gallery helpers inherited from BasePictureActivity. The result arrives in onActivityResult and
 * is handed to onImageSelect, which shows it, stores its cropped path and pushes the profile
 * update. onResume refills the labels from shared preferences each time the screen comes back to
 * the front.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BasePictureActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.login.activity.LoginActivity;
import com.brirolor.maswearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.ChooserUtils;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.ImageUtils;

import java.util.List;

import me.panpf.sketch.SketchImageView;

public class AccountActivity extends BasePictureActivity {

    @BindView(R.id.account_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.account_head_img)
    SketchImageView headImg;
    @BindView(R.id.account_nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.account_email_tv)
    TextView emailTv;

    /**
     * Skin type read once in beforeContent; 0 selects the dark styling everywhere in this class,
     * and any other value selects the light styling.
     */
    private int skinType = 0;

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
        // Only skin type 1 gets the light status bar with the layout drawn behind it. The flags
        // need API 23 (M), so older devices keep the default bar. Other non-zero values still get
        // the light colours below but not these flags.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                );
            }
        }

        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);

        titleBar.setTitle(R.string.account_number_text, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage((skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey));

        // A transparent title background lets the page colour set above show through.
        titleBar.setTitleBg(R.color.trans);
    }

    @OnClick({R.id.account_head_ll, R.id.account_user_info_rl, R.id.account_login_safe_rl, R.id.account_logout_ll})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.account_head_ll:
                // The chooser reports the index of the tapped item: 0 starts the camera, 1 the
                // gallery, and anything else is ignored.
                ChooserUtils.creatDialogForPhoto(this, (item) -> {
                    switch (item) {
                        case 0:
                            camera();
                            break;
                        case 1:
                            gallery();
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.account_user_info_rl:
                showActivity(UserInfoActivity.class);
                break;
            case R.id.account_login_safe_rl:
                showActivity(LoginSafeActivity.class);
                break;
            // While the stored device info says a device is bound, logout is refused: the user
            // only sees a message whose single confirm button closes it.
            case R.id.account_logout_ll:
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                QMUIDialog.MessageDialogBuilder builder = null;
                if (deviceBean != null && deviceBean.isBind()){
                    builder = new QMUIDialog.MessageDialogBuilder(AccountActivity.this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.msg_unbind_device_before_logout)
                            .addAction(R.string.text_confirm, (dialog, index) -> dialog.dismiss());
                }else{
                    // With no bound device, or no stored device info at all, confirming wipes the
                    // database and both preference stores before showing the login screen.
                    builder = new QMUIDialog.MessageDialogBuilder(AccountActivity.this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.logout_confirm)
                            .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                            .addAction(R.string.text_confirm, (dialog, index) -> {
                                DataManagerFactory.getInstance().clearAllData();
                                SpUtils.clearAllShareData();
                                SportSpUtils.clearAllShareData();
                                // This flag is written after the clears, so it survives the wipe.
                                SpUtils.saveData("key_is_login",true);
                                Intent intent = new Intent(AccountActivity.this, LoginActivity.class);
                                // The login screen is opened with showBackBtn set to false.
                                intent.putExtra("showBackBtn", false);
                                startActivity(intent);
                                dialog.dismiss();
                                // The login screen is started first. Then LoginActivity.class is
                                // passed to finishOther, and this screen finishes, so back
                                // navigation cannot return here.
                                ActivityCollectorUtils.finishOther(LoginActivity.class);
                                finish();
                            });
                }
                QMUIDialog dialog = builder.create();
                dialog.show();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as a picture pick. requestCode is not checked, so every
        // RESULT_OK return to this screen goes through onImageSelect.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            onImageSelect(selectList);
        }
    }

    @Override
    protected void onImageSelect(List<LocalMedia> selectList) {
        // Only the first selected item is used, and the list must hold at least one. The preview
        // loads the original path with a circular crop, but the stored path is the cut path, which
        // onResume later reloads. The profile update is sent afterwards.
        LocalMedia localMedia = selectList.get(0);
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(AccountActivity.this).load(localMedia.getPath())
                .apply(requestOptions)
                .into(headImg);
        SpUtils.saveData("key_user_head_path", localMedia.getCutPath());
        UpdateInfoUtils.init().updateUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no stored user info the method returns before touching any view, so the layout
        // defaults stay.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean == null) {
            return;
        }
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        // An empty head path leaves the current image as it is. In the same way, an empty email
        // below keeps the email label's previous text.
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath,headImg,R.mipmap.ico_head_def);
        }
        nicknameTv.setText(userInfoBean.getNickname());
        if (!TextUtils.isEmpty(userInfoBean.getEmail())) {
            emailTv.setText(userInfoBean.getEmail());
        }
    }
}
