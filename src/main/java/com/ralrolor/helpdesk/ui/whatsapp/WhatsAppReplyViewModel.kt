/*
 * ViewModel for replying to a ticket over WhatsApp: it fetches the ticket's WhatsApp template as
 * soon as it is created, then sends a reply built from that template, the plain text of the HTML
 * reply content and the ids of uploaded attachments. Progress, failures and completion go out
 * through LiveData, and success and send errors use single-delivery events. The template should be
 * loaded before sendWhatsAppReply runs, because the channel and profile fields are read from it
 * and are sent as null otherwise. Attachment operations are forwarded unchanged to
 * attachmentUploader, and the nested Factory supplies the ticket-specific constructor arguments.
 */
package com.ralrolor.helpdesk.ui.whatsapp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import app.errors.FdErrorUtils
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.presentation.common.RecipientMapper
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.BaseAttachmentViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.attachment.model.AttachmentFile
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.WhatsappReplyReqForm
import com.dorvalin.ralrolor.backend.WhatsappTemplate
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository
import com.dorvalin.threads.attachment.Attachment
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import org.jsoup.Jsoup

class WhatsAppReplyViewModel(
    val context: Context,
    val attachmentUploader: AttachmentUploader,
    private val recipientMapper: RecipientMapper,
    val ticketId: String,
    val lastNoteId: String,
    val responseRepository: ResponseRepository
) : BaseAttachmentViewModel(attachmentUploader) {

    /**
     * Strips the markup from replyContent; for example, "<p>Hi</p>" yields "Hi". Whitespace is
     * kept, so content made only of spaces passes the emptiness check in sendWhatsAppReply.
     */
    val replyText: String
        get() = Jsoup.parseBodyFragment(replyContent).wholeText()

    /**
     * Holds the HTML reply set by the caller; while it is empty, replyText is empty and any send
     * is rejected.
     */
    var replyContent = ""
    var selectedIndex = -1

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Carries failures from loading the template, while error carries failures from sending.
     */
    private val mutableResult = MutableLiveData<FdError>()
    val result: LiveData<FdError> = mutableResult

    private val mutableTemplate = MutableLiveData<WhatsappTemplate>()
    val template: LiveData<WhatsappTemplate> = mutableTemplate

    /**
     * Holds a string resource id while a send is in progress and is reset to null when the send
     * ends.
     */
    private val mutableStatusText = MutableLiveData<Int>()
    val statusText: LiveData<Int> = mutableStatusText

    private val mutableSuccess = SingleLiveEvent<Unit>()
    val success: LiveData<Unit> = mutableSuccess

    private val mutableError = SingleLiveEvent<ErrorMessage>()
    val error: LiveData<ErrorMessage> = mutableError

    fun toHyperlink(url: String?): String = recipientMapper.linkHtml(url)

    init {
        // Starting the fetch here means the template request begins as soon as the Factory creates
        // the instance.
        load()
    }

    /**
     * Confirming an action repeats the template fetch.
     */
    override fun onActionConfirmed() = load()

    fun load() {
        viewModelScope.launch {
            mutableLoading.value = true
            // Only FdBackendException is turned into a result state, and the finally block clears
            // the loading flag on success and on failure.
            try {
                mutableTemplate.value = responseRepository.getWhatsAppTemplate(ticketId)
            } catch (ex: FdBackendException) {
                mutableResult.value = FdErrorUtils.toErrorState(context, ex)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    fun sendWhatsAppReply(statusId: String = "0") {
        viewModelScope.launch {
            try {
                // Validation happens inside the try, so returning here still runs the finally
                // block and sets statusText to null.
                if (replyText.isEmpty()) {
                    mutableError.value = ErrorMessage.MessageId(R.string.response_body_invalid_error_message)
                    return@launch
                }
                mutableStatusText.postValue(R.string.reply)
                // lastNoteId.toLong() throws NumberFormatException for a non-numeric id, and this
                // catch does not handle that exception.
                responseRepository.sendWhatsAppReply(
                    WhatsappReplyReqForm(
                        channelId = mutableTemplate.value?.channelId?.toLong(),
                        attachmentIds = parseAttachmentIds(attachmentUploader.getAttachments()),
                        profileUniqueId = mutableTemplate.value?.profileUniqueId,
                        lastNoteId = lastNoteId.toLong(),
                        body = replyText
                    ),
                    ticketId,
                    statusId
                )
                // Reached only when the repository call returns without throwing.
                mutableSuccess.value = Unit
            } catch (ex: FdBackendException) {
                // Send failures become an ErrorMessage for the error event, whereas load failures
                // become an FdError state through toErrorState.
                mutableError.value = FdErrorUtils.toErrorMessage(ex)
            } finally {
                mutableStatusText.value = null
            }
        }
    }

    /**
     * Converts each attachment's id with toLong and keeps the list order; for example, ids "12"
     * and "40" give [12, 40].
     */
    private fun parseAttachmentIds(attachments: List<Attachment>): MutableList<Long> =
        attachments.map { it.id.toLong() }.toMutableList()

    /**
     * This override and the ones after it forward to attachmentUploader and add no state of their
     * own.
     */
    override fun cancelPendingUploads() = attachmentUploader.cancelPendingUploads()

    override fun addAttachments(list: List<Attachment>?) = attachmentUploader.addAttachments(list)

    override fun getSelectedFiles(): LiveData<List<AttachmentFile>> = attachmentUploader.getSelectedFiles()

    override fun removeAttachment(attachment: Attachment) = attachmentUploader.removeAttachment(attachment)

    override fun uploadAttachmentAndGetS3Url(
        attachmentFiles: List<AttachmentFile>,
        onError: (Throwable) -> Unit,
        messageId: Int,
    ) = attachmentUploader.uploadAttachmentAndGetS3Url(attachmentFiles, onError, messageId)

    override fun getAttachments(): List<Attachment> = attachmentUploader.getAttachments()

    override fun getAttachmentsLiveData(): LiveData<List<Attachment>> = attachmentUploader.getAttachmentsLiveData()

    override fun getNotificationEvent(): LiveData<Int> = attachmentUploader.getNotificationEvent()

    override fun getLoadingState(): LiveData<Int> = attachmentUploader.getLoadingState()

    override fun getMessageEvent(): LiveData<Pair<Int?, String?>> = attachmentUploader.getMessageEvent()

    override fun validateAttachmentSizeAndUpload(
        attachmentFileDetails: List<AttachmentFile>,
        onError: (Throwable) -> Unit,
        messageId: Int,
    ) = attachmentUploader.validateAttachmentSizeAndUpload(attachmentFileDetails, onError, messageId)

    override fun replaceAttachments(attachments: List<Attachment>) = attachmentUploader.replaceAttachments(attachments)

    class Factory(
        private val context: Context,
        private val attachmentUploader: AttachmentUploader,
        private val recipientMapper: RecipientMapper,
        private val ticketId: String,
        private val lastNoteId: String,
        private val responseRepository: ResponseRepository
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                // isAssignableFrom accepts WhatsAppReplyViewModel or any of its supertypes, and
                // any other requested class throws IllegalArgumentException.
                modelClass.isAssignableFrom(WhatsAppReplyViewModel::class.java) -> WhatsAppReplyViewModel(
                    context,
                    attachmentUploader,
                    recipientMapper,
                    ticketId,
                    lastNoteId,
                    responseRepository
                ) as T
                else -> throw IllegalArgumentException("Unknown class name")
            }
        }
    }
}
