package app.notifications

import com.google.gson.Gson
import java.util.Date
import xe.c_2

/**
 * page and unReadCount arrive as strings, not numbers.
 */
data class NotificationsResponse(
    @c_2("notifications") val notifications: List<Notification>,
    @c_2("next_page") val page: String,
    @c_2("unread") val unReadCount: String?
) {
    /**
     * custom and extra stay raw strings; extra is decoded only when parseExtra is called.
     */
    data class Notification(
        @c_2("actor") var actor: String,
        @c_2("action") var action: String,
        @c_2("object") var obj: String,
        @c_2("notification_type") var type: String,
        @c_2("custom") var custom: String,
        @c_2("created_at") var createdAt: Date,
        @c_2("id") var id: Long,
        @c_2("read_at") var readAt: Date?,
        @c_2("seen_at") var seenAt: Date?,
        @c_2("extra") var extra: String?
    ) {
        /**
         * Shape of the JSON held in extra; dueBy and frDueBy become Date while actionDate stays a
         * String.
         */
        data class Extra(
            @c_2("actor_id") var actorId: String,
            @c_2("action_url") var actionUrl: String,
            @c_2("action_date") var actionDate: String,
            @c_2("thread_id") var threadId: String?,
            @c_2("title") var title: String,
            @c_2("group_name") var groupName: String?,
            @c_2("ticket_display_id") var ticketDisplayId: String,
            @c_2("current_status") var currentStatus: String?,
            @c_2("due_by") var dueBy: Date?,
            @c_2("fr_due_by") var frDueBy: Date?,
            @c_2("resource_type") var resourceType: String?
        )
        /**
         * Parses extra anew with a fresh Gson on every call, so repeated calls repeat the work.
         */
        fun parseExtra(): Extra = Gson().fromJson(extra, Extra::class.java)
    }
}
