/*
 * Lets the user drag and recolour the time block shown over a watch face preview, then returns the
 * new position and colour to the calling screen; in push mode it instead sends the face background
 * to the watch and shows progress. init picks the preview source from intent extras and
 * preferences, sizes the preview from the screen width, and derives coefficients that map device
 * coordinates to on-screen pixels. The drag view's position lives in timeX/timeY: onPause and the
 * colour button refresh it, and onResume reapplies it as margins. On save, the position is divided
 * back into device coordinates and clamped. The palette's nine radio groups act as one group
 * through selected(), which isSwatchesClear guards against reentry.
 */
package com.brirolor.maswearpro.function.device;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.maswearpro.ble.ota.OTAUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.ImageTintUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.view.DialDownloadProgress;
import com.brirolor.maswearpro.view.DragView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.toast.ToastTool;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 表盘时间编辑
 */
public class WatchFaceTimeEditActivity extends BaseActivity {

    /**
     * 图片预览
     */
    @BindView(R.id.watch_face_time_edit_preview_img)
    ImageView previewImg;
    /**
     * 默认时间显示
     */
    @BindView(R.id.watch_face_time_edit_time_img)
    ImageView timeImg;
    /**
     * 当还有一个时间显示切换显示选项为其他图标时，控件上方显示
     */
    @BindView(R.id.watch_face_time_edit_time_above_img)
    ImageView timeAboveImg;
    /**
     * 当还有一个时间显示切换显示选项为其他图标时，控件下方显示
     */
    @BindView(R.id.watch_face_time_edit_time_below_img)
    ImageView timeBelowImg;
    /**
     * 时间显示位置控件，可通过拖拽改变时间显示位置
     */
    @BindView(R.id.watch_face_time_edit_time_area_view)
    DragView dragView;
    /**
     * 图片编辑保存
     */
    @BindView(R.id.watch_face_time_edit_save_img)
    ImageView saveImg;
    /**
     * 图片编辑取消
     */
    @BindView(R.id.watch_face_time_edit_back_img)
    ImageView backImg;
    /**
     * 显示色板弹窗
     */
    @BindView(R.id.watch_face_time_edit_color_img)
    ImageView editColorImg;
    /**
     * 时间显示切换id
     */
    @BindView(R.id.watch_face_time_edit_id_img)
    ImageView idImg;

    /**
     * 比例系数(宽)
     */
    private double coefficientWidth;
    /**
     * 比例系数(高)
     */
    private double coefficientHeight;
    /**
     * 色板集合
     */
    private int[] swatchesColors;
    /**
     * 色板底部弹窗视图
     */
    private View bottomSheetView;
    /**
     * 色板底部弹窗
     */
    private BottomSheetDialog swatchesDialog;
    /**
     * 色板按钮组集合
     */
    private List<RadioGroup> swatchesRgs = new ArrayList<>();
    /**
     * 是否被清理色板选择
     */
    private boolean isSwatchesClear = true;
    /**
     * 选择的颜色下标
     */
    private int swatchesSelectColor = 0;
    /**
     * 时间控件上方显示的内容
     */
    private int aboveTime = 4;
    /**
     * 时间控件下方显示的内容
     */
    private int belowTime = 1;

    /**
     * Ring progress shown only in push mode; it gets the same layout params as the preview, so it
     * covers the preview exactly.
     */
    @BindView(R.id.watch_face_time_edit_progress)
    DialDownloadProgress progressView;
    @BindView(R.id.watch_face_time_edit_progress_tv)
    TextView progressTv;
    /**
     * Loaded from preferences only in push mode; the transfer callbacks and the read-failure path
     * update its bgUpdate and save it back under the same key.
     */
    private CustomizeWatchFaceBean customizeBean;

    /**
     * Becomes true once the colour button is pressed; it gates tinting in setOtherItemImg and
     * forces selectedColor to 9 on save.
     */
    private boolean isSelected = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_watch_face_time_edit;
    }

    /**
     * Order matters here: the colour table must load before any tinting, and initBottomSheet must
     * fill swatchesRgs before the saved swatch is restored below.
     */
    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        view.setBackgroundColor(getResources().getColor(R.color.page_bg_color));
        ImageTintUtils.changeImageTint(this, saveImg, R.color.black);
        ImageTintUtils.changeImageTint(this, backImg, R.color.black);

        // Indexed by swatchesSelectColor, which is computed as group index * 13 + button index.
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);

        // The defaults 4 and 1 give the step and date icons; isSelected is still false here, so
        // only icons are set and no tint is applied.
        aboveTime = getIntent().getIntExtra("aboveTime", 4);
        belowTime = getIntent().getIntExtra("belowTime", 1);
        setOtherItemImg(timeAboveImg, aboveTime);
        setOtherItemImg(timeBelowImg, belowTime);

        // Keeps a 720:960 aspect from the screen width; a 1080 px wide screen gives 1080 / 720 *
        // 960 = 1440 px.
        int idHeight = (int) (QMUIDisplayHelper.getScreenWidth(this) / 720.0 * 960);
        RelativeLayout.LayoutParams idParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, idHeight);
        idParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        idImg.setLayoutParams(idParams);

        String paperTemp = (String) SpUtils.getData("watch_face_paper_temp", "");
        // 1 shows the temporary paper jpg, 0 shows the saved paper jpg, and any other value
        // (default 2) shows a preview asset for the stored customize face.
        int watchFaceCode = getIntent().getIntExtra("watchFaceCode", 2);
        if (watchFaceCode == 1) {
            previewImg.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + paperTemp + ".jpg"));
        } else if (watchFaceCode == 0) {
            previewImg.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg"));
        } else {
            CustomizeWatchFaceBean customizeWatchFaceBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
            int faceCode = customizeWatchFaceBean.getFaceCode();
            // The name is the high byte then the low byte of faceCode as hex, plus ".png"; it is
            // lowercased and hashed with md5Encode32 to form the asset name under preview/.
            String fileAllName = HexUtil.toHexString(faceCode >> 8) + HexUtil.toHexString(faceCode & 0xff) + ".png";
            try {
                InputStream previewInputStream = getAssets().open("preview/" + StringUtils.md5Encode32(fileAllName.toLowerCase()).toLowerCase());
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                // Copies the whole asset in 1024-byte chunks until read returns -1.
                while ((len = previewInputStream.read(buffer, 0, buffer.length)) != -1) {
                    bos.write(buffer, 0, len);
                }
                byte[] bitmapData = bos.toByteArray();
                // The asset holds Base64 text, so it is decoded to raw image bytes before bitmap
                // decoding; any exception leaves the preview empty without a message.
                final byte[] bytes = Base64.decode(bitmapData, Base64.DEFAULT);
                previewImg.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            } catch (Exception ignored) {
            }
        }

        // Height scales 590 units per 1080 px of screen width, so a 1080 px wide screen gives 590
        // px. This first coefficientHeight is replaced in every branch below.
        int previewHeight = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 590);
        coefficientHeight = previewHeight / 240.0;
        int previewWidth = 0;
        // Each ratio sets the preview width and the on-screen pixels per device pixel on each
        // axis. For ratio 4 on a 1080 px screen, width is 490 and height 590, so coefficientHeight
        // = 590 / 385 ≈ 1.532 and coefficientWidth = 490 / 320 ≈ 1.531.
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 2:
                previewWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 506);
                coefficientHeight = previewHeight / 280.0;
                coefficientWidth = previewWidth / 240.0;
                break;
            case 3:
                previewWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 480);
                coefficientHeight = previewHeight / 295.0;
                coefficientWidth = previewWidth / 240.0;
                break;
            case 4:
                previewWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 490);
                coefficientHeight = previewHeight / 385.0;
                coefficientWidth = previewWidth / 320.0;
                break;
            case 5:
                previewWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 590);
                coefficientHeight = previewHeight / 360.0;
                coefficientWidth = previewWidth / 360.0;
                break;
            case 6:
                previewWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 492);
                coefficientHeight = previewHeight / 288.0;
                // In this case the width coefficient is computed from previewWidth.
                coefficientWidth = previewWidth / 240.0;
                break;
            case 7:
                previewWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 497);
                coefficientHeight = previewHeight / 380.0;
                coefficientWidth = previewWidth / 320.0;
                break;
            default:
                previewWidth = (int) (QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 590);
                coefficientHeight = previewHeight / 240.0;
                coefficientWidth = previewWidth / 240.0;
                break;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(previewWidth, previewHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(params);
        progressView.setLayoutParams(params);

        // Incoming coordinates are in device units and become screen pixels. With the default
        // ratio on a 1080 px screen, the coefficient is 590 / 240 ≈ 2.458, so timeX 40 becomes 98.
        // onResume applies these as margins.
        timeX = (int) (getIntent().getIntExtra("timeX", 0) * coefficientWidth);
        timeY = (int) (getIntent().getIntExtra("timeY", 0) * coefficientHeight);
        // Tells the drag view the preview size, the area it is dragged within.
        dragView.setScreenWidth(previewWidth);
        dragView.setScreenHeight(previewHeight);

        // Built once and reused each time the colour button opens it.
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_watch_face_swatches, null);
        swatchesDialog = new BottomSheetDialog(this);
        swatchesDialog.setContentView(bottomSheetView);
        initBottomSheet();

        // A value of 9 means a palette swatch was chosen earlier. isSwatchesClear stays false
        // through both clearCheck and setChecked, so selected() ignores those callbacks and the
        // restored index stays as passed. For example, 27 checks button 27 % 13 = 1 in group 27 /
        // 13 = 2.
        selectedColor = getIntent().getIntExtra("selectedColor", 0);
        swatchesSelectColor = getIntent().getIntExtra("swatchesSelectColor", 0);
        if (selectedColor == 9) {
            isSwatchesClear = false;
            for (RadioGroup swatchesRg : swatchesRgs) {
                swatchesRg.clearCheck();
            }
            ((RadioButton) (swatchesRgs.get(swatchesSelectColor / 13)).getChildAt(swatchesSelectColor % 13)).setChecked(true);
            isSwatchesClear = true;
        } else {
            // Any other selectedColor drops the stored index, so the palette starts from the first
            // swatch.
            swatchesSelectColor = 0;
        }

        // Push mode hides the save, back and colour controls, locks dragging and starts the
        // background transfer at once.
        isPush = getIntent().getBooleanExtra("isPush", false);
        if (isPush) {
            progressView.setVisibility(View.VISIBLE);
            progressTv.setVisibility(View.VISIBLE);
            saveImg.setVisibility(View.GONE);
            backImg.setVisibility(View.GONE);
            editColorImg.setVisibility(View.GONE);
            dragView.setDragAble(false);
            customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
            updateFaceBg();
        }
    }

    /**
     * Also makes the back key do nothing, so the transfer screen closes only through the callbacks
     * or the read-failure path.
     */
    private boolean isPush = false;

    /**
     * 更新表盘背景
     */
    private void updateFaceBg() {
        // Platforms other than 0, 1 and 2 pass OTAUtils the file path from the intent. Platforms 0
        // to 2 read the saved paper jpg into memory and pass its bytes. The callback is attached
        // right after construction in both branches.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() != 0
                && AppConfig.getInstance().getDeviceFun().getPlatform() != 1
                && AppConfig.getInstance().getDeviceFun().getPlatform() != 2) {
            OTAUtils otaUtils = new OTAUtils(WatchFaceTimeEditActivity.this, (byte) 2, (byte) 1, getIntent().getStringExtra("filePath"), getString(R.string.device_synchronous_text), false);
            otaUtils.setCallback(callback);
        } else {
            try {
                String filePath = getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg";
                InputStream baseImgInputStream = new FileInputStream(filePath);
                // Uses available() as the file size and reads everything in one read call.
                byte[] bytes = new byte[baseImgInputStream.available()];
                baseImgInputStream.read(bytes);
                baseImgInputStream.close();
                OTAUtils otaUtils = new OTAUtils(WatchFaceTimeEditActivity.this, (byte) 2, (byte) 1, bytes, getString(R.string.device_synchronous_text), false);
                otaUtils.setCallback(callback);
            } catch (IOException e) {
                // On a read failure, disconnects, sets bgUpdate to 1 unless it is already 2, saves
                // it, shows the failure toast and closes; OTAError applies the same bgUpdate rule.
                runOnUiThread(() -> {
                    MBleManager.getInstance().disconnect();
                    if (customizeBean.getBgUpdate() != 2) {
                        customizeBean.setBgUpdate(1);
                    }
                    SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
                    ToastTool.showNormalLong(this, R.string.contact_synchronize_fail);
                    finish();
                });
            }
        }
    }

    /**
     * Each callback hops to the UI thread before touching views, preferences or finish().
     */
    private OTAUtils.Callback callback = new OTAUtils.Callback() {
        @Override
        public void progress(int percent) {
            runOnUiThread(() -> {
                progressTv.setText(percent + "%");
                progressView.setProgress(percent);
            });
        }

        @Override
        public void OTAFinish() {
            runOnUiThread(() -> {
                // Success resets bgUpdate to 0 and returns RESULT_OK with no data.
                customizeBean.setBgUpdate(0);
                SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
                ToastTool.showNormalLong(WatchFaceTimeEditActivity.this, R.string.contact_synchronize_success);
                setResult(RESULT_OK);
                finish();
            });
        }

        @Override
        public void OTAError() {
            runOnUiThread(() -> {
                // A bgUpdate of 2 is kept as is; any other value becomes 1.
                if (customizeBean.getBgUpdate() != 2) {
                    customizeBean.setBgUpdate(1);
                }
                SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
                ToastTool.showNormalLong(WatchFaceTimeEditActivity.this, R.string.contact_synchronize_fail);
                finish();
            });
        }
    };

    /**
     * 选择的色块下标
     */
    private int selectedColor = 0;
    /**
     * Drag view offsets in screen pixels; onPause and the colour button refresh them, and onResume
     * reapplies them as margins.
     */
    private int timeX, timeY;

    @OnClick({R.id.watch_face_time_edit_back_img, R.id.watch_face_time_edit_save_img, R.id.watch_face_time_edit_color_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.watch_face_time_edit_back_img:
                finish();
                break;
            case R.id.watch_face_time_edit_save_img:
                Intent intent = new Intent();
                // Reverses the scaling in init and truncates. With the default ratio on a 1080 px
                // screen, left 300 gives 300 / 2.458 ≈ 122, which is kept, while left 400 gives
                // about 162, which is clamped to 140 below.
                int movedTimeX = (int) (dragView.getLeft() / coefficientWidth);
                int movedTimeY = (int) (dragView.getTop() / coefficientHeight);
                // Clamps the saved position so the time block stays within the device screen; the
                // X limit of 140 applies to resolutions other than 4, 5 and 7, which use their own
                // X limits, and some resolutions add a Y limit.
                int resolutionRatio = AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio();
                if (movedTimeX > 140 && resolutionRatio != 4 && resolutionRatio != 5 && resolutionRatio != 7) {
                    movedTimeX = 140;
                }
                switch (resolutionRatio) {
                    case 2:
                        if (movedTimeY > 200) {
                            movedTimeY = 200;
                        }
                        break;
                    case 3:
                        if (movedTimeY > 215) {
                            movedTimeY = 215;
                        }
                        break;
                    case 4:
                        if (movedTimeX > 163) {
                            movedTimeX = 163;
                        }
                        if (movedTimeY > 273) {
                            movedTimeY = 273;
                        }
                        break;
                    case 5:
                        if (movedTimeX > 260) {
                            movedTimeX = 260;
                        }
                        if (movedTimeY > 280) {
                            movedTimeY = 280;
                        }
                        break;
                    case 6:
                        if (movedTimeY > 208) {
                            movedTimeY = 208;
                        }
                        break;
                    case 7:
                        if (movedTimeX > 220) {
                            movedTimeX = 220;
                        }
                        if (movedTimeY > 300) {
                            movedTimeY = 300;
                        }
                        break;
                    default:
                        if (movedTimeY > 160) {
                            movedTimeY = 160;
                        }
                        break;
                }
                intent.putExtra("movedTimeX", movedTimeX);
                intent.putExtra("movedTimeY", movedTimeY);
                // Any visit to the palette reports 9, even if no swatch was tapped, in which case
                // swatchesSelectColor may still be 0.
                if (isSelected) {
                    selectedColor = 9;
                }
                intent.putExtra("selectedColor", selectedColor);
                intent.putExtra("swatchesSelectColor", swatchesSelectColor);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.watch_face_time_edit_color_img:
                // Reads the current dragged position first so that replacing the layout params
                // keeps the block in place. The block is 100 by 80 device units, or 157 by 112 for
                // ratio 4, scaled to pixels.
                timeX = dragView.getLeft();
                timeY = dragView.getTop();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (100.0 * coefficientWidth), (int) (80.0 * coefficientHeight));
                if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 4) {
                    params = new RelativeLayout.LayoutParams((int) (157.0 * coefficientWidth), (int) (112.0 * coefficientHeight));
                }
                params.setMarginStart(timeX);
                params.setMargins(0, timeY, 0, 0);
                dragView.setLayoutParams(params);
                // Set before refreshing the icons, so setOtherItemImg now tints all three images
                // with the current swatch.
                isSelected = true;
                setOtherItemImg(timeAboveImg, aboveTime);
                setOtherItemImg(timeBelowImg, belowTime);
                swatchesDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 改变（显示选项为其他图片的）颜色
     */
    private void setOtherItemImg(ImageView imageView, int code) {
        // 0 hides the image but keeps its space, 1 to 4 choose an icon, and other codes leave the
        // image unchanged.
        switch (code) {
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
            default:
                break;
        }
        if (!isSelected) {
            return;
        }
        setTimeTextColor(swatchesColors[swatchesSelectColor]);
    }

    /**
     * Integer.toHexString drops leading zeros, so values with fewer than 6 digits are left-padded:
     * 0x0000ff gives "ff", which becomes "0000ff". A colour with alpha set, such as 0xff00ff00,
     * already has 8 digits and is passed unchanged.
     */
    private void setTimeTextColor(int color) {
        String hexString = Integer.toHexString(color);
        StringBuilder colorBuilder = new StringBuilder();
        if (hexString.length() < 6) {
            for (int i = 0; i < 6 - hexString.length(); i++) {
                colorBuilder.append("0");
            }
            colorBuilder.append(hexString);
        } else {
            colorBuilder.append(hexString);
        }
        ImageTintUtils.changeImageTintRGB(timeImg, colorBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeAboveImg, colorBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeBelowImg, colorBuilder.toString());
    }

    /**
     * The order of the groups in swatchesRgs fixes the group index used in the colour index
     * arithmetic, and all groups share one listener.
     */
    private void initBottomSheet() {
        bottomSheetView.findViewById(R.id.watch_face_swatches_hide_img).setOnClickListener(v -> swatchesDialog.dismiss());
        RadioGroup rg1 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_1);
        RadioGroup rg2 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_2);
        RadioGroup rg3 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_3);
        RadioGroup rg4 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_4);
        RadioGroup rg5 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_5);
        RadioGroup rg6 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_6);
        RadioGroup rg7 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_7);
        RadioGroup rg8 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_8);
        RadioGroup rg9 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_9);

        rg1.setOnCheckedChangeListener(checkedChangeListener);
        rg2.setOnCheckedChangeListener(checkedChangeListener);
        rg3.setOnCheckedChangeListener(checkedChangeListener);
        rg4.setOnCheckedChangeListener(checkedChangeListener);
        rg5.setOnCheckedChangeListener(checkedChangeListener);
        rg6.setOnCheckedChangeListener(checkedChangeListener);
        rg7.setOnCheckedChangeListener(checkedChangeListener);
        rg8.setOnCheckedChangeListener(checkedChangeListener);
        rg9.setOnCheckedChangeListener(checkedChangeListener);

        swatchesRgs.add(rg1);
        swatchesRgs.add(rg2);
        swatchesRgs.add(rg3);
        swatchesRgs.add(rg4);
        swatchesRgs.add(rg5);
        swatchesRgs.add(rg6);
        swatchesRgs.add(rg7);
        swatchesRgs.add(rg8);
        swatchesRgs.add(rg9);
    }

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (radioGroup, checkedId) -> selected(radioGroup, checkedId);

    /**
     * 点击切换色块
     */
    private void selected(RadioGroup radioGroup, int checkedId) {
        // Clearing the other groups fires this listener again for each of them; the flag makes
        // those nested calls return, so only the user's tap computes an index.
        if (!isSwatchesClear) {
            return;
        }
        isSwatchesClear = false;
        for (RadioGroup swatchesRg : swatchesRgs) {
            if (swatchesRg != radioGroup) {
                swatchesRg.clearCheck();
            }
        }
        isSwatchesClear = true;
        // Assumes the buttons are direct children of their group. For example, the fifth button of
        // the third group gives 2 * 13 + 4 = 30.
        swatchesSelectColor = swatchesRgs.indexOf(radioGroup) * 13 + radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
        // Retints at once, since the colour button set isSelected before opening the dialog.
        setOtherItemImg(timeAboveImg, aboveTime);
        setOtherItemImg(timeBelowImg, belowTime);
    }

    /**
     * Rebuilds the drag view's params from timeX/timeY, using the same size rule as the colour
     * button; on the first resume these are the values scaled in init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (100.0 * coefficientWidth), (int) (80.0 * coefficientHeight));
        if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 4) {
            params = new RelativeLayout.LayoutParams((int) (157.0 * coefficientWidth), (int) (112.0 * coefficientHeight));
        }
        params.setMarginStart(timeX);
        params.setMargins(0, timeY, 0, 0);
        dragView.setLayoutParams(params);
    }

    /**
     * Stores where the block was dragged, so the next onResume restores the same spot.
     */
    @Override
    protected void onPause() {
        super.onPause();
        timeX = dragView.getLeft();
        timeY = dragView.getTop();
    }

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    /**
     * Applied before the content is set, in addition to the fullscreen layout flag set in init.
     */
    @Override
    protected void beforeContent() {
        super.beforeContent();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The back key is always consumed and closes the screen only outside push mode; no result is
     * set on that path. Other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isPush) {
                finish();
            }
            return true;
        } else {
            return false;
        }
    }
}
