/*
 * Builds one Retrofit client for the app and turns each answer into plain data or an ApiException.
 * init must run before getRequest, which lazily creates and caches the Request proxy from the
 * static retrofit; init clears that cache so a rebuilt client is picked up. toSubscribe passes
 * each envelope through unwrap, converts every error with toApiException, and runs the work on io
 * threads with results on the main thread. A 401 answer also broadcasts a no-login intent, at most
 * once per authcode through refused.
 */
package com.brirolor.maswearpro.network;

import android.content.Intent;
import android.text.TextUtils;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.MyApp;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.network.request.Request;
import com.brirolor.maswearpro.network.response.Response;
import com.brirolor.maswearpro.network.schedulers.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on OkHttp for {@link Request}. The Java system property "wear.server" (e.g.
 * http://127.0.0.1:8080) sends every request, absolute URLs included, to that scheme, host and
 * port with its path kept; unset, the URLs of the code stand.
 */
public class NetWorkManager {
    private static NetWorkManager mInstance;
    private static Retrofit retrofit;
    /**
     * volatile so that the double-checked creation in getRequest publishes a fully built proxy to
     * other threads; init sets it to null to force a rebuild.
     */
    private static volatile Request request;
    /**
     * The last authcode for which a no-login broadcast went out; it is only touched inside the
     * synchronized refused.
     */
    private static String refusedAuthcode;

    public static NetWorkManager getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    public void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // Read on each init; an unset or empty property leaves requests unchanged, and HttpUrl.get
        // throws on a malformed value, so a bad property makes init fail.
        String server = System.getProperty("wear.server");
        if (!TextUtils.isEmpty(server)) {
            HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(chain -> {
                okhttp3.Request original = chain.request();
                // Only scheme, host and port are replaced: a request for /user/info?x=1 on any
                // host keeps that path and query and goes to the property's scheme, host and port.
                HttpUrl url = original.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(original.newBuilder().url(url).build());
            });
        }
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(Urls.HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        request = null;
    }

    public static Request getRequest() {
        // If init has not run, retrofit is still null and this throws a NullPointerException.
        if (request == null) {
            synchronized (Request.class) {
                if (request == null) {
                    request = retrofit.create(Request.class);
                }
            }
        }
        return request;
    }

    /**
     * Unwraps the envelope: onNext gets its data on the main thread; every failure reaches onError
     * as an {@link ApiException}.
     */
    public static <T> Disposable toSubscribe(Observable<Response<T>> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        // onErrorResumeNext comes after map, so an ApiException thrown by unwrap and transport
        // errors both pass through toApiException. The schedulers are applied last, so all of
        // these steps run on io threads.
        return observable.map(NetWorkManager::unwrap)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(toApiException(throwable)))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(onNext, onError);
    }

    private static <T> T unwrap(Response<T> response) throws ApiException {
        if (!response.isSuccess()) {
            // refused is only called for a 401, so other failures never record an authcode.
            if (Response.CODE_NO_LOGIN.equals(response.getCode()) && refused(AppConfig.getInstance().getLoginInfo().getAuthcode())) {
                // MainActivity listens for it and opens the login screen, once per refused authcode
                Intent intent = new Intent(Constants.ACTION_NO_LOGIN);
                intent.setPackage(MyApp.getApplication().getPackageName());
                MyApp.getApplication().sendBroadcast(intent);
            }
            throw new ApiException(response.getCode(), response.getMsg());
        }
        // A success with null data is still treated as an error, because RxJava 2 cannot emit null
        // from map.
        if (response.getData() == null) {
            throw new ApiException(ApiException.PARSE_ERROR, "no data");
        }
        return response.getData();
    }

    private static synchronized boolean refused(String authcode) {
        // The first call with a given authcode returns true and remembers it; repeated calls
        // return false until a different authcode arrives. TextUtils.equals treats two nulls as
        // equal.
        if (TextUtils.equals(authcode, refusedAuthcode)) return false;
        refusedAuthcode = authcode;
        return true;
    }

    private static ApiException toApiException(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        // Checked in order: an ApiException passes unchanged, I/O and HTTP status errors become
        // NETWORK_ERROR, and anything else, such as a JSON parse failure, becomes PARSE_ERROR.
        if (throwable instanceof IOException || throwable instanceof HttpException) {
            return new ApiException(ApiException.NETWORK_ERROR, throwable.toString());
        }
        return new ApiException(ApiException.PARSE_ERROR, throwable.toString());
    }
}
