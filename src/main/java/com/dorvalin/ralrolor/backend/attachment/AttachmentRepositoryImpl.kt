/*
 * Uploads each file of an AttachmentResponse to AttachmentApi as a multipart part, gathers the
 * returned attachment metadata and maps it to the shared Attachment model. Files are turned into
 * requests by the private postAttachment extension, then merged into one list by
 * bulkUploadAttachmentBytes. Errors from any upload are passed to the caller's SingleEmitter
 * rather than thrown.
 */
package com.dorvalin.ralrolor.backend.attachment

import com.dorvalin.ralrolor.backend.AttachmentResponse
import com.dorvalin.ralrolor.backend.File
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.dorvalin.threads.attachment.Attachment

import io.reactivex.Observable
import io.reactivex.SingleEmitter

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AttachmentRepositoryImpl(private val attachmentApi: AttachmentApi) : AttachmentRepository {

    /**
     * Builds the request body from the file's bytes, using its MIME type when it parses; with no
     * content there is no body and the method returns null instead of making a call.
     */
    private fun File.postAttachment(): Observable<AttachmentUploadResponse>? {
        val requestBody: RequestBody? =
            content?.let { it.toRequestBody(mimeType?.let { type -> type.toMediaTypeOrNull() }) }
        var postAttachment: Observable<AttachmentUploadResponse>? = null
        requestBody?.let {
            postAttachment = attachmentApi.postAttachment(
                MultipartBody.Part.createFormData(
                    "content",
                    name,
                    it
                )
            )
        }
        return postAttachment
    }

    override fun bulkUploadAttachmentBytes(
        attachmentResponse: AttachmentResponse,
        emitter: SingleEmitter<*>
    ): List<Attachment>? {
        var uploadedAttachmentList: List<Attachment>? = null
        // Files that yield no request are replaced by an empty Observable, so three files with one
        // lacking content give at most two attachments; flatMap emits results as uploads finish,
        // so list order can differ from file order.
        Observable.fromIterable(attachmentResponse.files)
            .flatMap {
                it.postAttachment() ?: Observable.empty<AttachmentUploadResponse>()
            }
            .map {
                it.attachment
            }
            .toList()
            .subscribe({ fdAttachmentResponseList ->
                uploadedAttachmentList =
                    fdAttachmentResponseList.map { fdAttachmentResponse ->
                        fdAttachmentResponse.toAttachment()
                    }
            }) { throwable ->
                emitter.onError(throwable)
            }
        // Returns null when an upload failed (after the emitter got the error) or when the uploads
        // had not completed yet.
        return uploadedAttachmentList
    }

}
