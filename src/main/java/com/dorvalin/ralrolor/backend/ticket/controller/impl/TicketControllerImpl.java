/*
 * Keeps the ticket list state for one controller and serves agent and group lookups from an
 * FdClient. Tickets and their ids live in two BehaviorSubjects, mTickets and mTicketIds, inherited
 * from the parent class; setTickets and removeTickets update both so they stay matched. Tickets
 * dropped by removeTickets are held in removedTickets, and a later setTicketIds hands them to
 * UtilsKt.restoreTickets. A filter count subject, a page number and watcher lists are kept
 * alongside. Agent and group lookups are wrapped in a Single.
 */
package com.dorvalin.ralrolor.backend.ticket.controller.impl;

import com.bralelio.errors.FdBackendException;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.AgentType;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Group;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.UtilsKt;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.Single;

public class TicketControllerImpl extends TicketControllerImplKt {

    private List<Agent> watchers;
    private List<Agent> searchableAgentsForWatchers;
    private int pageNumber = 1;
    /**
     * Filled only by removeTickets with the tickets it dropped, and emptied at the start of each
     * such call; setTicketIds reads it to rebuild the list.
     */
    private final List<Ticket> removedTickets = new ArrayList<>();

    /**
     * Starts at 0, so incrementFilterCount and removeTickets can read getValue() before any count
     * has been set.
     */
    private final BehaviorSubject<Integer> filterCount = BehaviorSubject.createDefault(0);

    private final FdClient client;

    public TicketControllerImpl(FdClient client, TicketListUseCase ticketListUseCase, TicketViewsUseCase ticketViewsUseCase) {
        this.client = client;
        this.ticketListUseCase = ticketListUseCase;
        this.ticketViewsUseCase = ticketViewsUseCase;
    }

    @Override
    protected FdClient sortClient() {
        return client;
    }

    @Override
    public void clearAllTickets() {
        // A subject with no value yet returns null from getValue(), hence the checks; the lists
        // are emptied in place and nothing is emitted.
        if (mTickets.hasValue()) {
            mTickets.getValue().clear();
        }

        if (mTicketIds.hasValue()) {
            mTicketIds.getValue().clear();
        }
    }

    private Single<List<Agent>> getAgentsByType(String searchTerm, AgentType agentType) {
        // The client gets the emitter too; a null list from it becomes an FdBackendException error
        // on the Single.
        return Single.create((SingleEmitter<List<Agent>> cb) -> {
            List<Agent> agents = client.getAgentsByTypeRx(String.valueOf(agentType.getValue()), searchTerm, cb);

            if (agents != null) {
                cb.onSuccess(agents);
            } else {
                cb.onError(new FdBackendException());
            }
        });
    }

    @Override
    public Single<List<Agent>> getAgentList(String searchTerm, String ticketType) {

        // For ticket type "Service Task" with search term "" or "0" this picks FIELD_TECHNICIANS;
        // with "abc" it picks ALL_AGENTS_EXCEPT_COLLABORATORS; any other ticket type, null
        // included, picks SUPPORT_AGENTS.
        return getAgentsByType(searchTerm, "Service Task".equals(ticketType)
                ?
                ("".equals(searchTerm) || "0".equals(searchTerm)
                        ?
                        AgentType.FIELD_TECHNICIANS
                        :
                        AgentType.ALL_AGENTS_EXCEPT_COLLABORATORS
                )
                :
                AgentType.SUPPORT_AGENTS);
    }

    @Override
    public Single<List<Agent>> getAllAgents() {

        return getAgentsByType("", AgentType.ALL_AGENTS_EXCEPT_COLLABORATORS);
    }

    @Override
    public BehaviorSubject<Integer> getFilterCount() {

        return filterCount;
    }

    @Override
    public Single<List<Group>> getGroupList(String ticketType) {

        return Single.create((SingleEmitter<List<Group>> cb) -> {

            // Unlike getAgentList, only the ticket type decides here; the search term plays no
            // part.
            AgentType agentType =
                    "Service Task".equals(ticketType)
                            ?
                            AgentType.FIELD_TECHNICIANS
                            :
                            AgentType.SUPPORT_AGENTS;

            List<Group> groups = client.getGroupsByTypeRx(String.valueOf(agentType.getValue()), cb);

            if (groups != null) {
                cb.onSuccess(groups);
            } else {
                cb.onError(new FdBackendException());
            }
        });
    }

    @Override
    public int getPageNumber() {

        return pageNumber;
    }

    @Override
    public List<Agent> getSearchableAgentsForWatchers() {

        return searchableAgentsForWatchers;
    }

    @Override
    public BehaviorSubject<List<String>> getTicketIds() {

        return mTicketIds;
    }

    @Override
    public BehaviorSubject<List<Ticket>> getTickets() {

        return mTickets;
    }

    @Override
    public List<Agent> getWatchers() {

        return watchers;
    }

    @Override
    public void incrementFilterCount(int value) {
        // Adds value to the current count and emits it, so a negative value lowers the count.
        filterCount.onNext(filterCount.getValue() + value);
    }

    @Override
    public void incrementPageNumber() {

        pageNumber++;
    }

    @Override
    public void removeTickets(List<String> ticketIds) {

        // Subtracts the number of ids asked for, matched or not: count 10 and 3 ids of which 1 is
        // loaded gives 7.
        filterCount.onNext(filterCount.getValue() - ticketIds.size());

        // Matches are gathered first and removed afterwards, so the list is not changed while it
        // is being iterated.
        removedTickets.clear();

        for (Ticket ticket : mTickets.getValue()) {
            if (ticketIds.contains(ticket.getId())) {
                removedTickets.add(ticket);
            }
        }

        mTickets.getValue().removeAll(removedTickets);
        // Re-emits the same, now shorter list so subscribers see the removal.
        mTickets.onNext(mTickets.getValue());

        List<String> allTicketIds = new ArrayList<>();

        // The same filter is applied to the id list, collected first and then removed.
        for (String id : mTicketIds.getValue()) {
            if (ticketIds.contains(id)) {
                allTicketIds.add(id);
            }
        }

        mTicketIds.getValue().removeAll(allTicketIds);
        mTicketIds.onNext(mTicketIds.getValue());
    }

    @Override
    public void resetPageNumber() {

        // Page numbering starts at 1, matching the field's initial value.
        pageNumber = 1;
    }

    @Override
    public void setTicketFilterCount(int filterCount) {

        this.filterCount.onNext(filterCount);
    }

    @Override
    public void setTicketIds(List<String> ticketIds) {

        // Ids are emitted first; the tickets are then rebuilt from the current tickets, those
        // dropped by the last removeTickets call and the new ids.
        this.mTicketIds.onNext(ticketIds);

        List<Ticket> existingTickets = UtilsKt.restoreTickets(mTickets.getValue(), removedTickets, ticketIds);
        mTickets.onNext(existingTickets);
    }

    @Override
    public void setTickets(List<Ticket> tickets) {

        this.mTickets.onNext(tickets);
        // The ids are derived from the given tickets so both subjects describe the same set.
        this.mTicketIds.onNext(UtilsKt.toIds(tickets));
    }

    @Override
    public void updateWatchers(List<Agent> watchers, List<Agent> searchableAgentsForWatchers) {

        // Stores the given lists as they are, without copying them.
        this.watchers = watchers;
        this.searchableAgentsForWatchers = searchableAgentsForWatchers;
    }
}
