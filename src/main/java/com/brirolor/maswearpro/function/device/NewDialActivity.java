/*
 * Shows a preview of the watch face currently saved for the device and opens the screens that
 * change it. Once the layout has measured idImg, initShow reads the saved WatchFaceBean and
 * CustomizeWatchFaceBean and picks one of three previews: a custom face, which is a bundled image
 * plus a time area tinted and placed from saved settings; a mall face, whose thumbnail URL is
 * fetched over the network and cached in url and pushDialTitle; or a bundled image alone. onResume
 * repeats this so the preview picks up saved data that changed while the screen was away. Device
 * feature flags decide which option rows are visible, and each row opens another activity.
 */
package com.brirolor.maswearpro.function.device;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.DialDetailBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.ImageTintUtils;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.StatusBarUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class NewDialActivity extends BaseActivity {
    /**
     * NewDialActivity_ViewBinding fills in these views from their layout IDs. They are
     * package-private so that class can assign them.
     */
    @BindView(R.id.new_dial_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.new_dial_my_ll)
    LinearLayout myLl;
    @BindView(R.id.new_dial_mall_ll)
    LinearLayout mallLl;
    @BindView(R.id.new_dial_gallery_ll)
    LinearLayout galleryLl;
    @BindView(R.id.new_dial_local_ll)
    LinearLayout localLl;
    @BindView(R.id.new_dial_preview_rl)
    RelativeLayout previewRl;
    @BindView(R.id.new_dial_preview_img)
    ImageView previewImg;
    @BindView(R.id.new_dial_time_area_ll)
    LinearLayout timeAreaLl;
    @BindView(R.id.new_dial_time_img)
    ImageView timeImg;
    @BindView(R.id.new_dial_time_above_img)
    ImageView timeAboveImg;
    @BindView(R.id.new_dial_time_below_img)
    ImageView timeBelowImg;
    @BindView(R.id.new_dial_id_img)
    ImageView idImg;

    /**
     * Color resource IDs, set in init. colors[i] is the tint used when the saved custom color
     * matches colorValues[i].
     */
    private int[] colors;
    /**
     * Extra palette read from the watch_face_time_swatches_arr resource. It is searched only when
     * no colorValues entry matches.
     */
    private int[] swatchesColors;
    /**
     * Palette values that are compared, after Utils.getRGB565, with the saved custom color. This
     * array must keep the same length and order as colors.
     */
    private int[] colorValues = new int[]{
            16777215, 526344, 16242455, 16224079, 16215935, 12027879, 6793207, 8382431, 8382359
    };
    /**
     * Thumbnail URL from the last getDetail response. It is reused while the current mall face's
     * title equals pushDialTitle.
     */
    private String url;
    /**
     * Title of the mall face requested last. It starts empty, and url starts unset, so the first
     * mall face seen triggers a request.
     */
    private String pushDialTitle = "";
    /**
     * Set once the first layout pass has run initShow. Until then idImg has no width, so onResume
     * must not build the preview.
     */
    private boolean isLoadView = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_dial;
    }

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    @Override
    protected void init() {
        View view = getWindow().getDecorView();
        // The light status bar flag exists from API 23. Layout fullscreen lets content draw behind
        // the status bar, which is why the title row gets a top margin below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //将状态栏文字改为黑色（android系统6.0以上有效）
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        // A top margin equal to the status bar height keeps the 45 dp title row from sitting under
        // the status bar.
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(layoutParams);
        titleBar.setTitle(R.string.text_watch_face_setting, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        colors = new int[]{
                R.color.watch_face_text_white, R.color.watch_face_text_black, R.color.watch_face_text_yellow, R.color.watch_face_text_orange,
                R.color.watch_face_text_red, R.color.watch_face_text_purple, R.color.watch_face_text_blue, R.color.watch_face_text_indigo,
                R.color.watch_face_text_green
        };
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        // The global layout listener fires on every layout pass. The flag makes it call initShow
        // only on the first pass, after idImg has been measured, because initShow sizes the
        // preview from idImg's width.
        idImg.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isLoadView) return;
            isLoadView = true;
            initShow();
        });
        // The my and mall rows need watch face push support, and the gallery row needs customize
        // support. The local row's visibility is not changed here.
        myLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFacePush() ? View.VISIBLE : View.GONE);
        mallLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFacePush() ? View.VISIBLE : View.GONE);
        galleryLl.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportWatchFaceCustomize() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the first layout pass idImg has width 0, so the preview is rebuilt here only
        // after the layout listener has run once.
        if (isLoadView) {
            initShow();
        }
    }

    /**
     * 展示当前表盘
     */
    private void initShow() {
        //获取当前手机上表盘信息
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        CustomizeWatchFaceBean customizeWatchFaceBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
        // With no saved face the method returns early, leaving the preview and time area as they
        // were.
        if (watchFaceBean == null) return;
        // The preview is a centred square two thirds of idImg's width: for example, 300 px gives
        // 200 by 200 px. setTimeArea may replace this size for some resolution ratios.
        int mWidth = (int) (idImg.getWidth() / 1.5f);
        // Hidden by default. Only the custom branch below shows it again.
        timeAreaLl.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mWidth, mWidth);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewRl.setLayoutParams(layoutParams);
        LogUtils.w("watchFaceBean == " + JsonUtils.toJson(watchFaceBean));
        // Asset key made of the hex of the code's high byte, then the hex of its low byte, then
        // .png. setImg turns this key into the asset file name.
        String strCode = HexUtil.toHexString(((watchFaceBean.getCurrentCode()) >> 8)) + HexUtil.toHexString((watchFaceBean.getCurrentCode() & 0xff)) + ".png";
        // The last entry of the code array is the one compared with the current code to choose the
        // mall branch.
        int lastCurrentCode = watchFaceBean.getWatchFaceCodeArr()[watchFaceBean.getWatchFaceCodeArr().length - 1];
        // The custom branch is tested first. A current code that equals both the custom face code
        // and the last array entry is therefore shown as custom.
        if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceCustomize() && customizeWatchFaceBean != null && watchFaceBean.getCurrentCode() == customizeWatchFaceBean.getFaceCode()) {
            // 支持自定义，并且 当前表的code是自定义表盘的 code
            setImg(strCode);
            timeAreaLl.setVisibility(View.VISIBLE);
            timeImg.setImageResource(R.mipmap.watch_face_time);
            setOtherItemImg(timeAboveImg, customizeWatchFaceBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeWatchFaceBean.getBelowTime());
            // -1 means no match in the first palette. It changes only when a colorValues entry
            // matches, and then the three images get the matching resource tint.
            int color = -1;
            // The first match wins. The same tint goes on the time image and on both the above and
            // below item images.
            for (int i = 0; i < colorValues.length; i++) {
                if (customizeWatchFaceBean.getColor() == Utils.getRGB565(colorValues[i])) {
                    color = colors[i];
                    ImageTintUtils.changeImageTint(this, timeImg, color);
                    ImageTintUtils.changeImageTint(this, timeAboveImg, color);
                    ImageTintUtils.changeImageTint(this, timeBelowImg, color);
                    break;
                }
            }
            if (color == -1) {
                // Fallback palette. The matching value's hex string is left-padded with zeros to
                // six digits before use as the tint: a value whose hex is ff becomes 0000ff. If
                // neither palette matches, the tints stay unchanged.
                for (int i = 0; i < swatchesColors.length; i++) {
                    if (customizeWatchFaceBean.getColor() == Utils.getRGB565(swatchesColors[i])) {
                        String strColor = Integer.toHexString(swatchesColors[i]);
                        StringBuilder getColor = new StringBuilder();
                        if (strColor.length() < 6) {
                            for (int j = 0; j < 6 - strColor.length(); j++) {
                                getColor.append("0");
                            }
                        }
                        getColor.append(strColor);
                        ImageTintUtils.changeImageTintRGB(timeImg, getColor.toString());
                        ImageTintUtils.changeImageTintRGB(timeAboveImg, getColor.toString());
                        ImageTintUtils.changeImageTintRGB(timeBelowImg, getColor.toString());
                        break;
                    }
                }
            }
            // Positions the time area from the saved coordinates, which setTimeArea scales from
            // device pixels to preview pixels.
            setTimeArea(customizeWatchFaceBean.getTimeX(), customizeWatchFaceBean.getTimeY());
        } else if (AppConfig.getInstance().getDeviceFun().isSupportWatchFacePush() && lastCurrentCode != 0 && lastCurrentCode == watchFaceBean.getCurrentCode()) {
            // 支持表盘商城，并且 当前显示的是表盘商城的表盘
            String dialTitle = HexUtil.toHexString((lastCurrentCode >> 8)).toUpperCase() + HexUtil.toHexString((lastCurrentCode & 0xff)).toUpperCase();
            LogUtils.w("当前为表盘商城的表盘： " + dialTitle);
            // The cached thumbnail is reused only when a URL is present and was fetched for this
            // same title. Otherwise the title is remembered and its details are requested.
            if (!TextUtils.isEmpty(url) && pushDialTitle.equals(dialTitle)) {
                Glide.with(this).load(url).into(previewImg);
            } else {
                // The title is stored before the response arrives, so until url is set, a repeat
                // call with the same title requests again.
                pushDialTitle = dialTitle;
                getDetail(dialTitle);
            }
        } else {
            setImg(strCode);
        }
    }

    /**
     * 设置表盘背景图
     */
    private void setImg(String strCode) {
        try {
            // The file name is the MD5 of the lowercased key, lowercased, inside the preview asset
            // folder. The file's content is Base64 text that decodes to the image bytes.
            InputStream isr = getAssets().open("preview/" + StringUtils.md5Encode32(strCode.toLowerCase()).toLowerCase());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies the whole asset into memory in chunks of up to 1024 bytes, because Base64
            // decoding needs all of it at once.
            while (-1 != (len = isr.read(buffer, 0, buffer.length))) {
                out.write(buffer, 0, len);
            }
            byte[] bytes = Base64.decode(out.toByteArray(), Base64.DEFAULT);
            previewImg.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前表盘信息，用于获取表盘的 url
     */
    private void getDetail(String title) {
        // The sign is computed after title is added, so it covers the title as well as the shared
        // query fields.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("title", title);
        map.put("sign", SignUtils.getSign(map, true));
        // On success the thumbnail URL is stored for reuse by initShow and loaded into the
        // preview. The error handler is empty, so a failed request leaves the preview unchanged.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(map),
                (DialDetailBean dialDetailBean) -> {
                    url = dialDetailBean.getThumb();
                    Glide.with(this).load(url).into(previewImg);
                }, throwable -> {
                });
    }

    /**
     * 设置表盘其他功能的图片显示
     */
    private void setOtherItemImg(ImageView imageView, int type) {
        // Item types 0 to 4. Type 0 uses INVISIBLE so the view keeps its space in the layout. Any
        // other value leaves the view exactly as it was.
        switch (type) {
            case 0:
                imageView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_date);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_sleep);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_hr);
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_step);
                break;
        }
    }

    /**
     * 设置表盘时间位置
     */
    private void setTimeArea(int x, int y) {
        // Each known ratio sets the device's face size in pixels and the preview height in dp, and
        // resizes previewRl to 160 dp wide. Any other ratio keeps 240 by 240 and 160 dp, leaving
        // previewRl at the size initShow gave it.
        int deviceResolutionRatio = AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio();
        int watchFacePreviewW = 240;
        int watchFacePreviewH = 240;
        int previewHightDp = 160;
        int previewWidthDp;
        switch (deviceResolutionRatio) {
            case 2:
                watchFacePreviewW = 240;
                watchFacePreviewH = 280;
                previewHightDp = 187;
                previewWidthDp = 160;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, previewWidthDp), QMUIDisplayHelper.dp2px(this, previewHightDp));
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                previewRl.setLayoutParams(layoutParams);
                break;
            case 3:
                watchFacePreviewW = 240;
                watchFacePreviewH = 295;
                previewHightDp = 197;
                previewWidthDp = 160;
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, previewWidthDp), QMUIDisplayHelper.dp2px(this, previewHightDp));
                layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
                previewRl.setLayoutParams(layoutParams3);
                break;
            case 4:
                watchFacePreviewW = 320;
                watchFacePreviewH = 385;
                previewHightDp = 193;
                previewWidthDp = 160;
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, previewWidthDp), QMUIDisplayHelper.dp2px(this, previewHightDp));
                layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                previewRl.setLayoutParams(layoutParams2);
                break;
            case 5:
                watchFacePreviewW = 360;
                watchFacePreviewH = 360;
                previewHightDp = 160;
                previewWidthDp = 160;
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, previewWidthDp), QMUIDisplayHelper.dp2px(this, previewHightDp));
                layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
                previewRl.setLayoutParams(layoutParams4);
                break;
            case 6:
                watchFacePreviewW = 240;
                watchFacePreviewH = 288;
                previewHightDp = 192;
                previewWidthDp = 160;
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, previewWidthDp), QMUIDisplayHelper.dp2px(this, previewHightDp));
                layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT);
                previewRl.setLayoutParams(layoutParams5);
                break;
            case 7:
                watchFacePreviewW = 320;
                watchFacePreviewH = 380;
                previewHightDp = 190;
                previewWidthDp = 160;
                RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, previewWidthDp), QMUIDisplayHelper.dp2px(this, previewHightDp));
                layoutParams6.addRule(RelativeLayout.CENTER_IN_PARENT);
                previewRl.setLayoutParams(layoutParams6);
                break;
        }
        // Scale factors map device pixels to preview pixels. Example for the default 240 by 240
        // case on a screen where 160 dp is 480 px: ratioW = ratioH = 2.0, so the time area is 200
        // by 160 px, and saved x 20, y 30 become a start margin of 40 and a top margin of 60.
        int previewWidth = QMUIDisplayHelper.dp2px(this, 160);
        int previewHight = QMUIDisplayHelper.dp2px(this, previewHightDp);
        double ratioW = previewWidth / (double) watchFacePreviewW;
        double ratioH = previewHight / (double) watchFacePreviewH;
        // The time area is a fixed 100 by 80 device pixels, scaled to the preview.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (ratioW * 100), (int) (ratioH * 80));
        params.setMargins(0, (int) (y * ratioH), 0, 0);
        params.setMarginStart((int) (x * ratioW));
        timeAreaLl.setLayoutParams(params);
    }

    /**
     * The binding class forwards clicks on the four option rows here.
     */
    @OnClick({R.id.new_dial_my_ll, R.id.new_dial_mall_ll, R.id.new_dial_gallery_ll, R.id.new_dial_local_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_dial_my_ll:
                showActivity(MyDialActivity.class);
                break;
            case R.id.new_dial_mall_ll:
                // The mall list is started for a result under request code 41000.
                showActivityForResult(OnlineDialActivity.class, 41000);
                break;
            case R.id.new_dial_gallery_ll:
                showActivity(WatchFaceEditActivity.class);
                break;
            case R.id.new_dial_local_ll:
                showActivity(WatchFaceActivity.class);
        }
    }
}
