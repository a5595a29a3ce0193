/*
 * Holds one thread message with its sender, bodies, recipients, attachments and quoted-text state.
 * The user and quoted-text fields can change in place, while withUser returns a changed copy.
 */
package app.threads

import com.dorvalin.threads.attachment.AttachmentItem
import com.dorvalin.threads.model.ThreadsAction
import com.dorvalin.threads.model.UserThread

data class ThreadMessage2(
    val id: String,
    var user: UserThread,
    val createdAt: String,
    val body: String,
    val bodyHtml: String,
    val action: List<ThreadsAction>,
    val requestId: String,
    val attachmentItemList: List<AttachmentItem>,
    val toEmails: List<String>,
    val ccEmails: List<String>,
    val bccEmails: List<String>,
    val hasQuotedText: Boolean,
    var quotedTextHtml: String = "",
    var quotedTextVisibility: Boolean = false,
    val userId: String
) {
    /**
     * Every other field is copied unchanged, so the original message keeps its old user.
     */
    fun withUser(user: UserThread): ThreadMessage2 {
        return this.copy(user = user)
    }
}
