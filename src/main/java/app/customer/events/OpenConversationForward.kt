/*
 * Event for opening a ticket's conversation. By default it does not create a thread and carries no
 * thread item.
 */
package app.customer.events

import com.dorvalin.threads.model.ThreadItem

data class OpenConversationForward(
  val ticketId: String,
  val conversationId: String,
  val subject: String,
  val isCreateThread: Boolean = false,
  val threadItem: ThreadItem? = null
)
