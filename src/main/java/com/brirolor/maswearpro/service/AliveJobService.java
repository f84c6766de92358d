/*
 * Job that keeps the connection service running: each run records itself, starts MsgPushService,
 * calls MyApp.startJob() to reschedule and finishes at once.
 */
package com.brirolor.maswearpro.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import com.brirolor.maswearpro.MyApp;

public class AliveJobService extends JobService {


    /**
     * Set on the first run and not cleared in this class, so it stays true for the rest of the
     * process.
     */
    private static volatile AliveJobService mKeepAliveService;

    //检测任务是否运行
    public static boolean isJobServiceAlive() {
        return mKeepAliveService != null;
    }


    @Override
    public boolean onStartJob(JobParameters params) {
        //启动MsgPushService
        mKeepAliveService = this;
        // From Android O a service started from the background must use startForegroundService,
        // which MsgPushService answers with startForeground in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this.getApplicationContext(), MsgPushService.class));
        } else {
            startService(new Intent(this.getApplicationContext(), MsgPushService.class));
        }
        //重新调度任务
        MyApp.getApplication().startJob();
        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
