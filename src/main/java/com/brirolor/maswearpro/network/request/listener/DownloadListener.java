/*
 * Callbacks through which RequestUtils.download reports percent progress, completion or failure.
 */
package com.brirolor.maswearpro.network.request.listener;

public interface DownloadListener {

    /**
     * 下载完成
     */
    void downloadFinish();


    /**
     * 下载进度
     */
    void downloadProgress(int progress);


    /**
     * 下载失败
     */
    void downloadFail();
}
