/*
 * Declares the contract for a login view model: LiveData for login errors, agent type and
 * dismissal, plus token and sign-in callbacks.
 */
package com.ralrolor.helpdesk.presentation.login

import androidx.lifecycle.LiveData
import com.bralelio.errors.FdError
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.dorvalin.ralrolor.backend.FIDToken

interface LoginView {
    val loginStateLiveData: LiveData<FdError>
    fun onTokenReceived(agent: FIDToken)

    val agentTypeLiveData: LiveData<AgentType>
    fun onSignInRequested()
    val dismissLiveData: LiveData<Unit>
}
