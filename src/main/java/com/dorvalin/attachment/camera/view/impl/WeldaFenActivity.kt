/*
 * Runs a photo capture flow for an attachment, with a presenter making the decisions and this
 * activity acting as its view. onCreate reads a directory name and a file prefix from the launch
 * extras, builds the presenter and attaches itself to it, and onDestroy releases it. Presenter
 * callbacks ask for storage or camera permission, open the camera or show progress. Each of these
 * starts another activity, and onActivityResult routes that activity's result back to the
 * presenter by request code. The flow ends with RESULT_CANCELED and no data, or with RESULT_OK, a
 * success flag and either the captured file detail or an error code name.
 */
package com.dorvalin.attachment.camera.view.impl

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.appcompat.app.AppCompatActivity as HostActivity
import weldafen.WeldaFenListener
import com.dorvalin.attachment.RequestUserPermissionActivity
import com.dorvalin.attachment.camera.util.WeldaFenConstants
import com.dorvalin.attachment.common.fragment.FSProgressDialogFragment
import com.dorvalin.attachment.common.model.AttachmentFileDetail
import java.io.File
import attachment.capture.AttachmentCapture
import attachment.camera.WeldaFenPresenter
import resources.StringResources
import attachment.util.AttachmentUtils

class WeldaFenActivity : HostActivity(), WeldaFenListener {
    /**
     * Created in onCreate, and every use is null-safe, so a result or callback that arrives while
     * it is null is dropped.
     */
    private var presenter: AttachmentCapture? = null
    /**
     * Both are read from the launch extras and stay null when no extras were supplied; they are
     * handed to the presenter as they are.
     */
    private var directoryName: String? = null
    private var filePrefixName: String? = null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Request code 101 carries the storage permission result and 102 the camera permission
        // result; any other code goes to the base class.
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> handleStoragePermissionResult(
                resultCode,
                data
            )

            REQUEST_CODE_CAMERA_APP_PERMISSION -> handlePermissionResult(
                resultCode,
                data
            )

            REQUEST_CODE_CAMERA -> handleCameraResult(
                resultCode
            )

            else -> super.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readExtras(intent.extras)
        presenter =
            WeldaFenPresenter(this, directoryName, filePrefixName)
        presenter?.attachView(this)
    }

    override fun onDestroy() {
        presenter?.release()
        super.onDestroy()
    }

    private fun handlePermissionResult(resultCode: Int, data: Intent?) {
        // A cancelled permission screen or a missing data intent gives no permission callback:
        // the presenter is told the request was cancelled.
        if (resultCode != RESULT_OK || data == null) {
            presenter?.onPermissionRequestCancelled()
            return
        }

        val isGranted = data.getBooleanExtra(IS_PERMISSION_GRANTED, false)
        presenter?.onCameraPermissionResult(isGranted)
    }

    /**
     * This uses the same cancellation rule as the camera permission path. A result without the
     * granted extra counts as denied, because the default is false.
     */
    private fun handleStoragePermissionResult(resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK || data == null) {
            presenter?.onPermissionRequestCancelled()
            return
        }

        val isGranted = data.getBooleanExtra(IS_PERMISSION_GRANTED, false)
        presenter?.onStoragePermissionResult(isGranted)
    }


    /**
     * The photo is written to the file passed as EXTRA_OUTPUT, so RESULT_OK needs no data intent.
     * Any other result code, such as the user backing out, is reported as cancelled.
     */
    private fun handleCameraResult(resultCode: Int) {
        if (resultCode != RESULT_OK) {
            presenter?.onCameraCancelled()
            return
        }

        presenter?.onImageCaptured()
    }

    private fun readExtras(bundle: Bundle?) {
        // A null bundle leaves both names null.
        if (bundle == null)
            return

        directoryName = bundle.getString(KEY_DIRECTORY_NAME)
        filePrefixName = bundle.getString(KEY_FILE_PREFIX_NAME)
    }


    override fun closeWithoutAttachment() {
        closeWithoutResult()
    }

    override fun hideProgress() {
        dismissProgressDialog()
    }


    override fun openCamera(pictureFile: File) {
        launchCamera(pictureFile)
    }

    override fun askStoragePermission() {
        requestStoragePermission()
    }


    /**
     * Removes the tagged dialog only if it is currently added; the transaction is committed even
     * when it holds nothing.
     */
    private fun dismissProgressDialog() {
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        val dialog = fm.findFragmentByTag(TAG_PROGRESS_DIALOG_FRAGMENT)
        if (dialog != null && dialog.isAdded) {
            tx.remove(dialog)
        }
        tx.commit()
    }


    override fun onAttachmentSelected(
        attachmentFileDetail: AttachmentFileDetail
    ) {
        finishWithResult(attachmentFileDetail)
    }


    override fun showProgress() {
        // Shows a dialog that the user cannot dismiss. Because the title is null, the fragment
        // also drops the window's title area.
        showProgressDialog(
            null,
            getString(StringResources.permissionDeniedMessage),
            false
        )
    }

    override fun askCameraPermission() {
        requestCameraPermission()
    }

    override fun onCaptureError(errorCode: WeldaFenConstants.ErrorCode) {
        finishWithError(errorCode)
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun launchCamera(
        pictureFile: File
    ) {
        try {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Checks that some app handles image capture before launching one; when none does, the
            // presenter is told instead.
            if (captureIntent.resolveActivity(packageManager) != null) {
                // Shares the target file through a FileProvider content URI whose authority must
                // match a provider declared for the app. The grant flags let the camera app write
                // the image into that URI.
                val photoUri = FileProvider.getUriForFile(
                    this,
                    CAMERA_ATTACHMENT_PROVIDER,
                    pictureFile
                )
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                captureIntent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                startActivityForResult(captureIntent, REQUEST_CODE_CAMERA)
            } else {
                presenter?.onNoCameraApp()
            }
        } catch (ignored: ActivityNotFoundException) {
        }
    }


    private fun requestCameraPermission() {
        // The camera permission result comes back under request code 102.
        val intent = RequestUserPermissionActivity.createIntent(
            this, Manifest.permission.CAMERA
        )
        startActivityForResult(
            intent,
            REQUEST_CODE_CAMERA_APP_PERMISSION
        )
    }

    private fun requestStoragePermission() {
        val intent: Intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RequestUserPermissionActivity.createIntent(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                RequestUserPermissionActivity.createIntent(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

        startActivityForResult(intent, REQUEST_CODE_CAMERA_PERMISSION)
    }


    private fun closeWithoutResult() {
        // No result intent is set, so the caller gets neither a success flag nor a file.
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun finishWithError(
        errorCode: WeldaFenConstants.ErrorCode?
    ) {
        // Failures still end with RESULT_OK, so the caller must check the success flag. The error
        // code is sent as its enum name, or as a null string when no code is given.
        val resultIntent = Intent()
        resultIntent.putExtra(
            KEY_IS_CAMERA_ATTACHMENT_SUCCESS,
            false
        )
        resultIntent.putExtra(
            KEY_CAMERA_ATTACHMENT_ERROR_CODE,
            errorCode?.name
        )
        setResult(
            RESULT_OK,
            resultIntent
        )
        finish()
    }

    private fun finishWithResult(
        fileDetail: AttachmentFileDetail
    ) {
        // The file detail is stored twice: once as a single extra and once, through
        // AttachmentUtils, as a one-element list.
        val resultIntent = Intent()
        resultIntent.putExtra(KEY_IS_CAMERA_ATTACHMENT_SUCCESS, true)
        resultIntent.putExtra(KEY_CAMERA_ATTACHED_FILE_DETAIL, fileDetail)

        val details = mutableListOf<AttachmentFileDetail>().apply {
            add(fileDetail)
        }
        AttachmentUtils.attachToIntent(resultIntent, details)
        setResult(RESULT_OK, resultIntent)
        finish()
    }


    private fun showProgressDialog(
        title: String?, message: String?, isCancelable: Boolean
    ) {
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        // An earlier dialog under the same tag is removed in the same transaction, so a repeated
        // call replaces it instead of stacking another one.
        val prev = fm.findFragmentByTag(TAG_PROGRESS_DIALOG_FRAGMENT)
        if (prev != null) {
            tx.remove(prev)
        }
        val builder = FSProgressDialogFragment.Builder()
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
        tx.add(builder.build(), TAG_PROGRESS_DIALOG_FRAGMENT)
        tx.commit()
    }

    companion object {
        /**
         * These values only need to differ from each other within this activity, because they
         * select the branch in onActivityResult.
         */
        private const val REQUEST_CODE_CAMERA_PERMISSION = 101
        private const val REQUEST_CODE_CAMERA_APP_PERMISSION = 102
        private const val REQUEST_CODE_CAMERA = 103
        /**
         * Extra keys written by createIntent and read back by readExtras.
         */
        private const val KEY_DIRECTORY_NAME = "KEY_DIRECTORY_NAME"
        private const val KEY_FILE_PREFIX_NAME = "KEY_FILE_PREFIX_NAME"
        /**
         * Extra read from the result intent of the permission screen.
         */
        private const val IS_PERMISSION_GRANTED = "IS_PERMISSION_GRANTED"
        /**
         * Result keys the caller reads: the success flag, the error code name and the file detail.
         */
        private const val KEY_IS_CAMERA_ATTACHMENT_SUCCESS = "KEY_IS_CAMERA_ATTACHMENT_SUCCESS"
        private const val KEY_CAMERA_ATTACHMENT_ERROR_CODE = "KEY_CAMERA_ATTACHMENT_ERROR_CODE"
        private const val KEY_CAMERA_ATTACHED_FILE_DETAIL = "KEY_CAMERA_ATTACHED_FILE_DETAIL"
        private const val TAG_PROGRESS_DIALOG_FRAGMENT = "FRAGMENT_TAG_PROGRESS_DIALOG"
        private const val CAMERA_ATTACHMENT_PROVIDER = "com.dorvalin.attachment.provider"
        /**
         * Builds the launch intent; the two extras written here are the ones readExtras picks up
         * in onCreate.
         */
        fun createIntent(
            context: Context, directoryName: String,
            filePrefixName: String
        ): Intent {
            val intent = Intent(context, WeldaFenActivity::class.java)
            intent.putExtra(KEY_DIRECTORY_NAME, directoryName)
            intent.putExtra(KEY_FILE_PREFIX_NAME, filePrefixName)
            return intent
        }
    }
}
