/*
 * Wraps one Agent, fixed at construction and returned unchanged by getAgent.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.Agent;

public class AgentHolder {
    private final Agent agent;

    public AgentHolder(Agent agent) {
        this.agent = agent;
    }

    public Agent getAgent() {
        return agent;
    }
}
