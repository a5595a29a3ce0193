/*
 * Holds a reply draft as one value: who it is from, its body and font styling, its recipients, its
 * attachments and a colour code. Only toEmail and the three lists are non-null, and being a data
 * class it compares by all fields.
 */
package app.ticketdetail

import com.dorvalin.threads.attachment.Attachment

data class TicketDraftState(
    val agentAvatar: String?,
    val agentName: String?,
    val body: String?,
    val fontFamily: String?,
    val fontSize: String?,
    val toEmail: String,
    val ccEmails: List<String>,
    val bccEmails: List<String>,
    val attachments: List<Attachment>,
    val colorCode: String?
)
