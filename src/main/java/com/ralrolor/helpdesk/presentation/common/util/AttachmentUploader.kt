/*
 * Contract for adding, uploading and removing attachments: uploads take AttachmentFile lists, and
 * results come back as Attachment values, while progress, errors, upload counts and files that
 * exceed the maximum size are reported through LiveData.
 */
package com.ralrolor.helpdesk.presentation.common.util

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentFile
import com.dorvalin.ralrolor.backend.ticket.model.Attachment

interface AttachmentUploader {
    fun uploadAttachmentAndGetS3Url(attachmentFiles: List<AttachmentFile>)
    fun addAttachments(attachments: List<Attachment>)
    /**
     * Unlike addAttachments, this one takes a nullable list.
     */
    fun addLocalAttachments(attachments: List<Attachment>?)
    val attachments: List<Attachment>
    val attachmentsLiveData: LiveData<List<Attachment>>
    val errorMessage: LiveData<Pair<Int?, String?>?>
    val progress: LiveData<Int?>
    val filesUploaded: LiveData<Int>
    fun removeAttachment(attachment: Attachment)
    val maximumSizeExceeded: LiveData<List<AttachmentFile>>
    fun validateAttachmentSizeAndUpload(attachmentFileDetails: List<AttachmentFile>)
}
