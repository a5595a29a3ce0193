/*
 * Posts one high-priority informational notification that opens the splash screen when tapped. The
 * channel is created first because, from Android O on, a notification sent to a channel that does
 * not exist is not shown. The notification is then built and posted under a fixed id, so each new
 * post replaces the last one.
 */
package com.ralrolor.helpdesk.migration

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.ui.SplashActivity

import util.VersionCheck

private const val NOTIFICATION_CHANNEL_INFORMATION = "ralrolor_information"

/**
 * Fixed id shared with MigratorImpl.showDialog, which cancels by it.
 */
internal const val NOTIFICATION_ID = 9897834

fun showNotification(
    context: Context,
    content: String
) {
    showInformationNotification(context, content)
}

private fun showInformationNotification(
    context: Context,
    content: String
) {
    createNotificationChannel(context)

    val intent = Intent(context, SplashActivity::class.java)
        .apply {
            // NEW_TASK is required when starting from a non-activity context, and together with
            // CLEAR_TASK it clears the existing task so the app starts again at the splash screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    // FLAG_IMMUTABLE is required when targeting Android 12 or later, and the fixed request code 0
    // gives every call an equivalent PendingIntent.
    val pendingIntent = PendingIntent.getActivity(
        context, 0, intent,
        PendingIntent.FLAG_IMMUTABLE
    )

    val builder =
        NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_INFORMATION)
            .setContentTitle("Helpdesk Support Desk")
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.greenShade4))
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

    NotificationManagerCompat.from(context)
        .notify(NOTIFICATION_ID, builder.build())
}

private fun createNotificationChannel(context: Context) {
    if (VersionCheck.isAtLeast(Build.VERSION_CODES.O)) {
        val notificationManager =
            NotificationManagerCompat.from(context)

        val name =
            context.getString(R.string.information)
        val importance = NotificationManager.IMPORTANCE_HIGH

        // Creating a channel with an existing id does not change its importance, so running this
        // before every post is allowed.
        val channel = NotificationChannel(NOTIFICATION_CHANNEL_INFORMATION, name, importance)

        notificationManager.createNotificationChannel(channel)
    }
}
