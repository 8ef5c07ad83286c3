/*
 * A WorkManager worker that only writes a debug log line and reports success every time, so the
 * job is never retried.
 */
package com.renrotix.v3.mcoreui.fcm

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class MFCMWorker(appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams) {
    companion object {
        private var TAG = "MyWorker"
    }

    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")
        return Result.success()
    }


}
