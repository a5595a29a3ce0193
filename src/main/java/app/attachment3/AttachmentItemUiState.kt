/*
 * Wraps one Attachment for display, exposing its name, URL, content type and whether it may be
 * removed. Clicks and removals are forwarded to optional listeners; when a listener is null, the
 * event is dropped.
 */
package app.attachment3

import android.view.View
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.model.ContentType

class AttachmentItemUiState(
    private val attachment: Attachment,
    private val removable: Boolean,
    private val clickListener: AttachmentClickListener?,
    private val removeListener: AttachmentRemoveListener?
) {

    val name get() = attachment.name
    val url get() = attachment.attachmentUrl
    val contentType get() = attachment.contentType

    val isRemovable get() = removable

    /**
     * Reports the id, URL and name of the item passed in rather than this item's own attachment.
     * The view argument is not used.
     */
    fun onClick(v: View?, attachmentItemUIState: AttachmentItemUiState) {
        clickListener?.onAttachmentClick(attachmentItemUIState.attachment.id, attachmentItemUIState.attachment.attachmentUrl, attachmentItemUIState.attachment.name)
    }

    /**
     * Both arguments are ignored, and the listener always receives this item's own attachment.
     */
    fun onRemove(v: View?, item: AttachmentItemUiState?) {
        removeListener?.onRemoveAttachment(attachment)
    }

    interface AttachmentRemoveListener {
        fun onRemoveAttachment(attachment: Attachment)
    }

    interface AttachmentClickListener {
        fun onAttachmentClick(id: String?, url: String?, name: String?)
    }
}
