package ticket.detail

/**
 * The to, cc and bcc addresses and the attachment ids of a forward or a reply to a forward,
 * looked up together before it is sent.
 */
data class RecipientsBundle(
    val to: List<String>,
    val cc: List<String>,
    val bcc: List<String>,
    val attachmentIds: List<Long>
)
