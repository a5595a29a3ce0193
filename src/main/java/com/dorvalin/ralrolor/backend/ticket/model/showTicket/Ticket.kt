package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.dorvalin.ralrolor.backend.attachment.Attachments
import xe.c_2

/**
 * Only productId and requesterId are non-null, so every caller building a Ticket must supply both;
 * every other field may be null and readers must handle its absence. Timestamps such as createdAt,
 * dueBy, frDueBy and updatedAt stay as raw strings with no parsing, so comparing them is textual.
 * Priority, status and source are plain Ints that this class never checks against any range.
 */
data class Ticket(
    @c_2("associated_tickets_count")
    val associatedTicketsCount: Int?,
    @c_2("association_type")
    val associationType: Int?,
    val attachments: List<Attachments>?,
    @c_2("cc_emails")
    val ccEmails: List<String>?,
    @c_2("child_template_ids")
    val childTemplateIds: List<Int>?,
    @c_2("cloud_files")
    val cloudFiles: List<CloudFile>?,
    val collaboration: Collaboration?,
    @c_2("created_at")
    val createdAt: String?,
    @c_2("custom_fields")
    val customFields: Map<String,String>?,
    val description: String?,
    @c_2("description_text")
    val descriptionText: String?,
    @c_2("due_by")
    val dueBy: String?,
    @c_2("email_config_id")
    val emailConfigId: Long?,
    @c_2("email_failure_count")
    val emailFailureCount: Int?,
    @c_2("email_spam_data")
    val emailSpamData: EmailSpamData?,
    @c_2("fb_post")
    val fbPost: FbPost?,
    @c_2("fr_due_by")
    val frDueBy: String?,
    @c_2("fr_escalated")
    val frEscalated: Boolean?,
    @c_2("fwd_emails")
    val fwdEmails: List<String>?,
    @c_2("group_id")
    val groupId: Long?,
    val id: Int?,
    @c_2("inline_attachment_ids")
    val inlineAttachmentIds: List<Long>?,
    @c_2("is_escalated")
    val isEscalated: Boolean?,
    val meta: Meta?,
    @c_2("parent_template_id")
    val parentTemplateId: Int?,
    val priority: Int?,
    @c_2("product_id")
    val productId: Long,
    @c_2("reply_cc_emails")
    val replyCcEmails: List<String>?,
    @c_2("requester_id")
    val requesterId: Long,
    @c_2("responder_id")
    val responderId: Long?,
    @c_2("social_additional_info")
    val socialAdditionalInfo: SocialAdditionalInfo?,
    val source: Int?,
    val spam: Boolean?,
    val stats: StatsResponse?,
    val status: Int?,
    val subject: String?,
    @c_2("support_email")
    val supportEmail: String?,
    @c_2("survey_result")
    val surveyResult: SurveyResult?,
    val tags: List<String>?,
    @c_2("ticket_cc_emails")
    val ticketCcEmails: List<String>?,
    @c_2("ticket_topic")
    val ticketTopic: TicketTopic?,
    @c_2("toEmails")
    val toEmails: List<String>?,
    val tweet: Tweet?,
    val type: String?,
    @c_2("updated_at")
    val updatedAt: String?,
    val requester: Requester?,
    @c_2("channel_info")
    val channelInfo:ChannelInfo?,
    @c_2("sender_email")
    val senderEmail:String?

)
