/*
 * Wraps the list of conversations that belongs to a service task.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.model.Conversation

data class ServiceTaskConversations(val conversations: List<Conversation>)
