package presenterimpl

import android.content.Context
import android.net.Uri
import app.attachment.ui.AttachmentUploadCallback
import attachment.util.AttachmentUtils
import com.dorvalin.attachment.common.model.AttachmentFileDetail
import com.dorvalin.attachment.file.util.FileAttachmentConstants.ErrorCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import presenter.FileAttachmentPresenter

/**
 * Runs the attach flow: ask for storage permission, launch a picker, then resolve the picked URIs
 * off the main thread. Every path ends with the view finishing the screen; results that arrive
 * after detach are dropped.
 */
class FileAttachmentPresenterImpl(private val context: Context) : FileAttachmentPresenter {
    private val disposables = CompositeDisposable()
    private var view: AttachmentUploadCallback? = null

    override fun attach(view: AttachmentUploadCallback) {
        this.view = view
        view.askStoragePermission()
    }

    override fun onPermissionResult(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            view?.showFilePicker()
        } else {
            view?.onUploadError(ErrorCode.USER_DENIED_STORAGE_PERMISSION)
        }
    }

    override fun onPermissionRequestCancelled() {
        view?.closeWithoutAttachment()
    }

    override fun onFilePickerNotFound() {
        view?.onUploadError(ErrorCode.NO_ATTACHMENT_APPLICATION)
    }

    override fun onFilesPicked(uris: List<Uri?>) {
        val view = view ?: return
        view.showProgress()
        // One unreadable URI sends the whole batch to the failure path.
        disposables.add(
            Observable.fromIterable(uris.filterNotNull())
                .concatMap { uri -> Observable.fromCallable { AttachmentUtils.fromUri(context, uri)!! } }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFileDetailsRead) { onFileDetailsFailed() }
        )
    }

    private fun onFileDetailsRead(details: List<AttachmentFileDetail>) {
        view?.hideProgress()
        view?.onFilesSelected(details)
    }

    private fun onFileDetailsFailed() {
        view?.hideProgress()
        view?.onUploadError(ErrorCode.UNKNOWN_ERROR)
    }

    override fun onPickerCancelled() {
        view?.closeWithoutAttachment()
    }

    override fun detach() {
        disposables.dispose()
        view = null
    }
}
