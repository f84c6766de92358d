/*
 * Supplies one list row per watch face entry held in a FaceManagementBean, drawing each row's
 * preview image, caption and selection radio button. getView sizes the preview box from the device
 * resolution setting. When the bean has a custom position, getView fills that row with a decoded
 * asset preview, an edit link and a scaled time area. It may give the last row a remote image and
 * a link to more dials, and gives other rows a placeholder. updateData and updateUrl replace the
 * shared state and redraw, and a radio tap stores the selected position, ends carousel mode and
 * reports to the listener.
 */
package com.brirolor.maswearpro.function.device.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.function.device.MyDialActivity;
import com.brirolor.maswearpro.function.device.WatchFaceEditActivity;
import com.brirolor.maswearpro.function.device.bean.FaceManagementBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.ImageUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WatchFaceAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity mContext;
    private OnWatchFaceSelectedListener listener;
    /**
     * Remote preview address, used only for the last row when isLastPush is set; a null or empty
     * value shows the loading placeholder instead.
     */
    private String url;
    /**
     * Holds the data list, selection, custom position and custom-face settings that every getView
     * call reads; updateData swaps in the caller's instance by reference.
     */
    private FaceManagementBean managementBean = new FaceManagementBean();
    /**
     * While true no row shows as checked, whatever the stored selection; a radio tap or
     * setCarousel(false) turns it off.
     */
    private boolean isCarousel = false;

    public WatchFaceAdapter(Activity context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Row count follows whatever list updateData last supplied.
        return managementBean.getDataList().size();
    }

    @Override
    public Object getItem(int position) {
        return managementBean.getDataList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row brings back the holder stored in its tag, along with any image,
        // visibility or listener that an earlier position left on its views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_watch_face, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LinearLayout.LayoutParams layoutParams = null;

        // Preview box height in dp per resolution setting, with width fixed at 100 dp. For
        // example, setting 3 gives 100 x 123 dp, and settings 1 and unknown values get a 100 x 100
        // square. These heights are the same ones setTimeArea scales against.
        if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 2) {
            layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 117));
        } else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 3) {
            layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 123));
        } else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 4) {
            layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 120));
        }else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 5) {
            layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 100));
        }else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 6) {
            layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 120));
        }else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 7) {
            layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 119));
        } else {
            layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 100));
        }
        holder.previewRl.setLayoutParams(layoutParams);
        // Images, the edit link and the time area are set only when a custom position exists; with
        // -1 a recycled row keeps whatever these views showed before.
        if (managementBean.getCustomPosition() != -1) {
            if (position == managementBean.getCustomPosition()) {
                // Asset preview/<list entry> holds Base64 text: it is read whole in 1 KB chunks,
                // decoded to bytes, then to a bitmap. A read failure only prints the stack trace
                // and leaves the previous image.
                try (InputStream inputStream = mContext.getAssets().open("preview/" + managementBean.getDataList().get(position))) {
                    ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
                    byte[] byteArray = new byte[1024];
                    int i = 0;
                    while ((i = inputStream.read(byteArray, 0, byteArray.length)) != -1) {
                        arrayOutputStream.write(byteArray, 0, i);
                    }
                    byte[] decode = Base64.decode(arrayOutputStream.toByteArray(), Base64.DEFAULT);
                    holder.watchFaceImg.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                holder.editTv.setVisibility(View.VISIBLE);
                holder.editTv.setText(R.string.text_edit);
                holder.editTv.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, WatchFaceEditActivity.class)));
                // Time area is placed from the bean's timeX/timeY before it is made visible.
                setTimeArea(holder.timeAreaLl);
                holder.timeAreaLl.setVisibility(View.VISIBLE);
                holder.timeImg.setImageResource(R.mipmap.watch_face_time);
                setOtherItemImg(holder.timeAboveImg, managementBean.getAboveTime());
                setOtherItemImg(holder.timeBelowImg, managementBean.getBelowTime());
                // In base-colour mode timeTextColor goes to changeImageTint unchanged, and -1
                // skips tinting altogether.
                if (managementBean.isBaseColor()) {
                    if (managementBean.getTimeTextColor() != -1) {
                        ImageUtils.changeImageTint(mContext, holder.timeImg, managementBean.getTimeTextColor());
                        ImageUtils.changeImageTint(mContext, holder.timeAboveImg, managementBean.getTimeTextColor());
                        ImageUtils.changeImageTint(mContext, holder.timeBelowImg, managementBean.getTimeTextColor());
                    }
                } else {
                    // Otherwise the colour int becomes hex left-padded to six digits, e.g. 0xFF
                    // gives "ff" and then "0000ff"; values with more than six hex digits pass
                    // through unpadded.
                    String hex = Integer.toHexString(managementBean.getTimeTextColor());
                    StringBuilder builder = new StringBuilder();
                    if (hex.length() < 6) {
                        for (int i = 0; i < 6 - hex.length(); i++) {
                            builder.append("0");
                        }
                    }
                    builder.append(hex);
                    ImageUtils.changeImageTintRGB(holder.timeImg, builder.toString());
                    ImageUtils.changeImageTintRGB(holder.timeAboveImg, builder.toString());
                    ImageUtils.changeImageTintRGB(holder.timeBelowImg, builder.toString());
                }
                // With bgUpdate 2 the preview is a bundled mipmap picked from the saved customize
                // settings; any other value loads the saved wallpaper file.
                switch (managementBean.getBgUpdate()) {
                    case 2:
                        CustomizeWatchFaceBean customizeWatchFaceBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
                        // This local managementBean shadows the field for the rest of this case.
                        FaceManagementBean managementBean = new FaceManagementBean();
                        int faceId = -1;
                        if (customizeWatchFaceBean != null) {
                            managementBean.setBgUpdate(customizeWatchFaceBean.getBgUpdate());
                            managementBean.setAboveTime(customizeWatchFaceBean.getAboveTime());
                            managementBean.setBelowTime(customizeWatchFaceBean.getBelowTime());
                            managementBean.setTimeX(customizeWatchFaceBean.getTimeX());
                            managementBean.setTimeY(customizeWatchFaceBean.getTimeY());
                            faceId = customizeWatchFaceBean.getFaceCode();
                        }
                        String name = "";
                        // Resource name is a per-resolution prefix followed by HexUtil strings of
                        // the high part (faceId >> 8) and low byte (faceId & 0xff). Only settings
                        // 1, 2 and 4 set a name, and for others it stays empty. When getIdentifier
                        // finds no match it returns 0, and the asset preview stays.
                        if (faceId != -1) {
                            if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 1) {
                                name = "watch_face_" + HexUtil.toHexString(faceId >> 8) + HexUtil.toHexString(faceId & 0xff);
                            } else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 2) {
                                name = "watch_face_2_" + HexUtil.toHexString(faceId >> 8) + HexUtil.toHexString(faceId & 0xff);
                            }  else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 4) {
                                name = "watch_face_4_" + HexUtil.toHexString(faceId >> 8) + HexUtil.toHexString(faceId & 0xff);
                            }
                            int resourceId = mContext.getResources().getIdentifier(name, "mipmap", mContext.getPackageName());
                            if (resourceId != 0) {
                                holder.watchFaceImg.setImageResource(resourceId);
                            }
                        }
                        break;
                    default:
                        // Wallpaper path is the app files dir, folder "watch face", the name saved
                        // under watch_face_paper, plus .jpg; if no such file exists the asset
                        // preview stays.
                        File file = new File(mContext.getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg");
                        if (file.exists()) {
                            holder.watchFaceImg.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                        }
                        break;
                }
            } else if (managementBean.isLastPush() && position == managementBean.getDataList().size() - 1) {
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mContext).load(url).into(holder.watchFaceImg);
                } else {
                    holder.watchFaceImg.setImageResource(R.mipmap.default_dial_loading);
                }
                holder.editTv.setVisibility(View.VISIBLE);
                holder.editTv.setText(R.string.my_more);
                holder.editTv.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, MyDialActivity.class)));
            } else {
                // Remaining rows get the placeholder and hide the edit link and time area that a
                // recycled custom row may have left visible.
                holder.watchFaceImg.setImageResource(R.mipmap.default_dial_loading);
                holder.editTv.setVisibility(View.GONE);
                holder.timeAreaLl.setVisibility(View.GONE);
            }
        }
        // Caption is one-based: position 0 shows the watch face label followed by 1.
        holder.watchFaceNameTv.setText(mContext.getString(R.string.text_watch_face) + (position + 1));
        if (isCarousel) {
            holder.selectRb.setChecked(false);
        } else {
            if (position == managementBean.getSelectPosition()) {
                holder.selectRb.setChecked(true);
            } else {
                holder.selectRb.setChecked(false);
            }
        }
        // Listener is rebound on every getView so it captures this row's position. While the
        // device is not idle, the checked state is inverted instead of the selection changing.
        holder.selectRb.setOnClickListener(view -> {
            if (BleUtils.isDeviceIdle()) {
                isCarousel = false;
                managementBean.setSelectPosition(position);
                if (listener != null) {
                    listener.onSelected(managementBean.getSelectPosition());
                }
                // Redraw so the newly selected position is the only row shown checked.
                notifyDataSetChanged();
            } else {
                holder.selectRb.setChecked(!holder.selectRb.isChecked());
            }
        });
        return convertView;
    }

    /**
     * Replaces both url and bean, then notifies change and invalidation so attached views rebuild
     * from the new list.
     */
    public void updateData(String url, FaceManagementBean managementBean) {
        this.url = url;
        this.managementBean = managementBean;
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    /**
     * Only the last-row preview depends on url, but the whole list is redrawn.
     */
    public void updateUrl(String url) {
        this.url = url;
        notifyDataSetChanged();
        notifyDataSetInvalidated();
    }

    public void setOnWatchFaceSelected(OnWatchFaceSelectedListener listener) {
        this.listener = listener;
    }

    // Maps the time area from device coordinates onto the preview size
    private void setTimeArea(View view) {
        // Per resolution setting these give the time area size in device units (width x
        // timeAreaHeight), the preview height in dp, and the device screen size (maxWidth x
        // maxHeight). Settings outside 1–7 keep the case 1 values.
        int timeAreaHeight = 80;
        double maxHeight = 240.0;
        double maxWidth = 240.0;
        int width = 100;
        int height = 100;
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 1:
                timeAreaHeight = 80;
                width = 100;
                height = 100;
                maxHeight = 240.0;
                maxWidth = 240.0;
                break;
            case 2:
                timeAreaHeight = 80;
                width = 100;
                height = 117;
                maxHeight = 280.0;
                maxWidth = 240.0;
                break;
            case 3:
                timeAreaHeight = 80;
                width = 100;
                height = 123;
                maxHeight = 295.0;
                maxWidth = 240.0;
                break;
            case 4:
                timeAreaHeight = 112;
                width = 157;
                height = 120;
                maxHeight = 385.0;
                maxWidth = 320.0;
                break;
            case 5:
                timeAreaHeight = 80;
                width = 100;
                height = 100;
                maxHeight = 360.0;
                maxWidth = 360.0;
                break;
            case 6:
                timeAreaHeight = 80;
                width = 100;
                height = 120;
                maxHeight = 288.0;
                maxWidth = 240.0;
                break;
              case 7:
                timeAreaHeight = 80;
                width = 100;
                height = 119;
                maxHeight = 380;
                maxWidth = 320;
                break;
        }
        // Scale factors convert device units to preview pixels. For example, setting 2 at density
        // 3 gives a 300 x 351 px preview, so scaleX = 300/240 = 1.25 and scaleY = 351/280 ≈ 1.254.
        // The 100 x 80 area then becomes 125 x 100 px.
        int prevWidth = QMUIDisplayHelper.dp2px(mContext, 100);
        int prevHeight = QMUIDisplayHelper.dp2px(mContext, height);
        double scaleX = (double) prevWidth / maxWidth;
        double scaleY = (double) prevHeight / maxHeight;
        RelativeLayout.LayoutParams timeAreaLayoutParams = new RelativeLayout.LayoutParams((int) (width * scaleX), (int) (timeAreaHeight * scaleY));
        // timeY and timeX scale into the top margin and the start margin; the start margin follows
        // layout direction.
        timeAreaLayoutParams.setMargins(0, (int) (managementBean.getTimeY() * scaleY), 0, 0);
        timeAreaLayoutParams.setMarginStart((int) (managementBean.getTimeX() * scaleX));
        view.setLayoutParams(timeAreaLayoutParams);
    }

    /**
     * Slot code 0 hides the icon but keeps its space, and 1–4 show the date, sleep, hr or step
     * icon. Any other code leaves the view as it was.
     */
    private void setOtherItemImg(ImageView imageView, int value) {
        switch (value) {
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
     * Carousel mode unchecks every row on the next redraw while the stored selection stays
     * untouched.
     */
    public void setCarousel(boolean carousel) {
        isCarousel = carousel;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.item_watch_face_preview_rl)
        RelativeLayout previewRl;
        @BindView(R.id.item_watch_face_img)
        ImageView watchFaceImg;
        @BindView(R.id.item_watch_face_select_rb)
        RadioButton selectRb;
        @BindView(R.id.item_watch_face_name_tv)
        TextView watchFaceNameTv;
        @BindView(R.id.item_watch_face_customize_edit_tv)
        TextView editTv;
        @BindView(R.id.item_watch_face_time_area_ll)
        LinearLayout timeAreaLl;
        @BindView(R.id.item_watch_face_time_above_img)
        ImageView timeAboveImg;
        @BindView(R.id.item_watch_face_time_below_img)
        ImageView timeBelowImg;
        @BindView(R.id.item_watch_face_time_img)
        ImageView timeImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the newly selected position after a radio tap made while the device is idle.
     */
    public interface OnWatchFaceSelectedListener {
        void onSelected(int position);
    }
}
