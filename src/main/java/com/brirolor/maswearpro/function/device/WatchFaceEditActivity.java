/*
 * Lets the user design a custom watch face (text colour, the items shown above and below the time,
 * the time's position and a background picture) and sends it to the watch over BLE. The settings
 * live in a CustomizeWatchFaceBean loaded from shared preferences under
 * "customize_watch_face_setting". Until a save, the colour choice is held in selectedColor and
 * swatchesSelectColor; saving packs it as RGB565 into the bean and writes a command. The activity
 * then waits for a String EventBus event: the ack persists the bean, while the update event
 * promotes the temporary cropped picture, converts it through two native calls on platforms other
 * than 0, 1 and 2, and hands it to WatchFaceTimeEditActivity. That editor also opens after a
 * picture is picked and when the time is moved, and its results return through onActivityResult.
 */
package com.brirolor.maswearpro.function.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.listener.BleStateListener;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.CommandUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.BitmapUtils;
import com.brirolor.maswearpro.utils.GlideEngine;
import com.brirolor.maswearpro.utils.ImageTintUtils;
import com.brirolor.maswearpro.utils.ImageUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers as a BLE connection listener so that a disconnect can close the loading dialog a save
 * leaves open.
 */
public class WatchFaceEditActivity extends BaseActivity implements BleStateListener {

    /**
     * Request code for the time position editor. It is also used when the editor opens right after
     * a new picture is cropped, so both results land in the same branch of onActivityResult.
     */
    private final int TIME_POSITION_REQUEST_CODE = 1000;
    /**
     * Request code for the editor launched in push mode after the device asks for the background;
     * on RESULT_OK the bean is reloaded from preferences.
     */
    private final int PUSH_PAPER_REQUEST_CODE = 1001;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.watch_face_edit_time_above_tv)
    TextView timeAboveTv;
    @BindView(R.id.watch_face_edit_preview_rl)
    RelativeLayout previewRl;
    @BindView(R.id.watch_face_edit_time_position_tv)
    TextView timePositionTv;
    @BindView(R.id.watch_face_edit_time_below_tv)
    TextView timeBelowTv;
    @BindView(R.id.watch_face_edit_selected_img)
    ImageView selectedImg;
    @BindView(R.id.watch_face_edit_time_img)
    ImageView timeImg;
    @BindView(R.id.watch_face_edit_time_above_img)
    ImageView timeAboveImg;
    @BindView(R.id.watch_face_edit_time_below_img)
    ImageView timeBelowImg;
    @BindView(R.id.watch_face_edit_time_area_ll)
    LinearLayout timeAreaLl;
    @BindView(R.id.watch_face_edit_text_color_rg)
    RadioGroup textColorRg;
    /**
     * Loading dialog shown from a save until an EventBus event or a disconnect closes it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Labels for the above and below pickers. The index stored in the bean selects both a label
     * here and an icon in setOtherItemImg, where 0 hides the icon.
     */
    private String[] otherItems;
    /**
     * Working copy of the settings. Edits change it only in memory, and setComplete writes it to
     * preferences only after the device acknowledges a save.
     */
    private CustomizeWatchFaceBean customizeBean;
    /**
     * Colour resources for tinting the preview, in the same order as colorValues and as the first
     * nine radio buttons of textColorRg, so one index serves all three.
     */
    private int[] colors;
    /**
     * Flat list of swatch colours; index n is button n % 13 of swatch group n / 13.
     */
    private int[] swatchesColors;
    private BottomSheetDialog swatchesDialog;
    private View bottomSheetView;
    /**
     * The nine swatch radio groups in the order initBottomSheet adds them; that order is the group
     * number used in the index arithmetic.
     */
    private List<RadioGroup> swatchesRgs = new ArrayList<>();
    /**
     * Plain 24-bit RGB values of the nine palette colours. getRGB565 turns them into the 16-bit
     * form stored in the bean, and initShow finds a stored colour by comparing it with these
     * converted values.
     */
    private int[] colorValues = new int[]{0xffffff, 0x080808, 0xF7D717, 0xF78F4F, 0xF76F7F, 0xB787E7, 0x67A7F7, 0x7FE7DF, 0x7FE797};
    /**
     * Starts as -1 (0xffffffff as an int), which initShow reads as "no palette colour matched
     * yet". After that, 0 to 8 index the palette and 9 means a swatch colour.
     */
    private int selectedColor = 0xffffffff;
    /**
     * Index into swatchesColors, read only while selectedColor is 9.
     */
    private int swatchesSelectColor = 0;
    /**
     * Guard for the swatch listener. While it is false, check changes caused by clearCheck or by
     * code restoring a selection are ignored, so they neither loop through the other groups nor
     * overwrite swatchesSelectColor.
     */
    private boolean isSwatchesClear = true;
    /**
     * 0 selects the dark theme and resources; any other value selects the light ones.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();

        // The skin is read here because setTheme must run before the layout is inflated for the
        // theme to take effect.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0){
            setTheme(R.style.NoTitleTheme_Dark);
        }else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        // Colour resource handed to the base activity, matching the page background of the chosen
        // skin.
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_watch_face_edit;
    }

    @Override
    protected void init() {
        if (skinType == 1){
            // On a light page the light status bar flag turns the status icons dark so they stay
            // readable; the flag exists only from API 23.
            View decor = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        titleBar.setTitle(R.string.text_diy_dial,skinType == 0 ? Color.WHITE:getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back:R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(skinType == 0 ? R.color.bg_page_main:R.color.bg_history_all_light);
        colors = new int[]{R.color.watch_face_text_white, R.color.watch_face_text_black, R.color.watch_face_text_yellow, R.color.watch_face_text_orange, R.color.watch_face_text_red, R.color.watch_face_text_purple, R.color.watch_face_text_blue, R.color.watch_face_text_indigo, R.color.watch_face_text_green};
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        otherItems = new String[]{getString(R.string.watch_face_time_other_hide), getString(R.string.watch_face_time_other_date), getString(R.string.watch_face_time_other_sleep), getString(R.string.watch_face_time_other_hr), getString(R.string.watch_face_time_other_step)};

        //样色弹窗
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_watch_face_swatches, null);
        // The dialog is built once and reused. initBottomSheet must run next and before initShow,
        // because initShow looks up swatchesRgs by index.
        swatchesDialog = new BottomSheetDialog(this);
        swatchesDialog.setContentView(bottomSheetView);

        initBottomSheet();

        // Null when nothing has been saved yet; initShow then creates an empty bean.
        customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
        initShow();

        // The listener is attached after initShow, so the setChecked calls made there do not
        // trigger it. It maps a button id to the palette index, with 9 for the swatch button,
        // whose colour is applied when a swatch is picked in the sheet instead.
        textColorRg.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.watch_face_edit_text_white_rb) {
                selectedColor = 0;
            } else if (id == R.id.watch_face_edit_text_black_rb) {
                selectedColor = 1;
            } else if (id == R.id.watch_face_edit_text_yellow_rb) {
                selectedColor = 2;
            } else if (id == R.id.watch_face_edit_text_orange_rb) {
                selectedColor = 3;
            } else if (id == R.id.watch_face_edit_text_red_rb) {
                selectedColor = 4;
            } else if (id == R.id.watch_face_edit_text_purple_rb) {
                selectedColor = 5;
            } else if (id == R.id.watch_face_edit_text_blue_rb) {
                selectedColor = 6;
            } else if (id == R.id.watch_face_edit_text_indigo_rb) {
                selectedColor = 7;
            } else if (id == R.id.watch_face_edit_text_green_rb) {
                selectedColor = 8;
            } else if (id == R.id.watch_face_edit_text_swatches_rb) {
                selectedColor = 9;
            }
            // The icons above and below are re-tinted as well, because setOtherItemImg tints them
            // with colors[selectedColor].
            if (selectedColor < 9) {
                ImageTintUtils.changeImageTint(this, timeImg, colors[selectedColor]);
                setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
            }
        });
        //注册EventBus
        EventBus.getDefault().register(this);

        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Not cancelable, so the user cannot dismiss it while a save is in progress; setComplete
        // or onDisConnected closes it.
        tipDialog.setCancelable(false);

        MBleManager.getInstance().addConnectStateListener(this);
    }

    /**
     * Restores every control from customizeBean, or creates a default bean when none was saved.
     * The colour is recovered by comparing the stored RGB565 value first with the palette and then
     * with the swatches. The background comes either from the saved picture file or from the
     * preview of a built-in face.
     */
    private void initShow() {
        if (customizeBean != null) {
            //显示
            timeAboveTv.setText(otherItems[customizeBean.getAboveTime() > 4 ? 0 : customizeBean.getAboveTime()]);
            timeBelowTv.setText(otherItems[customizeBean.getBelowTime() > 4 ? 0 : customizeBean.getBelowTime()]);
            for (int i = 0; i < colorValues.length; i++) {
                // Example: white 0xffffff converts to 0xFFFF, so a stored colour of 0xFFFF checks
                // button 0.
                if (customizeBean.getColor() == getRGB565(colorValues[i])) {
                    selectedColor = i;
                    ((RadioButton) textColorRg.getChildAt(i)).setChecked(true);
                    ImageUtils.changeImageTint(this, timeImg, colors[i]);
                    setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                    setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
                    break;
                }
            }
            // Nothing in the palette matched, so the colour is treated as a swatch. If no swatch
            // matches either, swatchesSelectColor keeps its current value.
            if (selectedColor == -1) {
                selectedColor = 9;
                ((RadioButton) textColorRg.getChildAt(9)).setChecked(true);
                for (int i = 0; i < swatchesColors.length; i++) {
                    if (customizeBean.getColor() == getRGB565(swatchesColors[i])) {
                        swatchesSelectColor = i;
                        setTimeTextColor(swatchesColors[i]);
                        break;
                    }
                }
                // The guard is off so that clearing the groups and checking the restored button
                // never reach checkedChangeListener. Example: index 30 checks button 30 % 13 = 4
                // in group 30 / 13 = 2.
                isSwatchesClear = false;
                for (RadioGroup rg : swatchesRgs) {
                    rg.clearCheck();
                }
                ((RadioButton) swatchesRgs.get(swatchesSelectColor / 13).getChildAt(swatchesSelectColor % 13)).setChecked(true);
                isSwatchesClear = true;
            }
            setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());

            // A bgUpdate of 2 marks a built-in face, which is shown by its preview. Any other
            // value shows the user's saved picture, named by the "watch_face_paper" preference.
            if (customizeBean.getBgUpdate() != 2) {
                File file = new File(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg");
                // If the file is missing, the preview image is left as it is.
                if (file.exists()) {
                    selectedImg.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                }
            } else {
                int imgId = 0;
                // The resource name is the prefix for the screen type followed by the face code's
                // high and low bytes in hex. Types without a case here leave imgId at 0 and use
                // the asset fallback.
                switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                    case 1:
                        imgId = getResources().getIdentifier("watch_face_" + HexUtil.toHexString(customizeBean.getFaceCode() >> 8) + HexUtil.toHexString(customizeBean.getFaceCode() & 0xff), "mipmap", getPackageName());
                        break;
                    case 2:
                        imgId = getResources().getIdentifier("watch_face_2_" + HexUtil.toHexString(customizeBean.getFaceCode() >> 8) + HexUtil.toHexString(customizeBean.getFaceCode() & 0xff), "mipmap", getPackageName());
                        break;
                    case 3:
                        imgId = getResources().getIdentifier("watch_face_3_" + HexUtil.toHexString(customizeBean.getFaceCode() >> 8) + HexUtil.toHexString(customizeBean.getFaceCode() & 0xff), "mipmap", getPackageName());
                        break;
                    case 4:
                        imgId = getResources().getIdentifier("watch_face_4_" + HexUtil.toHexString(customizeBean.getFaceCode() >> 8) + HexUtil.toHexString(customizeBean.getFaceCode() & 0xff), "mipmap", getPackageName());
                        break;
                }
                if (imgId != 0) {
                    selectedImg.setImageResource(imgId);
                } else {
                    // Fallback: the asset is named by StringUtils.md5Encode32 of the lower-cased
                    // "<hex><hex>.png" name. Its content is Base64 text, which is decoded into
                    // image bytes before BitmapFactory reads it.
                    int code = customizeBean.getFaceCode();
                    String code1 = HexUtil.toHexString(code >> 8) + HexUtil.toHexString(code & 0xff) + ".png";
                    // A missing or unreadable asset is ignored, and the preview keeps its previous
                    // image.
                    try {
                        final InputStream is = getAssets().open("preview/" + StringUtils.md5Encode32(code1.toLowerCase()).toLowerCase());
                        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                        byte[] temp = new byte[1024];
                        int size = 0;
                        while ((size = is.read(temp, 0, temp.length)) != -1) {
                            byteOutput.write(temp, 0, size);
                        }
                        byte[] byteArray = byteOutput.toByteArray();
                        byte[] base64Temp = Base64.decode(byteArray, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(base64Temp, 0, base64Temp.length);
                        selectedImg.setImageBitmap(bitmap);
                    } catch (Exception ex) {
                    }
                }
            }
        } else {
            // With no saved settings, the editor starts from an empty bean and the first palette
            // colour.
            customizeBean = new CustomizeWatchFaceBean();
            selectedColor = 0;
        }
        // The time area is placed last so that it uses the bean's final timeX and timeY.
        setTimeArea();
    }

    /**
     * Runs when the device asks for the new background. It copies the temporary picture
     * "<seconds>Temp.jpg" to "<seconds>.jpg" and records that name as the current paper, so
     * initShow finds it later. For platforms other than 0, 1 and 2 it also converts the picture
     * into watchBg.bin. It then opens the editor in push mode.
     */
    private void updateFaceBg() {
        String temp = (String) SpUtils.getData("watch_face_paper_temp", "");
        String fileName = temp.replace("Temp", "");
        File file = new File(getFilesDir() + "/watch face/" + temp + ".jpg");
        File newFile = new File(getFilesDir() + "/watch face/" + fileName + ".jpg");
        // Saved before the copy, so the preference names the new file even if the copy below
        // fails.
        SpUtils.saveData("watch_face_paper", fileName);
        if (newFile.exists()) {
            newFile.delete();
        }
        try {
            FileInputStream inputStream = new FileInputStream(file);
            FileOutputStream fileOutputStream = new FileOutputStream(newFile);
            FileChannel fchIn = inputStream.getChannel();
            FileChannel fchOut = fileOutputStream.getChannel();
            // transferTo copies the whole source channel into the target. A failure is only
            // logged, and the method carries on with whatever exists at newFile.
            fchIn.transferTo(0, fchIn.size(), fchOut);
            inputStream.close();
            fchIn.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            fchOut.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        File fBinFile = null;
        // Platforms 0, 1 and 2 skip the conversion, so filePath is sent as an empty string.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() != 0 && AppConfig.getInstance().getDeviceFun().getPlatform() != 1 && AppConfig.getInstance().getDeviceFun().getPlatform() != 2) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoded as ARGB_8888 so each pixel is a full 32-bit value before the pixels are read
            // out.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(newFile.getAbsolutePath(), options);
            int[] pix = BitmapUtils.getPicturePixel(bitmap);
            // Device picture size for each screen type; type 1 and unknown types keep 240 x 240.
            // These are the sizes used by gallery and by the scaling in onActivityResult, so the
            // width and height given to getPicLen describe the decoded picture.
            int width = 240;
            int height = 240;
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 1:
                    width = 240;
                    break;
                case 2:
                    width = 240;
                    height = 280;
                    break;
                case 3:
                    width = 240;
                    height = 295;
                    break;
                case 4:
                    width = 320;
                    height = 385;
                    break;
                case 5:
                    width = 360;
                    height = 360;
                    break;
                case 6:
                    width = 240;
                    height = 288;
                    break;
                case 7:
                    width = 320;
                    height = 380;
                    break;
            }

            // The native side receives the pixels and returns the length of the converted data.
            // getPicData receives no pixels itself, so it must be called after this.
            int len = getPicLen(pix, width, height);
            //获取图片数据
            int[] out = new int[len];
            getPicData(out, len);
            byte[] picData = new byte[len];
            // Packs each int of out into four bytes, low byte first. In the full branch i is a
            // multiple of 4 at every step, so temp_i is simply i / 4. Example: out[0] = 0x11223344
            // gives the bytes 44 33 22 11.
            for (int i = 0; i < picData.length; ) {
                int temp_i = i / 4 + i % 4;
                if ((i + 4) <= picData.length) {
                    picData[i++] = (byte) (out[temp_i] & 0xff);
                    picData[i++] = (byte) ((out[temp_i] & 0xff00) >> 8);
                    picData[i++] = (byte) ((out[temp_i] & 0xff0000) >> 16);
                    picData[i++] = (byte) ((out[temp_i] & 0xff000000) >> 24);
                } else {
                    // When fewer than four bytes remain, only the low len % 4 bytes of the next
                    // int are written. Example: a length of 10 takes two full ints and then the
                    // two low bytes of out[2].
                    switch (picData.length % 4) {
                        case 1:
                            picData[i++] = (byte) (out[temp_i] & 0xff);
                            break;
                        case 2:
                            picData[i++] = (byte) (out[temp_i] & 0xff);
                            picData[i++] = (byte) ((out[temp_i] & 0xff00) >> 8);
                            break;
                        case 3:
                            picData[i++] = (byte) (out[temp_i] & 0xff);
                            picData[i++] = (byte) ((out[temp_i] & 0xff00) >> 8);
                            picData[i++] = (byte) ((out[temp_i] & 0xff0000) >> 16);
                            break;
                    }
                }
            }
            // The file has a fixed name and is deleted first. RandomAccessFile does not truncate,
            // so a shorter new picture would otherwise leave old bytes at the end.
            fBinFile = new File(getFilesDir() + "/watch face/" + "watchBg" + ".bin");
            if (fBinFile.exists()) {
                fBinFile.delete();
            }
            try {
                // Mode "rwd" writes the file content to storage synchronously with each write.
                RandomAccessFile rfile = new RandomAccessFile(fBinFile, "rwd");
                rfile.write(picData);
                rfile.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Starts the editor in push mode with the binary path and the current settings; its result
        // returns with PUSH_PAPER_REQUEST_CODE.
        final Intent intent = new Intent(this, WatchFaceTimeEditActivity.class);
        intent.putExtra("isPush", true);
        intent.putExtra("filePath", fBinFile != null ? fBinFile.getAbsolutePath() : "");
        intent.putExtra("aboveTime", customizeBean.getAboveTime());
        intent.putExtra("belowTime", customizeBean.getBelowTime());
        intent.putExtra("timeX", customizeBean.getTimeX());
        intent.putExtra("timeY", customizeBean.getTimeY());
        intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
        intent.putExtra("selectedColor", selectedColor);
        intent.putExtra("swatchesSelectColor", swatchesSelectColor);
        startActivityForResult(intent, PUSH_PAPER_REQUEST_CODE);
    }

    /**
     * Dispatches clicks for the rows and buttons. All edits stay in customizeBean in memory;
     * nothing reaches the device until the save button is pressed.
     */
    @OnClick({R.id.watch_face_edit_above_time_rl, R.id.watch_face_edit_below_time_rl, R.id.watch_face_edit_time_position_rl, R.id.watch_face_edit_select_tv, R.id.watch_face_edit_reset_tv, R.id.watch_face_edit_save_tv, R.id.watch_face_edit_text_swatches_rb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.watch_face_edit_above_time_rl:
                // A checkable list preselected with the current index; a choice updates the label,
                // the bean and the icon together.
                new QMUIDialog.CheckableDialogBuilder(this)
                        .setCheckedIndex(customizeBean.getAboveTime())
                        .addItems(otherItems, (dialog, which) -> {
                            LogUtils.e("which : " + otherItems[which]);
                            timeAboveTv.setText(otherItems[which]);
                            customizeBean.setAboveTime(which);
                            setOtherItemImg(timeAboveImg, which);
                            dialog.dismiss();
                        })
                        .create()
                        .show();
                break;
            case R.id.watch_face_edit_below_time_rl:
                new QMUIDialog.CheckableDialogBuilder(this)
                        .setCheckedIndex(customizeBean.getBelowTime())
                        .addItems(otherItems, (dialog, which) -> {
                            LogUtils.e("which : " + otherItems[which]);
                            timeBelowTv.setText(otherItems[which]);
                            customizeBean.setBelowTime(which);
                            setOtherItemImg(timeBelowImg, which);
                            dialog.dismiss();
                        })
                        .create()
                        .show();
                break;
            case R.id.watch_face_edit_time_position_rl:
                // The editor receives the current position, items, colour and background kind so
                // it can draw the same preview, and it returns the moved position.
                final Intent intent = new Intent(this, WatchFaceTimeEditActivity.class);
                intent.putExtra("aboveTime", customizeBean.getAboveTime());
                intent.putExtra("belowTime", customizeBean.getBelowTime());
                intent.putExtra("timeX", customizeBean.getTimeX());
                intent.putExtra("timeY", customizeBean.getTimeY());
                intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
                intent.putExtra("selectedColor", selectedColor);
                intent.putExtra("swatchesSelectColor", swatchesSelectColor);
                startActivityForResult(intent, TIME_POSITION_REQUEST_CODE);
                break;
            case R.id.watch_face_edit_select_tv:
                gallery();
                break;
            case R.id.watch_face_edit_reset_tv:
                // Reset restores the defaults: the time at 20,20, item 1 above, item 4 below, a
                // built-in background (2) and white. initShow then redraws everything from the
                // bean.
                customizeBean.setTimeX(20);
                customizeBean.setTimeY(20);
                customizeBean.setAboveTime(1);
                customizeBean.setBelowTime(4);
                customizeBean.setBgUpdate(2);
                customizeBean.setColor(getRGB565(colorValues[0]));
                initShow();
                break;
            case R.id.watch_face_edit_save_tv:
                // Saves only when BleUtils reports the device idle; otherwise the tap does
                // nothing.
                if (BleUtils.isDeviceIdle()) {
                    tipDialog.show();

                    // The colour is written into the bean here, so earlier colour taps are not
                    // stored until a save.
                    if (selectedColor < 9) {
                        customizeBean.setColor(getRGB565(colorValues[selectedColor]));
                    } else {
                        customizeBean.setColor(getRGB565(swatchesColors[swatchesSelectColor]));
                    }
                    LogUtils.e("getBgUpdate : " + customizeBean.getBgUpdate());
                    // The loading dialog stays open until setComplete receives an event or the
                    // device disconnects.
                    NotifyWriteUtils.getInstance().write(CommandUtils.setCustomWatchFace(customizeBean));
                }
                break;
            case R.id.watch_face_edit_text_swatches_rb:
                // When selectedColor is 9, these calls tint the time and both icons with the
                // current swatch before the sheet opens.
                setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
                swatchesDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // bgUpdate 1 marks a picture chosen by the user.
                customizeBean.setBgUpdate(1);
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, decoded from its cropped file.
                Bitmap newBitmap = BitmapFactory.decodeFile(mediaList.get(0).getCutPath());

                Bitmap bitmap = newBitmap;
                // Scales the crop to the screen's exact size when the sizes differ. Type 1
                // compares only the width, and unknown types keep the bitmap as cropped.
                switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                    case 1:
                        if (newBitmap.getWidth() != 240) {
                            bitmap = BitmapUtils.scaleBitmap(newBitmap, 240, 240);
                        } else {
                            bitmap = newBitmap;
                        }
                        break;
                    case 2:
                        if (newBitmap.getWidth() != 240 || newBitmap.getHeight() != 280) {
                            bitmap = BitmapUtils.scaleBitmap(newBitmap, 240, 280);
                        } else {
                            bitmap = newBitmap;
                        }
                        break;
                    case 3:
                        if (newBitmap.getWidth() != 240 || newBitmap.getHeight() != 295) {
                            bitmap = BitmapUtils.scaleBitmap(newBitmap, 240, 295);
                        } else {
                            bitmap = newBitmap;
                        }
                        break;
                    case 4:
                        if (newBitmap.getWidth() != 320 || newBitmap.getHeight() != 385) {
                            bitmap = BitmapUtils.scaleBitmap(newBitmap, 320, 385);
                        } else {
                            bitmap = newBitmap;
                        }
                        break;
                    case 5:
                        if (newBitmap.getWidth() != 360 || newBitmap.getHeight() != 360) {
                            bitmap = BitmapUtils.scaleBitmap(newBitmap, 360, 360);
                        } else {
                            bitmap = newBitmap;
                        }
                        break;
                    case 6:
                        if (newBitmap.getWidth() != 240 || newBitmap.getHeight() != 288) {
                            bitmap = BitmapUtils.scaleBitmap(newBitmap, 240, 288);
                        } else {
                            bitmap = newBitmap;
                        }
                        break;
                    case 7:
                        if (newBitmap.getWidth() != 320 || newBitmap.getHeight() != 380) {
                            bitmap = BitmapUtils.scaleBitmap(newBitmap, 320, 380);
                        } else {
                            bitmap = newBitmap;
                        }
                        break;
                }

                WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
                int size;
                // The size budget is the default paper size divided by 1024, or 50 when no face
                // settings are saved; 8 is then subtracted, with a floor of 8. Example: 40960
                // gives 40 and a limit of 32, while 10240 gives 10 and a limit of 8.
                if (watchFaceBean != null) {
                    size = (int) (watchFaceBean.getDefaultPaperSize() / 1024);
                } else {
                    size = 50;
                }
                // Named by epoch seconds plus "Temp". The file stays temporary until updateFaceBg
                // copies it to the name without the suffix.
                String fileName = System.currentTimeMillis() / 1000 + "Temp";
                SpUtils.saveData("watch_face_paper_temp", fileName);
                BitmapUtils.compressAndSaveImage(bitmap, getFilesDir() + "/watch face", fileName, Math.max(size - 8, 8));
                // Shows the temporary picture and goes straight to the time editor.
                setImgAndShow();
            } else if (requestCode == TIME_POSITION_REQUEST_CODE) {
                if (data != null) {
                    // The editor may return a changed colour. A value of 9 restores the swatch
                    // button and the exact swatch in the sheet, with the listener guard off during
                    // the change.
                    selectedColor = data.getIntExtra("selectedColor", selectedColor);
                    if (selectedColor == 9) {
                        ((RadioButton) textColorRg.getChildAt(selectedColor)).setChecked(true);
                        swatchesSelectColor = data.getIntExtra("swatchesSelectColor", swatchesSelectColor);
                        isSwatchesClear = false;
                        for (RadioGroup rg : swatchesRgs) {
                            rg.clearCheck();
                        }
                        ((RadioButton) swatchesRgs.get(swatchesSelectColor / 13).getChildAt(swatchesSelectColor % 13)).setChecked(true);
                        isSwatchesClear = true;
                        // The time image is reset to its default drawable, and setOtherItemImg
                        // then recolours it and both icons through setTimeTextColor.
                        timeImg.setImageResource(R.mipmap.watch_face_time);
                        setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
                        setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
                    }
                    // If the result carries no position, it falls back to 20,20, the same values
                    // reset uses.
                    customizeBean.setTimeX(data.getIntExtra("movedTimeX", 20));
                    customizeBean.setTimeY(data.getIntExtra("movedTimeY", 20));
                    setTimeArea();
                }
            } else if (requestCode == PUSH_PAPER_REQUEST_CODE) {
                // After a push, the bean is replaced by whatever is stored under the settings key.
                customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
            }
        }
    }

    /**
     * Previews the temporary picture just saved and opens the time editor with
     * TIME_POSITION_REQUEST_CODE, so the position step follows every new picture.
     */
    private void setImgAndShow() {
        selectedImg.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper_temp", "") + ".jpg"));
        final Intent intent = new Intent(this, WatchFaceTimeEditActivity.class);
        intent.putExtra("aboveTime", customizeBean.getAboveTime());
        intent.putExtra("belowTime", customizeBean.getBelowTime());
        intent.putExtra("timeX", customizeBean.getTimeX());
        intent.putExtra("timeY", customizeBean.getTimeY());
        intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
        intent.putExtra("selectedColor", selectedColor);
        intent.putExtra("swatchesSelectColor", swatchesSelectColor);
        startActivityForResult(intent, TIME_POSITION_REQUEST_CODE);
    }

    /**
     * Sets the icon for an above or below item index; 0 hides it but keeps its space, and values
     * outside 0 to 4 leave the view unchanged. It then applies the current colour: a palette
     * colour tints only this view, while a swatch recolours the time and both icons through
     * setTimeTextColor.
     */
    private void setOtherItemImg(ImageView img, int i) {
        switch (i) {
            case 0:
                img.setVisibility(View.INVISIBLE);
                break;
            case 1:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.watch_face_date);
                break;
            case 2:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.watch_face_sleep);
                break;
            case 3:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.watch_face_hr);
                break;
            case 4:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.watch_face_step);
                break;
        }
        if (selectedColor < 9) {
            ImageTintUtils.changeImageTint(this, img, colors[selectedColor]);
        } else {
            setTimeTextColor(swatchesColors[swatchesSelectColor]);
        }
    }

    /**
     * Places the time area on the preview by scaling device coordinates to pixels. The defaults,
     * used by type 1 and unlisted types, are a 240 x 240 screen drawn as 160 x 160 dp with a 100 x
     * 80 time area.
     */
    private void setTimeArea() {
        double scaleToX = 240;
        double scaleToY = 240;
        double showX = 160;
        double showY = 160;
        int showW = 100;
        int showH = 80;
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 2:
                scaleToX = 240;
                scaleToY = 280;
                showX = 160;
                showY = 187;
                showW = 100;
                showH = 80;
                // Types 2 to 7 resize the preview box to their own dp size with a start margin.
                // Type 4 gets a smaller box, a wider margin and a larger time area; types 6 and 7
                // keep the 100 x 80 area.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        QMUIDisplayHelper.dp2px(this, (int) showX), QMUIDisplayHelper.dp2px(this, (int) showY)
                );
                layoutParams2.setMarginStart(QMUIDisplayHelper.dp2px(this, 30));
                previewRl.setLayoutParams(layoutParams2);
                break;
            case 3:
                scaleToX = 240;
                scaleToY = 295;
                showX = 160;
                showY = 197;
                showW = 100;
                showH = 80;
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                        QMUIDisplayHelper.dp2px(this, (int) showX), QMUIDisplayHelper.dp2px(this, (int) showY)
                );
                layoutParams3.setMarginStart(QMUIDisplayHelper.dp2px(this, 30));
                previewRl.setLayoutParams(layoutParams3);
                break;
            case 4:
                scaleToX = 320;
                scaleToY = 385;
                showX = 128;
                showY = 154;
                showW = 157;
                showH = 112;
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
                        QMUIDisplayHelper.dp2px(this, (int) showX), QMUIDisplayHelper.dp2px(this, (int) showY)
                );
                layoutParams4.setMarginStart(QMUIDisplayHelper.dp2px(this, 50));
                previewRl.setLayoutParams(layoutParams4);
                break;
            case 5:
                scaleToX = 360;
                scaleToY = 360;
                showX = 160;
                showY = 160;
                showW = 100;
                showH = 80;
                LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(
                        QMUIDisplayHelper.dp2px(this, (int) showX), QMUIDisplayHelper.dp2px(this, (int) showY)
                );
                layoutParams5.setMarginStart(QMUIDisplayHelper.dp2px(this, 30));
                previewRl.setLayoutParams(layoutParams5);
                break;
            case 6:
                scaleToX = 240;
                scaleToY = 288;
                showX = 160;
                showY = 192;
                LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(
                        QMUIDisplayHelper.dp2px(this, (int) showX), QMUIDisplayHelper.dp2px(this, (int) showY)
                );
                layoutParams6.setMarginStart(QMUIDisplayHelper.dp2px(this, 30));
                previewRl.setLayoutParams(layoutParams6);
                break;
            case 7:
                scaleToX = 320;
                scaleToY = 380;
                showX = 160;
                showY = 190;
                LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(
                        QMUIDisplayHelper.dp2px(this, (int) showX), QMUIDisplayHelper.dp2px(this, (int) showY)
                );
                layoutParams7.setMarginStart(QMUIDisplayHelper.dp2px(this, 30));
                previewRl.setLayoutParams(layoutParams7);
                break;
        }
        // Pixels per device unit on each axis. Example for type 1 at density 2: 320 px / 240 gives
        // 1.333, so the area is 133 x 106 px and a timeX of 20 becomes a 26 px start margin.
        int dpShowX = QMUIDisplayHelper.dp2px(this, (int) showX);
        int dpShowY = QMUIDisplayHelper.dp2px(this, (int) showY);
        double heightRatio = dpShowX / scaleToX;
        double widthRatio = dpShowY / scaleToY;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (showW * heightRatio), (int) (showH * widthRatio));
        // The top margin comes from timeY and the start margin from timeX, both converted from
        // device units to pixels.
        layoutParams.setMargins(0, (int) (customizeBean.getTimeY() * widthRatio), 0, 0);
        layoutParams.setMarginStart((int) (customizeBean.getTimeX() * heightRatio));
        timeAreaLl.setLayoutParams(layoutParams);
    }


    /**
     * Opens the picture picker with a crop locked to the screen's aspect ratio and output size.
     * Each ratio is the size reduced to lowest terms, for example 240 x 280 gives 6:7 and 320 x
     * 385 gives 64:77. The crop returns as PictureConfig.CHOOSE_REQUEST.
     */
    private void gallery() {
        int ratioX = 1, ratioY = 1;
        int showX = 240;
        int showY = 240;

        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 1:
                ratioX = 1;
                ratioY = 1;
                showX = 240;
                showY = 240;
                break;
            case 2:
                ratioX = 6;
                ratioY = 7;
                showX = 240;
                showY = 280;
                break;
            case 3:
                ratioX = 48;
                ratioY = 59;
                showX = 240;
                showY = 295;
                break;
            case 4:
                ratioX = 64;
                ratioY = 77;
                showX = 320;
                showY = 385;
                break;
            case 5:
                ratioX = 1;
                ratioY = 1;
                showX = 360;
                showY = 360;
                break;
            case 6:
                ratioX = 5;
                ratioY = 6;
                showX = 240;
                showY = 288;
                break;
            case 7:
                ratioX = 16;
                ratioY = 19;
                showX = 320;
                showY = 380;
                break;
        }

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isPreviewImage(true)
                .isCamera(false)//是否显示拍照按钮
                .isEnableCrop(true)//是否裁剪
                .imageEngine(GlideEngine.createGlideEngine())
                .rotateEnabled(false)
                .cropImageWideHigh(showX, showY)
                .scaleEnabled(true)
                //单选模式
                .selectionMode(PictureConfig.SINGLE)
                .freeStyleCropEnabled(false)
                .withAspectRatio(ratioX, ratioY)//裁剪比例
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Receives String events on the main thread. Every such event closes the loading dialog,
     * including events not handled below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setComplete(String event) {
        tipDialog.dismiss();
        if (event.equals("event_custom_watch_face_ack")) {
            // Settings are persisted only once the device acknowledges them, and a user picture
            // (bgUpdate 1) gets no toast here.
            SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
            if (customizeBean.getBgUpdate() != 1) {
                ToastTool.showNormalLong(this, getString(R.string.setting_success_text));
            }
        } else if (event.equals("event_custom_watch_face_update")) {
            // The device is requesting the background, which starts the conversion and push.
            updateFaceBg();
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in init so that neither EventBus nor the BLE manager keeps
        // calling this finished activity.
        EventBus.getDefault().unregister(this);
        tipDialog.dismiss();
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }


    /**
     * Native: takes the pixels of the decoded background and the screen size, and returns the byte
     * length of the converted picture.
     */
    public native int getPicLen(int[] input, int width, int height);

    /**
     * Native: fills out with the converted picture as ints, which updateFaceBg splits into
     * low-byte-first bytes, keeping len bytes.
     */
    public native int getPicData(int[] out, int len);

    /**
     * Hooks the nine swatch groups to one shared listener and records them in order. It must run
     * before initShow, which looks groups up by index.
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

    /**
     * Shared listener for the nine groups. With the guard on, it clears every other group so that
     * a single swatch stays checked, then stores the flat index; the guard is off while clearing,
     * so the clearCheck callbacks return at once. Example: the fifth button (child 4) of the third
     * group gives 2 * 13 + 4 = 30.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = (radioGroup, i) -> {
        if (isSwatchesClear) {
            isSwatchesClear = false;
            for (RadioGroup rg : swatchesRgs) {
                LogUtils.w("radioGroup: " + rg.getId() + "   group: " + radioGroup.getId());
                if (rg != radioGroup) {
                    LogUtils.w("radioGroup: " + rg.getId());
                    rg.clearCheck();
                }
            }
            isSwatchesClear = true;
            swatchesSelectColor = swatchesRgs.indexOf(radioGroup) * 13 + radioGroup.indexOfChild(radioGroup.findViewById(i));
            setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
        }
    };

    /**
     * Applies a swatch colour to the time and both icons as a hex string. Values with fewer than
     * six hex digits are left-padded, so 0xab12 becomes "00ab12"; longer strings are passed on
     * unchanged.
     */
    private void setTimeTextColor(int value) {
        String hexString = Integer.toHexString(value);
        StringBuilder stringBuilder = new StringBuilder();
        if (hexString.length() < 6) {
            for (int i = 0; i < 6 - hexString.length(); i++) {
                stringBuilder.append("0");
            }
        }
        stringBuilder.append(hexString);
        ImageTintUtils.changeImageTintRGB(timeImg, stringBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeAboveImg, stringBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeBelowImg, stringBuilder.toString());
    }

    /**
     * Only a disconnect matters to this screen; the other connection callbacks do nothing.
     */
    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    /**
     * A dropped link closes the non-cancelable dialog, so a save in progress cannot leave it open.
     */
    @Override
    public void onDisConnected() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onNotifySuccess(String notifyUuid) {

    }

    @Override
    public void onNotifyFail(String notifyUuid) {

    }

    /**
     * Packs 24-bit RGB into RGB565 by keeping the top 5 bits of red, 6 of green and 5 of blue,
     * with alpha masked off. Example: 0xF7D717 gives red 30, green 53 and blue 2, so (30 << 11) +
     * (53 << 5) + 2 = 0xF6A2.
     */
    private int getRGB565(int color) {
        int r = (color & 0x00ff0000) >> 19;
        int g = (color & 0x0000ff00) >> 10;
        int b = (color & 0x000000ff) >> 3;
        return (r << 11) + (g << 5) + b;
    }
}
