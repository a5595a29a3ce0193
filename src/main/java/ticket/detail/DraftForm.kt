package ticket.detail

import app.settings.ContactItem
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.threads.attachment.Attachment

/**
 * A reply ready to edit, from the reply template or the saved draft: from addresses, to/cc/bcc
 * recipients, the editor body, the statuses the reply can set and the attachments.
 */
data class DraftForm(
    val from: List<ContactItem>,
    val to: List<ContactItem>,
    val cc: List<ContactItem>,
    val bcc: List<ContactItem>,
    val body: String,
    val statusOptions: List<Status>,
    val attachments: List<Attachment>
)
