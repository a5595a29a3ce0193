/*
 * Bulk ticket actions, each taking a list of ticket ids and returning a Completable that signals
 * only completion or error; close also takes a survey flag and assign an agent id.
 */
package com.dorvalin.ralrolor.backend.ticket.controller;

import io.reactivex.Completable;

import java.util.List;

public interface TicketActionsController {

    Completable close(List<String> ticketIdList, boolean isExistingSurveysExpanded);

    Completable spam(List<String> ticketIdList);

    Completable delete(List<String> ticketIdList);

    Completable restore(List<String> ticketIdList);

    Completable unSpam(List<String> ticketIdList);

    Completable deleteForever(List<String> ticketIdList);

    Completable assign(List<String> ticketIdList, String agentId);

}
