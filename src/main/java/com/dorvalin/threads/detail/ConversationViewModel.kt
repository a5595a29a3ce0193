/*
 * Contract for the conversation detail screen's view model. The UI observes the LiveData fields
 * and drives every change through the functions. Each function returns Unit, so results come back
 * only through the observed streams. cursorPosition is the one property a caller can assign
 * directly.
 */
package com.dorvalin.threads.detail

import androidx.lifecycle.LiveData
import app.attachments.ui.ThreadMessageHolder
import app.errors.ErrorMessage
import com.bralelio.errors.FdError
import app.threads.AttachmentThread
import app.threads.ThreadDetailResponse2
import app.threads.ThreadMessage2
import com.dorvalin.threads.model.Conversation
import com.dorvalin.threads.model.EmailIds
import kotlin.Unit

/**
 * All state is exposed read-only as LiveData. Only cursorPosition and the functions below change
 * anything.
 */
interface ConversationViewModel{

  var cursorPosition: Int
  val thread: LiveData<ThreadDetailResponse2>
  val emailIds: LiveData<EmailIds>
  val threadItems: LiveData<List<ThreadMessageHolder>>
  val detailState: LiveData<DetailState>
  /**
   * A Unit stream carries no data, so only the fact that it emitted matters.
   */
  val loadingState: LiveData<Unit>
  val threadState: LiveData<ThreadState>
  val loadError: LiveData<FdError>
  val actionError: LiveData<ErrorMessage>
  val sendFailed: LiveData<Unit>
  val editing: LiveData<Boolean>
  val sending: LiveData<Boolean>
  val deleting: LiveData<Boolean>
  val conversation: LiveData<Conversation>
  /**
   * Unlike the other state, editorContent is a plain String rather than LiveData.
   */
  val editorContent: String
  val firstMessageBody: LiveData<String>
  /**
   * Both ids default to an empty string, so a caller may pass either one alone.
   */
  fun load(conversationId: String = "", threadId: String= "")
  fun loadRemainingMessages(threadId: String = "")
  fun showConversation(conversation: Conversation)
  fun filterByEmail(email: String)
  fun updateEditorContent(content: String)
  fun toggleQuotedText(message: ThreadMessage2)
  fun startEditing(message: ThreadMessage2)
  fun deleteThreadMessage(messageId: String)
  /**
   * type is a plain String rather than an enum, so the signature does not check its accepted
   * values.
   */
  fun sendReplyWithAttachments(body: String, attachments: List<AttachmentThread>, type: String)
}
