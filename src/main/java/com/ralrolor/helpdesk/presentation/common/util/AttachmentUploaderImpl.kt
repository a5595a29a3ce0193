/*
 * Holds a ticket's attachment list and uploads picked files to the backend, posting progress,
 * errors and results through LiveData fields. validateAttachmentSizeAndUpload checks the selection
 * against the size limit and either reports the files that fit or hands the whole selection to
 * uploadAttachmentAndGetS3Url. That method reads each file's bytes, sends them in one bulk call
 * and appends the complete results to the list. Every change to the list goes through the
 * attachmentList setter, so observers of attachmentsLiveData see each new list. Ids of locally
 * added attachments are tracked apart from the list so that removal can clean them up.
 */
package com.ralrolor.helpdesk.presentation.common.util

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ralrolor.helpdesk.R
import livedata.SingleLiveEvent
import com.ralrolor.helpdesk.append
import com.ralrolor.helpdesk.isNetworkAvailable
import com.ralrolor.helpdesk.app.FdErrorUtils
import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentFile
import com.dorvalin.ralrolor.backend.attachment.model.File
import com.dorvalin.ralrolor.backend.toModelListFdFile
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.ralrolor.backend.ticket.model.Attachment
import com.dorvalin.ralrolor.backend.ticket.model.ContentType
import com.dorvalin.rx.scheduler.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import okio.ByteString
import java.io.IOException
import java.util.Collections

/**
 * Compared with the summed byte sizes of existing and new attachments; a total exactly equal to
 * this value still passes.
 */
private const val MAXIMUM_ATTACHMENT_SIZE_LIMIT = 20_480_000//20 mb

class AttachmentUploaderImpl(
        private val attachmentController: AttachmentController,
        private val context: Context,
        private val schedulerProvider: SchedulerProvider
): AttachmentUploader {

    /**
     * Holds a string resource id while an upload runs and is reset to null when it ends, whether
     * it succeeds or fails.
     */
    override val progress = MutableLiveData<Int?>()
    /**
     * The first value is a string resource id and the second is server-supplied text; only one of
     * the two is set per message.
     */
    override val errorMessage = SingleLiveEvent<Pair<Int?, String?>?>()
    override val filesUploaded = SingleLiveEvent<Int>()
    override val maximumSizeExceeded = SingleLiveEvent<List<AttachmentFile>>()

    private val disposables = CompositeDisposable()
    /**
     * Synchronized because it is read inside Single callables, which may run off the main thread,
     * and written from the caller's thread.
     */
    private val localAttachmentIds: MutableList<Long> = Collections.synchronizedList(mutableListOf<Long>())

    private var attachmentList: List<Attachment> = ArrayList()
        /**
         * Every assignment posts the new list, so callers build a new list and assign it rather
         * than mutating the current one.
         */
        set (value) {
            field = value
            attachmentsLiveData.postValue(field)
        }

    override val attachments: List<Attachment>
        get() = attachmentList

    override fun addAttachments(attachments: List<Attachment>) {
        attachmentList = attachments
    }

    override val attachmentsLiveData = MutableLiveData<List<Attachment>>()

    override fun validateAttachmentSizeAndUpload(attachmentFileDetails: List<AttachmentFile>) {
        // Attachments already on the ticket count toward the limit, so the new files only get the
        // remaining room.
        var totalSize: Long =  attachmentList.sumOf { it.size.toLong() }

        // Smallest files first, keeping only those that still fit within the total size limit
        Observable.fromIterable(attachmentFileDetails)
                .sorted { file1, file2 ->  (file1.attachmentFileDetail.size - file2.attachmentFileDetail.size).toInt() }
                .takeWhile { attachmentFile ->
                    when {
                        (totalSize + attachmentFile.attachmentFileDetail.size) > MAXIMUM_ATTACHMENT_SIZE_LIMIT -> {
                            // takeWhile stops at the first file that does not fit, and the larger
                            // files sorted after it are dropped too; for example, with 15,000,000
                            // already used, files of 3,000,000 and 4,000,000 keep only the first
                            // (18,000,000), because adding the second would reach 22,000,000.
                            false
                        }
                        else -> {
                            totalSize += attachmentFile.attachmentFileDetail.size
                            true
                        }
                    }
                }
                .toList()
                .toObservable()
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribeBy(onNext = {
                    if (it.size < attachmentFileDetails.size) {
                        // Posts only the files that fit, so the caller can offer them to the user;
                        // nothing is uploaded on this path.
                        maximumSizeExceeded.postValue(it)
                    } else {
                        // Reached only when every selected file fits.
                        uploadAttachmentAndGetS3Url(attachmentFileDetails)
                    }
                })
                .addTo(disposables)
    }


    override fun uploadAttachmentAndGetS3Url(attachmentFiles: List<AttachmentFile>) {
        if (attachmentFiles.isNotEmpty()) {
            // Set from the server's response size, so it counts incomplete results as well.
            var uploadedCount: Int = 0
            progress.postValue(R.string.uploading_attachments)
            getFiles(context, attachmentFiles)
                    .flatMap { attachmentController.getBulkAttachment(it.toModelListFdFile()) }
                    .map {
                        uploadedCount = it.size
                        // Merges the new results into a copy of the current list; the pair's
                        // second value holds results that lack an id or size.
                        getLatestAttachments(it.map { uploaded -> uploaded.toTicketAttachment() }, attachments.toMutableList())
                    }
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .doFinally { progress.postValue(null) }
                    .subscribeBy(
                            onError = {
                                showErrorMessage(it)
                            },
                            onSuccess = {
                                attachmentList = it.first.toMutableList();
                                if (it.second.isNotEmpty()) {
                                    // Any incomplete result counts as a failure, and the message
                                    // depends on whether the device is online at that moment.
                                    if (context.isNetworkAvailable()) {
                                        errorMessage.postValue(R.string.could_not_attach_attachments to null)
                                    } else {
                                        errorMessage.postValue(R.string.err_no_network to null)
                                    }
                                } else {
                                    filesUploaded.postValue(uploadedCount)
                                }
                            }
                    ).addTo(disposables)
        } else {
            // An empty selection is not uploaded and shows the limit message instead.
            errorMessage.postValue(R.string.attachment_limit_exceed_error_message to null)
        }
    }

    override fun addLocalAttachments(attachments: List<Attachment>?) {
        if (!attachments.isNullOrEmpty()) {
            // Ids must parse as Long, since addLocalAttachmentIds calls toLong on each one.
            attachmentList = this.attachments.toMutableList().append(attachments).toMutableList()
            addLocalAttachmentIds(attachments)
        }
    }

    override fun removeAttachment(attachment: Attachment) {
        val currentAttachments = attachments.toMutableList()
        currentAttachments.remove(attachment)
        attachmentList = currentAttachments
        // The list update is immediate, while removing the local id runs through a Single on the
        // scheduler.
        disposables.add(isLocalAttachment(attachment.id)
                .map { isLocal ->
                    if (isLocal) {
                        localAttachmentIds.remove(attachment.id.toLong())
                    }
                }
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe()
        )
    }

    private fun isLocalAttachment(id: String): Single<Boolean> {
        return Single.fromCallable { localAttachmentIds.contains(id.toLong()) }
    }

    private fun addLocalAttachmentIds(atachments: List<Attachment>) {
        val ids = atachments.map { it.id.toLong() }
        localAttachmentIds.addAll(ids)
    }

    private fun getLatestAttachments(
            originalAttachments: List<Attachment>,
            existingAttachments: List<Attachment>
    ): Pair<List<Attachment>, List<Attachment>> {
        // Only attachments with both an id and a size count as completed.
        val (completedAttachments, incompleteAttachments) =  originalAttachments.partition { it.id != null && it.size != null }
        val latestResult = completedAttachments to incompleteAttachments
        // Existing attachments come first and the newly completed ones are appended after them.
        return latestResult.copy(first = existingAttachments.append(latestResult.first))
    }


    /**
     * Reads every file fully into memory when subscribed; a failure on any file fails the whole
     * Single.
     */
    private fun getFiles(classContext: Context, attachmentFileDetails: List<AttachmentFile>): Single<List<File>> {
        return Observable.fromIterable(attachmentFileDetails)
                .map { getAttachmentFile(classContext, it) }
                .toList()
    }

    private fun showErrorMessage(error: Throwable) {
        val defaultMessage = R.string.could_not_attach_attachments
        // Validation errors carry their own text, so no resource id is sent.
        if (error is FdBackendValidationException) {
            errorMessage.postValue(null to error.msg)
        } else if (error is FdBackendException) {
            val message = FdErrorUtils.getErrorMessage(context, error)
            // A result of 0 means no specific message is mapped, so the default is used.
            if (message != 0) {
                errorMessage.postValue(message to null)
            } else {
                errorMessage.postValue(defaultMessage to null)
            }
        } else {
            errorMessage.postValue(defaultMessage to null)
        }
    }

    private fun getAttachmentFile(context: Context, attachmentFile: AttachmentFile): File = File(
            attachmentFile.attachmentFileDetail.name,
            null,
            ByteString.of(*toByteArray(attachmentFile.attachmentFileDetail.uri, context)),
            0
    )

    /**
     * A null stream from the resolver becomes an IOException, which reaches showErrorMessage and
     * shows the default message.
     */
    private fun toByteArray(uri: Uri, context: Context): ByteArray {
        return context.contentResolver.openInputStream(uri)?.use {
            // This return exits toByteArray directly from inside use, after the stream has been
            // closed.
            return it.readBytes()
        } ?: throw IOException("Opening stream of given uri= $uri failed")
    }
}

/**
 * The controller returns the threads model; this uploader keeps the ticket wire model, so each
 * uploaded attachment is carried over field by field (content type by its code). The compose screens'
 * attachment rows (LinearLayoutBindings) use it too.
 */
fun com.dorvalin.threads.attachment.Attachment.toTicketAttachment(): Attachment =
        Attachment(id, name, contentType?.let { ContentType.fromValue(it.code) }, size, createdAt,
                updatedAt, attachmentUrl, originalPath, position)
