package ticket.detail

import app.settings.ContactItem
import com.dorvalin.threads.attachment.Attachment

/**
 * A forward ready to edit: the from addresses, the to/cc/bcc recipients, the editor body and the
 * attachments carried over from the forwarded message.
 */
data class ForwardTemplate(
    val from: List<ContactItem>?,
    val to: List<ContactItem>?,
    val cc: List<ContactItem>?,
    val bcc: List<ContactItem>?,
    val body: String?,
    val attachments: List<Attachment>?
)
