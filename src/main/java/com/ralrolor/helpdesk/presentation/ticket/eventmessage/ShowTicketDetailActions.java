/*
 * Carries two lists from sender to receiver: the actions and the agents who are watchers. The
 * constructor stores each list reference as given without copying, so later changes the sender
 * makes show through the getters.
 */
package com.ralrolor.helpdesk.presentation.ticket.eventmessage;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.ticket.model.Action;

import java.util.List;

public class ShowTicketDetailActions
{
    private final List<Action> actions;
    private final List<Agent> watchers;

    public ShowTicketDetailActions(List<Action> actions, List<Agent> watchers)
    {
        this.actions = actions;
        this.watchers = watchers;
    }

    public List<Action> getActions()
    {
        return actions;
    }

    public List<Agent> getWatchers()
    {
        return watchers;
    }
}
