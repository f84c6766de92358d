/*
 * Provides one shared transformer that subscribes upstream on RxJava's io pool and delivers
 * results on the Android main thread; NetWorkManager.toSubscribe applies it as its last step.
 */
package com.brirolor.maswearpro.network.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {
    /**
     * Created eagerly, so getInstance needs no lock.
     */
    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Work on the io threads, results on the main thread.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
