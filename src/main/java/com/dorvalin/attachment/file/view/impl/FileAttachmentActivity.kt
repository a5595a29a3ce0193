/*
 * Runs a file-attachment flow that a presenter drives through the AttachmentUploadCallback
 * methods. The presenter asks for a storage permission, the file picker, progress display or a
 * finish, and the activity launches the matching sub-activity. onActivityResult then routes each
 * outcome back to the presenter by request code. The presenter is created and attached in onCreate
 * and detached in onDestroy. Every call into it uses a safe call, so a call is skipped when the
 * presenter is null. The caller gets RESULT_CANCELED with no data, or RESULT_OK with a success
 * flag plus either an error code name or the chosen file details.
 */
package com.dorvalin.attachment.file.view.impl

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvalin.attachment.RequestUserPermissionActivity
import com.dorvalin.attachment.common.fragment.FSProgressDialogFragment
import com.dorvalin.attachment.common.model.AttachmentFileDetail
import com.dorvalin.attachment.file.util.FileAttachmentConstants.ErrorCode
import presenter.FileAttachmentPresenter
import presenterimpl.FileAttachmentPresenterImpl
import resources.StringResources
import attachment.util.AttachmentUtils
import app.attachment.ui.AttachmentUploadCallback

class FileAttachmentActivity : AppCompatActivity(), AttachmentUploadCallback {

    private var presenter: FileAttachmentPresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new presenter is built on every onCreate, so a recreated activity does not reuse the
        // previous presenter.
        presenter = FileAttachmentPresenterImpl(this).also { it.attach(this) }
    }

    override fun onDestroy() {
        presenter?.detach()
        super.onDestroy()
    }

    override fun hideProgress() {
        removeProgressDialog()
    }

    override fun showFilePicker() {
        openFilePicker()
    }

    override fun closeWithoutAttachment() {
        cancelAttachment()
    }

    override fun onUploadError(code: ErrorCode) {
        finishWithError(code)
    }

    override fun askStoragePermission() {
        requestStoragePermission()
    }

    override fun showProgress() {
        // The dialog has no title and cannot be cancelled, and its message is the string resource
        // referenced by StringResources.errorMessage.
        showProgressDialog(null, getString(StringResources.errorMessage), false)
    }

    override fun onFilesSelected(attachmentFileDetails: List<AttachmentFileDetail>) {
        finishWithResult(attachmentFileDetails)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code falls through to the default handling in super.
        when (requestCode) {
            FILE_PERMISSION_REQUEST_CODE -> handlePermissionResult(resultCode, data)
            FILE_PICKER_REQUEST_CODE -> handleFilePickerResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Visits every index from 0 to itemCount-1 and skips null items and items without a Uri. For
     * example, three items where the second has no Uri add two entries. The exit check runs after
     * each item is handled, so the last item is still added. Empty clip data adds nothing.
     */
    private fun collectUris(data: ClipData, list: MutableList<Uri?>) {
        val itemCount = data.itemCount
        if (itemCount > 0) {
            var i = 0
            while (true) {
                val nextIndex = i + 1
                val item = data.getItemAt(i)
                if (item != null) {
                    val uri = item.uri
                    if (uri != null) {
                        list.add(uri)
                    }
                }
                if (nextIndex >= itemCount) {
                    return
                }
                i = nextIndex
            }
        }
    }

    private fun handleFilePickerResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            val imageUris: MutableList<Uri?> = ArrayList()
            // A multi-select pick returns ClipData, while a single pick may return only data.data.
            // If both are absent, an empty list still goes to onFilesPicked.
            val clipData = data.clipData
            if (clipData != null) {
                collectUris(clipData, imageUris)
            } else {
                val uri = data.data
                if (uri != null) imageUris.add(uri)
            }
            presenter?.onFilesPicked(imageUris)
        } else {
            // A non-OK result code or a missing Intent both count as a cancelled picker.
            presenter?.onPickerCancelled()
        }
    }

    private fun handlePermissionResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            // The extra defaults to false, so a result without it is reported as not granted.
            val permissionResult = data.getBooleanExtra(KEY_IS_PERMISSION_GRANTED, false)
            presenter?.onPermissionResult(permissionResult)
        } else {
            presenter?.onPermissionRequestCancelled()
        }
    }

    private fun removeProgressDialog() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val progressFragment =
            fragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG)
        if (progressFragment != null && progressFragment.isAdded) {
            fragmentTransaction.remove(progressFragment)
        }
        // The transaction is committed even when nothing was removed, so calling this with no
        // dialog shown does nothing visible.
        fragmentTransaction.commit()
    }


    /**
     * Requests openable documents of any MIME type with multi-select allowed, shown through a
     * chooser with no title. If no activity can handle the Intent, the presenter is told instead
     * of the screen crashing.
     */
    private fun openFilePicker() {
        // Setup the intent.
        val intentPickAttachment = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intentPickAttachment.addCategory(Intent.CATEGORY_OPENABLE)
        intentPickAttachment.type = "*/*"
        intentPickAttachment.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // Start activity for result.
        try {
            startActivityForResult(
                Intent.createChooser(intentPickAttachment, null),
                FILE_PICKER_REQUEST_CODE
            )
        } catch (exception: ActivityNotFoundException) {
            presenter?.onFilePickerNotFound()
        }
    }

    private fun requestStoragePermission() {
        run {
            // API 33 and later ask for READ_MEDIA_IMAGES, and older versions ask for
            // READ_EXTERNAL_STORAGE. Either way, the answer returns through
            // handlePermissionResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RequestUserPermissionActivity.createIntent(
                    this@FileAttachmentActivity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                RequestUserPermissionActivity.createIntent(
                    this@FileAttachmentActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }.also { startActivityForResult(it, FILE_PERMISSION_REQUEST_CODE) }
    }

    private fun cancelAttachment() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * A failure still uses RESULT_OK, so the caller must check the success flag. A null code
     * stores a null name.
     */
    private fun finishWithError(code: ErrorCode?) {
        val resultIntent = Intent()
        resultIntent.putExtra(KEY_IS_FILE_ATTACHMENT_SUCCESS, false)
        resultIntent.putExtra(KEY_FILE_ATTACHMENT_ERROR_CODE, code?.name)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun finishWithResult(fileList: List<AttachmentFileDetail>) {
        val resultIntent = Intent()
        resultIntent.putExtra(KEY_IS_FILE_ATTACHMENT_SUCCESS, true)
        resultIntent.putExtra(
            KEY_ATTACHED_FILE_DETAILS,
            fileList as ArrayList<AttachmentFileDetail>
        )
        AttachmentUtils.attachToIntent(resultIntent, fileList)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun showProgressDialog(title: String?, message: String?, cancelable: Boolean) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        var progressFragment =
            fragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG)
        // Any existing dialog is removed and the new one added in the same transaction, so at most
        // one fragment carries the tag after the commit.
        if (progressFragment != null) {
            fragmentTransaction.remove(progressFragment)
        }
        progressFragment = FSProgressDialogFragment.Builder()
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .build()
        fragmentTransaction.add(progressFragment, FRAGMENT_TAG_PROGRESS_DIALOG)
        fragmentTransaction.commit()
    }

    companion object {
        private const val FILE_PERMISSION_REQUEST_CODE = 101;
        private const val FILE_PICKER_REQUEST_CODE = 102
        private const val KEY_IS_PERMISSION_GRANTED = "IS_PERMISSION_GRANTED"
        private const val FRAGMENT_TAG_PROGRESS_DIALOG = "FRAGMENT_TAG_PROGRESS_DIALOG"
        /**
         * After RESULT_OK, callers read the success flag first. It decides whether the error code
         * or the file details key holds the payload.
         */
        private const val KEY_IS_FILE_ATTACHMENT_SUCCESS = "KEY_IS_FILE_ATTACHMENT_SUCCESS"
        private const val KEY_FILE_ATTACHMENT_ERROR_CODE = "KEY_FILE_ATTACHMENT_ERROR_CODE"
        private const val KEY_ATTACHED_FILE_DETAILS = "KEY_ATTACHED_FILE_DETAILS"

        /**
         * Explicit Intent with no extras, meant to be started for a result.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FileAttachmentActivity::class.java)
        }
    }
}
