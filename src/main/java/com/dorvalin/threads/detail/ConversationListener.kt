package com.dorvalin.threads.detail

import com.dorvalin.threads.model.Conversation

interface ConversationListener {
  /**
   * Selecting an email reports only the requester's id.
   */
  fun onEmailSelected(requesterId: String)
  fun onConversationLoaded(conversation: Conversation)
}
