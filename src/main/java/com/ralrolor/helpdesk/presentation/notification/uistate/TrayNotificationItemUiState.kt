package com.ralrolor.helpdesk.presentation.notification.uistate

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.ralrolor.backend.NotificationAction

/**
 * One post to the device tray: its lines, the link the tap opens, and the channel's sound and
 * vibration. Only NotificationDetail is Parcelable.
 */
class TrayNotificationItemUiState(
    val notificationDetails: List<NotificationDetail>,
    deeplink: String,
    isVibrationPatternEnabled: Boolean,
    ringtoneUri: Uri?,
    notificationChannel: String,
    domainUrl: String
) {
    val deepLinkUrl: String = deeplink
    val shouldVibrate: Boolean = isVibrationPatternEnabled
    val notificationSound: Uri? = ringtoneUri
    val channelId: String = notificationChannel
    /** The account's domain, shown as the summary line. */
    val accountName: String = domainUrl

    class NotificationDetail(
        val id: String,
        val pid: Long,
        val ticketId: String,
        val message: String,
        notificationAction: List<NotificationAction>?
    ) : Parcelable {
        /** A read-only view of the caller's list; a null list is empty. */
        val actions: List<NotificationAction> = notificationAction.orEmpty()

        /** The line shown for this notification in the tray's inbox style. */
        val displayText: String get() = message

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order must match the read order in CREATOR.
            dest.writeString(id)
            dest.writeLong(pid)
            dest.writeString(ticketId)
            dest.writeString(message)
            dest.writeList(actions)
        }

        companion object CREATOR : Parcelable.Creator<NotificationDetail> {
            override fun createFromParcel(source: Parcel): NotificationDetail {
                val id = source.readString().orEmpty()
                val pid = source.readLong()
                val ticketId = source.readString().orEmpty()
                val message = source.readString().orEmpty()
                val actions = ArrayList<NotificationAction>()
                // The class loader lets readList recreate the NotificationAction elements.
                source.readList(actions, NotificationAction::class.java.classLoader)
                return NotificationDetail(id, pid, ticketId, message, actions)
            }

            override fun newArray(size: Int): Array<NotificationDetail?> = arrayOfNulls(size)
        }
    }
}
