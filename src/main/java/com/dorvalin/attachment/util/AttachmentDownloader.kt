/*
 * Turns each requested attachment into a DownloadManager job and reports back through three
 * LiveData streams. onActivityResult reads the permission answer and, if granted, calls
 * registerCallback. That method enqueues the job, records its id and sets the downloading state. A
 * receiver registered at construction matches each completion broadcast against the recorded ids.
 * It posts the file's Uri and MIME type, or an error. Several downloads can be pending at once.
 * reset forgets their ids, so their later completions are ignored.
 */
package com.dorvalin.attachment.util

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.errors.ErrorMessage
import com.dorvalin.rx.scheduler.SchedulerProvider
import com.ralrolor.helpdesk.R

/**
 * AttachmentPicker that fetches attachments through the system DownloadManager. The state
 * LiveData carries string ids for the toasts the screens show; a finished download is handed on
 * as its content Uri and MIME type.
 */
class AttachmentDownloader(
    private val context: Context,
    private val schedulers: SchedulerProvider
) : AttachmentPicker {

    private val pickerState = MutableLiveData<Int>()
    private val pickedFile = MutableLiveData<Pair<Uri, String>>()
    private val pickerError = MutableLiveData<ErrorMessage>()
    /**
     * Ids returned by enqueue that still await completion; a broadcast for any id not in this set,
     * including ids dropped by reset, is ignored.
     */
    private val pendingDownloads = HashSet<Long>()

    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    private val onComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // remove both tests the id and forgets it, so a repeated broadcast for the same
            // download is handled only once.
            if (pendingDownloads.remove(downloadId)) onDownloadComplete(downloadId)
        }
    }

    init {
        ContextCompat.registerReceiver(
            context, onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun getPickerState(): LiveData<Int> = pickerState

    override fun reset() {
        pendingDownloads.clear()
    }

    override fun getPickedFile(): LiveData<Pair<Uri, String>> = pickedFile

    override fun getPickerError(): LiveData<ErrorMessage> = pickerError

    /**
     * Handles the answer of RequestUserPermissionActivity: a granted permission starts the
     * download, a denied one reports an error.
     */
    override fun onActivityResult(requestCode: Int, data: Intent, callback: ActivityResultCallback) {
        // The value compared against RESULT_OK must be the result code that
        // RequestUserPermissionActivity set. The literal key must equal that class's private
        // KEY_IS_PERMISSION_GRANTED. A cancelled request carries no extra and reaches the error
        // branch.
        if (requestCode == Activity.RESULT_OK && data.getBooleanExtra("IS_PERMISSION_GRANTED", false)) {
            registerCallback(callback)
        } else {
            pickerError.value = ErrorMessage.MessageId(R.string.user_permission_attach_file_explanation_message)
        }
    }

    override fun registerCallback(callback: ActivityResultCallback) {
        // The file is saved as attachmentId_name in the app's external Downloads folder, for
        // example id 42 with name a.pdf gives 42_a.pdf, so two attachments sharing a name do not
        // overwrite each other.
        val request = DownloadManager.Request(Uri.parse(callback.url))
            .setTitle(callback.name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                context, Environment.DIRECTORY_DOWNLOADS, "${callback.attachmentId}_${callback.name}"
            )
        pendingDownloads.add(downloadManager.enqueue(request))
        // setValue is synchronous and LiveData requires the main thread for it, so
        // registerCallback and onActivityResult must be called there; the completion path uses
        // postValue instead.
        pickerState.value = R.string.downloading_attachments
    }

    private fun onDownloadComplete(downloadId: Long) {
        // DownloadManager returns null here when the download did not succeed, and that case is
        // reported as a generic error.
        val uri = downloadManager.getUriForDownloadedFile(downloadId)
        if (uri == null) {
            pickerError.postValue(ErrorMessage.MessageId(R.string.something_went_wrong))
        } else {
            val type = downloadManager.getMimeTypeForDownloadedFile(downloadId) ?: "*/*"
            pickedFile.postValue(Pair(uri, type))
        }
    }
}
