/*
 * Holds one ticket as read from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName and nested objects such as attachments, stats, requester and social data
 * mapped to their own classes. Nearly every property is nullable, so an absent key leaves null.
 * Timestamps such as createdAt, dueBy and frDueBy stay raw strings and are not parsed here.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.dorvalin.ralrolor.backend.attachment.Attachments
import com.google.gson.annotations.SerializedName

/**
 * Only productId and requesterId are declared non-null. When Gson builds this class without
 * calling its constructor, as it does for a class lacking a no-arg constructor, a missing key
 * leaves either of them at 0 rather than failing. For toEmails, Gson accepts either "toEmails" or
 * "to_emails", and if both keys appear, the one read last wins.
 */
data class Ticket(
    @SerializedName("associated_tickets_count")
    val associatedTicketsCount: Int?,
    @SerializedName("association_type")
    val associationType: Int?,
    val attachments: List<Attachments>?,
    @SerializedName("cc_emails")
    val ccEmails: List<String>?,
    @SerializedName("child_template_ids")
    val childTemplateIds: List<Int>?,
    @SerializedName("cloud_files")
    val cloudFiles: List<CloudFile>?,
    val collaboration: Collaboration?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("custom_fields")
    val customFields: Map<String,String>?,
    val description: String?,
    @SerializedName("description_text")
    val descriptionText: String?,
    @SerializedName("due_by")
    val dueBy: String?,
    @SerializedName("email_config_id")
    val emailConfigId: Long?,
    @SerializedName("email_failure_count")
    val emailFailureCount: Int?,
    @SerializedName("email_spam_data")
    val emailSpamData: EmailSpamData?,
    @SerializedName("fb_post")
    val fbPost: FbPost?,
    @SerializedName("fr_due_by")
    val frDueBy: String?,
    @SerializedName("fr_escalated")
    val frEscalated: Boolean?,
    @SerializedName("fwd_emails")
    val fwdEmails: List<String>?,
    @SerializedName("group_id")
    val groupId: Long?,
    val id: Int?,
    @SerializedName("inline_attachment_ids")
    val inlineAttachmentIds: List<Long>?,
    @SerializedName("is_escalated")
    val isEscalated: Boolean?,
    val meta: Meta?,
    @SerializedName("parent_template_id")
    val parentTemplateId: Int?,
    val priority: Int?,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("reply_cc_emails")
    val replyCcEmails: List<String>?,
    @SerializedName("requester_id")
    val requesterId: Long,
    @SerializedName("responder_id")
    val responderId: Long?,
    @SerializedName("social_additional_info")
    val socialAdditionalInfo: SocialAdditionalInfo?,
    val source: Int?,
    val spam: Boolean?,
    val stats: StatsResponse?,
    val status: Int?,
    val subject: String?,
    @SerializedName("support_email")
    val supportEmail: String?,
    @SerializedName("survey_result")
    val surveyResult: SurveyResult?,
    val tags: List<String>?,
    @SerializedName("ticket_cc_emails")
    val ticketCcEmails: List<String>?,
    @SerializedName("ticket_topic")
    val ticketTopic: TicketTopic?,
    @SerializedName(value = "toEmails", alternate = ["to_emails"])
    val toEmails: List<String>?,
    val tweet: Tweet?,
    val type: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    val requester: Requester?,
    @SerializedName("channel_info")
    val channelInfo:ChannelInfo?,
    @SerializedName("sender_email")
    val senderEmail:String?

)
