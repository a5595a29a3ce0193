/*
 * Pairs an agent's name and id, fixed at construction, with a highlight flag that is supplied
 * later.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableBoolean;

public class AgentUiState {

    private final String agentName;
    private final String agentId;
    /**
     * Stays null until setIsHighlighted supplies an instance, so getIsHighlighted returns null
     * before that.
     */
    private ObservableBoolean isHighlighted;

    public AgentUiState(String agentName, String agentId) {
        this.agentName = agentName;
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentId() {
        return agentId;
    }

    public ObservableBoolean getIsHighlighted() {
        return isHighlighted;
    }

    public void setIsHighlighted(ObservableBoolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }
}
