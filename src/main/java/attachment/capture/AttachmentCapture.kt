package attachment.capture

import weldafen.WeldaFenListener

/**
 * The steps of the camera capture flow that WeldaFenActivity hands to its presenter.
 */
interface AttachmentCapture {
    fun attachView(view: WeldaFenListener)
    fun showProgress()
    fun hideProgress()
    fun captureImage()
    fun onCameraPermissionResult(isGranted: Boolean)
    fun onPermissionResult(isGranted: Boolean)
    fun onNoCameraApp()
    fun onCameraCancelled()
    fun release()
}
