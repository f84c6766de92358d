/*
 * Schedules AliveJobService through the system JobScheduler under the fixed JOB_ID. The instance
 * is created from the first Context passed to getJobSchedulerInstance, and later contexts are
 * ignored; startJobScheduler cancels this app's jobs and then schedules a fresh one.
 */
package com.brirolor.maswearpro.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

public class JobSchedulerManager {
    /*
     * 任务ID
     * */
    private static final int JOB_ID = 1;

    private static Context mContext = null;

    private JobScheduler mJobScheduler;

    private static JobSchedulerManager mJobManager;

    private JobSchedulerManager(Context context) {
        mContext = context;
        mJobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public static JobSchedulerManager getJobSchedulerInstance(Context context) {
        if (mJobManager == null) {
            mJobManager = new JobSchedulerManager(context);
        }
        return mJobManager;
    }

    /*
     * 开启JobService
     * */
    public void startJobScheduler() {
        stopJobScheduler();
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                new ComponentName(mContext, AliveJobService.class));

        // From Android N a one-shot job delayed at least 10 s is used and AliveJobService
        // reschedules on each run; older versions get a 10 s periodic job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            builder.setMinimumLatency(10000);
        else
            builder.setPeriodic(10000);
        // Persisting across reboots needs the RECEIVE_BOOT_COMPLETED permission, otherwise
        // schedule throws and the catch below drops it.
        builder.setPersisted(true);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        builder.setRequiresCharging(false);
        builder.setRequiresDeviceIdle(false);
        JobInfo mJobInfo = builder.build();

        try {
            mJobScheduler.schedule(mJobInfo);
        }catch (Exception ignore){

        }
    }

    /*
     * 停止JobService，取消所有已调度的任务
     * */
    public void stopJobScheduler() {
        // cancelAll removes every job of this app, not only JOB_ID.
        mJobScheduler.cancelAll();
    }

}
