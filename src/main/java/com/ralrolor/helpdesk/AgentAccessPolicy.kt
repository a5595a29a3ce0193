package com.ralrolor.helpdesk

import android.content.Context
import com.ralrolor.helpdesk.presentation.common.AgentType
import network.NetworkUtils

object AgentAccessPolicy {

    // Checks if the agent is FIELD_AGENT only type
    fun isFieldAgentOnly(context: Context, agentType: AgentType): Boolean {
        // True only when offline and the agent is FIELD_AGENT. Any online check returns false.
        return !NetworkUtils.isNetworkAvailable(context) && agentType == AgentType.FIELD_AGENT
    }

}
