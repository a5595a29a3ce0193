/*
 * Contract a file-attachment screen implements to receive upload events: showing or hiding
 * progress, closing without an attachment, upload errors, permission and picker requests, and the
 * chosen files.
 */
package app.attachment.ui

import com.dorvalin.attachment.common.model.AttachmentFileDetail
import com.dorvalin.attachment.file.util.FileAttachmentConstants

/**
 * To Receive events during file upload.
 */
interface AttachmentUploadCallback {

    fun hideProgress()

    fun showProgress()

    fun closeWithoutAttachment()

    fun onUploadError(error: FileAttachmentConstants.ErrorCode)

    fun showFilePicker()

    fun askStoragePermission()

    fun onFilesSelected(files: List<AttachmentFileDetail>)


}
