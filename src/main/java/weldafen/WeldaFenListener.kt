/*
 * Callbacks that let an attachment flow ask its host for camera or storage permission, a camera
 * launch, progress display, error reporting, delivery of a selected file, or closing without one.
 */
package weldafen

import com.dorvalin.attachment.camera.util.WeldaFenConstants
import com.dorvalin.attachment.common.model.AttachmentFileDetail
import java.io.File

interface WeldaFenListener {
    fun openCamera(file: File)
    fun onAttachmentSelected(attachmentFileDetail: AttachmentFileDetail)
    fun askCameraPermission()
    fun onCaptureError(errorCode: WeldaFenConstants.ErrorCode)
    fun showProgress()
    fun closeWithoutAttachment()
    fun hideProgress()
    fun askStoragePermission()
}
