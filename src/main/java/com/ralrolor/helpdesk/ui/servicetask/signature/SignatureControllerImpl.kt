/*
 * Implements the signature operations on top of FdClient and Glide, each wrapped in Single.create
 * so the blocking work runs only when subscribed. Fetch and upload both end in
 * deliverAttachmentInfo, which turns a returned attachment into SignatureInfo or signals an error;
 * upload first compresses the bitmap to JPEG bytes. Upload and download fail with a
 * TimeoutException after 30 seconds, while fetch has no timeout.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature

import android.content.Context
import android.graphics.Bitmap
import com.ralrolor.helpdesk.NoNetworkException
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.File
import com.dorvalin.threads.attachment.Attachment
import io.reactivex.Single
import io.reactivex.SingleEmitter
import okio.ByteString
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

class SignatureControllerImpl(private val client: FdClient) : SignatureController {
    override fun fetchSignature(id: String): Single<SignatureController.SignatureInfo> =
        Single.create { s -> fetchAttachmentInfo(id, s) }

    override fun uploadSignature(
        fileName: String,
        bitmap: Bitmap
    ): Single<SignatureController.SignatureInfo> =
        Single.create<SignatureController.SignatureInfo> { uploadAttachment(bitmap, fileName, it) }
            .timeout(30, TimeUnit.SECONDS)

    override fun downloadSignature(context: Context, url: String, width: Int, height: Int) =
        Single.create<Bitmap> {
            fetchBitmap(context, url, width, height, it)
        }.timeout(30, TimeUnit.SECONDS)

    private fun fetchBitmap(context: Context, url: String, width: Int, height: Int, s: SingleEmitter<Bitmap>) {
        // into(width, height).get() blocks the subscribing thread until Glide has decoded the
        // image scaled to fit within the given box; a null result is reported as
        // FdBackendException.
        Glide.with(context).load(url)
            .asBitmap()
            .fitCenter()
            .into(width, height).get()?.let(s::onSuccess) ?: run {
            s.onError(FdBackendException())
        }
    }

    private fun fetchAttachmentInfo(id: String, s: SingleEmitter<SignatureController.SignatureInfo>) {
        val attachment = client.fetchAttachmentDetail(id, s)
        deliverAttachmentInfo(attachment, s)
    }

    private fun deliverAttachmentInfo(
        attachment: Attachment?,
        s: SingleEmitter<SignatureController.SignatureInfo>
    ) {
        // A missing attachment or one without a size is reported as NoNetworkException. For size
        // 2048 the text is 2048 / 1024 = "2.00KB", formatted in the default locale; the name loses
        // only its last extension, so "a.b.jpg" becomes "a.b".
        if (attachment?.size != null) {
            val name = attachment.name?.substringBeforeLast(".").orEmpty()
            val formatSize = "%.2f".format(attachment.size!!.toLong() / 1024f) + "KB"
            val info = SignatureController.SignatureInfo(name, formatSize, attachment.attachmentUrl.orEmpty(), attachment.id)
            s.onSuccess(info)
        } else {
            s.onError(NoNetworkException())
        }
    }

    private fun uploadAttachment(
        it: Bitmap,
        fileName: String,
        s: SingleEmitter<SignatureController.SignatureInfo>
    ) {
        val byteArray = compressToJpeg(it)
        val list = listOf(File(fileName, null, ByteString.of(*byteArray), 0, null))
        // Only the first attachment in the upload result is used; an empty or null result ends in
        // NoNetworkException.
        deliverAttachmentInfo(client.uploadAttachmentBytesWithContentType(list, s)?.firstOrNull(), s)
    }

    private fun compressToJpeg(it: Bitmap) = ByteArrayOutputStream().use { stream ->
        it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.toByteArray()
    }
}
