/*
 * Schedules the periodic NotifyWorker job under one unique name, both when this receiver gets a
 * broadcast and at start through register. Scheduling happens only when isSigningKeyValid passes.
 * With KEEP, an already queued job keeps its existing schedule, so repeated calls don't restart
 * the twelve-hour period.
 */
package com.dorvalin.migration

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

class AppMigrationUpgradeReceiver : BroadcastReceiver() {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent?) {
        enqueueNotifyWork(context)
    }

    companion object {
        /**
         * Called at the application's start: schedules the notify work that this receiver
         * schedules again after an upgrade.
         */
        fun register(context: Context) = enqueueNotifyWork(context)

        fun enqueueNotifyWork(context: Context) {
            val appMigration = context.getAppMigration()
            if (appMigration.isSigningKeyValid()) {
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "MIGRATION_NOTIFICATION",
                    ExistingPeriodicWorkPolicy.KEEP,
                    createPeriodicRequest()
                )
            }
        }
    }
}
