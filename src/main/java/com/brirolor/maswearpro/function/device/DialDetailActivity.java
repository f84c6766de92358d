/*
 * Shows one watch dial from a remote catalogue and, on request, acquires it, downloads its binary
 * and pushes it to the connected watch over BLE. init lays out the views and calls getDetail,
 * which fills the title, size and prices and records dialTitle and isOwner. Pressing the get
 * button leads to getDial, which reuses an earlier download, creates and pays a zero-fee order, or
 * fetches the owner detail; each path ends in downloadDial or startPush. One progress ring spans
 * both stages: the download fills 0–30 percent and the OTA push fills 30–100. isGettingDial, set
 * on the press and cleared by resetBtn, makes the back key do nothing while a transfer runs.
 */
package com.brirolor.maswearpro.function.device;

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
import com.brirolor.maswearpro.ble.MBleManager;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.ota.OTAUtils;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.OrderBean;
import com.brirolor.maswearpro.network.bean.PayResultBean;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.network.response.Response;
import com.brirolor.maswearpro.network.schedulers.SchedulerProvider;
import com.brirolor.maswearpro.sharedpreferences.DeviceBean;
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
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 表盘详情
 */
public class DialDetailActivity extends BaseActivity {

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
    @BindView(R.id.dial_detail_download_progress)
    DialDownloadProgress downloadProgress;
    @BindView(R.id.dial_detail_empty_view)
    QMUIEmptyView emptyView;
    @BindView(R.id.dial_detail_id_img)
    ImageView idImg;
    @BindView(R.id.dial_detail_progress_tv)
    TextView progressTv;
    @BindView(R.id.dial_detail_id_rl)
    RelativeLayout detailIdRl;
    @BindView(R.id.dial_detail_get_btn)
    Button getBtn;
    @BindView(R.id.dial_detail_size_tv)
    TextView dialSizeTv;

    /**
     * Taken from the "value" intent extra; while empty, getDetail and getOwnerDetail return
     * without a request.
     */
    private String dialId = "";
    /**
     * 0 means not owned, so getDial creates an order; any other value from getIs_onwer sends
     * getDial to getOwnerDetail.
     */
    private int isOwner = 0;
    /**
     * Server title of the dial, matched against the hex form of the stored watch-face codes in
     * click and parsed as hex in OTAFinish to record the pushed code.
     */
    private String dialTitle = "";
    private boolean isGettingDial = false;

    /**
     * Set by downloadDial before the download starts, so a later press calls downloadDial again
     * directly instead of ordering again.
     */
    private String downloadUrl = "";
    private String downloadTitle = "";

    /**
     * Disposed in onDestroy; disposing cancels the emitter, which ends the write loop and deletes
     * the partly written file.
     */
    private Disposable downloadDisposable;

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_detail;
    }

    @Override
    protected void init() {
        final View decorView = getWindow().getDecorView();
        // On API 23 and later the layout extends under the status bar with dark icons, which is
        // why the title row gets a top margin below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Title row is 45dp high with a top margin equal to the status bar height, so it sits just
        // below the bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(layoutParams);
        titleBar.setTitle(R.string.text_detail, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 263), QMUIDisplayHelper.dp2px(this, 350));
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
        detailIdRl.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 263), QMUIDisplayHelper.dp2px(this, 350));
        idImg.setLayoutParams(layoutParams2);

        // The preview image and the progress ring share one 140x140dp centred params object, so
        // the ring draws over the preview; the ring stays hidden until a get starts.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 140), QMUIDisplayHelper.dp2px(this, 140));
        layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(layoutParams3);
        downloadProgress.setLayoutParams(layoutParams3);
        downloadProgress.setVisibility(View.INVISIBLE);
        // Places the percentage label directly below the progress ring.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.addRule(RelativeLayout.BELOW, R.id.dial_detail_download_progress);
        layoutParams4.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressTv.setLayoutParams(layoutParams4);
        progressTv.setVisibility(View.INVISIBLE);
        marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        marketPriceTv.getPaint().setAntiAlias(true);

        // Loading state stays until getDetail succeeds or fails.
        emptyView.show(true);
        dialId = getIntent().getStringExtra("value");
        getDetail();
    }

    /**
     * Requests the dial detail with a signed query and fills the screen; on failure the empty view
     * shows a retry action that restores the loading state and calls this method again.
     */
    private void getDetail() {
        if (TextUtils.isEmpty(dialId)) {
            return;
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("id", dialId);
        // The sign is computed over every entry already in the map, so it must be added after all
        // other parameters.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(map), dialDetailBean -> {
            Glide.with(DialDetailActivity.this).load(dialDetailBean.getThumb()).into(previewImg);
            String language = PhoneDeviceUtil.getSystemLanguage();
            // Any system language containing "zh" shows the alias; every other language shows
            // alias_en.
            if (language.contains("zh")) {
                titleTv.setText(dialDetailBean.getAlias());
            } else {
                titleTv.setText(dialDetailBean.getAlias_en());
            }
            // Whole kilobytes are computed first; above 1024 KB the truncated KB count is divided
            // again for MB. Example: 3,500,000 bytes gives 3417 KB, then 3.34, shown "3.3MB";
            // 500,000 bytes gives 488.28, shown "488.3KB"; exactly 1024 KB stays in the KB branch
            // as "1024KB".
            if (dialDetailBean.getBin_size()/1024 > 1024) {
                double m = (double) (dialDetailBean.getBin_size()/1024) / 1024;
                dialSizeTv.setText(Utils.getDecimalFormat("#.#").format(m) + "MB");
            } else {
                double k = (double) dialDetailBean.getBin_size() / 1024;
                dialSizeTv.setText(Utils.getDecimalFormat("#.#").format(k) + "KB");
            }
            dialTitle = dialDetailBean.getTitle();
            marketPriceTv.setText(dialDetailBean.getMarket_price());
            priceTv.setText(dialDetailBean.getPrice());

            emptyView.hide();

            // Stored last; getDial reads it to choose between ordering and the owner detail.
            isOwner = dialDetailBean.getIs_onwer();
        }, throwable -> emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), view -> {
            emptyView.show(true);
            getDetail();
        }));
    }

    @OnClick({R.id.dial_detail_empty_view, R.id.dial_detail_get_btn})
    public void click(View view) {
        int vId = view.getId();
        if (vId == R.id.dial_detail_get_btn) {
            WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
            if (watchFaceBean != null) {
                // Each saved code is written as the hex of value >> 8 followed by the hex of its
                // low byte, with codes separated by spaces.
                StringBuilder oldSb = new StringBuilder();
                int[] watchFaceCodeArr = watchFaceBean.getWatchFaceCodeArr();
                for (int value : watchFaceCodeArr) {
                    int hv = value >> 8;
                    String hs = HexUtil.toHexString(hv);
                    oldSb.append(hs);
                    int ls = value & 0xff;
                    String ss = HexUtil.toHexString(ls);
                    oldSb.append(ss);
                    oldSb.append(" ");
                }
                String oldStr = oldSb.toString().trim();
                // A case-insensitive substring match on dialTitle means the dial is already on the
                // watch, so nothing is sent; if getDetail has not yet set dialTitle, the empty
                // title matches and the press also stops here.
                if (oldStr.toUpperCase().contains(dialTitle.toUpperCase())) {
                    // 已推送
                    ToastTool.showNormalLong(DialDetailActivity.this, R.string.dial_already_pushed);
                    return;
                }
            }

            // A busy device ends the press with no UI change.
            if (!BleUtils.isDeviceIdle()) {
                return;
            }
            // The button is hidden and isGettingDial set before any request, so a second press or
            // the back key cannot interrupt the flow.
            getBtn.setEnabled(false);
            getBtn.setVisibility(View.GONE);
            isGettingDial = true;
            downloadProgress.setProgress(0);
            progressTv.setText("0%");
            downloadProgress.setVisibility(View.VISIBLE);
            progressTv.setVisibility(View.VISIBLE);
            getDial();
        } else if (vId == R.id.dial_detail_empty_view) {

        }
    }

    private void getDial() {
        if (!TextUtils.isEmpty(downloadUrl)) {
            downloadDial(downloadTitle, downloadUrl);
            return;
        }
        if (isOwner == 0) {
            createOrder();
        } else {
            getOwnerDetail();
        }
    }

    /**
     * Creates a one-item order for this dial, naming the client from the BLE manager or, failing
     * that, from the saved DEVICE_INFO, else an empty string. A zero pay fee goes straight to
     * payOrder; any other fee only restores the button. On error, code "1002" shows the network
     * toast, code "error" continues with getOwnerDetail, and any other code shows the connection
     * toast.
     */
    private void createOrder() {
        String deviceName = MBleManager.getInstance().getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getName())) {
                deviceName = deviceBean.getName();
            }
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("buy_num", "1");
        map.put("dial_id", dialId);
        map.put("client", deviceName == null ? "" : deviceName.trim());
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postCreateOrder(map), orderBean -> {
            if (orderBean.getPay_fee() == 0) {
                payOrder(orderBean.getOrder_id());
            } else {
                resetBtn();
            }
        }, throwable -> {
            resetBtn();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                // 网络错误
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
            } else {
                if ("error".equals(exception.getCode())) {
                    getOwnerDetail();
                } else {
                    ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_conn_error);
                }
            }
        });
    }

    /**
     * Asks the server for the owned dial's title and binary link. If dial/<title>.bin already
     * exists under the app files directory, the download is skipped: the ring jumps to 30 percent
     * and the push starts; otherwise the binary is downloaded.
     */
    private void getOwnerDetail() {
        if (TextUtils.isEmpty(dialId)) {
            return;
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("dail_id", dialId);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerDetail(map), ownerDialDetailBean -> {
            File pushFile = new File(getFilesDir() + "/" + "dial" + "/" + ownerDialDetailBean.getTitle() + ".bin");
            // The containment check means a title whose path resolves outside the dial directory
            // is never pushed from disk.
            if (pushFile.exists() && isInsideDir(new File(getFilesDir(), "dial"), pushFile)) {
                titleBar.setVis(false);
                downloadProgress.setProgress(30);
                progressTv.setText("30%");
                startPush(pushFile.getPath());
            } else {
                downloadDial(ownerDialDetailBean.getTitle(), ownerDialDetailBean.getBin_file());
            }
        }, throwable -> {
            resetBtn();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                // 网络错误
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_conn_error);
            }
        });
    }

    /**
     * Subscribes to the raw Response rather than through NetWorkManager.toSubscribe, reading the
     * list itself; the first result's title and binary link go to downloadDial, and an empty or
     * null list only restores the button.
     */
    private void payOrder(String orderId) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("order_id", orderId);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.getRequest().postPayOrder(map).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<List<PayResultBean>>>() {
            @Override
            public void accept(Response<List<PayResultBean>> listResponse) {
                if (listResponse.getData() != null && listResponse.getData().size() > 0) {
                    downloadDial(listResponse.getData().get(0).getTitle(), listResponse.getData().get(0).getBin_file());
                } else {
                    resetBtn();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                resetBtn();
                ApiException exception = (ApiException) throwable;
                if (exception.getCode().equals("1002")) {
                    // 网络错误
                    ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
                } else {
                    ToastTool.showNormalLong(DialDetailActivity.this,R.string.net_conn_error);
                }
            }
        });
    }

    /**
     * Streams the dial binary to files/dial/<title>.bin while emitting whole-percent progress,
     * then reports the download and starts the push. The title and URL are cached first, so
     * getDial can retry the download without a new order.
     */
    private void downloadDial(final String title, final String url) {
        titleBar.setVis(false);
        downloadTitle = title;
        downloadUrl = url;
        downloadDisposable = NetWorkManager.getRequest().download(url).flatMap(responseBody -> Flowable.create(
                (FlowableOnSubscribe<Integer>) emitter -> {
                    File file = new File(getFilesDir() + "/" + "dial" + "/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file1 = new File(file, title + ".bin");
                    // A title that resolves outside the dial directory ends the stream with an
                    // error before any file is touched.
                    if (!isInsideDir(file, file1)) {
                        emitter.onError(new IOException("Invalid dial file name: " + title));
                        return;
                    }
                    if (file1.exists()) {
                        file1.delete();
                    }

                    InputStream is = null;
                    byte[] buf = new byte[1024];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        is = responseBody.byteStream();
                        final long total = responseBody.contentLength();
                        long sum = 0;
                        fos = new FileOutputStream(file1);
                        // The loop also stops when the subscriber cancels; the partly written
                        // file is then deleted and no completion is sent.
                        while ((len = is.read(buf)) != -1 && !emitter.isCancelled()) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Progress is the cumulative share of the body length; 512,000 of
                            // 1,024,000 bytes gives 50.
                            int progress = (int) ((float) sum / (float) total * 100);
                            emitter.onNext(progress);
                        }
                        fos.flush();
                        if (emitter.isCancelled()) {
                            file1.delete();
                        } else {
                            emitter.onComplete();
                        }
                    } catch (Exception e) {
                        // Any read or write failure removes the partial file, and the error is
                        // only reported when the subscriber is still listening.
                        file1.delete();
                        if (!emitter.isCancelled()) {
                            emitter.onError(e);
                        }
                    } finally {
                        // Both streams and the response body are closed in every outcome; a
                        // failure while closing is only printed.
                        try {
                            if (fos != null)
                                fos.close();
                            if (is != null)
                                is.close();
                            if (responseBody != null) {
                                responseBody.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }, BackpressureStrategy.LATEST))
                /*
              过滤频繁出现的事件(500微秒内)
             */
                .toObservable().debounce(500, TimeUnit.MICROSECONDS)
                /*
              切换线程
             */
                .compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(integer -> {
                    //下载占总进度的30
                    int p = (int) (integer * 0.3f);
                    downloadProgress.setProgress(p);
                    progressTv.setText(p + "%");
                }, throwable -> {
                    ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
                    resetBtn();
                }, () -> {
                    LogUtils.e("download complete ===============");
                    RequestUtils.postDialDown(dialId);
                    startPush(getFilesDir() + "/" + "dial" + "/" + title + ".bin");
                });
    }

    /**
     * Despite its name, the parameter is a full file path. The file is read as text with line
     * breaks dropped, decoded into bytes by StringUtils.decodeInfoToBytes and handed to OTAUtils;
     * if the device is busy, only the button is restored.
     */
    private void startPush(String title) {
        LogUtils.w("startPush filePath: " + title);
        if (BleUtils.isDeviceIdle()) {
            try {
                StringBuilder sb = new StringBuilder();
                File file = new File(title);
                //得到一个文件输入流
                InputStream inStream = new FileInputStream(file);
                //将字节流转换为字符流
                InputStreamReader streamReader = new InputStreamReader(inStream);
                //为了效率加了一个缓冲
                BufferedReader reader = new BufferedReader(streamReader);
                String line;
                //一行一行的读取数据
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                inStream.close();
                new OTAUtils(this, (byte) 0x05, (byte) 0x01,
                        StringUtils.decodeInfoToBytes(sb.toString()), "",false).setCallback(new OTAUtils.Callback() {

                    @Override
                    public void progress(final int progress) {
                        runOnUiThread(() -> {
                            //总进度已占用30，再余下70部分
                            int p = (int) (progress * 0.7f + 30);
                            downloadProgress.setProgress(p);
                            progressTv.setText(p + "%");
                        });
                    }

                    // Parses dialTitle as hex into a big-endian int, so bytes 0x12, 0x34 give
                    // 0x1234, and stores it in the last slot of the saved code array that click
                    // compares against; a parse exception is swallowed, leaving code at 0 when it
                    // fails before the loop.
                    @Override
                    public void OTAFinish() {
                        //保存dial code
                        int code = 0;
                        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
                        if (watchFaceBean != null) {
                            int[] watchFaceCodeArr = watchFaceBean.getWatchFaceCodeArr();
                            try {
                                byte[] btspace = HexUtil.hexStringToBytes(dialTitle);
                                for (int i = 0; i < btspace.length; i++)
                                    code += (btspace[i] & 0xff) << ((btspace.length - i - 1) * 8);
                            } catch (Exception e) {
                            }
                            LogUtils.e("OTAFinish pushCode: " + code);

                            watchFaceCodeArr[watchFaceCodeArr.length - 1] = code;
                            SpUtils.saveJsonData("watch_face_setting", watchFaceBean);
                        }
                        // Toast and button reset run via runOnUiThread, so the callback may be
                        // invoked from any thread.
                        runOnUiThread(() -> {
                            ToastTool.showNormalLong(DialDetailActivity.this,R.string.contact_synchronize_success);
                            resetBtn();
                        });
                    }

                    @Override
                    public void OTAError() {
                        runOnUiThread(() -> {
                            ToastTool.showNormalLong(DialDetailActivity.this,R.string.contact_synchronize_fail);
                            resetBtn();
                        });
                    }
                });
            } catch (FileNotFoundException e) {
                LogUtils.d("The File doesn't not exist.");
            } catch (IOException e) {
                LogUtils.d(e.toString());
            }
        } else {
            resetBtn();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels the download emitter, which stops the write loop and deletes the
        // partial file before the activity goes away.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first; the
     * separator appended to the directory keeps a sibling such as dial2 from matching dial. The
     * directory itself, or any IOException, yields false. Example: dir files/dial with name "../x"
     * resolves to files/x and returns false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            return file.getCanonicalPath().startsWith(dirPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the screen to idle: hides the ring and label at 0 percent, shows the title bar and
     * button, and clears isGettingDial so the back key works again.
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
        // The back key is always consumed; it finishes the activity only when no dial is being
        // fetched or pushed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isGettingDial) {
                finish();
            }
            return true;
        }
        return false;
    }
}
