/*
 * Gson maps each snake_case key to its property through SerializedName; the nested classes take
 * the email_ids and subject objects.
 */
package dto

import com.google.gson.annotations.SerializedName

/**
 * One collaboration thread as the threads API returns it.
 */
data class ThreadDto(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("display_text") val displayText: String?,
    @SerializedName("ticket_id") val ticketId: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("email_ids") val emailIds: EmailIdsDto,
    @SerializedName("subject") val subject: SubjectDto,
) {
    /**
     * Recipient list under email_ids.to; it may be absent or null.
     */
    data class EmailIdsDto(@SerializedName("to") val to: List<String>?)

    data class SubjectDto(@SerializedName("value") val value: String)
}
