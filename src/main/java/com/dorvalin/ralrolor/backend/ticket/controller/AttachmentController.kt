/*
 * Wraps attachment upload and deletion as RxJava types so callers can compose them asynchronously.
 */
package com.dorvalin.ralrolor.backend.ticket.controller

import com.dorvalin.ralrolor.backend.File
import com.dorvalin.threads.attachment.Attachment
import io.reactivex.Completable
import io.reactivex.Single

interface AttachmentController {


  fun getBulkAttachment(files: List<File>): Single<List<Attachment>>

  fun deleteAttachment(attachment: Attachment): Completable
}
