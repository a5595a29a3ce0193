/*
 * Builds and posts the app's single tray notification and manages the notification channel it
 * uses. handleNotification either cancels everything when the payload has no details or posts one
 * inbox-style notification under a fixed id, so each post replaces the last one. The builder chain
 * adds default settings, sound and vibration, a delete intent broadcast to
 * NotificationActionHandler, and a content intent that opens DeepLinkActivity. On Android 8 and
 * later the payload's channel must already exist, which prepareChannelsForNotifications handles
 * apart from posting.
 */
package com.ralrolor.helpdesk.ui.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.notification.uistate.TrayNotificationItemUiState
import com.ralrolor.helpdesk.ui.DeepLinkActivity
import com.ralrolor.helpdesk.ui.notification.NotificationActionHandler
import com.dorvalin.ralrolor.backend.settings.SettingStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

private const val NOTIFICATION_ID_PUSH_NOTIFICATIONS = 1000
private const val REQUEST_ID_FOR_NOTIFYING_USER = 1001
/**
 * This works out to 1001 - 1 = 1000 and is used only as a PendingIntent request code.
 */
private const val REQUEST_ID_FOR_DELETE_INTENT = REQUEST_ID_FOR_NOTIFYING_USER - 1

class NotificationUtil(val context: Context, private val settingStore: SettingStore) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun prepareChannelsForNotifications(
        notificationManager: NotificationManager,
        notifications: TrayNotificationItemUiState
    ) {
        val channelTobeCreated = notifications.channelId
        val notificationChannels = notificationManager.notificationChannels
        // Only the first channel the app owns is compared, and any others are ignored.
        val existingChannel =
            notificationChannels.firstOrNull()?.id

        // With no channel yet, the payload's sound and vibration are used at default importance.
        if (existingChannel == null) {
            createChannel(
                channelTobeCreated,
                notifications.notificationSound,
                notifications.shouldVibrate,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            Timber.i("Prepare channel: create new channel")
        } else if (existingChannel != channelTobeCreated) {
            // An app cannot change an existing channel's settings, so the new channel copies
            // sound, vibration and importance from the old one, and the old one is then deleted.
            // For example, existing "a" with payload "b" leaves only "b", carrying a's settings.
            // When the ids match, nothing happens.
            val existingNotification =
                notificationManager.getNotificationChannel(existingChannel)

            createChannel(
                channelTobeCreated,
                existingNotification.sound,
                existingNotification.shouldVibrate(),
                existingNotification.importance
            )
            notificationManager.deleteNotificationChannel(existingChannel)
            Timber.i("Prepare channel: create new channel with existing properties")
        }
    }

    private fun createChannel(
        channelId: String,
        notificationSound: Uri?,
        shouldVibrate: Boolean,
        notificationImportance: Int
    ) {
        val ralrolorChannelName = context.getString(R.string.notification_channel_name)
        val channel =
            NotificationChannel(channelId, ralrolorChannelName, notificationImportance).apply {
                // A null sound leaves the channel silent.
                setSound(
                    notificationSound,
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                if (shouldVibrate) {
                    // The pattern is no delay, then 500 ms of vibration, the same pattern the
                    // builder uses.
                    vibrationPattern = longArrayOf(0, 500)
                }
            }
        notificationManager.createNotificationChannel(channel)
    }


    private fun getBuilderWithDefaultSettings(
        channelId: String,
        soundUri: Uri?,
        shouldVibrate: Boolean
    ): NotificationCompat.Builder {
        // Auto-cancel removes the notification when its content is tapped.
        return NotificationCompat.Builder(context.applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setAutoCancel(true)
            .setColor(
                ContextCompat.getColor(context.applicationContext, R.color.greenShade4)
            )
            .setChannelId(channelId)
            .apply {
                // Builder sound and vibration apply only before Android 8, and after that the
                // channel's settings govern.
                setSoundAndVibrationMode(this, soundUri, shouldVibrate)
            }
    }

    private fun setSoundAndVibrationMode(
        builder: NotificationCompat.Builder,
        soundUri: Uri?,
        shouldVibrate: Boolean
    ) {
        // A null sound sets no sound on the builder at all.
        soundUri?.let {
            builder.setSound(it)
        }
        if (shouldVibrate) {
            builder.setVibrate(longArrayOf(0, 500))
        }
    }

    private fun provideNotificationDeleteIntent(
        notificationSwipeType: String
    ): PendingIntent = Intent(
        context, NotificationActionHandler::class.java
    ).apply {
        // The action tells NotificationActionHandler which swipe happened. FLAG_UPDATE_CURRENT
        // reuses the PendingIntent for request code 1000 and refreshes its contents.
        action = notificationSwipeType
    }.let { intent ->
        PendingIntent.getBroadcast(
            context, REQUEST_ID_FOR_DELETE_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun provideNotificationContentIntent(deeplink: String): PendingIntent =
        Intent(context, DeepLinkActivity::class.java)
            .apply {
                // The deep link travels as the intent data. FLAG_ONE_SHOT lets the PendingIntent
                // fire once, and FLAG_UPDATE_CURRENT puts the newest link into the existing one.
                data = Uri.parse(deeplink)
                action = context.getString(R.string.notification_pending_intent_action)
            }.let { intent ->
                PendingIntent.getActivity(
                    context.applicationContext,
                    REQUEST_ID_FOR_NOTIFYING_USER,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

    /**
     * Trigger broadcast intent to inbox screen
     */
    fun broadcastToInboxScreen() {
        Intent("com.ralrolor.helpdesk.newNotificationReceived").let {
            context.sendBroadcast(it)
        }
    }

    private fun provideInboxBuilderStyle(
        notificationDetails: List<TrayNotificationItemUiState.NotificationDetail>,
        accountName: String
    ): NotificationCompat.InboxStyle =
        NotificationCompat.InboxStyle().also { style ->
            notificationDetails.forEach {
                style.addLine(it.displayText)
            }
            // A blank account name leaves out the summary line.
            if (accountName.isNotBlank()) {
                style.setSummaryText(accountName)
            }
        }

    private fun handleNotificationForDeviceTray(notifications: TrayNotificationItemUiState) {
        try {
            // The first attempt uses the payload's sound. If it throws, the notification is
            // rebuilt with the default ringtone and the error is recorded.
            notificationManager.notify(
                NOTIFICATION_ID_PUSH_NOTIFICATIONS,
                getNotificationBuilder(notifications, false).build()
            )
        } catch (e: Exception) {
            notificationManager.notify(
                NOTIFICATION_ID_PUSH_NOTIFICATIONS,
                getNotificationBuilder(notifications).build()
            )
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // This runs after either attempt, even when the fallback notify throws.
            settingStore.notificationPostedToTray()
            Timber.i("Notification posted on tray")
        }
    }

    private fun getNotificationBuilder(
        notifications: TrayNotificationItemUiState,
        isNotificationFallback: Boolean = true
    ): NotificationCompat.Builder {
        val notificationChannelId = notifications.channelId

        // The badge number equals the count of details, and each detail becomes one inbox line, so
        // three details give number 3 and three lines.
        return getBuilderWithDefaultSettings(
            notificationChannelId,
            if (isNotificationFallback) {
                // fallback to play default notification ringtone in cases of failure
                Settings.System.DEFAULT_NOTIFICATION_URI
            } else notifications.notificationSound,
            notifications.shouldVibrate
        )
            .setDeleteIntent(provideNotificationDeleteIntent("ON_ACTION_ALL_NOTIFICATION_SWIPED"))
            .setContentTitle(context.applicationContext.getString(R.string.app_name))
            .setContentText(context.applicationContext.getString(R.string.ralrolor_summary_text))
            .setNumber(notifications.notificationDetails.size)
            .setStyle(
                provideInboxBuilderStyle(
                    notificationDetails = notifications.notificationDetails,
                    accountName = notifications.accountName
                )
            ).setContentIntent(
                provideNotificationContentIntent(notifications.deepLinkUrl)
            )
    }

    fun handleNotification(notifications: TrayNotificationItemUiState) {
        // An empty payload clears every notification this app shows, not only the one under the
        // fixed id.
        if (notifications.notificationDetails.size == 0) {
            Timber.i("Cancel all notifications")
            notificationManager.cancelAll()
        } else {
            handleNotificationForDeviceTray(notifications)
        }
    }

}
