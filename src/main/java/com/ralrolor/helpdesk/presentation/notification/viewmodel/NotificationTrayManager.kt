/*
 * Turns incoming push payloads into tray notification UI state by combining the use case's payload
 * parsing with the stored ringtone, vibration setting and domain. Both build methods go through
 * createTrayItem. It maps each notification view to a detail entry and swaps a ringtone URI it
 * cannot open for the system default. The remaining methods hand channel-migration and clearing
 * requests to the use case. A needed migration is signalled through notificationSubject.
 */
package com.ralrolor.helpdesk.presentation.notification.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.ralrolor.helpdesk.presentation.notification.uistate.TrayNotificationItemUiState
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.notification.getNotificationMessage
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationViewsTray
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationServiceUseCase
import com.dorvalin.ralrolor.backend.settings.SettingStore
import logging.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.FileNotFoundException

class NotificationTrayManager constructor(
    private val settingStore: SettingStore,
    private val context: Context,
    private val domainStore: DomainUrlStore,
    private val notificationServiceUseCase: NotificationServiceUseCase,
) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Emits true when checkChannelMigration finds that a migration is needed. As a PublishSubject,
     * it reaches only subscribers present at that moment.
     */
    val notificationSubject: PublishSubject<Boolean> = PublishSubject.create()

    private fun createTrayItem(
        result: NotificationViewsTray,
        ringtoneUri: Uri?,
        isVibrationEnabled: Boolean,
        domainUrl: String
    ): TrayNotificationItemUiState {
        // Only a non-null URI that fails the access check is replaced by the default. Null passes
        // through unchanged, which is what buildSystemNotificationItem supplies.
        val ringtoneUri = if (ringtoneUri != null && !canAccessUri( ringtoneUri)) {
            Settings.System.DEFAULT_NOTIFICATION_URI
        } else {
            ringtoneUri
        }

        return TrayNotificationItemUiState(
            notificationDetails = mapNotificationDetails(result.notificationViews).toMutableList(),
            deeplink = result.deepLink,
            isVibrationPatternEnabled = isVibrationEnabled,
            ringtoneUri = ringtoneUri,
            notificationChannel = "ralrolor_notification",
            domainUrl = domainUrl
        )
    }

    /**
     * pid carries the same id converted to Long.
     */
    private fun mapNotificationDetails(notificationViews: List<NotificationView>): List<TrayNotificationItemUiState.NotificationDetail> {
        return notificationViews.map { view ->
            TrayNotificationItemUiState.NotificationDetail(
                id = view.id,
                pid = view.id.toLong(),
                ticketId = view.ticketId,
                message = view.getNotificationMessage(context),
                notificationAction = view.notificationAction
            )
        }
    }

    @SuppressLint("Recycle")
    private fun canAccessUri( uri: Uri): Boolean {
        return try {
            // Opening and at once closing a stream tests read access. A null stream still counts
            // as accessible.
            context.contentResolver.openInputStream(uri)?.close()
            true
        } catch (e: FileNotFoundException) {
            // A missing file is still treated as accessible, so only other failures, such as a
            // SecurityException, fall back to the default ringtone.
            true
        } catch (e: Exception) {
            Logger.d(e, message = "Unable to access the Uri")
            false
        }
    }

    fun checkChannelMigration() {
        val needsMigration =
            notificationServiceUseCase.channelMigrationNeeded
        if (needsMigration) {
            notificationSubject.onNext(true)
        }
    }

    fun clearAllNotifications() {
        val postResponse =
            notificationServiceUseCase.removeAllNotificationsFromPreference()
        // Errors are only logged, and the caller receives no result.
        if (postResponse.code == Code.ERROR) {
            Logger.e(postResponse.message)
        }
    }

    fun completeChannelMigration() {
        notificationServiceUseCase.onChannelMigrationCompleted()
    }

    fun disposeSubscriptions() {
        compositeDisposable.dispose()
    }

    /**
     * Reads domainStore.getDomain() twice: once for payload parsing and once for the item's
     * domainUrl.
     */
    fun buildNotificationItem(payload: String?): TrayNotificationItemUiState =
        createTrayItem(
            result = notificationServiceUseCase.processNotificationPayload(
                payload,
                domainStore.getDomain()
            ),
            ringtoneUri = Uri.parse(settingStore.ringtoneUri),
            isVibrationEnabled = settingStore.vibrationSetting,
            domainUrl = domainStore.getDomain()
        )

    /**
     * System items ignore the stored ringtone and vibration settings. They still parse the payload
     * against the stored domain but do not carry it in domainUrl.
     */
    fun buildSystemNotificationItem(payload: String?): TrayNotificationItemUiState =
        createTrayItem(
            result = notificationServiceUseCase.processSystemNotificationPayload(
                payload,
                domainStore.getDomain()
            ),
            ringtoneUri = null,
            isVibrationEnabled = false,
            domainUrl = ""
        )
}
