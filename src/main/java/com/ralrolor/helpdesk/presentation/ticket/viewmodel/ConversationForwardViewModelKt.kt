/*
 * Base view model for forwarding a conversation as a new thread. It loads a forward template with
 * recipients and HTML content, fetches quoted text when asked, checks editor HTML for real
 * content, and sends the forward. createForwardThread creates the forwarded thread, renames it,
 * caches it, then hands off to sendForwardThreadMessage, which uses Jsoup to split the HTML into
 * quote-free and quote-bearing versions. Results reach the UI through the LiveData fields. Backend
 * failures post a ThreadErrorEvent and an ErrorMessage.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus
import com.ralrolor.helpdesk.presentation.common.RecipientMapper
import com.bralelio.errors.FdBackendException
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.EmailTemplateModel
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.FromEmail
import com.dorvalin.ralrolor.backend.toModel
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache
import com.dorvalin.ralrolor.backend.common.utils.unbox
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository
import com.dorvalin.threads.model.EmailIds
import com.dorvalin.threads.model.LocalizedString
import com.dorvalin.threads.model.ThreadItem
import com.dorvalin.threads.model.ThreadType
import app.settings.ContactItem
import app.errors.ErrorMessage
import app.errors.FdErrorUtils
import events.ThreadErrorEvent
import ticket.detail.ForwardTemplate
import org.jsoup.Jsoup
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import org.jsoup.nodes.Document
import app.threads.EmailIdsHolder
import app.threads.ThreadCreateForm2
import app.threads.ThreadDetailResponse2
import app.threads.ThreadMessageRequestForm

abstract class ConversationForwardViewModelKt(
    attachmentUploader: AttachmentUploader
) : BaseAttachmentViewModel(attachmentUploader) {

    /**
     * Collaborators are nullable and always read through safe calls, so one left unassigned makes
     * its step silently do nothing rather than throw; JvmField exposes them to Java subclasses as
     * plain fields.
     */
    @JvmField protected var context: Context? = null
    @JvmField protected var client: FdClient? = null
    @JvmField protected var repository: ThreadsRepository? = null
    protected lateinit var threadItem: ThreadItem
    @JvmField protected var eventChannel: EventBus? = null
    @JvmField protected var loadingState: MutableLiveData<Boolean>? = null
    @JvmField protected var responseCache: ThreadResponseCache? = null
    @JvmField protected var recipientMapper: RecipientMapper? = null
    
    /**
     * Written by both populateForwardTemplate and loadForwardTemplate, so whichever posts last
     * wins.
     */
    open val forwardStateLiveData: MutableLiveData<ForwardTemplate> = MutableLiveData()
    /**
     * Gets null when the repository is unset or its result has no quotedText.
     */
    open val quotedTextLiveData: SingleLiveEvent<String?> = SingleLiveEvent()
    @JvmField protected var originalRawMessage: String = ""
    /**
     * Receives errors from createForwardThread, generateQuotedText, sendForwardThreadMessage and
     * ForwardExceptionHandler.
     */
    @JvmField protected val errorLiveData = SingleLiveEvent<ErrorMessage>()
    /**
     * Typed as MutableLiveData but backed by a SingleLiveEvent; posted only after a send returns a
     * message.
     */
    open val threadItemLiveData: MutableLiveData<ThreadItem> = SingleLiveEvent()
    @JvmField protected var isQuoteRequired: Boolean = false

    protected fun createForwardThread(ticketId: String, conversationId:String, forwardContent: String, fromEmail:String, toEmailIds: List<ContactItem>,
                                      ccEmailIds: List<ContactItem>, bccEmailIds: List<ContactItem>) {

        viewModelScope.launch {
            try {
                // With a null client, threadDetails is null and the title rewrite is skipped.
                // Title example: "Refund" with to [A, B], cc [] and bcc [C] becomes "Refund A,B, ,
                // C"; an empty list still leaves its ", " separator.
                val threadDetails: ThreadDetailResponse2? = client?.createThread(
                    ThreadCreateForm2(
                        ThreadType.FORWARDED,
                        ticketId,
                        conversationId,
                        fromEmail
                    )
                )
                // The thread title lists the recipients after the original title
                threadDetails?.threadInfo = threadDetails?.threadInfo?.let { info ->
                    info.copy(title = LocalizedString(
                        info.title?.displayString.orEmpty() + " " +
                                toEmailIds.joinToString(","){it.name} + ", " +  ccEmailIds.joinToString(","){it.name} + ", "+
                                bccEmailIds.joinToString(","){it.name}))
                }
                // A non-empty conversationId caches the new thread under that conversation; an
                // empty one instead makes addToParent true in the send below.
                if (conversationId != "") responseCache?.postThreadCreate(conversationId, threadDetails!!)
                val threadInfo = threadDetails?.threadInfo ?: return@launch
                sendForwardThreadMessage(
                    threadInfo,
                    forwardContent, toEmailIds, ccEmailIds, bccEmailIds, conversationId == ""
                )
            } catch (e: FdBackendException) {
                // Only FdBackendException is caught here; this launch has no exception handler for
                // other throwables.
                eventChannel?.post(ThreadErrorEvent())
                errorLiveData.postValue(FdErrorUtils.toErrorMessage(e, context))
            }
        }
    }

    fun generateQuotedText(lastMessageId: String) {
        // ForwardExceptionHandler routes any throwable not caught below into errorLiveData too.
        viewModelScope.launch(ForwardExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            try {
                quotedTextLiveData.postValue(repository?.generateQuotedText(lastMessageId)?.quotedText)
            } catch (e: FdBackendException) {
                errorLiveData.postValue(FdErrorUtils.toErrorMessage(e, context))
            }
        }
    }

    /**
     * Removes the element with id quotedTextButton and every element with class ralrolor_quote,
     * then returns the body's inner HTML as Jsoup re-serializes it, not the input verbatim.
     * Example: "<p>Hi</p><div class=\"ralrolor_quote\">Q</div>" gives "<p>Hi</p>".
     */
    fun removeQuotedText(forwardContent: String): String {
        val doc = Jsoup.parse(forwardContent)
        doc.getElementById("quotedTextButton")?.remove()
        doc.getElementsByClass("ralrolor_quote").remove()
        return doc.body().html()
    }

    /**
     * This repeats only the quotedTextButton step of removeQuotedText. The ralrolor_quote blocks
     * are kept.
     */
    private fun stripQuoteButton(s: String): String {
        val doc = Jsoup.parse(s)
        doc.getElementById("quotedTextButton")?.remove()
        return doc.body().html()
    }

     /**
      * Each string becomes the second ContactItem argument, with empty strings elsewhere and true
      * last.
      */
     protected fun List<String>.toRecipientList(): List<ContactItem> =
         map { ContactItem("",it,"","","",true) }

     protected fun List<FromEmail>.fromEmailsToRecipients(): List<ContactItem> =
         map { ContactItem(it.name,it.email,"","","",it.active.unbox()) }

    // Content counts when text is left beside the quote, or the quote itself is shown
    fun hasQuotedContent(s: String?): Boolean {
        if (s == null) return false
        val doc: Document = Jsoup.parse(s)
        // Matches only an inline style holding exactly "display: none;" with that spacing.
        val hasShowQuotedTextButton = doc.getElementById("btn_show_quoted_text")?.attributes()?.get("style")?.contains("display: none;") == true
        val allRalrolorQuotesUsedInDoc = doc.getElementsByClass("ralrolor_quote").size != 0
        // A hidden show button counts only while at least one ralrolor_quote block is present.
        val removeShowQuotedTextButton = hasShowQuotedTextButton && allRalrolorQuotesUsedInDoc
        val removePlaceholderDiv = doc.getElementById("quotedTextTemplate")?.attributes()?.get("style")?.contains("display: block;") == true
        // This is true when the content has "&nbsp" or differs from this exact empty-editor
        // markup. It chooses which text is counted in countTextLength.
        val doesContentHaveNonBreakingSpaceHtmlEntity = s.contains("&nbsp") || !s.contains("<div contenteditable=\"true\"><div><br></div><div dir=\"ltr\"><div><br></div>\n</div></div>")

        // Example: "<p>Hi</p>" has no "&nbsp" but is not the empty-editor markup, so text() is
        // used, giving "Hi", length 2, so the result is true.
        return countTextLength(removeQuotedText(s), doesContentHaveNonBreakingSpaceHtmlEntity) > 0
                || removeShowQuotedTextButton
                || removePlaceholderDiv
    }

    /**
     * With s true, text() normalizes and trims whitespace; otherwise wholeText() keeps it.
     * Example: "<p> a  b </p>" counts 3 with true and 6 with false.
     */
    fun countTextLength(htmlContent: String, s: Boolean): Int {
        val textDoc: Document = Jsoup.parse(htmlContent)
        return (if (s) textDoc.text() else textDoc.wholeText()).length
    }

    protected fun buildForwardContent(model: EmailTemplateModel?): String {
        val recipientMapper = recipientMapper
        // A null model or missing recipientMapper yields empty content.
        if (model == null || recipientMapper == null) return ""
        // Order of the result: editable div filled with body plus signature, then the quoted-text
        // button, then the quoted template filled with quotesText. Each template goes through
        // String.format with one argument.
        return recipientMapper.quotedTextTemplateHtml()
            .format(model.quotesText)
            .let {
                recipientMapper.editableDivTemplate()
                    .format(model.body + model.signature) +
                        recipientMapper.quotedTextButtonHtml() + it
            }
    }

    /**
     * The sender becomes the single from-contact built from the fromEmail pair. Content is "<br>"
     * followed by the button HTML, and attachments start empty.
     */
    protected fun populateForwardTemplate(threadItem: ThreadItem) {
        forwardStateLiveData.postValue(
            ForwardTemplate(
                listOf(
                    ContactItem(
                        threadItem.fromEmail.first,
                        threadItem.fromEmail.second, "","","",true
                    )
                ),
                threadItem.emailIds.to.toRecipientList(),
                threadItem.emailIds.cc.toRecipientList(),
                threadItem.emailIds.bcc.toRecipientList(),
                "<br>" + recipientMapper?.generateQuotedTextButtonHtml(),
                listOf()
            )
        )
    }

    protected fun loadForwardTemplate(ticketId: String) {
        loadingState?.postValue(true)
        viewModelScope.launch {
            try {
                // Plain let, not ?.let, so a null client still posts a template whose fields are
                // null and whose content is "".
                client?.getThreadForwardTemplate(ticketId).let {
                    forwardStateLiveData.postValue(ForwardTemplate(
                        it?.fromEmail?.fromEmailsToRecipients(),
                        it?.toEmails?.toRecipientList(),
                        it?.ccEmails?.toRecipientList(),
                        it?.bccEmails?.toRecipientList(),
                        buildForwardContent(it),
                        it?.attachments
                    ))
                }
            } catch (e: FdBackendException) {
                // Failures here go to loadingLiveData as an error state, not to errorLiveData.
                loadingLiveData.postValue(context?.let { FdErrorUtils.toErrorState(it, e) })
            }
        }
    }

    // Whether the content still has the quote button or ralrolor quote blocks
    private fun isQuoteRemovable(content: String): Boolean {
        // Its result is sent as the last field of the message request.
        val document: Document = Jsoup.parse(
            content
        )
        val containsShowQuotedButton = document.getElementById("quotedTextButton") != null
        val ralrolorQuotes = document.getElementsByClass("ralrolor_quote")
        val hasRalrolorQuotes = ralrolorQuotes == null || ralrolorQuotes.size != 0
        return containsShowQuotedButton || hasRalrolorQuotes
    }

     protected fun sendForwardThreadMessage(
        threadItem: ThreadItem,
        forwardContent: String,
        toEmailIds: List<ContactItem>,
        ccEmailIds: List<ContactItem>,
        bccEmailIds: List<ContactItem>,
        addToParent: Boolean
    ) {

        // Both variants come from the unchanged input before launching, so later edits to shared
        // state cannot alter them.
        val forwardContentWithoutQuotedText = removeQuotedText(forwardContent)
        val forwardContentWithoutQuoteButton = stripQuoteButton(forwardContent)

        viewModelScope.launch {
            try {
                // The first body field is the quote-free HTML, or an empty quoted-text div when
                // nothing is left. The second is null when removing the button alone equals
                // removing everything, and otherwise keeps the quotes without the button. Example:
                // "<p>Hi</p>" plus a button and a ralrolor_quote "Q" sends "<p>Hi</p>" and
                // "<p>Hi</p><div class=\"ralrolor_quote\">Q</div>".
                client?.sendThreadMessage(
                    threadItem.creator.id,
                    ThreadMessageRequestForm(
                        threadItem.id,
                        if (forwardContentWithoutQuotedText != "") forwardContentWithoutQuotedText else "<div rel=\"quoted-text\"></div>",
                        if (forwardContentWithoutQuotedText == forwardContentWithoutQuoteButton) null else forwardContentWithoutQuoteButton,
                        getAttachments().map { it.id },
                        EmailIdsHolder(
                            EmailIds(
                                toEmailIds.map { it.name },
                                ccEmailIds.map { it.name },
                                bccEmailIds.map { it.name }
                            )
                        ),
                        addToParent,
                        isQuoteRemovable(forwardContent)
                    )
                )?.toModel()?.let {
                    // Posts the thread passed in, not the response, and only when the response
                    // carries a message.
                    if (it.message != null) threadItemLiveData.postValue(threadItem)
                }
            } catch (e: FdBackendException) {
                eventChannel?.post(ThreadErrorEvent())
                errorLiveData.postValue(FdErrorUtils.toErrorMessage(e, context))
            }
        }
    }

    /**
     * The key passed in must be CoroutineExceptionHandler.Key, or coroutines will not find this
     * element as their handler. As a nested class it can read the view model's protected
     * errorLiveData and context through the reference it holds.
     */
    class ForwardExceptionHandler(key: CoroutineExceptionHandler.Key, val viewModel: ConversationForwardViewModelKt) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.errorLiveData.postValue(FdErrorUtils.toErrorMessage(exception, viewModel.context))
        }
    }
}
