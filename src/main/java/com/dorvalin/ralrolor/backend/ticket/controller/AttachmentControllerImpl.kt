/*
 * Adapts blocking repository and client calls into RxJava types. Both create blocks run only when
 * subscribed, once per subscription. A null result or a false flag becomes an FdBackendException.
 */
package com.dorvalin.ralrolor.backend.ticket.controller

import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.AttachmentResponse
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.File
import com.dorvalin.ralrolor.backend.attachment.AttachmentRepository
import com.dorvalin.threads.attachment.Attachment
import io.reactivex.Completable
import io.reactivex.Single

class AttachmentControllerImpl(
  private val client: FdClient,
  private val attachmentRepository: AttachmentRepository
) : AttachmentController {


  override fun getBulkAttachment(files: List<File>): Single<List<Attachment>> {

    return Single.create<List<Attachment>> { emitter ->

      val attachmentResponse = AttachmentResponse(files)

      // The emitter is passed through as well, alongside the returned list.
      val bulkAttachments =
        attachmentRepository.bulkUploadAttachmentBytes(attachmentResponse, emitter)

      if (bulkAttachments != null) {
        emitter.onSuccess(bulkAttachments)
      } else {
        // A null list from the repository carries no cause, so a generic backend exception is
        // emitted.
        emitter.onError(FdBackendException())
      }
    }
  }

  override fun deleteAttachment(attachment: Attachment): Completable {

    return Completable.create { emitter ->

      if (client.deleteAttachment(attachment.id, emitter)) {
        emitter.onComplete()
      } else {
        emitter.onError(FdBackendException())
      }
    }
  }

}
