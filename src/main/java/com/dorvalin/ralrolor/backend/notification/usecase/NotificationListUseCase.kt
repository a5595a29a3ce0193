/*
 * Loads notifications page by page from NotificationListRepository and turns each one into a
 * NotificationView, filling in agent details through AgentUseCase lookups by actor id. The only
 * shared state is the page cursor. getAllNotifications reads it, and mapping a response writes
 * that response's page back, so callers pass reset true to begin a list and false to continue it.
 * Every public call returns a Result and converts a NotificationException into an
 * FdBackendException with the same message and status code.
 */
package com.dorvalin.ralrolor.backend.notification.usecase

import app.notifications.NotificationsResponse
import app.notifications.NotificationsResponse.Notification
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase
import com.dorvalin.ralrolor.backend.customer.helper.AvatarUtil
import com.dorvalin.ralrolor.backend.notification.error.Result
import com.dorvalin.ralrolor.backend.notification.list.model.NotificationView
import com.dorvalin.ralrolor.backend.notification.repository.NotificationListRepository
import com.dorvalin.ralrolor.backend.NotificationListView
import com.dorvalin.notifications.NotificationException

class NotificationListUseCase(
    private val notificationListRepository: NotificationListRepository,
    private val agentUseCase: AgentUseCase
) {

    // Page cursor taken from the last response; cleared when a fresh list is requested
    private var currentPage: String = ""

    /**
     * With reset, the stored cursor is cleared before it is read, so the repository receives the
     * cleared value instead of the page saved from the previous response.
     */
    private fun getNextPage(reset: Boolean): String {
        if (reset) currentPage = ""
        return currentPage
    }

    private suspend fun mapToNotificationListView(response: NotificationsResponse): NotificationListView {
        // The cursor is stored only once every notification is mapped, so a failed mapping leaves
        // it on this page for a retry.
        val notifications = response.notifications.map { mapToNotificationView(it) }
        currentPage = response.page

        return NotificationListView(
            notifications = notifications,
            isEmpty = notifications.isEmpty(),
            unreadCount = response.unReadCount?.toInt() ?: 0,
            deepLink = ""
        )
    }

    private suspend fun mapToNotificationView(notification: Notification): NotificationView {
        val extra = notification.parseExtra()
        // The actor id arrives as text in the parsed extra and is converted to Long for the
        // lookup; one agent lookup runs per notification, in list order.
        val agent = agentUseCase.getAgentWithId(extra.actorId.toLong())

        // agentName falls back to notification.actor when the looked-up agent has no name, but
        // colorCode is always derived from agent.name as returned; isRead is true exactly when
        // readAt is set.
        return NotificationView(
            id = notification.id.toString(),
            agentAvatar = agent.avatar,
            agentName = agent.name ?: notification.actor,
            colorCode = AvatarUtil.getColorCode(agent.name),
            ticketId = extra.ticketDisplayId,
            des = "",
            isRead = notification.readAt != null,
            createdAt = notification.createdAt,
            actor = notification.actor,
            type = NotificationView.mapNotification(notification.type),
            notificationAction = NotificationView.getNotificationActions(notification.type),
            notificationObject = notification.obj,
            currentStatus = extra.currentStatus,
            groupName = extra.groupName,
            title = extra.title,
            dueBy = extra.dueBy,
            threadId = extra.threadId ?: "",
            isThreadNotification = NotificationView.isThreadNotification(notification.type),
            resourceType = extra.resourceType,
            notificationResourceType = NotificationView.mapThreadResourceNotificationType(notification.parseExtra().resourceType)
        )
    }

    suspend fun getAllNotifications(reset: Boolean): Result<NotificationListView, FdBackendException> {
        // This local shadows the field and holds the cursor as it was before the request; the
        // field changes only after the whole response is mapped.
        val currentPage = getNextPage(reset)

        return try {
            val response = notificationListRepository.getAllNotifications(currentPage)
            Result.Success(mapToNotificationListView(response))
        } catch (error: NotificationException) {
            // Exceptions of any other type are not caught here and propagate to the caller.
            Result.Error(FdBackendException(error.message, error.statusCode))
        } catch (error: FdBackendException) { // the helpdesk's agent lookup while mapping
            Result.Error(error)
        }
    }

    suspend fun markAllNotificationAsRead(): Result<Unit, FdBackendException> {
        return try {
            Result.Success(notificationListRepository.markAllNotificationAsRead())
        } catch (error: NotificationException) {
            Result.Error(FdBackendException(error.message, error.statusCode))
        }
    }

    suspend fun markNotificationAsRead(notificationId: String): Result<Unit, FdBackendException> {
        return try {
            Result.Success(notificationListRepository.markNotificationAsRead(notificationId))
        } catch (error: NotificationException) {
            Result.Error(FdBackendException(error.message, error.statusCode))
        }
    }

}
