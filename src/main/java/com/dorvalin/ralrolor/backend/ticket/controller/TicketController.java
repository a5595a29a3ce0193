package com.dorvalin.ralrolor.backend.ticket.controller;

import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.TicketList;

import io.reactivex.subjects.a_2;

import java.util.List;

import kotlinx.coroutines.n0_2;

import lf.u_2;

public interface TicketController {

    a_2<List<Ticket>> getTickets();

    void setTickets(List<Ticket> tickets);

    void updateTicket(Ticket ticket);

    void setTicketFilterCount(int totalTicketCount);

    void clearAllTickets();

    /**
     * Both the current and the updated watcher lists are passed, so an implementation can compare
     * them.
     */
    void updateWatchers(List<Agent> ticketWatchers, List<Agent> updatedWatchers);

    List<Agent> getWatchers();

    void setTicketIds(List<String> ticketIds);

    a_2<List<String>> getTicketIds();

    a_2<Integer> getFilterCount();

    void removeTickets(List<String> removeTicketIds);

    /**
     * This adjusts the filter count by a delta, unlike setTicketFilterCount, which replaces it.
     */
    void incrementFilterCount(int count);

    List<Agent> getSearchableAgentsForWatchers();


    u_2<TicketList> getTicketList(String url, n0_2 connectionHandshakePacket);

    u_2<List<Agent>> getAgentList(String searchText, String fromWhichActivity);

    u_2<List<Group>> getGroupList(String searchText);

    u_2<List<Agent>> getAllAgents();

    /**
     * Paging state lives in the implementation, and resetPageNumber and incrementPageNumber are
     * its only mutators.
     */
    int getPageNumber();

    void resetPageNumber();

    void incrementPageNumber();

}
