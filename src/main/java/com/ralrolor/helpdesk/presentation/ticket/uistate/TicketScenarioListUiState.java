/*
 * Holds the scenario rows in an observable list that update replaces by clearing and refilling,
 * and forwards typed search text through a publish subject.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class TicketScenarioListUiState {
    private ObservableArrayList<TicketScenarioItemUiState> ticketScenarioItemUiStates;
    public PublishSubject<String> searchTextPublisher;

    public TicketScenarioListUiState() {
        ticketScenarioItemUiStates = new ObservableArrayList<>();
        searchTextPublisher = PublishSubject.create();
    }

    public void update(List<TicketScenarioItemUiState> list) {
        ticketScenarioItemUiStates.clear();
        ticketScenarioItemUiStates.addAll(list);
    }

    public ObservableArrayList<TicketScenarioItemUiState> getTicketScenarioItemUiStates() {
        return ticketScenarioItemUiStates;
    }

    /**
     * A PublishSubject does not replay, so text sent before a subscriber attaches to
     * searchTextPublisher never reaches that subscriber.
     */
    public void onSearchTextChange(String newValue) {
        searchTextPublisher.onNext(newValue);
    }
}
