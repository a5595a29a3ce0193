package com.dorvalin.threads.detail

import com.dorvalin.threads.model.Conversation

interface ConversationListener {
  /**
   * Selecting an email reports only the conversation id.
   */
  fun onEmailSelected(conversationId: String)
  fun onConversationLoaded(conversation: Conversation)
}
