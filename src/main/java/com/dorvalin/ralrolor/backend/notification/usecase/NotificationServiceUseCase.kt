/*
 * Turns push payloads into the list shown in the notification tray. Each payload is added to or
 * removed from the repository's stored tray notifications. Only a SUCCESS code leads
 * sendTrayNotifications to read the whole stored list back, cap it at 50 views and pair it with
 * one tap URL. Any other code yields an empty tray. Each view takes the sender's name and avatar
 * from the cached agent groups, and the channel-migration flag is read and cleared through the
 * device store.
 */
package com.dorvalin.ralrolor.backend.notification.usecase

import app.notifications.NotificationsResponse
import com.dorvalin.ralrolor.backend.Agent
import com.dorvalin.ralrolor.backend.Code
import com.dorvalin.ralrolor.backend.PostResponse
import com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository
import com.dorvalin.ralrolor.backend.bootstrap.model.agent.toAgent
import com.dorvalin.ralrolor.backend.common.device.DeviceStore
import com.dorvalin.ralrolor.backend.customer.helper.AvatarUtil
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationViewsTray
import com.dorvalin.ralrolor.backend.notification.repository.NotificationServiceRepository

class NotificationServiceUseCase constructor(
    private val notificationServiceRepository: NotificationServiceRepository,
    private val agentsGroupsRepository: AgentsGroupsRepository,
    private val deviceStore: DeviceStore
) {
    val channelMigrationNeeded: Boolean
        get() = deviceStore.channelMigrationNeeded

    /**
     * Clears the flag once migration is done and returns whatever Boolean the device store reports
     * for that write.
     */
    fun onChannelMigrationCompleted(): Boolean {
        return deviceStore.setChannelMigrationNeeded(false)
    }

    fun processNotificationPayload(payload: String?, domain: String): NotificationViewsTray {
        // A SUCCESS on adding the payload rebuilds the tray from every stored notification, not
        // just the new one. Any other code gives an empty tray with an empty action URL.
        return if (notificationServiceRepository.addTrayNotification(payload ?: "").code == Code.SUCCESS) {
            sendTrayNotifications(domain)
        } else {
            NotificationViewsTray(emptyList(), "")
        }
    }

    fun processSystemNotificationPayload(
        payload: String?,
        domainUrl: String
    ): NotificationViewsTray {
        // Mirror of processNotificationPayload: a system payload removes a stored notification,
        // and on SUCCESS the tray is rebuilt from what remains.
        val removeTrayNotification = notificationServiceRepository.removeTrayNotification(payload ?: "")
        return if (removeTrayNotification.code == Code.SUCCESS) {
            sendTrayNotifications(domainUrl)
        } else {
            NotificationViewsTray(emptyList(), "")
        }
    }

    fun removeAllNotificationsFromPreference(): PostResponse {
        return notificationServiceRepository.removeAllNotificationsFromPreference()
    }

    private fun getAgentWithId(agentId: Long?): Agent {
        // Ids are compared as strings against the cached agents, and a missing cache or no match
        // leaves agent null.
        val agent = agentsGroupsRepository.getAgentsGroupsCache()?.agentGroupData?.agents?.map { it.toAgent() }.orEmpty()
            .find { agentId.toString() == it.id }
        // No match still returns an Agent, with an empty id and null name, avatar and email, so
        // callers need no null check.
        return Agent(agent?.id ?: "", agent?.name, agent?.avatar, agent?.email)
    }

    private fun getFirstActionUrl(trayNotifications: List<NotificationsResponse.Notification>): String {
        // Only a tray of exactly one notification links straight to its own action URL. Zero or
        // several notifications, or an empty URL, fall back to the notifications list path.
        return if (trayNotifications.size == 1) {
            val actionUrl = trayNotifications[0].parseExtra().actionUrl
            if (actionUrl.isEmpty()) "/notifications" else actionUrl
        } else {
            "/notifications"
        }
    }

    private fun sendTrayNotifications(domain: String): NotificationViewsTray {
        val trayNotifications = notificationServiceRepository.getTrayNotifications()

        val notificationViews = mutableListOf<NotificationView>()
        val actionUrl = "https://$domain${getFirstActionUrl(trayNotifications)}"

        // Every notification is visited, but only indices 0 to 49 become views, so the tray holds
        // at most 50. The action URL above was still chosen from the full list.
        trayNotifications.forEachIndexed { index, exoNotification ->
            if (index < 50) notificationViews.add(exoNotification.toNotificationView())
        }

        return NotificationViewsTray(notificationViews, actionUrl)
    }

    private fun NotificationsResponse.Notification.toNotificationView(): NotificationView {
        val notificationData = this.parseExtra()
        val agent = getAgentWithId(notificationData.actorId.toLong())
        val id = this.id.toString()
        val avatar = agent.avatar
        // With no matching cached agent the name is null, so the raw actor field is shown instead.
        // The color code below is still derived from the possibly null agent name.
        val actorName = agent.name ?: this.actor
        val colorCode = AvatarUtil.getColorCode(agent.name)
        val notificationType = NotificationView.mapNotification(this.type)
        // message and des are left empty, and read state depends only on whether readAt is set.
        return NotificationView(
            id = id,
            agentAvatar = avatar,
            agentName = actorName,
            colorCode = colorCode,
            ticketId = notificationData.ticketDisplayId,
            message = "",
            des = "",
            isRead = this.readAt != null,
            createdAt = this.createdAt,
            actor = this.actor,
            type = notificationType,
            notificationAction = NotificationView.getNotificationActions(this.type),
            notificationObject = this.obj,
            currentStatus = notificationData.currentStatus,
            groupName = notificationData.groupName,
            title = notificationData.title,
            dueBy = notificationData.dueBy,
            threadId = notificationData.threadId.orEmpty(),
            isThreadNotification = NotificationView.isThreadNotification(this.type),
            resourceType = notificationData.resourceType,
            notificationResourceType = NotificationView.mapThreadResourceNotificationType(this.parseExtra().resourceType)
        )
    }
}
