/*
 * Runs an image-capture flow on behalf of a view listener. attachView asks for storage permission,
 * and its result leads either to a camera permission request or straight to opening the camera; a
 * camera permission grant opens the camera. After a capture, the stored file is read on an IO
 * thread into an attachment detail, which is handed to the view on the main thread with progress
 * shown around the load. Denials and failures are reported as error codes, and release() cancels
 * pending loads and detaches the view.
 */
package attachment.camera

import android.content.Context
import android.net.Uri
import attachment.capture.AttachmentCapture
import attachment.storage.AttachmentStorage
import attachment.util.AttachmentUtils
import weldafen.WeldaFenListener
import com.dorvalin.attachment.camera.util.WeldaFenConstants.ErrorCode.NO_CAMERA_APPLICATION
import com.dorvalin.attachment.camera.util.WeldaFenConstants.ErrorCode.UNKNOWN_ERROR
import com.dorvalin.attachment.camera.util.WeldaFenConstants.ErrorCode.USER_DENIED_CAMERA_PERMISSION
import com.dorvalin.attachment.camera.util.WeldaFenConstants.ErrorCode.USER_DENIED_STORAGE_PERMISSION
import com.dorvalin.attachment.common.model.AttachmentFileDetail
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class WeldaFenPresenter(
    context: Context,
    providerAuthority: String?,
    directoryName: String?
) : AttachmentCapture {
    private val appContext: Context
    /**
     * Null before attachView and after release; every call on it is null-safe, so callbacks at
     * those times do nothing.
     */
    private var presenterView: WeldaFenListener? = null
    private val disposables = CompositeDisposable()
    /**
     * Null or empty names fall back to "SupportApp". The location is resolved once here and shared
     * by openCamera and onImageCaptured.
     */
    private var attachmentFile: File = AttachmentStorage.getStorageDir(
        context, providerAuthority.let { it -> if (it.isNullOrEmpty()) "SupportApp" else it},
        directoryName.let { it-> if (it.isNullOrEmpty()) "SupportApp" else it }
    )

    init {
        appContext = context
    }

    override fun showProgress() {
        if (null != presenterView) {
            presenterView!!.closeWithoutAttachment()
        }
    }

    override fun onPermissionRequestCancelled() {
        presenterView?.closeWithoutAttachment()
    }

    override fun onImageCaptured() {
        // Progress is hidden again in deliverAttachment or reportLoadError, whichever ends the
        // load.
        presenterView?.showProgress()
        disposables.add(
            Observable.just(Uri.fromFile(attachmentFile))
                .flatMap { uri -> loadAttachment(uri) }
                .compose { upstream -> applySchedulers(upstream) }
                .subscribe(
                    { attachment -> onAttachmentLoaded(attachment) }
                ) { throwable -> onAttachmentError(throwable) }
        )
    }

    override fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted)
        {
            openCamera()
        } else {
            presenterView?.onCaptureError(USER_DENIED_CAMERA_PERMISSION)
        }
    }

    override fun onNoCameraApp() {
        presenterView?.onCaptureError(NO_CAMERA_APPLICATION)
    }

    override fun onCameraCancelled() {
        presenterView?.closeWithoutAttachment()
    }


    private fun openCamera() {
        // An exception thrown by the view's openCamera becomes UNKNOWN_ERROR rather than escaping
        // the permission callback.
        try {
            presenterView?.openCamera(attachmentFile)
        } catch (e: Exception) {
            presenterView?.onCaptureError(UNKNOWN_ERROR)
        }
    }

    override fun onStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            if (AttachmentStorage.isStorageReady(appContext))
                presenterView?.askCameraPermission()
            else
                openCamera()
        } else {
            presenterView?.onCaptureError(USER_DENIED_STORAGE_PERMISSION)
        }
    }

    override fun attachView(view: WeldaFenListener) {
        presenterView = view
        view.askStoragePermission()
    }

    override fun release() {
        // A disposed composite also disposes anything added to it later, so loads started after
        // release never deliver.
        disposables.dispose()
        presenterView = null
    }

    private fun loadAttachment(uri: Uri): ObservableSource<AttachmentFileDetail> {
        return Observable.fromCallable { readAttachmentDetail(uri) }
    }

    private fun readAttachmentDetail(uri: Uri): AttachmentFileDetail {
        // A null from fromUri throws here, so it travels the error path and ends as UNKNOWN_ERROR.
        return AttachmentUtils.fromUri(appContext, uri, false)!!
    }

    private fun applySchedulers(
        upstream: Observable<AttachmentFileDetail>
    ): ObservableSource<AttachmentFileDetail> {
        // Reading runs on the IO scheduler, and results come back on the main thread, where the
        // view callbacks run.
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun onAttachmentLoaded(attachmentFileDetail: AttachmentFileDetail?) {
        deliverAttachment(attachmentFileDetail)
    }

    /**
     * The throwable is not inspected, so every load failure gives the same error code.
     */
    private fun onAttachmentError(throwable: Throwable?) {
        reportLoadError()
    }

    /**
     * hideProgress always comes before the result or error. A null detail is reported as
     * UNKNOWN_ERROR.
     */
    private fun deliverAttachment(detail: AttachmentFileDetail?) {
        presenterView?.hideProgress()
        if (detail != null) {
            presenterView?.onAttachmentSelected(detail)
        } else {
            presenterView?.onCaptureError(UNKNOWN_ERROR)
        }
    }

    private fun reportLoadError() {
        presenterView?.hideProgress()
        presenterView?.onCaptureError(UNKNOWN_ERROR)
    }
}
