/*
 * Bundles one ticket with its optional draft, watcher, sort order and action lists.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.Action

/**
 * Only ticket is required; other fields default to null, empty, zero or false.
 */
data class TicketDetailsResponse(
  val ticket: Ticket,
  val draft: EmailTemplateModel? = null,
  val eligibleActions: List<Action> = ArrayList(),
  val eligibleRespondActions: List<Action> = ArrayList(),
  val newThreadActions: List<Action> = ArrayList(),
  val watcher: Watcher? = null,
  val conversationSortOrder: ConversationSortOrder? = null,
  val threadsCount: Long = 0L,
  val noReplyChannelBannerShown: Boolean = false
)
