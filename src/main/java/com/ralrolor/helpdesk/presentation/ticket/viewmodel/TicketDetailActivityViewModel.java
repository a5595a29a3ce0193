/*
 * Declares what the ticket detail screen needs from its view model: the list of ticket requests
 * with a selected index, per-ticket actions such as delete, spam and close, undo handling keyed by
 * Action with position and ticket pairs, confirmations, tag updates and loading the next page.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.List;

public interface TicketDetailActivityViewModel {
    LiveData<List<TicketDetailViewModel.TicketRequest>> getItems();
    /**
     * Exposed as MutableLiveData, unlike getItems, so callers can set the selected index directly.
     */
    MutableLiveData<Integer> getSelectedItemIndex();
    void setItems(List<TicketDetailViewModel.TicketRequest> items);
    void delete(Ticket tickets);
    void deleteForever(Ticket tickets);
    void restore(Ticket tickets);
    void spam(Ticket tickets);
    void unSpam(Ticket tickets);
    void close(Ticket tickets);
    void undo(Action action, List<Pair<Integer, Ticket>> ticketPositions);
    void undoActionTimeout(Action action, List<Pair<Integer, Ticket>> ticketPositions, boolean undoPerformed);
    void closeTicketConfirmation(List<Ticket> tickets, boolean isBulk);
    void deleteTicketConfirmation(Ticket ticket);
    void refreshPageAfterTicketMerge(Ticket action);
    void findPositionAndUpdateTags(Ticket ticket, List<String> updateTag);
    void loadTicketsForNextPage();
}
