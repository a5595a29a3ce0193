/*
 * Gson model of a paged notifications response: the notification list, the next page value and an
 * optional unread count. Each notification keeps its extra field as a raw JSON string, which
 * parseExtra turns into an Extra object on demand.
 */
package app.notifications

import com.google.gson.Gson
import java.util.Date
import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("notifications") val notifications: List<Notification>,
    @SerializedName("next_page") val page: String,
    @SerializedName("unread") val unReadCount: String?
) {
    data class Notification(
        @SerializedName("actor") var actor: String,
        @SerializedName("action") var action: String,
        @SerializedName("object") var obj: String,
        @SerializedName("notification_type") var type: String,
        @SerializedName("custom") var custom: String,
        @SerializedName("created_at") var createdAt: Date,
        @SerializedName("id") var id: Long,
        @SerializedName("read_at") var readAt: Date?,
        @SerializedName("seen_at") var seenAt: Date?,
        @SerializedName("extra") var extra: String?
    ) {
        data class Extra(
            @SerializedName("actor_id") var actorId: String,
            @SerializedName("action_url") var actionUrl: String,
            @SerializedName("action_date") var actionDate: String,
            @SerializedName("thread_id") var threadId: String?,
            @SerializedName("title") var title: String,
            @SerializedName("group_name") var groupName: String?,
            @SerializedName("ticket_display_id") var ticketDisplayId: String,
            @SerializedName("current_status") var currentStatus: String?,
            @SerializedName("due_by") var dueBy: Date?,
            @SerializedName("fr_due_by") var frDueBy: Date?,
            @SerializedName("resource_type") var resourceType: String?
        )
        /**
         * Creates a new Gson instance on every call, so the string is parsed again each time. The
         * dates in Extra are read with Gson's default date handling.
         */
        fun parseExtra(): Extra = Gson().fromJson(extra, Extra::class.java)
    }
}
