/*
 * Ties a background sync job to connectivity callbacks. On connect it enqueues a unique periodic
 * SyncTriggerWorker every 15 minutes, constrained to a connected network. On disconnect it cancels
 * all work carrying the same tag, so both methods must keep the tag string identical.
 */
package com.ralrolor.helpdesk

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class OfflineSyncScheduler(private val context: Context) : ConnectionListener {
    private val workManager = WorkManager.getInstance(context)

    private fun createPeriodicRequestBuilder(): PeriodicWorkRequest.Builder {
        return PeriodicWorkRequest.Builder(
            SyncTriggerWorker::class.java,
            15,
            TimeUnit.MINUTES
        )
    }

    override fun onConnected() {
        val constraints = Constraints.Builder()
            .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = createPeriodicRequestBuilder().setConstraints(constraints).addTag("com.ralrolor.helpdesk.offlineSync").build()
        // KEEP makes repeated onConnected calls leave an existing schedule untouched instead of
        // restarting its period.
        workManager.enqueueUniquePeriodicWork("OFFLINE_PERIODIC_WORK", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    override fun onDisconnected() {
        // Cancels by tag, so any other work given this tag is cancelled too.
        workManager.cancelAllWorkByTag("com.ralrolor.helpdesk.offlineSync")
    }

}
