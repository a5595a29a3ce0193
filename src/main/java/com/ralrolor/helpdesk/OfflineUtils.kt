/*
 * Decides whether a feature is off, which happens only for field agents without a network
 * connection.
 */
package com.ralrolor.helpdesk

import android.content.Context
import com.ralrolor.helpdesk.presentation.common.AgentType
import network.NetworkUtils

object OfflineUtils {

    fun isFeatureDisabled(context: Context, agentType: AgentType): Boolean =
        !NetworkUtils.isConnected(context) && agentType == AgentType.FIELD_AGENT
}
