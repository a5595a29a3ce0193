/*
 * Wraps one Scenario as a list row and declares the callback that hands the chosen row back to its
 * listener; the scenario is set only by the constructor.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import com.dorvalin.ralrolor.backend.ticket.model.Scenario;

public class TicketScenarioItemUiState {

    private Scenario scenario;

    public TicketScenarioItemUiState(Scenario scenario) {
        this.scenario = scenario;
    }

    public Scenario getScenario() {
        return scenario;
    }

    public interface ScenarioSelectionHandler {
        void onScenarioSelected(TicketScenarioItemUiState ticketScenarioItemUiState);
    }
}
