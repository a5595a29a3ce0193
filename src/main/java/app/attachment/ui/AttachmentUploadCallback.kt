package app.attachment.ui

import com.dorvalin.attachment.common.model.AttachmentFileDetail
import com.dorvalin.attachment.file.util.FileAttachmentConstants

/**
 * To Receive events during file upload.
 */
interface AttachmentUploadCallback {

    fun onUploadStarted()

    fun onUploadCompleted()

    fun onUploadSucceeded()

    /**
     * The error arrives as a FileAttachmentConstants code, not as a thrown exception.
     */
    fun onUploadError(error: FileAttachmentConstants.ErrorCode)

    fun onUploadCancelled()

    fun onUploadRetried()

    fun onFilesSelected(files: List<AttachmentFileDetail>)


}
