/*
 * Loads one thread's detail from ThreadsRepository2 into LiveData the screen observes. It keeps a
 * private copy of the messages that each later action rewrites: an older page, a quoted-text
 * toggle, a delete, a send or an edit. publishMessages then rebuilds the visible list from that
 * copy. The resolved thread id, the page token and the older-message count carry over from load to
 * later calls, so loadRemainingMessages does nothing until a load has stored a token. A failed
 * first load goes to loadError; failures of later actions go to actionError.
 */
package com.dorvalin.threads.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.attachments.ui.ThreadMessageHolder
import app.attachments.ui.ThreadMessageLoadingState
import app.errors.ErrorMessage
import app.errors.FdErrorUtils
import app.threads.AttachmentThread
import app.threads.EmailIdsHolder
import app.threads.ThreadDetailResponse2
import app.threads.ThreadMessage2
import app.threads.ThreadMessageRequestForm
import app.threads.ThreadsRepository2
import com.bralelio.errors.FdError
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.EmailIds
import com.dorvalin.threads.model.ThreadType
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * ConversationViewModel over ThreadsRepository2. editorContent holds the reply editor's text:
 * updateEditorContent sets it.
 */
class ThreadDetailViewModelImpl(
    application: Application,
    private val repository: ThreadsRepository2,
    private val threadId: String?,
    private val type: ThreadType?,
    private val ticketId: String?,
    private val anchorId: String?
) : AndroidViewModel(application), ConversationViewModel {

    /**
     * Stays at -1 until the view stores a caret position; this class only holds the value.
     */
    override var cursorPosition: Int = -1
    override var editorContent: String = ""
        private set

    private val _thread = MutableLiveData<ThreadDetailResponse2>()
    private val _emailIds = MutableLiveData<EmailIds>()
    private val _threadItems = MutableLiveData<List<ThreadMessageHolder>>()
    private val _detailState = MutableLiveData<DetailState>()
    /**
     * Carries Unit because it marks an event, a finished load or send, not a value.
     */
    private val _loadingState = MutableLiveData<Unit>()
    private val _threadState = MutableLiveData<ThreadState>()
    private val _loadError = MutableLiveData<FdError>()
    private val _actionError = MutableLiveData<ErrorMessage>()
    private val _sendFailed = MutableLiveData<Unit>()
    private val _editing = MutableLiveData<Boolean>()
    private val _sending = MutableLiveData<Boolean>()
    private val _deleting = MutableLiveData<Boolean>()
    private val _conversation = MutableLiveData<Conversation>()
    private val _firstMessageBody = MutableLiveData<String>()

    /**
     * The mutable holders stay private; observers get these read-only views, so only this class
     * posts values.
     */
    override val thread: LiveData<ThreadDetailResponse2> = _thread
    override val emailIds: LiveData<EmailIds> = _emailIds
    override val threadItems: LiveData<List<ThreadMessageHolder>> = _threadItems
    override val detailState: LiveData<DetailState> = _detailState
    override val loadingState: LiveData<Unit> = _loadingState
    override val threadState: LiveData<ThreadState> = _threadState
    override val loadError: LiveData<FdError> = _loadError
    override val actionError: LiveData<ErrorMessage> = _actionError
    override val sendFailed: LiveData<Unit> = _sendFailed
    override val editing: LiveData<Boolean> = _editing
    override val sending: LiveData<Boolean> = _sending
    override val deleting: LiveData<Boolean> = _deleting
    override val conversation: LiveData<Conversation> = _conversation
    override val firstMessageBody: LiveData<String> = _firstMessageBody

    /**
     * Starts as the constructor's id and is replaced by each id load() resolves. Later calls that
     * pass an empty id reuse the last one.
     */
    private var currentThreadId: String? = threadId
    private var messages = listOf<ThreadMessage2>()
    /**
     * Empty means no further page. Both loadRemainingMessages and the loader row in
     * publishMessages test it.
     */
    private var nextToken: String = ""
    /** Messages older than the pages loaded, offered by the list's loader row. */
    private var olderCount = 0
    /**
     * Starts as anchorId, so the first publish already shows only messages involving that address;
     * null or empty shows all.
     */
    private var filter: String? = anchorId

    init {
        // Loads eagerly only when an id was given; otherwise the screen has to call load itself.
        if (!threadId.isNullOrEmpty()) load()
    }

    override fun load(conversationId: String, threadId: String) {
        // Falls back from conversationId to threadId to the last loaded id. For example, ("",
        // "t9") loads t9, while ("", "") with no earlier id ends in EmptyState.
        val id = conversationId.ifEmpty { threadId }.ifEmpty { currentThreadId.orEmpty() }
        if (id.isEmpty()) {
            _detailState.value = DetailState.EmptyState
            return
        }
        currentThreadId = id
        _detailState.value = DetailState.LoadingState
        viewModelScope.launch {
            try {
                val detail = repository.getThreadDetailResponse(id, Locale.getDefault().language)
                messages = detail.threadMessageResponse?.message.orEmpty()
                nextToken = detail.threadMessageResponse?.nextToken.orEmpty()
                // Example: total 25, a first page of 10 and a separate first message give 25 - 10
                // - 1 = 14 older messages. The first message is subtracted because it is published
                // as firstMessageBody, not in the list.
                olderCount = detail.totalMessageCount - messages.size - (if (detail.firstMessage != null) 1 else 0)
                detail.threadInfo?.let { _emailIds.value = it.emailIds }
                detail.conversation?.let { _conversation.value = it }
                // Posts null when the detail has no first message, which clears a body left from
                // an earlier load.
                _firstMessageBody.value = detail.firstMessage?.body
                _thread.value = detail
                // Runs after _thread is set, because publishMessages reads _thread to choose
                // between EmptyState and LoadingState.
                publishMessages()
                _threadState.value = ThreadState.ThreadReplyState()
                _loadingState.value = Unit
            } catch (e: Exception) {
                _detailState.value = DetailState.ErrorState
                _loadError.value = FdErrorUtils.toErrorState(getApplication(), e)
            }
        }
    }

    override fun loadRemainingMessages(threadId: String) {
        val id = threadId.ifEmpty { currentThreadId.orEmpty() }
        // With no id or no token there is no page to ask for, so nothing is launched.
        if (id.isEmpty() || nextToken.isEmpty()) return
        viewModelScope.launch {
            try {
                val response = repository.getThreadRemainingMessage(id, nextToken)
                nextToken = response.nextToken
                // Example: 14 older and a page of 10 leave 4, and the loader row stays. A further
                // page of 4 leaves 0, and the row disappears even if a token remains.
                olderCount -= response.message.size
                // An older page goes in front of the messages already held, so the list stays
                // oldest first.
                messages = response.message + messages
                publishMessages()
            } catch (e: Exception) {
                _actionError.value = FdErrorUtils.toErrorMessage(e, getApplication())
            }
        }
    }

    override fun showConversation(conversation: Conversation) {
        _conversation.value = conversation
    }

    override fun filterByEmail(email: String) {
        filter = email
        publishMessages()
    }

    override fun updateEditorContent(content: String) {
        editorContent = content
    }

    /** Shows or hides the message's quoted text (its quote toggle), fetched the first time. */
    override fun toggleQuotedText(message: ThreadMessage2) {
        viewModelScope.launch {
            try {
                // Reuses HTML already on the message, so the repository is called only on the
                // first toggle.
                val html = message.quotedTextHtml.ifEmpty { repository.getThreadMessageQuotedText(message.id).html }
                messages = messages.map {
                    // The new visibility is the opposite of the flag on the message passed in, not
                    // on the stored copy.
                    if (it.id == message.id) it.copy(quotedTextHtml = html, quotedTextVisibility = !message.quotedTextVisibility) else it
                }
                publishMessages()
            } catch (e: Exception) {
                _actionError.value = FdErrorUtils.toErrorMessage(e, getApplication())
            }
        }
    }

    /** Enters edit mode for the message; the next send updates it. */
    override fun startEditing(message: ThreadMessage2) {
        // sendReplyWithAttachments reads this state to choose an edit over a new reply.
        _threadState.value = ThreadState.ThreadEditMessageState(message)
    }

    /** Deletes the message with the given id. */
    override fun deleteThreadMessage(messageId: String) {
        _deleting.value = true
        viewModelScope.launch {
            try {
                repository.deleteThreadMessage(messageId)
                // The message is removed locally only after the repository call returns without
                // throwing.
                messages = messages.filter { it.id != messageId }
                publishMessages()
            } catch (e: Exception) {
                _actionError.value = FdErrorUtils.toErrorMessage(e, getApplication())
            }
            // Sits after try/catch, so the flag clears on success and on a repository error alike.
            _deleting.value = false
        }
    }

    override fun sendReplyWithAttachments(
        body: String,
        attachments: List<AttachmentThread>,
        type: String
    ) {
        // Without a loaded thread id nothing is sent.
        val id = currentThreadId ?: return
        // Read before launching, so the mode when send was tapped decides between edit and send.
        val edited = (_threadState.value as? ThreadState.ThreadEditMessageState)?.threadMessage
        viewModelScope.launch {
            try {
                val sent = if (edited != null) {
                    _editing.value = true
                    repository.editThreadMessage(id, edited.id, MultiSelectItem(label = body, value = body))
                } else {
                    _sending.value = true
                    repository.sendThreadMessage(
                        id,
                        ThreadMessageRequestForm(
                            id, body, null, attachments.map { it.id },
                            _emailIds.value?.let { EmailIdsHolder(it) }
                        )
                    )
                }
                // The returned message replaces its old copy when one is in the list (an edit) and
                // is appended otherwise (a new reply).
                val index = messages.indexOfFirst { it.id == sent.message.id }
                messages = if (index >= 0) {
                    messages.toMutableList().also { it[index] = sent.message }
                } else {
                    messages + sent.message
                }
                publishMessages()
                // Returns to reply state, so the next send creates a new message.
                _threadState.value = ThreadState.ThreadReplyState()
                _loadingState.value = Unit
            } catch (e: Exception) {
                _actionError.value = FdErrorUtils.toErrorMessage(e, getApplication())
                // Only this path posts sendFailed, while every action shares actionError.
                _sendFailed.value = Unit
            } finally {
                // In finally, so both flags clear whichever branch ran and however it ended.
                _editing.value = false
                _sending.value = false
            }
        }
    }

    private fun publishMessages() {
        val email = filter
        // Keeps messages whose sender, to, cc or bcc list holds exactly the filter address.
        val shown = if (email.isNullOrEmpty()) messages else messages.filter {
            it.user.email == email || email in it.toEmails || email in it.ccEmails || email in it.bccEmails
        }
        // A loader row is offered only while a page token exists and the count says older messages
        // remain.
        val loader = if (nextToken.isNotEmpty() && olderCount > 0) {
            listOf(ThreadMessageHolder(loader = ThreadMessageLoadingState.Loaded(olderCount)))
        } else {
            emptyList()
        }
        _threadItems.value = loader + shown.map { ThreadMessageHolder(message = it, date = it.createdAt) }
        // Once a thread has loaded, a filter that hides every message still leaves the state at
        // LoadingState; EmptyState needs no thread and nothing shown.
        _detailState.value = if (_thread.value == null && shown.isEmpty()) {
            DetailState.EmptyState
        } else {
            DetailState.LoadingState
        }
    }

    class Factory(
        private val application: Application,
        private val repository: ThreadsRepository2,
        private val threadId: String?,
        private val type: ThreadType?,
        private val ticketId: String?,
        private val anchorId: String?
    ) : ViewModelProvider.Factory {
        /**
         * create ignores modelClass and casts, so this factory must only be asked for this view
         * model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ThreadDetailViewModelImpl(application, repository, threadId, type, ticketId, anchorId) as T
    }
}
