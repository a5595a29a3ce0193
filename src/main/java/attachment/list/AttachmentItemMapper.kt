/*
 * Converts attachments into display items in the same order, copying id, name, size and URL. It
 * picks the disabled icon for the DISABLED content type and the normal icon for every other type.
 * A null name, content type, size or URL throws a NullPointerException and aborts the whole
 * conversion.
 */
package attachment.list

import app.datetime.AttachmentResources
import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.attachment.AttachmentItem
import com.dorvalin.threads.model.ContentType

fun List<Attachment>.toAttachmentItems(): List<AttachmentItem> {
    val list = mutableListOf<AttachmentItem>()
    for (attachment in this) {
        val attachmentItem = attachment.run {
            AttachmentItem(
                id = id,
                name = name!!,
                attachmentDrawableId = when (contentType!!) {
                    ContentType.DISABLED -> AttachmentResources.disabledAttachmentDrawable
                    else -> AttachmentResources.attachmentDrawable
                },
                fileSize = size!!,
                attachmentUrl = attachmentUrl!!
            )
        }
        list.add(attachmentItem)
    }
    return list
}
