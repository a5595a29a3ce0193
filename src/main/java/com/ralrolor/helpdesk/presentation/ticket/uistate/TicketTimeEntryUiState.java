/*
 * Holds a ticket's time log items in two observable lists, running and saved, plus a total time
 * value. Each list is replaced as a whole by its own update method, and getTimeEntries joins the
 * two with running entries first.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TimeLogItemUIState;

import java.util.List;

public class TicketTimeEntryUiState {

    private ObservableArrayList<TimeLogItemUIState> runningTimeEntries = new ObservableArrayList<>();
    private ObservableArrayList<TimeLogItemUIState> savedLogsTimeEntries = new ObservableArrayList<>();
    /**
     * Raw ObservableField that holds whatever string updateTotalTime last set, and null until
     * then.
     */
    private final ObservableField totalTime = new ObservableField();

    public void updateTotalTime(String totalTime) {
        this.totalTime.set(totalTime);
    }

    public void updateRunning(List<TimeLogItemUIState> listItems) {
        runningTimeEntries.clear();
        runningTimeEntries.addAll(listItems);
    }

    public void updateSaved(List<TimeLogItemUIState> listItems) {
        savedLogsTimeEntries.clear();
        savedLogsTimeEntries.addAll(listItems);
    }

    public ObservableField getTotalTime() {
        return totalTime;
    }


    /**
     * Builds a new list on each call, so the result is a snapshot: later updateRunning or
     * updateSaved calls do not change it. For example, two running and three saved items give five
     * entries, with the running ones at indices 0 and 1.
     */
    public ObservableArrayList<TimeLogItemUIState> getTimeEntries() {
        ObservableArrayList<TimeLogItemUIState> timeEntries = new ObservableArrayList<>();
        timeEntries.addAll(runningTimeEntries);
        timeEntries.addAll(savedLogsTimeEntries);
        return timeEntries;
    }

    public ObservableArrayList<TimeLogItemUIState> getRunningTimeEntries() {
        return runningTimeEntries;
    }

    public ObservableArrayList<TimeLogItemUIState> getSavedLogsTimeEntries() {
        return savedLogsTimeEntries;
    }
}
