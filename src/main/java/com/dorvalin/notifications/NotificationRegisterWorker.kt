/*
 * Runs the Firebase token registration as a WorkManager job. doWork calls Notification.register
 * and maps a NotificationRegisterException to a retry. getForegroundInfo supplies the notification
 * WorkManager needs when it runs expedited work as a foreground service.
 */
package com.dorvalin.notifications

import com.ralrolor.helpdesk.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.dorvalin.notifications.exception.NotificationRegisterException
import timber.log.Timber

class NotificationRegisterWorker(
        private val appContext: Context,
        workerParams: WorkerParameters
) :
        CoroutineWorker(appContext, workerParams) {
    private val REGISTER_NOTIFICATION_CHANNEL = "notification_register"

    /**
     * Retries follow the request's exponential backoff from 10,000 ms, so attempts are spaced
     * roughly 10 s, 20 s, then 40 s apart. Any other exception fails the work instead of retrying.
     */
    override suspend fun doWork(): Result {
        try {
            Notification.register()
            return Result.success()
        } catch (e: NotificationRegisterException) {
            Timber.e(e)
            return Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val title = appContext.getString(R.string.notification_register_message)
        val builder = NotificationCompat.Builder(appContext, REGISTER_NOTIFICATION_CHANNEL)
                .setContentTitle(title)
                .setOngoing(true)
                .setSmallIcon(appContext.applicationInfo.icon)

        // Notification channels exist only from Android O. Creating one again with an existing id
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(REGISTER_NOTIFICATION_CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT)
            ContextCompat.getSystemService(appContext, NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        return ForegroundInfo(281998, builder.build())
    }
}
