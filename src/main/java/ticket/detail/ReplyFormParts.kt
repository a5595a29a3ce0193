package ticket.detail

/**
 * The to and cc addresses and the attachment ids of a reply, looked up together before the reply
 * is sent or saved as a draft.
 */
data class ReplyFormParts(
    val toEmails: List<String>,
    val ccEmails: List<String>,
    val attachmentIds: List<Long>
)
