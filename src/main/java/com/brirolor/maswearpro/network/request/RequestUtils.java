/*
 * Builds signed requests to the backend and streams downloads to a file with progress reports.
 * Every request method starts from Constants.getPubQueryMap(), adds its own fields, then computes
 * SignUtils.getSign over that map and stores the result under "sign". The two getters return the
 * Observable unsubscribed, so subscription, threading and error handling belong to the caller. The
 * post methods subscribe themselves with empty handlers, so their responses and errors are dropped
 * and the caller gets no result. download turns the response body into a stream of percentages,
 * reports it through a DownloadListener and returns a Disposable for the chain.
 */
package com.brirolor.maswearpro.network.request;

import android.os.Build;
import android.text.TextUtils;

import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.network.bean.VerifyCodeBean;
import com.brirolor.maswearpro.network.request.listener.DownloadListener;
import com.brirolor.maswearpro.network.response.Response;
import com.brirolor.maswearpro.network.schedulers.SchedulerProvider;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.AppUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class RequestUtils {


    public static Observable<Response<UUIDLoginBean>> getUUIDLoginRequest() {
        Map<String, String> map = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(map, false);
        // The sign is put after every other field, so the signed map never contains its own
        // signature; a field added after this line would go out unsigned.
        map.put("sign", sign);
        return NetWorkManager.getRequest().postUUIDLogin(map);
    }


    /**
     * type goes out as its decimal text, so type 2 is sent as "2"; the false flag matches
     * getUUIDLoginRequest, while every post method except postAppLog passes true.
     */
    public static Observable<Response<VerifyCodeBean>> getVerifyCodeRequest(String email, int type) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("type", type + "");
        map.put("email", email);
        String sign = SignUtils.getSign(map, false);
        map.put("sign", sign);
        return NetWorkManager.getRequest().getMailCode(map);
    }


    public static void postDialDown(String dial_id){
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("dial_id", dial_id);
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);
        // Runs the call on a fresh thread with empty callbacks, so success and failure are both
        // ignored and nothing is returned to cancel it.
        NetWorkManager.getRequest().postDialDown(map).subscribeOn(Schedulers.newThread())
                .subscribe(responseBody -> {

                }, throwable -> {

        });
    }


    public static void postAppLog(String json_log){
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("json_log",json_log);
        String sign = SignUtils.getSign(map, false);
        map.put("sign", sign);

        // Logs the whole signed map, json_log included, as JSON before sending.
        LogUtils.i(JsonUtils.toJson(map));

        Observable<Response<String>> observable = NetWorkManager.getRequest().postAppLog(map);

        NetWorkManager.toSubscribe(observable, responseBody -> {

        }, throwable -> {

        });
    }


    /**
     * A non-empty email is appended to the message: "timeout" with email "user1" becomes "timeout
     * email: user1"; a null or empty email leaves the message as is.
     */
    public static void postErrorLog(int error_code, String error_msg, String device_model, String email){
        if (!TextUtils.isEmpty(email)) error_msg += " email: " + email;
        Map<String, String> map = Constants.getPubQueryMap();

        map.put("device_model", device_model);
        map.put("error_code", error_code+"");
        map.put("error_msg", error_msg);
        // The phone's own model and OS release come from android.os.Build and are sent beside the
        // caller's device_model.
        map.put("phone_model", Build.MODEL);
        map.put("system", Build.VERSION.RELEASE);

        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);

        Observable<Response<String>> observable = NetWorkManager.getRequest().postPushLog(map);
        NetWorkManager.toSubscribe(observable, responseBody -> {

        }, throwable -> {

        });
    }


    public static void postAddMemberLife(){
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("app_type", "9");
        // Sends a fixed app_type with the installed version read through the application context;
        // the response is discarded.
        map.put("app_version", AppUtils.getVersion(MyApp.getApplication()));

        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);
        Observable<Response<String>> observable = NetWorkManager.getRequest().postAddMemberLife(map);
        NetWorkManager.toSubscribe(observable, responseBody -> {

        }, throwable -> {

        });
    }

    /**
     * @param file           文件路径
     * @param url            链接地址
     * @param downloadListener 监听
     */
    public static Disposable download(File file, String url, DownloadListener downloadListener) {
        // The body is copied into file in 1 KB chunks inside Flowable.create, emitting the
        // percentage after each chunk, and the loop also stops once the subscriber cancels. LATEST
        // backpressure keeps only the newest unread percentage and debounce drops values arriving
        // close together, so the listener may see fewer updates than there are chunks.
        return NetWorkManager.getRequest().download(url).flatMap(body ->
                Flowable.<Integer>create(emitter -> {
                    if (!file.getParentFile().exists()) {
                        file.mkdirs();
                    }
                    if (file.exists()) {
                        file.delete();
                    }
                    InputStream input = null;
                    OutputStream output = null;
                    try {
                        try {
                            byte[] buf = new byte[1024];
                            int len;
                            input = body.byteStream();
                            output = new FileOutputStream(file);
                            //下载总大小
                            long totalSize = body.contentLength();
                            //已下载的大小
                            int downloadSize = 0;
                            while ((len = input.read(buf)) != -1 && !emitter.isCancelled()) {
                                output.write(buf, 0, len);
                                downloadSize += len;
                                // Float division keeps the fraction before scaling: 5,120 of
                                // 10,240 bytes gives 0.5 × 100 = 50, where integer division would
                                // give 0.
                                int progress = (int) ((downloadSize / (float) totalSize) * 100);
                                emitter.onNext(progress);
                            }
                            // onComplete comes after the last chunk is flushed; the streams and
                            // body are closed afterwards in finally.
                            output.flush();
                            emitter.onComplete();
                        } finally {
                            // Closing runs whether copying finished or threw; an IOException here
                            // is reported to downloadFail directly rather than through the
                            // emitter.
                            try {
                                if (output != null) {
                                    output.close();
                                }
                                if (input != null) {
                                    input.close();
                                }
                                body.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                downloadListener.downloadFail();
                            }
                        }
                    } catch (Exception e) {
                        // Errors are passed to the emitter so the stream ends and the subscriber
                        // reports downloadFail on the scheduler from applySchedulers.
                        LogUtils.w("throwable ------ " + e.toString());
                        emitter.onError(e);
                    }
                }, BackpressureStrategy.LATEST)
        ).toObservable()
                .debounce(500, TimeUnit.MICROSECONDS)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(integer -> {
                    // Progress, failure and completion all reach the listener on the scheduler set
                    // by applySchedulers.
                    downloadListener.downloadProgress(integer);
                }, throwable -> {
                    LogUtils.w("throwable ------ " + throwable.toString());
                    downloadListener.downloadFail();
                }, () -> downloadListener.downloadFinish());
    }

}
