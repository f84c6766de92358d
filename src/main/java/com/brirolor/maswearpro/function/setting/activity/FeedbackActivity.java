/*
 * Collects free-text feedback and posts it to the server. beforeContent sets a dark or light theme
 * from the saved skin type, and init styles the title bar and page. init also caps the text box at
 * 200 characters and drops typed chunks that fail a pattern check. An empty box only shows a
 * toast; otherwise a loading dialog stays up while a signed request is sent, and the result closes
 * the screen or shows an error toast.
 */
package com.brirolor.maswearpro.function.setting.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StringUtils;

import java.util.Map;
import java.util.regex.Matcher;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.feedback_et)
    EditText et;

    private QMUITipDialog mTipDialog;

    /**
     * 0 selects the dark theme and colours; any other value selects the light ones.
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
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23 (M), so older devices keep the default
            // status-bar icons.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.feedback_text,skinType==0?Color.WHITE:getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(skinType==0?R.color.bg_page_main:R.color.bg_page_main_light);
        tb_title.setLeftImage(skinType==0?R.mipmap.icon_back:R.mipmap.icon_left_arrow_grey);
        view.setBackgroundResource(skinType==0?R.color.bg_page_main:R.color.bg_page_main_light);
        // Filters run in array order: typeFilter first discards a non-matching inserted chunk,
        // then LengthFilter trims so the total never exceeds 200 characters.
        et.setFilters(new InputFilter[]{typeFilter, new InputFilter.LengthFilter(200)});
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
    }


    // Rejects input that doesn't match the allowed text pattern
    private final InputFilter typeFilter = (source, start, end, dest, dstart, dend) -> {
        // Only the inserted chunk is tested, not the resulting text, so pasting "ab" is checked as
        // one string and a single bad character drops the whole paste. Returning "" discards the
        // chunk, and returning null keeps it unchanged.
        Matcher matcher = StringUtils.textPattern.matcher(source.toString());
        if (!matcher.matches()) {
            return "";
        }
        return null;
    };

    @OnClick({R.id.feedback_submit_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.feedback_submit_btn) {
            String feedback = et.getText().toString();
            // Only an empty box is rejected; text is not trimmed, so whitespace-only feedback is
            // sent.
            if (TextUtils.isEmpty(feedback)) {
                ToastTool.showNormalShort(FeedbackActivity.this,getString(R.string.input_feedback_content_text));
                return;
            }
            mTipDialog.show();
            Map<String, String> queryMap = Constants.getPubQueryMap();
            queryMap.put("feedback", feedback);
            // Computed from the map as it stands, so it must follow every other put.
            queryMap.put("sign", SignUtils.getSign(queryMap, true));

            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFeedback(queryMap), result -> {
                mTipDialog.dismiss();
                ToastTool.showNormalLong(FeedbackActivity.this, R.string.feedback_success_text);
                finish();
            }, throwable -> {
                mTipDialog.dismiss();
                ApiException e = (ApiException) throwable;
                // Code "1002" gets the net_error toast; any other failure gets the
                // connection-error toast.
                if(e.getCode().equals("1002")) {
                    ToastTool.showNormalLong(FeedbackActivity.this, R.string.net_error);
                }else {
                    ToastTool.showNormalLong(FeedbackActivity.this, R.string.net_conn_error);
                }
            });
        }
    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing focus first, then using the page root's token, hides the keyboard no matter
        // which view held focus.
        et.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
