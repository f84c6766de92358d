/*
 * Local dial screen listing the user's customized face and the last pushed face, from which the
 * user can switch the watch to a face or turn on the carousel. On each resume, initShow rebuilds
 * the list from the face codes, current code and custom face settings stored in shared
 * preferences. It turns each face code into an MD5 image key and maps the custom face's RGB565
 * color back to a color resource or swatch. A tap writes the set-face command, turns the carousel
 * off if it was on and saves the new current code. When a pushed face is present, its thumbnail
 * URL is fetched once per face code and handed to the adapter.
 */
package com.brirolor.maswearpro.function.device;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.maswearpro.ble.bean.DeviceSettingInfoBean;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.function.device.adapter.WatchFaceAdapter;
import com.brirolor.maswearpro.function.device.bean.FaceManagementBean;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WatchFaceActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.watch_face_list)
    ListView watchFaceList;
    @BindView(R.id.watch_face_carousel_cb)
    CheckBox carouselCb;
    @BindView(R.id.watch_face_carousel_ll)
    LinearLayout carouselLl;

    private WatchFaceAdapter adapter;
    private WatchFaceBean watchFaceBean;
    /**
     * Base text colors as RGB values; each entry pairs by index with the resource in colors, which
     * is how a stored color is turned back into a resource id.
     */
    private int[] colorValues = new int[]{0xffffff, 0x080808, 0xF7D717, 0xF78F4F, 0xF76F7F, 0xB787E7, 0x67A7F7, 0x7FE7DF, 0x7FE797};
    private int[] colors;
    private int[] swatchesColors;
    /**
     * Thumbnail URL of the pushed face, empty until getDetail succeeds; pushDialTitle records
     * which face code it belongs to.
     */
    private String url = "";
    private String pushDialTitle = "";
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
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        //Change status bar font color to black
        if(skinType == 1){
             View decorView = getWindow().getDecorView();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        titleBar.setTitle(R.string.text_local_dial, skinType == 0 ? 0xffffffff: getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light);
        adapter = new WatchFaceAdapter(this);
        watchFaceList.setAdapter(adapter);
        // Adapter position 0 is the custom face and position 1 the last pushed face, matching the
        // select positions set in initShow.
        adapter.setOnWatchFaceSelected(position -> {
            // Picking a face by hand ends the carousel, so the checkbox and the stored setting are
            // both set to 0 first.
            if (carouselCb.isChecked()){
                carouselCb.setChecked(false);
                DeviceSettingInfoBean deviceSettingInfoBean =  AppConfig.getInstance().getDeviceSettingInfo();
                deviceSettingInfoBean.setCarousel(0);
                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfoBean);
            }
            // Position 1 stores the last code in the array; any other position uses the code at
            // that index, so position 0 stores the first code.
            watchFaceBean.setCurrentCode(watchFaceBean.getWatchFaceCodeArr()[position == 1 ? watchFaceBean.getWatchFaceCodeArr().length - 1 : position]);
            if (position == 0) {
                // This local shadows the field and holds the stored custom face; its own face code
                // is sent, and nothing is written if none is stored.
                CustomizeWatchFaceBean watchFaceBean = SpUtils.getShareData("customize_watch_face_setting",  CustomizeWatchFaceBean.class);
                if (watchFaceBean != null){
                    NotifyWriteUtils.getInstance().write(CommandUtils.setWatchFace(watchFaceBean.getFaceCode()));
                }
            } else if (position == 1) {
                int watchFaceCode = watchFaceBean.getWatchFaceCodeArr()[watchFaceBean.getWatchFaceCodeArr().length - 1];
                // A last code of 0 is treated as having no pushed face; otherwise the device must
                // also report push support before the command is sent.
                boolean isLastFace = watchFaceCode != 0;
                if (isLastFace){
                    isLastFace = AppConfig.getInstance().getDeviceFun().isSupportWatchFacePush();
                }
                if (isLastFace){
                    NotifyWriteUtils.getInstance().write(CommandUtils.setWatchFace(watchFaceCode));
                }
            }
            // The updated current code is saved even when no command was written, so the selection
            // in initShow follows it on the next resume.
            SpUtils.saveJsonData("watch_face_setting", watchFaceBean);
        });
        colors = new int[]{R.color.watch_face_text_white, R.color.watch_face_text_black, R.color.watch_face_text_yellow
                , R.color.watch_face_text_orange, R.color.watch_face_text_red, R.color.watch_face_text_purple, R.color.watch_face_text_blue
                , R.color.watch_face_text_indigo, R.color.watch_face_text_green};
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        // The carousel row is shown only when the device reports carousel support.
        carouselLl.setVisibility(AppConfig.getInstance().getDeviceFun().isHaveCarousel() ? View.VISIBLE:View.GONE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_watch_face;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initShow();

    }

    private void initShow() {
        adapter.setCarousel(AppConfig.getInstance().getDeviceSettingInfo().getCarousel() == 1);
        carouselCb.setChecked(AppConfig.getInstance().getDeviceSettingInfo().getCarousel() == 1);
        // Either stored bean may be absent; without watchFaceBean no list is built and only the
        // checkbox is refreshed.
        watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        CustomizeWatchFaceBean customizeWatchFaceBean = SpUtils.getShareData("customize_watch_face_setting",  CustomizeWatchFaceBean.class);
        List<String> locations = new ArrayList<>();
        if (watchFaceBean != null) {
            FaceManagementBean faceManagementBean = new FaceManagementBean();
            // The value -1 stands for no stored custom face, so no face code in the loop below is
            // matched against it.
            int customFaceCode = -1;
            if (customizeWatchFaceBean != null){
                faceManagementBean.setBgUpdate(customizeWatchFaceBean.getBgUpdate());
                faceManagementBean.setAboveTime(customizeWatchFaceBean.getAboveTime());
                faceManagementBean.setBelowTime(customizeWatchFaceBean.getBelowTime());
                faceManagementBean.setTimeX(customizeWatchFaceBean.getTimeX());
                faceManagementBean.setTimeY(customizeWatchFaceBean.getTimeY());

                customFaceCode = customizeWatchFaceBean.getFaceCode();

                int colorTemp = -1;
                // Each base color is converted to RGB565, the form in which the stored color is
                // compared; the first match picks the resource at the same index.
                for (int i = 0; i < colorValues.length; i++) {
                    colorTemp = Utils.getRGB565(colorValues[i]);
                    if (customizeWatchFaceBean.getColor() == colorTemp) {
                        faceManagementBean.setTimeTextColor(colors[i]);
                        break;
                    }
                }
                // If the time text color still reads -1 after the base colors, the color is
                // searched for among the swatches and the base color flag is cleared. Swatches are
                // stored as raw color values rather than resource ids.
                if (faceManagementBean.getTimeTextColor() == -1){
                    faceManagementBean.setBaseColor(false);
                    for (int i = 0; i < swatchesColors.length; i++) {
                        int swatchesColor = swatchesColors[i];
                        colorTemp = Utils.getRGB565(swatchesColor);
                        if (customizeWatchFaceBean.getColor() == colorTemp) {
                            faceManagementBean.setTimeTextColor(swatchesColor);
                            break;
                        }
                    }
                }
            }
            int watchFaceLength = watchFaceBean.getWatchFaceCodeArr().length;
            for (int i = 0; i < watchFaceLength; i++) {
                int faceCode = watchFaceBean.getWatchFaceCodeArr()[i];

                // The image key is the hex text of the high byte, then the hex text of the low
                // byte, plus ".png", lower-cased and MD5-hashed; for example, face code 258 gives
                // high part 1 and low part 2.
                String faceImageName = HexUtil.toHexString(faceCode >> 8) + HexUtil.toHexString(faceCode & 0xff) + ".png";
                // Every array entry equal to the custom code adds the custom image, and if it is
                // the current code it selects position 0.
                if (customFaceCode != -1 && faceCode == customFaceCode) {
                    if (watchFaceBean.getCurrentCode() == faceCode) {
                        faceManagementBean.setSelectPosition(0);
                    }
                    locations.add(StringUtils.md5Encode32(faceImageName.toLowerCase()).toLowerCase());
                }
                // Only the last array entry can be the pushed face; it is shown when its code is
                // non-zero and the device supports face push.
                if (i == watchFaceBean.getWatchFaceCodeArr().length - 1) {
                    boolean isLastFace = faceCode != 0;
                    if (isLastFace){
                        isLastFace = AppConfig.getInstance().getDeviceFun().isSupportWatchFacePush();
                    }
                    faceManagementBean.setLastPush(isLastFace);
                    if (isLastFace){
                        if (watchFaceBean.getCurrentCode() == faceCode) {
                            faceManagementBean.setSelectPosition(1);
                        }
                        locations.add(StringUtils.md5Encode32(faceImageName.toLowerCase()).toLowerCase());
                    }
                }
            }

            faceManagementBean.setCustomPosition(0);
            faceManagementBean.setDataList(locations);

            // The face code becomes upper-case hex used as the dial title. The detail request runs
            // when no URL is known yet or the pushed face has changed, so the same face is not
            // fetched on every resume.
            if (faceManagementBean.isLastPush()){
                String faceArr = HexUtil.toHexString(watchFaceBean.getWatchFaceCodeArr()[watchFaceLength-1] >> 8).toUpperCase() + HexUtil.toHexString(watchFaceBean.getWatchFaceCodeArr()[watchFaceLength-1] & 0xff).toUpperCase();
                if (TextUtils.isEmpty(url)){
                    pushDialTitle = faceArr;
                    getDetail(faceArr);
                } else {
                    if (!pushDialTitle.equals(faceArr)){
                        pushDialTitle = faceArr;
                        getDetail(faceArr);
                    }
                }
            }
            // The current url is passed now, and any request started above delivers its URL later
            // through updateUrl.
            adapter.updateData(url, faceManagementBean);
        }
        carouselCb.setChecked(AppConfig.getInstance().getDeviceSettingInfo().getCarousel() == 1);
    }

    private void getDetail(String faceArr) {
        // The public query parameters plus the title are signed, and the signature is added as the
        // "sign" parameter before the request is sent.
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("title", faceArr);
        String sign = SignUtils.getSign(params,true);
        params.put("sign", sign);
        // Success stores the thumbnail URL and refreshes the adapter. The error handler is empty,
        // so after a failure url keeps its old value and a later resume fetches again only if url
        // is still empty or the face has changed.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(params), dialDetailBean -> {
            url = dialDetailBean.getThumb();
            adapter.updateUrl(url);
        }, throwable -> {});
    }
}
