/*
 * Contract for a login view model: two read-only observable streams, for messages and agent type,
 * and one call taking a token string.
 */
package com.ralrolor.helpdesk.presentation.login

import androidx.lifecycle.LiveData
import com.ralrolor.helpdesk.Message
import com.ralrolor.helpdesk.presentation.common.AgentType

interface FreshIdLoginViewModel {
    val message: LiveData<Message>
    val agentType: LiveData<AgentType>
    fun saveAuthToken(token: String)
}
