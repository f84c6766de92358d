/*
 * Shows and edits the user's profile (avatar, nickname, sex, birthday, height, weight and unit
 * system), all held in one shared userInfoBean. In register mode the bean starts with defaults;
 * otherwise it is loaded from the cached preference entry and then refreshed from the server, and
 * initView copies it into the labels. Dialogs, pickers and the main-thread handler write each
 * choice into both the bean and its label. The title bar's confirm button validates the bean,
 * uploads it, caches it and finishes. isMetric decides every unit suffix and value range, and
 * switching units clears height and weight so they must be picked again.
 */
package com.brirolor.maswearpro.function.userinfo.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BasePictureActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.ChooserUtils;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.view.BottomDialog;
import com.brirolor.maswearpro.view.CycleWheel;
import com.brirolor.maswearpro.view.RulerWheel;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.select.UnLimitDatePicker;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import me.panpf.sketch.SketchImageView;

public class UserInfoActivity extends BasePictureActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.user_info_title)
    LinearLayout titleLl;
    @BindView(R.id.user_info_avatar_img)
    SketchImageView headImg;
    @BindView(R.id.user_info_nick_Tv)
    TextView nickTv;
    @BindView(R.id.user_info_sex_tv)
    TextView sexTv;
    @BindView(R.id.user_info_birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.user_info_height_tv)
    TextView heightTv;
    @BindView(R.id.user_info_weight_tv)
    TextView weightTv;
    @BindView(R.id.user_info_unit_cb)
    CheckBox unitCb;
    private QMUITipDialog mTipDialog;

    /**
     * Reused as the option list for the sex dialog: index 0 is "man", index 1 is "woman", which
     * matches sex values 1 and 2.
     */
    private List<String> itemDatas = new ArrayList<>();
    /**
     * Filled in init with "50" to "240" (191 entries), so the index of a centimetre value is the
     * value minus 50.
     */
    private List<String> cmHeight = new ArrayList<>();
    /**
     * Filled in init with "20" to "94" (75 entries), so the index of an inch value is the value
     * minus 20.
     */
    private List<String> inHeight = new ArrayList<>();

    /**
     * Message codes checked in handleMessage to tell which selection a message carries.
     */
    private static final int SELECT_WEIGHT_CODE = 1002;
    private static final int SELECT_HEIGHT_CODE = 1003;
    private static final int SELECT_SEX_CODE = 1004;
    private static final int SELECT_UNIT_CODE = 1005;

    /**
     * Single source of truth for the edited profile; every picker writes here and uploadUserInfo
     * sends exactly these fields.
     */
    private UserInfoBean userInfoBean;
    /**
     * True means centimetres and kilograms (institution 1); false means inches and pounds
     * (institution 2).
     */
    private boolean isMetric = true;
    private boolean isRegister = false;
    /**
     * 0 selects the dark theme and white text; any other value selects the light theme and dark
     * text.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme is chosen here rather than in init because Android applies setTheme only to
        // views inflated after the call.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        }else{
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void init() {
        // In the light skin the status bar draws over the layout and uses dark icons; the
        // light-status-bar flag needs API 23, so older versions keep their default.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();

            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                decorView.setSystemUiVisibility(option);

            }
        }
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        //set title
        titleBar.setTitle(R.string.user_info_title,skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setRightBtnText(R.string.text_confirm,skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        // The institution is written only at confirm time from the current isMetric, so toggling
        // the unit checkbox alone changes nothing on the server until confirm succeeds.
        titleBar.setRightCallback(v -> {
            if (verifyUserInfo()) {
                mTipDialog.show();
                userInfoBean.setInstitution(isMetric?1:2);
                uploadUserInfo();
            }
        });

        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        // Non-cancelable so the user cannot dismiss the loading state while a request is still
        // running.
        mTipDialog.setCancelable(false);

        isRegister = getIntent().getBooleanExtra("isRegister",false);
        titleBar.setVis(!isRegister);
        if(isRegister){
            // Register defaults: sex 1 (man), a birthday 20 years before today, 175 and 50, which
            // read as cm and kg because isMetric is still true.
            userInfoBean = new UserInfoBean();
            userInfoBean.setSex(1);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR,-20);
            userInfoBean.setBirthday(StringUtils.yyyy_MM_dd.format(c.getTime()));
            userInfoBean.setStature(175);
            userInfoBean.setWeight(50);
            initView();
        }else{
            mTipDialog.show();
            // The cached copy is shown first; a null cache gives an empty bean whose zero fields
            // leave the labels untouched, and isMetric stays true.
            userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);

            if (userInfoBean == null) {
                userInfoBean = new UserInfoBean();
            } else {
                isMetric = userInfoBean.getInstitution() == 1;
            }
            mTipDialog.show();
            getUserInfo();
        }

        // Lists are built after initView in the register path, which is fine because only the
        // height dialog reads them, on a later click.
        for (int i = 50; i <= 240; i++) {
            cmHeight.add(String.valueOf(i));
        }

        for (int i = 20; i < 95; i++) {
            inHeight.add(String.valueOf(i));
        }
    }

    /**
     * get userinfo from the internet
     */
    private void getUserInfo() {
        // The signature is computed over the public query parameters and only then added as
        // "sign", so it never covers itself.
        Map<String, String> params = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(params, true);
        params.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(params), baseResp -> {
                    mTipDialog.dismiss();
                    // A null decoded body keeps the cached bean, so isMetric is then re-derived
                    // from the cached institution.
                    UserInfoBean bean = baseResp.getDecodeInfo();
                    if (bean != null) {
                        userInfoBean = bean;
                    }
                    isMetric = userInfoBean.getInstitution() == 1;
                    initView();
                },
                throwable -> {
                    // On failure the screen is still filled from the cached or empty bean so the
                    // user can edit offline values.
                    initView();
                    ApiException exception = (ApiException) throwable;
                    LogUtils.e("error code: " + exception.getCode());
                    mTipDialog.dismiss();
                    ToastTool.showNormalLong(UserInfoActivity.this, R.string.contact_synchronize_fail);
                });
    }

    /**
     * init userinfo views
     */
    private void initView() {
        // The avatar path is the locally stored crop path written by onImageSelect, not a value
        // from the server bean.
        String path = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(path)) {
            ImageUtils.loadHead(path, headImg, R.mipmap.ico_head_def);
        }

        if (!TextUtils.isEmpty(userInfoBean.getNickname())) {
            nickTv.setText(userInfoBean.getNickname());
        }

        // Sex 1 shows "man" and any other non-zero value shows "woman"; zero leaves the layout's
        // placeholder.
        if (userInfoBean.getSex() != 0) {
            sexTv.setText(getString(userInfoBean.getSex() == 1 ? R.string.text_man : R.string.text_woman));
        }

        if (!TextUtils.isEmpty(userInfoBean.getBirthday())) {
            birthdayTv.setText(userInfoBean.getBirthday());
        }

        if (userInfoBean.getStature() != 0) {
            heightTv.setText(userInfoBean.getStature() + getString(isMetric ? R.string.cm_text : R.string.unit_inch));
        }

        if (userInfoBean.getWeight() != 0) {
            weightTv.setText(userInfoBean.getWeight() + getString(isMetric ? R.string.kg_text : R.string.unit_lb));
        }

        // Checked means imperial. The listener is attached after setChecked so this initial state
        // does not trigger the clearing below.
        unitCb.setChecked(!isMetric);

        // Stored numbers are not converted between units; height and weight are reset to 0 so
        // verifyUserInfo blocks confirm until both are chosen again in the new unit.
        unitCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            heightTv.setText("");
            weightTv.setText("");
            userInfoBean.setStature(0);
            userInfoBean.setWeight(0);
            isMetric = !isChecked;
        });

    }

    /**
     * all onClick event will call this function
     */
    @OnClick({R.id.user_info_avatar_rl, R.id.user_info_nick_rl, R.id.user_info_sex_rl,
            R.id.user_info_weight_rl, R.id.user_info_birthday_rl, R.id.user_info_height_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_info_avatar_rl:
                //select the avatar img
                ChooserUtils.creatDialogForPhoto(UserInfoActivity.this,position->{
                    switch (position){
                        case 0:
                            camera();
                            break;
                        case 1:
                            gallery();
                            break;

                    }
                });

                break;

            case R.id.user_info_nick_rl:
                //input the nickname
                EditDialogUtils dialogUtils = new EditDialogUtils(UserInfoActivity.this);
                // The dialog caps input at 10 characters; the callback below enforces at least 4,
                // so an accepted nickname has 4 to 10 characters.
                dialogUtils.builder().setHintContent(R.string.nick_name_input_hint)
                        .setMaxLength(10)
                        .setContentColr(skinType == 0 ? Color.WHITE : Color.BLACK)
                        .setTitleColor(skinType == 0 ? Color.WHITE : Color.BLACK)
                        .setBgColor(skinType == 0 ? getResources().getColor(R.color.bg_main_tab) : Color.WHITE)
                        .setContentBgColr(skinType == 0 ?getResources().getColor(R.color.bg_main_tab):Color.WHITE);


                String nickName = nickTv.getText().toString().trim();
                if (!TextUtils.isEmpty(nickName)) {
                    dialogUtils.setContent(nickName);
                }
                dialogUtils.setTitle(R.string.input_nickname_text)
                        .setRightBack((view1, content) -> {
                            // Returning before dismiss keeps the dialog open so a short nickname
                            // can be corrected.
                            if (content.length() < 4) {
                                ToastTool.showNormalLong(UserInfoActivity.this,getString(R.string.text_nickname_too_short));
                                return;
                            }
                            nickTv.setText(content);
                            userInfoBean.setNickname(content);
                            dialogUtils.getDialog().dismiss();
                        })
                        .show();
                break;

            case R.id.user_info_sex_rl:
                //select sex in a dialog
                itemDatas.clear();
                itemDatas.add(getString(R.string.text_man));
                itemDatas.add(getString(R.string.text_woman));
                String sexTitle = getString(R.string.text_sex);
                // The preselected item is item 0 for an unset sex, otherwise index sex - 1; for
                // example sex 2 preselects "woman". The choice comes back through handler with
                // SELECT_SEX_CODE.
                ChooserUtils.showSingleDialog(UserInfoActivity.this,sexTitle,SELECT_SEX_CODE,handler
                ,userInfoBean.getSex() == 0?itemDatas.get(0):itemDatas.get(userInfoBean.getSex() - 1),itemDatas, skinType);
                break;


            case R.id.user_info_height_rl:
                View heightV = getLayoutInflater().inflate(R.layout.view_select_height,null);
                // This local heightTv shadows the field of the same name; it is the dialog's live
                // readout, and the confirm callback reaches the screen label through
                // UserInfoActivity.this.
                TextView heightTv = heightV.findViewById(R.id.select_height_tv);
                TextView heightUnit = heightV.findViewById(R.id.select_height_unit_tv);
                heightUnit.setTextColor(skinType == 0 ? Color.WHITE :Color.BLACK);
                RulerWheel heightRuler = heightV.findViewById(R.id.select_height_ruler_view);
                if (isMetric) {
                    heightRuler.setData(cmHeight);
                    heightUnit.setText(R.string.cm_text);
                } else {
                    heightRuler.setData(inHeight);
                    heightUnit.setText(R.string.unit_inch);
                }
                // The ruler works with list indices: an unset height starts at 170 cm (index 120)
                // or 66 in (index 46); a stored 175 cm gives index 125.
                int h = 0;
                if (userInfoBean.getStature() == 0) {
                    h = isMetric ? cmHeight.indexOf("170") : inHeight.indexOf("66");
                    heightTv.setText(isMetric ? "170" : "66");
                } else {
                    h = isMetric ? cmHeight.indexOf(String.valueOf(userInfoBean.getStature())) : inHeight.indexOf(String.valueOf(userInfoBean.getStature()));
                    heightTv.setText(String.valueOf(userInfoBean.getStature()));
                }

                heightRuler.setTextColor(skinType == 0 ? Color.WHITE :Color.BLACK);
                // The second argument is the last index of the active list: 240 - 50 = 190 for
                // centimetres, 94 - 20 = 74 for inches.
                heightRuler.setValue(h, isMetric ? 190 : 74);
                heightRuler.setScrollingListener(new RulerWheel.OnWheelScrollListener() {
                    @Override
                    public void onScrollingStarted(RulerWheel wheel) {

                    }

                    @Override
                    public void onScrollingFinished(RulerWheel wheel) {

                    }

                    @Override
                    public void onChanged(RulerWheel wheel, Object oldValue, Object newValue) {
                        LogUtils.e("RulerWheel oldValue: " + oldValue + " newValue: " + newValue);
                        // Only the dialog readout follows the ruler; the bean is not changed until
                        // the dialog is confirmed.
                        heightTv.setText(newValue.toString());
                    }
                });
                new BottomDialog.Builder(UserInfoActivity.this)
                        .setContentView(heightV)
                        .setTitle(getString(R.string.text_height))
                        .setOnConfirmClickListener(dialog -> {
                            UserInfoActivity.this.heightTv.setText(heightTv.getText().toString() + getString(isMetric ? R.string.cm_text : R.string.unit_inch));
                            // The stature is parsed back from the readout, which always holds the
                            // digits of a list entry, so cancelling the dialog leaves the bean
                            // unchanged.
                            userInfoBean.setStature(Integer.parseInt(heightTv.getText().toString()));
                        })
                        .build()
                        .show();

                break;

            case R.id.user_info_weight_rl:
                //select weight
                View weightView = getLayoutInflater().inflate(R.layout.view_select_weight,null);
                CycleWheel cycleWheel = weightView.findViewById(R.id.select_weight_wheel);
                cycleWheel.setSkinType(AppConfig.getInstance().getSkinType());
                cycleWheel.setMetric(isMetric);
                // An unset weight starts at 50 kg or 110 lb; otherwise the stored weight is shown
                // as is.
                int currW = userInfoBean.getWeight() == 0 ? isMetric ? 50 : 110 : userInfoBean.getWeight();
                // The wheel range is 30 to 200 kg, or 66 to 440 lb when imperial.
                cycleWheel.setValue(isMetric ? 30 : 66, isMetric ? 200 : 440, currW);

                new BottomDialog.Builder(UserInfoActivity.this)
                        .setContentView(weightView)
                        .setTitle(getString(R.string.text_weight))
                        .setOnConfirmClickListener(dialog -> {
                            // As with height, the bean and the label change only on confirm, using
                            // the wheel's current value directly rather than an index.
                            UserInfoActivity.this.weightTv.setText(cycleWheel.getCurrValue() + getString(isMetric ? R.string.kg_text : R.string.unit_lb));
                            userInfoBean.setWeight(cycleWheel.getCurrValue());
                        })
                        .build()
                        .show();
                break;

            case R.id.user_info_birthday_rl:
                //select birthday
                pickerDate();
                break;
        }
    }

    /**
     * upload userinfo to the internet
     */
    private void uploadUserInfo() {
        LogUtils.e("userinfo == " + JsonUtils.toJson(userInfoBean));
        Map<String, String> params = Constants.getPubQueryMap();
        // Every field is encoded before signing, so the signature is computed over the encoded
        // values and must be added last.
        params.put("birthday", StringUtils.encodeInfo(userInfoBean.getBirthday()));
        params.put("institution", StringUtils.encodeInfo(String.valueOf(userInfoBean.getInstitution())));
        params.put("nickname", StringUtils.encodeInfo(userInfoBean.getNickname()));
        params.put("sex",StringUtils.encodeInfo(String.valueOf(userInfoBean.getSex())));
        params.put("stature",StringUtils.encodeInfo(String.valueOf(userInfoBean.getStature())));
        params.put("weight",StringUtils.encodeInfo(String.valueOf(userInfoBean.getWeight())));
        String sign = SignUtils.getSign(params, true);
        params.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(params), newData -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(UserInfoActivity.this, R.string.setting_success_text);
            // The confirmed bean is cached under the same key init reads, so the next non-register
            // visit starts from these values.
            SpUtils.saveJsonData("key_user_info", userInfoBean);
            UpdateInfoUtils.init().updateUserInfo();
            // After registration the main screen is opened before this screen finishes; in edit
            // mode the screen simply closes.
            if(isRegister){
                showActivity(MainActivity.class);
            }
            finish();
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            // Error code "1002" gets the net_error message; every other code gets net_conn_error.
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(UserInfoActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(UserInfoActivity.this, R.string.net_conn_error);
            }
        });
    }

    /**
     * pick a date
     */
    private void pickerDate() {
        // The default shown in the picker is 20 years before today, matching the register default,
        // when no birthday is stored.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -20);

        String date = !TextUtils.isEmpty(userInfoBean.getBirthday()) ?
                userInfoBean.getBirthday() : StringUtils.yyyy_MM_dd.format(c.getTime());
        UnLimitDatePicker datePicker = new UnLimitDatePicker(this, date, skinType,
                (date1, v) -> {
                    // The picked date is stored in the same yyyy_MM_dd format used for the default
                    // and sent by uploadUserInfo.
                    String birthString = (StringUtils.yyyy_MM_dd.format(date1));
                    userInfoBean.setBirthday(birthString);
                    birthdayTv.setText(birthString);
                });
        datePicker.show();
    }

    /**
     * check user information
     */
    private boolean verifyUserInfo(){
        // Checks run in field order and stop at the first failure, so only one toast appears per
        // confirm attempt.
        if(TextUtils.isEmpty(userInfoBean.getNickname()) || userInfoBean.getNickname().length() < 4){
            ToastTool.showNormalLong(UserInfoActivity.this,R.string.nick_name_input_hint);
            return false;
        }
        if(userInfoBean.getSex() == 0){
            ToastTool.showNormalLong(UserInfoActivity.this,R.string.pls_select_sex);
            return false;
        }
        if(TextUtils.isEmpty(userInfoBean.getBirthday())){
            ToastTool.showNormalLong(UserInfoActivity.this,R.string.pls_select_birthday);
            return false;
        }
        // Zero height or weight means not chosen, which is also the state left after switching
        // units.
        if(userInfoBean.getStature() == 0){
            ToastTool.showNormalLong(UserInfoActivity.this,R.string.pls_select_height);
            return false;
        }
        if(userInfoBean.getWeight() == 0){
            ToastTool.showNormalLong(UserInfoActivity.this,R.string.pls_select_weight);
            return false;
        }
       return true;
    }

    /**
     * the select result will call here
     * @param resultList
     */
    @Override
    protected void onImageSelect(List<LocalMedia> resultList) {
        // Only the first selected item is used.
        LocalMedia localMedia = resultList.get(0);
        // The full path is shown immediately with a circular crop, while the crop path is what is
        // saved and later reloaded by initView.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(localMedia.getPath()).apply(options).into(headImg);
        SpUtils.saveData("key_user_head_path", localMedia.getCutPath());
        UpdateInfoUtils.init().updateUserInfo();
    }

    /**
     * Bound to the main looper so the label updates run on the UI thread, whatever thread sends
     * the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_WEIGHT_CODE:
                    // msg.obj is an index offset from the range start: index 20 gives 50 kg (20 +
                    // 30) or 86 lb (20 + 66).
                    int weight = (int) msg.obj + (isMetric ? 30 : 66);
                    weightTv.setText(weight + getString(isMetric ? R.string.kg_text : R.string.unit_lb));
                    userInfoBean.setWeight(weight);
                    break;

                case SELECT_HEIGHT_CODE:
                    // Same index scheme as the height lists: index 120 gives 170 cm (120 + 50) or
                    // 140 in (120 + 20).
                    int height = (int) msg.obj + (isMetric ? 50 : 20);
                    heightTv.setText(height + getString(isMetric ? R.string.cm_text : R.string.unit_inch));
                    userInfoBean.setStature(height);
                    break;

                case SELECT_SEX_CODE:
                    int pos = (int) msg.obj;
                    sexTv.setText(getString(pos == 0 ? R.string.text_man : R.string.text_woman));
                    // The dialog position is zero-based while the bean uses 1 for man and 2 for
                    // woman, hence pos + 1.
                    userInfoBean.setSex(pos + 1);
                    break;

                case SELECT_UNIT_CODE:

                    break;
            }
        }
    };
}
