package attachment.capture

import weldafen.WeldaFenListener

/**
 * The steps of the camera capture flow that WeldaFenActivity hands to its presenter.
 */
interface AttachmentCapture {
    fun attachView(view: WeldaFenListener)
    fun showProgress()
    fun onPermissionRequestCancelled()
    fun onImageCaptured()
    fun onCameraPermissionResult(isGranted: Boolean)
    fun onStoragePermissionResult(isGranted: Boolean)
    fun onNoCameraApp()
    fun onCameraCancelled()
    fun release()
}
