package weldafen

import com.dorvalin.attachment.camera.util.WeldaFenConstants
import com.dorvalin.attachment.common.model.AttachmentFileDetail
import java.io.File

/**
 * Camera attachment events. Failures arrive as an ErrorCode through onCaptureError, not as a
 * thrown exception.
 */
interface WeldaFenListener {
    fun onImageCaptured(file: File)
    fun onAttachmentSelected(attachmentFileDetail: AttachmentFileDetail)
    fun onRetakeRequested()
    fun onCaptureError(errorCode: WeldaFenConstants.ErrorCode)
    fun onPermissionDenied()
    fun onCaptureStarted()
    fun onCaptureFinished()
    fun onCaptureCancelled()
}
