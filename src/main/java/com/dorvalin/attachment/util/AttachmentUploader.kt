/*
 * Declares the contract for managing an attachment list and uploading picked files. Callers
 * observe LiveData for loading state, messages, upload-count notifications and selected files. The
 * list itself can be read, replaced, merged, cleared or shrunk, and uploads still in progress can
 * be cancelled.
 */
package com.dorvalin.attachment.util

import androidx.lifecycle.LiveData
import com.dorvalin.attachment.model.AttachmentFile
import com.dorvalin.threads.attachment.Attachment

interface AttachmentUploader {

    fun getLoadingState(): LiveData<Int>

    fun replaceAttachments(attachments: List<Attachment>)

    fun clearAttachments()

    fun cancelPendingUploads()

    fun removeAttachment(attachment: Attachment)

    fun uploadAttachmentAndGetS3Url(
        attachmentFiles: List<AttachmentFile>,
        onError: (Throwable) -> Unit,
        messageId: Int
    )

    fun getAttachments() : List<Attachment>

    fun getAttachmentsLiveData(): LiveData<List<Attachment>>

    fun getNotificationEvent(): LiveData<Int>

    fun getMessageEvent(): LiveData<Pair<Int?, String?>>

    fun getSelectedFiles(): LiveData<List<AttachmentFile>>

    fun validateAttachmentSizeAndUpload(attachmentFileDetails : List<AttachmentFile>, onError: (Throwable) -> Unit, messageId:Int)

    fun addAttachments(list:List<Attachment>?)

}
