/*
 * Shows one owned watch face, fetched by the order id passed in the "value" extra, and sends its
 * binary to the connected watch over BLE. init lays out the views and calls getOwnerDetail. The
 * response fills the screen and sets dialTitle, dialId and binUrl, which the get button relies on.
 * A click either pushes a cached .bin from the app's dial folder or first fetches it through
 * downloadDial; startPush then hands the data to OTAUtils. One progress ring covers both stages:
 * the download fills 0–30% and the transfer fills 30–100%. While isGettingDial is set, back
 * presses are swallowed, and resetBtn returns the screen to idle.
 */
package com.brirolor.maswearpro.function.device;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.ota.OTAUtils;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.network.schedulers.SchedulerProvider;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.PhoneDeviceUtil;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.brirolor.maswearpro.view.DialDownloadProgress;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OwnerDialDetailActivity extends BaseActivity {
    @BindView(R.id.dial_detail_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.dial_detail_preview_img)
    ImageView previewImg;
    @BindView(R.id.dial_detail_title_tv)
    TextView titleTv;
    @BindView(R.id.dial_detail_price_des_tv)
    TextView priceDesTv;
    @BindView(R.id.dial_detail_market_price_tv)
    TextView marketPriceTv;
    @BindView(R.id.dial_detail_price_tv)
    TextView priceTv;
    @BindView(R.id.dial_detail_progress_tv)
    TextView progressTv;
    @BindView(R.id.dial_detail_download_progress)
    DialDownloadProgress downloadProgress;
    @BindView(R.id.dial_detail_empty_view)
    QMUIEmptyView emptyView;
    @BindView(R.id.dial_detail_id_img)
    ImageView idImg;
    @BindView(R.id.dial_detail_get_btn)
    Button getBtn;
    @BindView(R.id.dial_detail_size_tv)
    TextView dialSizeTv;
    @BindView(R.id.dial_detail_id_rl)
    RelativeLayout detailIdRl;

    /**
     * Subscription of the running download. onDestroy disposes it, which makes the write loop see
     * a cancelled emitter and delete the partial file.
     */
    private Disposable downloadDisposable;

    /**
     * Read from the launching intent. When it is empty, getOwnerDetail returns at once and the
     * loading view stays up.
     */
    private String orderId = "";
    /**
     * Set only by the detail response. It names the cached file <dialTitle>.bin, is matched
     * against the watch's installed face codes, and is parsed as hex into the code saved after a
     * push.
     */
    private String dialTitle = "";
    /**
     * Set from the detail response; downloadDial reports a finished download with it only when it
     * is non-empty.
     */
    private String dialId = "";
    private String binUrl = "";

    /**
     * True from a started push until resetBtn; onKeyDown reads it to block leaving mid-transfer.
     */
    private boolean isGettingDial = false;

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        // Passes true to the base class's status bar switch; init then sets its own full-screen,
        // light status bar flags.
        setDisableStatusBar(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_detail;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // On API 23 and up, content is drawn under a status bar with dark icons. The title row
        // therefore gets a top margin equal to the status bar height so it is not covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        lp.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(lp);

        titleBar.setTitle(R.string.text_detail, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        // The watch frame and its image are fixed at 263x350 dp. The preview and the progress ring
        // share one centered 140x140 dp params object, so the ring sits exactly over the preview
        // and stays invisible until a push starts.
        LinearLayout.LayoutParams  imgLp = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 263), QMUIDisplayHelper.dp2px(this, 350));
        imgLp.gravity = Gravity.CENTER_HORIZONTAL;
        detailIdRl.setLayoutParams(imgLp);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 263), QMUIDisplayHelper.dp2px(this, 350));
        idImg.setLayoutParams(params);
        params = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 140), QMUIDisplayHelper.dp2px(this, 140));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(params);
        downloadProgress.setLayoutParams(params);
        downloadProgress.setVisibility(View.INVISIBLE);
        // Places the percentage text directly under the progress ring, centered horizontally.
        RelativeLayout.LayoutParams lpt = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpt.addRule(RelativeLayout.BELOW, R.id.dial_detail_download_progress);
        lpt.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressTv.setLayoutParams(lpt);
        progressTv.setVisibility(View.INVISIBLE);
        marketPriceTv.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        marketPriceTv.getPaint().setAntiAlias(true);
        // Shows the loading state until getOwnerDetail's response or error replaces it.
        emptyView.show(true);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("value");
        getOwnerDetail();
    }

    @OnClick({R.id.dial_detail_get_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.dial_detail_get_btn:
                // Rebuilds the codes of faces already on the watch as text from the saved setting.
                // For each code it appends the hex of code>>8, then the hex of code&0xFF, then a
                // space; 0x1234, for example, contributes the hex of 0x12 and of 0x34. If the dial
                // title occurs anywhere in that text, ignoring case, the dial counts as already
                // pushed and nothing else happens.
                WatchFaceBean bean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
                if (bean != null) {
                    StringBuilder wearStringBulider = new StringBuilder();
                    for (int code : bean.getWatchFaceCodeArr()) {
                        wearStringBulider.append(HexUtil.toHexString(code >> 8));
                        wearStringBulider.append(HexUtil.toHexString(code & 0xFF));
                        wearStringBulider.append(" ");
                    }
                    if (wearStringBulider.toString().trim().toUpperCase().contains(dialTitle.toUpperCase())) {
                        ToastTool.showNormalLong(this, R.string.dial_already_pushed);
                        break;
                    }
                }
                // When the BLE link is busy the click is ignored, with no change on screen.
                if (!BleUtils.isDeviceIdle()) {
                    break;
                }
                // Enters the busy state: the button is hidden and disabled, back is blocked, and
                // the ring shows 0%.
                getBtn.setEnabled(false);
                getBtn.setVisibility(View.GONE);
                isGettingDial = true;
                downloadProgress.setProgress(0);
                progressTv.setText("0%");
                downloadProgress.setVisibility(View.VISIBLE);
                progressTv.setVisibility(View.VISIBLE);
                File file = getDialFile(dialTitle);
                // A null file means the title would resolve outside the dial folder, so the press
                // is undone with an error toast.
                if (file == null) {
                    ToastTool.showNormalLong(this, R.string.net_error);
                    resetBtn();
                    break;
                }
                // A cached file skips the download, so progress starts at 30%, the download's
                // share.
                if (file.exists()) {
                    titleBar.setVis(false);
                    downloadProgress.setProgress(30);
                    progressTv.setText("30%");
                    startPush(file.getPath());
                }else {
                    downloadDial(dialTitle, binUrl);
                }
                break;
        }
    }

    private void getOwnerDetail() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Signs the common query map plus od_id. The sign entry is added after getSign runs, so it
        // is not part of its own input.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("od_id", orderId);
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerDetail(map),
                bean -> {
                    Glide.with(this).load(bean.getThumb()).into(previewImg);
                    // Uses the Chinese alias when the system language contains "zh", and the
                    // English alias otherwise.
                    if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                        titleTv.setText(bean.getAlias());
                    }else {
                        titleTv.setText(bean.getAlias_en());
                    }
                    // bin_size is in bytes and is first divided by 1024 with integer division. For
                    // 2,621,440 bytes that gives 2560 KB, which is over 1024, so the label reads
                    // 2560/1024.0 = "2.5MB". For 512,000 bytes it gives 500 KB, so the label reads
                    // "500KB". Exactly 1024 KB still shows as KB.
                    if (bean.getBin_size()/1024 > 1024) {
                        dialSizeTv.setText(Utils.getDecimalFormat("#.#").format((bean.getBin_size()/1024)/1024.0) + "MB");
                    }else {
                        dialSizeTv.setText(Utils.getDecimalFormat("#.#").format(bean.getBin_size()/1024.0) + "KB");
                    }
                    // The price views are hidden because this screen shows a dial the user already
                    // owns.
                    marketPriceTv.setVisibility(View.GONE);
                    priceTv.setVisibility(View.GONE);
                    priceDesTv.setVisibility(View.GONE);
                    emptyView.hide();
                    // The click handler and the download read these three values, so a push works
                    // from what this response loaded.
                    binUrl = bean.getBin_file();
                    dialTitle = bean.getTitle();
                    dialId = String.valueOf(bean.getDial_id());
                },
                throwable -> {
                    // On failure the empty view offers a retry, which shows the loading state
                    // again and repeats the request.
                    emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), view -> {
                        emptyView.show(true);
                        getOwnerDetail();
                    });
                });
    }

    private void downloadDial(String dialTitle, String url) {
        titleBar.setVis(false);
        downloadProgress.setProgress(0);
        progressTv.setText("0%");
        // Turns the HTTP response into a stream of integer percentages, emitted while the body is
        // written to the dial folder.
        downloadDisposable = NetWorkManager.getRequest().download(url).flatMap(response -> {
            return Flowable.<Integer>create(emitter -> {
                // Creates the dial folder first; it is the same folder getDialFile resolves
                // against.
                File file = new File(getFilesDir() + "/dial/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File trueFile = getDialFile(dialTitle);
                if (trueFile == null) {
                    emitter.onError(new IOException("Invalid dial file name"));
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[1024];
                FileOutputStream fos = null;
                try {
                    // Removes any earlier copy so the new body is never appended to old data.
                    if (trueFile.exists()) {
                        trueFile.delete();
                    }
                    is = response.byteStream();
                    fos = new FileOutputStream(trueFile);
                    long total = response.contentLength();
                    long sum = 0;
                    int len;
                    // Copies the body in 1 KB chunks. If the subscriber has disposed, the partial
                    // file is deleted and the loop stops.
                    while ((len = is.read(buf)) != -1) {
                        if (emitter.isCancelled()) {
                            trueFile.delete();
                            break;
                        }
                        fos.write(buf, 0, len);
                        sum += len;
                        // Computes the percentage of the Content-Length written so far; 300 KB of
                        // 1200 KB gives 25.
                        int progress = (int)(sum * 1.0f / total * 100);
                        emitter.onNext(progress);
                    }
                    fos.flush();
                    emitter.onComplete();
                } catch (Exception e) {
                    trueFile.delete();
                    if (!emitter.isCancelled()) {
                        emitter.onError(e);
                    }
                } finally {
                    // Closes the file, the body stream and the response on every path, including
                    // cancellation.
                    try {
                        if (fos != null)
                            fos.close();
                        if (is != null)
                            is.close();
                        if (response != null) {
                            response.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }, BackpressureStrategy.LATEST);
        })
        .toObservable()
        .debounce(500, TimeUnit.MICROSECONDS)
        .compose(SchedulerProvider.getInstance().applySchedulers())
        .subscribe( integer -> {
            // Scales the download into the first 30% of the ring: 25 becomes 7 and 100 becomes 30.
            int percent = (int) (integer * 0.3f);
            downloadProgress.setProgress(percent);
            progressTv.setText(percent + "%");
        }, throwable -> {
            // A failed download undoes the busy state, so the user can press get again.
            ToastTool.showNormalLong(this, R.string.net_error);
            resetBtn();
        }, () -> {
            LogUtils.e("download complete ===============");
            // Reports the download when the dial id is known, then pushes from the same
            // dial/<title>.bin path that getDialFile resolves.
            if (!TextUtils.isEmpty(dialId)) {
                RequestUtils.postDialDown(dialId);
            }
            startPush(getFilesDir() + "/dial/" + dialTitle + ".bin");
        });
    }

    /**
     * Resolves <title>.bin inside the app's dial folder. It returns null when the canonical path
     * falls outside that folder or cannot be computed; a title of "../x", for example, resolves
     * into the files folder itself. Every caller treats null as failure.
     */
    private File getDialFile(String title) {
        File dir = new File(getFilesDir(), "dial");
        File file = new File(dir, title + ".bin");
        try {
            if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    private void startPush(String filepath) {
        LogUtils.w("startPush filePath: " + filepath);
        // Pushes only when the BLE link is idle; otherwise it resets straight back to the idle
        // screen.
        if (BleUtils.isDeviceIdle()) {
            try {
                // Reads the file as text and joins its lines without line breaks.
                // decodeInfoToBytes then turns that text into the byte array passed to OTAUtils.
                StringBuilder builder = new StringBuilder();
                File file = new File(filepath);
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    builder.append(line);
                }
                instream.close();
                OTAUtils otaUtils = new OTAUtils(this, (byte) 5, (byte) 1, StringUtils.decodeInfoToBytes(builder.toString()), "", false);
                // Each callback changes views through runOnUiThread, so the callbacks can be
                // delivered off the main thread.
                otaUtils.setCallback(new OTAUtils.Callback() {
                    @Override
                    public void progress(int progress) {
                        runOnUiThread(()-> {
                            // Maps transfer progress 0–100 onto 30–100 of the ring; 50 becomes 65.
                            int p = (int) (30 + progress * 0.7f);
                            downloadProgress.setProgress(p);
                            progressTv.setText(p + "%");
                        });
                    }

                    @Override
                    public void OTAFinish() {
                        // Reads dialTitle as hex bytes and packs them big-endian into one int;
                        // 0x12 then 0x34 gives 0x1234 = 4660. If hexStringToBytes throws, 0 is
                        // used. The result goes into the last slot of the saved code array, and
                        // the bean is saved again.
                        WatchFaceBean bean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
                        if (bean != null) {
                            int[] codes = bean.getWatchFaceCodeArr();
                            int pushCode = 0;
                            try {
                                byte[] bytes = HexUtil.hexStringToBytes(dialTitle);
                                for (int i = 0; i < bytes.length; i++) {
                                    pushCode += (bytes[i]&0xFF) << ((bytes.length - i -1) * 8);
                                }
                            }catch (Exception e) {}
                            LogUtils.e("OTAFinish pushCode: "+pushCode);
                            codes[codes.length-1] = pushCode;
                            SpUtils.saveJsonData("watch_face_setting", bean);
                        }
                        runOnUiThread(() -> {
                            ToastTool.showNormalLong(OwnerDialDetailActivity.this, R.string.contact_synchronize_success);
                            resetBtn();
                        });
                    }

                    @Override
                    public void OTAError() {
                        runOnUiThread(() -> {
                            // A failed transfer shows the failure toast and returns the screen to
                            // idle.
                            ToastTool.showNormalLong(OwnerDialDetailActivity.this, R.string.contact_synchronize_fail);
                            resetBtn();
                        });
                    }
                });
            } catch (FileNotFoundException e) {
                // A missing or unreadable file is only logged here.
                LogUtils.d("The File doesn't not exist.");
            } catch (IOException e) {
                LogUtils.d(e.toString());
            }
        }else {
            resetBtn();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running download, whose write loop then deletes the partial file.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Reverses the busy state set by the click handler: it hides the ring and text, resets them to
     * 0%, and shows the title bar and button again.
     */
    private void resetBtn() {
        downloadProgress.setVisibility(View.INVISIBLE);
        progressTv.setVisibility(View.INVISIBLE);
        downloadProgress.setProgress(0);
        progressTv.setText("0%");
        titleBar.setVis(true);
        getBtn.setEnabled(true);
        getBtn.setVisibility(View.VISIBLE);
        isGettingDial = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, but it finishes the screen only when no push is running; other
        // keys are reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isGettingDial) {
                finish();
            }
            return true;
        }else {
            return false;
        }
    }
}
