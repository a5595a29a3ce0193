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
 * All state is exposed read-only as LiveData. Only position and the functions below change
 * anything.
 */
interface ConversationViewModel{

  var position: Int
  val thread: LiveData<ThreadDetailResponse2>
  val emailIds: LiveData<EmailIds>
  val threadItems: LiveData<List<ThreadMessageHolder>>
  val detailState: LiveData<DetailState>
  val loadingState: LiveData<Unit>
  val threadState: LiveData<ThreadState>
  val attachmentsState: LiveData<FdError>
  val attachmentsInfo: LiveData<ErrorMessage>
  val messageState: LiveData<Unit>
  val editing: LiveData<Boolean>
  val sending: LiveData<Boolean>
  val canReply: LiveData<Boolean>
  val conversation: LiveData<Conversation>
  /**
   * Unlike the other state, conversationId is a plain String rather than LiveData.
   */
  val conversationId: String
  val errorMessage: LiveData<String>
  /**
   * Both ids default to empty strings, so either may be omitted.
   */
  fun load(conversationId: String = "", threadId: String= "")
  fun loadRemainingConversation(conversationId: String = "")
  fun showConversation(conversation: Conversation)
  fun filterByEmail(searchQuery: String)
  fun deleteMessage(messageId: String)
  fun editMessage(message: ThreadMessage2)
  fun updateMessage(message: ThreadMessage2)
  fun sendReply(body: String)
  fun sendReplyWithAttachments(body: String, attachments: List<AttachmentThread>, type: String)
}
