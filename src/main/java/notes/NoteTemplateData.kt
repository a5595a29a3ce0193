package notes

import app.settings.ContactItem
import com.dorvalin.ralrolor.backend.Status
import com.dorvalin.threads.attachment.Attachment

/**
 * A note template ready to show: the recipients, the statuses the note can set, the body and the
 * template's attachments.
 */
data class NoteTemplateData(
    val emails: List<ContactItem>,
    val statusOptions: List<Status>,
    val body: String,
    val attachments: List<Attachment>
)
