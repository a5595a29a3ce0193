/*
 * Schedules and cancels a recurring WorkManager job that runs SyncTriggerWorker every 15 minutes,
 * but only while a network connection is available. installPeriodicJob enqueues it as unique work
 * with the KEEP policy, so repeated calls leave an existing schedule unchanged. cancelRequest
 * cancels by the tag attached to the request.
 */
package com.ralrolor.helpdesk

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FDPeriodicSyncHelper @Inject constructor(val context: Context) : PeriodicSyncHelper {

    private val workManager = WorkManager.getInstance(context)

    override fun cancelRequest() {
        workManager.cancelAllWorkByTag("com.ralrolor.helpdesk.offlineSync")
    }

    override fun installPeriodicJob() {
        val constraints = Constraints.Builder()
            .setRequiresCharging(false)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val pwr = getPeriodicRequestBuilder().setConstraints(constraints)
            .addTag("com.ralrolor.helpdesk.offlineSync").build()

        workManager.enqueueUniquePeriodicWork(
            "OFFLINE_PERIODIC_WORK", ExistingPeriodicWorkPolicy.KEEP, pwr
        )
    }

    /**
     * Fifteen minutes is the smallest repeat interval WorkManager allows for periodic work.
     */
    private fun getPeriodicRequestBuilder(): PeriodicWorkRequest.Builder {
        return PeriodicWorkRequest.Builder(
            SyncTriggerWorker::class.java,
            15, TimeUnit.MINUTES
        )
    }


}
