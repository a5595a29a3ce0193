/*
 * Turns raw push payloads into tray notification UI state and reports whether an older grouped
 * notification channel must be deleted. Portal payloads are zipped with the vibration and ringtone
 * settings. System payloads are mapped with no ringtone and no vibration. Both paths go through
 * createTrayNotificationForDisplay, which swaps an unreadable ringtone for the system default and
 * reverses the details. checkIfGroupChannelNeedsDeletion adds its subscription to a shared
 * CompositeDisposable, so onCleared must be called to end it, and two other methods block the
 * calling thread until their work finishes.
 */
package com.ralrolor.helpdesk.presentation.notification.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Pair

import com.ralrolor.helpdesk.presentation.notification.uistate.TrayNotificationItemUiState
import com.dorvalin.ralrolor.backend.common.device.DeviceController
import com.dorvalin.ralrolor.backend.NotificationAction
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore
import com.dorvalin.ralrolor.backend.notification.NotificationController
import com.dorvalin.ralrolor.backend.notification.model.NotificationView
import com.dorvalin.ralrolor.backend.settings.SettingsController

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.io.FileNotFoundException

import timber.log.Timber

/**
 * Channel id put on every tray notification state built in this class.
 */
const val NOTIFICATION_CHANNEL_ID = "ralrolor_notification"

class NotificationServiceViewModel(private val settingsController: SettingsController,
                                   private val notificationController: NotificationController,
                                   private val deviceController: DeviceController,
                                   private val context: Context,
                                   private val domainStore: DomainUrlStore) {

    /**
     * Emits only true, once for each true value from channelMigrationNeeded; a PublishSubject does
     * not replay, so subscribers must attach before the check runs.
     */
    val shouldDeleteGroupNotificationChannel: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Holds the channel-migration subscription until onCleared clears it.
     */
    private val disposables = CompositeDisposable()

    fun onPortalNotificationReceived(notification: String): Single<TrayNotificationItemUiState> {

        // Single.zip waits for all three sources, and if any one fails the whole Single fails and
        // no state is built; the domain is read again and used as the account name.
        return Single.zip(notificationController
                .processNotificationPayload(notification, domainStore.getDomain()),
                settingsController.getVibrationSetting(),
                settingsController.getRingtoneUri(),
                Function3<Pair<List<NotificationView>, String>, Boolean, Uri, TrayNotificationItemUiState>
                { notificationViews, shouldVibrate, ringtoneUri ->
                    createTrayNotificationForDisplay(notificationViews, ringtoneUri, shouldVibrate,
                            domainStore.getDomain())
                })
    }

    fun onSystemNotificationReceived(notification: String): Single<TrayNotificationItemUiState> {
        // System notifications get a null ringtone, no vibration and an empty account name.
        return notificationController.processSystemNotificationPayload(notification, domainStore.getDomain())
                .map { notificationViews ->
                    createTrayNotificationForDisplay(notificationViews, null, shouldVibrate = false, accountName = "")
                }
    }

    fun onChannelMigrationCompleted() {
        // blockingGet blocks the caller until the migration flag has been disabled.
        deviceController.disableGroupChannelMigrationValue().blockingGet()
    }

    fun onAllNotificationSwiped() {
        // The result is null when no error occurred; an error is logged here rather than thrown.
        val exception = notificationController.removeAllNotificationsFromPreference().blockingGet()
        exception?.let {
            Timber.e(exception)
        }
    }

    fun checkIfGroupChannelNeedsDeletion() {
        // filter drops false values, so a false emission sends nothing; calling this twice adds a
        // second subscription and doubles the emissions.
        val disposable = deviceController.channelMigrationNeeded
                .filter { it }
                .subscribe {
                    shouldDeleteGroupNotificationChannel.onNext(true)
                }
        disposable.addTo(disposables)
    }

    private fun createTrayNotificationForDisplay(notificationViews: Pair<List<NotificationView>, String>,
                                                 ringtoneUri: Uri?,
                                                 shouldVibrate: Boolean,
                                                 accountName: String): TrayNotificationItemUiState {
        // A null ringtone stays null, while a non-null ringtone that cannot be opened falls back
        // to the system default notification sound.
        val uri = if (ringtoneUri != null && !isPermissionGrantedFor(ringtoneUri)) {
            Settings.System.DEFAULT_NOTIFICATION_URI
        } else {
            ringtoneUri
        }
        // Details come out in reverse order, so views [a, b, c] become [c, b, a]; the pair's
        // second value is passed straight through.
        return TrayNotificationItemUiState(
                getNotificationDetails(notificationViews.first).reversed(),
                notificationViews.second,
                shouldVibrate,
                uri,
                NOTIFICATION_CHANNEL_ID,
                accountName)
    }

    // Only failures other than a missing file count as a denied permission
    private fun isPermissionGrantedFor(ringtoneUri: Uri): Boolean =
            try {
                // Opening and closing the stream probes read access, and a null stream also counts
                // as granted.
                context.contentResolver.openInputStream(ringtoneUri)?.close()
                true
            } catch (ex: FileNotFoundException) {
                true
            } catch (ex: Exception) {
                Timber.e(ex, "Unable to access the Uri")
                false
            }

    private fun getNotificationDetails(notificationViews: List<NotificationView>) =
            notificationViews
                .map {
                    // Each action name must match a NotificationAction constant exactly, since
                    // valueOf throws when no constant matches.
                    TrayNotificationItemUiState.NotificationDetail(
                            it.id,
                            it.id.toLong(),
                            it.ticketId,
                            it.message,
                            it.notificationActions.map { NotificationAction.valueOf(it.name) })
                }

    /**
     * Disposes the migration subscription while the container stays usable for later additions.
     */
    fun onCleared() {
        disposables.clear()
    }


}
