/*
 * Keeps the current attachment list in memory, mirrors it to LiveData, and uploads picked files
 * through the attachment controller. validateAttachmentSizeAndUpload checks the files against a
 * 20480000-byte total that also counts existing attachments. If some files do not fit, it hands
 * the fitting subset back through the selected-files event; otherwise it calls
 * uploadAttachmentAndGetS3Url, which reads each URI's bytes, sends them in one bulk call and
 * merges complete responses into the list. Results reach observers as a message event (resource id
 * or text), a notification with the file count, or the loading state. All subscriptions share one
 * CompositeDisposable, so cancelPendingUploads stops whichever are still running.
 */
package com.dorvalin.attachment.util

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bralelio.errors.FdBackendException
import com.dorvalin.attachment.model.AttachmentFile
import com.dorvalin.ralrolor.backend.File
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.threads.attachment.Attachment
import app.errors.FdErrorUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import okio.ByteString
import resources.StringResources
import com.dorvalin.rx.scheduler.SchedulerProvider
import utils.ListUtils
import network.NetworkUtils
import livedata.SingleLiveEvent

internal class AttachmentUploaderImpl(
    private val attachmentController: AttachmentController,
    private val context: Context,
    private val schedulerProvider: SchedulerProvider,
) : AttachmentUploader {

    private val loadingState = MutableLiveData<Int>()
    private val messageEvent = SingleLiveEvent<Pair<Int?, String?>>()
    private val notificationEvent = SingleLiveEvent<Int>()
    private val filesEvent = SingleLiveEvent<List<AttachmentFile>>()
    private val disposables = CompositeDisposable()
    /**
     * Holds the ids of attachments passed to addAttachments, parsed from String to Long.
     * removeAttachment takes an id out again when that attachment is removed.
     */
    private val localAttachmentIds = mutableListOf<Long>()
    /**
     * Reassigned only through updateAttachments, which also pushes the new list to
     * attachmentsLiveData.
     */
    private var attachments: List<Attachment> = mutableListOf()
    private val attachmentsLiveData = MutableLiveData<List<Attachment>>()

    override fun getSelectedFiles(): SingleLiveEvent<List<AttachmentFile>> = filesEvent

    /**
     * Checks if an attachment was added locally
     */
    private fun isLocalAttachment(id: String): Single<Boolean> = Single.fromCallable { localAttachmentIds.contains(id.toLong()) }

    /**
     * Handles upload errors and notifies observers with appropriate error messages
     */
    private fun handleUploadError(
        throwable: Throwable,
        errorCallback: (Throwable) -> Unit,
    ) {
        // Validation errors carry their own text, so the pair holds a string and no resource id.
        // The other branches set a resource id and null text. errorCallback is only handed to
        // FdErrorUtils, for backend exceptions.
        if (throwable is FdBackendValidationException) {
            messageEvent.setValue(Pair(null, throwable.msg))
        } else if (throwable is FdBackendException) {
            val errorMessage = FdErrorUtils.toErrorResId(throwable, errorCallback)
            // A result of 0 means no resource id was mapped, so the generic error is shown
            // instead.
            if (errorMessage != 0) {
                messageEvent.setValue(Pair(errorMessage, null))
            } else {
                messageEvent.setValue(Pair(StringResources.genericError, null))
            }
        } else {
            messageEvent.setValue(Pair(StringResources.genericError, null))
        }
    }

    /**
     * Reads the bytes from a given URI.
     *
     * @param uri The URI from which to read the bytes.
     * @return A ByteArray containing the bytes read from the URI.
     * @throws IOException If an I/O error occurs while reading from the URI.
     */
    private fun readUriBytes(
        uri: Uri,
        context: Context,
    ): ByteArray = context.contentResolver.openInputStream(uri).let {
        // use closes the stream after reading. A null stream becomes an IOException, which fails
        // the whole upload chain and reaches handleUploadError.
        it?.use {
            return@let it.readBytes()
        } ?: throw IOException("Opening stream of given uri= $uri failed")
    }

    /**
     * Updates the list of attachments
     */
    private fun updateAttachments(attachments: List<Attachment>) {
        this.attachments = attachments
        // LiveData.setValue must be called on the main thread.
        getAttachmentsLiveData().value = this.attachments
    }

    /**
     * Marks a list of attachments as local
     */
    private fun markAsLocal(list: List<Attachment>) {
        localAttachmentIds.addAll(list.map { it.id.toLong() })
    }

    /**
     * Creates an upload file from an attachmentFile by reading the content of its uri
     */
    private fun toUploadFile(
        context: Context,
        file: AttachmentFile,
    ) = file.attachmentFileDetail.uri?.let {
        // The whole file content is read into memory before the File is built.
        val byteArray = readUriBytes(it, context)

        File(
            file.attachmentFileDetail.name,
            null,
            ByteString.of(*byteArray),
            0,
            file.attachmentFileDetail.mimeType,
        )
    }

    /**
     * Prepares a list of files for upload by reading their contents
     */
    private fun readFilesToUpload(
        context: Context,
        list: List<AttachmentFile>,
    ) = Observable.fromIterable(list).map { attachmentFile -> toUploadFile(context, attachmentFile) }.toList()

    /**
     * Partitions attachments into uploaded (with ID and size) and to-be-uploaded (without them)
     * Also merges the uploaded attachments into the previously uploaded attachments
     */
    private fun partitionAttachments(
        attachmentResponses: List<Attachment>,
        previousAttachments: List<Attachment>,
    ): Pair<List<Attachment>, List<Attachment>> {
        // A response lacking either id or size counts as not uploaded. For example, three
        // responses where one has a null size give two uploaded and one to be uploaded.
        val (uploaded, toBeUploaded) =
            attachmentResponses.partition { (it.id != null && it.size != null) }

        val attachments = ListUtils.merge(previousAttachments, uploaded)

        return Pair(attachments, toBeUploaded)
    }

    override fun cancelPendingUploads() {
        // clear disposes every current subscription (uploads, size checks and local-id removals),
        // but unlike dispose it leaves the container usable for later calls.
        disposables.clear()
    }

    override fun getLoadingState(): MutableLiveData<Int> = loadingState

    override fun replaceAttachments(attachments: List<Attachment>) {
        this.updateAttachments(attachments)
    }

    override fun clearAttachments() {
        this.updateAttachments(mutableListOf())
    }

    override fun removeAttachment(attachment: Attachment) {
        val remainingAttachments = attachments.toMutableList()
        // remove relies on equals and drops only the first matching element.
        remainingAttachments.remove(attachment)
        this.updateAttachments(remainingAttachments)

        // The local-id cleanup runs asynchronously, after the list and LiveData have already been
        // updated.
        val removeAttachmentDisposable =
            isLocalAttachment(attachment.id)
                .map { isLocalAttachment ->
                    if (isLocalAttachment) {
                        localAttachmentIds.remove(attachment.id.toLong())
                    }
                }.compose(schedulerProvider.singleScheduler()).subscribe()

        disposables.add(removeAttachmentDisposable)
    }

    override fun uploadAttachmentAndGetS3Url(
        attachmentFiles: List<AttachmentFile>,
        onError: (Throwable) -> Unit,
        messageId: Int,
    ) {
        // An empty selection starts no upload and shows the noAttachmentSelected message instead.
        if (attachmentFiles.isNotEmpty()) {
            var filesUploaded = 0
            loadingState.setValue(StringResources.uploadingAttachments)
            val uploadFilesDisposable =
                readFilesToUpload(context, attachmentFiles)?.flatMap { attachmentController.getBulkAttachment(it.filterNotNull()) }?.map { originalAttachments ->
                    filesUploaded = originalAttachments.size
                    // The list is copied when the response arrives, so attachments added while the
                    // upload was running are kept in the merge.
                    partitionAttachments(originalAttachments, attachments.toMutableList())
                }?.compose(schedulerProvider.singleScheduler())?.doFinally {
                    // doFinally clears the loading state on success, on error and on disposal.
                    loadingState.setValue(null)
                }?.subscribeBy(
                    {
                        handleUploadError(it, onError)
                    },
                ) { (newAttachments, attachmentsToUpload) ->
                    updateAttachments(newAttachments.toMutableList())
                    // If any file came back without an id or size, the generic error is shown
                    // while the network is available. Otherwise the caller-supplied messageId is
                    // shown.
                    if (attachmentsToUpload.isNotEmpty()) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            messageEvent.setValue(Pair(StringResources.genericError, null))
                        } else {
                            messageEvent.setValue(Pair(messageId, null))
                        }
                    } else {
                        // For example, three files that all come back complete emit 3.
                        notificationEvent.setValue(filesUploaded)
                    }
                }

            // Registering the subscription lets cancelPendingUploads stop it.
            uploadFilesDisposable?.addTo(disposables)
        } else {
            messageEvent.setValue(Pair(StringResources.noAttachmentSelected, null))
        }
    }

    override fun getAttachmentsLiveData(): MutableLiveData<List<Attachment>> = attachmentsLiveData

    override fun getNotificationEvent(): SingleLiveEvent<Int> = notificationEvent

    override fun getMessageEvent(): SingleLiveEvent<Pair<Int?, String?>> = messageEvent

    /**
     * Validates the size of attachments and uploads them
     */
    override fun validateAttachmentSizeAndUpload(
        attachmentFileDetails: List<AttachmentFile>,
        onError: (Throwable) -> Unit,
        messageId: Int,
    ) {
        // The running total starts from the existing attachments; a null size counts as 0.
        var bytes = 0L
        bytes += attachments.sumOf {
            it.size?.toLong() ?: 0L
        }

        // Files are sorted smallest first, so the filter admits as many small files as fit. For
        // example, with 15,000,000 bytes already attached and files of 3,000,000 and 4,000,000
        // bytes, the first brings the total to 18,000,000 and the second would reach 22,000,000,
        // so it is dropped.
        Observable.fromIterable(attachmentFileDetails)
            .sorted(
                { first, second ->
                    (first.attachmentFileDetail.size - second.attachmentFileDetail.size).toInt()
                },
            ).filter { attachmentFile ->
                // Total size limit of all attachments in bytes
                if (bytes + attachmentFile.attachmentFileDetail.size > 20480000L) {
                    // Rejected files do not add to bytes, so a later, larger file is tested
                    // against the same total.
                    return@filter false
                }
                bytes += attachmentFile.attachmentFileDetail.size
                return@filter true
            }
            .toList()
            .toObservable()
            .compose(schedulerProvider.mainObservableScheduler())
            .subscribeBy(
                onNext = {
                    if (it.size < attachmentFileDetails.size) {
                        // When any file was dropped, nothing is uploaded; the subset that fits is
                        // published for the caller to act on.
                        getSelectedFiles().value = it
                    } else {
                        // Every file fits, so the original, unsorted list is uploaded.
                        uploadAttachmentAndGetS3Url(attachmentFileDetails, onError, messageId)
                    }
                },
            ).addTo(disposables)
    }

    override fun getAttachments(): List<Attachment> = attachments

    override fun addAttachments(attachments: List<Attachment>?) {
        // Null or empty input changes nothing and marks nothing as local.
        if (!attachments.isNullOrEmpty()) {
            updateAttachments(
                ListUtils.merge(
                    this.attachments.toMutableList(),
                    attachments,
                ).toMutableList(),
            )
            // Tracking these ids lets removeAttachment clear them again later.
            markAsLocal(attachments)
        }
    }

}
