/*
 * Each periodic run refreshes the configuration, then logs out if the deadline has passed, or else
 * sends the one-time notification. The deadline check wins, and the work always returns success.
 */
package com.dorvalin.migration

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class NotifyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val appMigration: AppMigration = applicationContext.getAppMigration()
        appMigration.migrator.fetchLatestConfiguration()
        when {
            appMigration.isDeadlineReached() -> {
                appMigration.migrator.logout()
            }
            appMigration.shouldNotifyUser() -> {
                // Clearing this flag lets the dialog show again after the notification.
                appMigration.setDialogShown(false)
                appMigration.migrator.showNotification(appMigration.notificationMessage)
                appMigration.setNotifiedUser(true)
            }
        }
        return Result.success()
    }
}
