package presenter

import android.net.Uri
import app.attachment.ui.AttachmentUploadCallback

/**
 * Drives FileAttachmentActivity: storage permission, the system picker, then the picked files.
 */
interface FileAttachmentPresenter {

    fun attach(view: AttachmentUploadCallback)

    fun onPermissionResult(isPermissionGranted: Boolean)

    fun onPermissionRequestCancelled()

    fun onFilePickerNotFound()

    fun onFilesPicked(uris: List<Uri?>)

    fun onPickerCancelled()

    fun detach()
}
