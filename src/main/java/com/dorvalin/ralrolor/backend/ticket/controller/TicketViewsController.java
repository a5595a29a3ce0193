/*
 * Ticket view contract: views grouped by ViewType into lists, the currently selected view, and
 * setSelectedFilterView, which takes a view id and reports only completion or error.
 */
package com.dorvalin.ralrolor.backend.ticket.controller;

import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView;
import com.dorvalin.ralrolor.backend.ticket.model.ViewType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface TicketViewsController {

    Single<Map<ViewType, List<TicketFilterView>>> getTicketViews();

    Single<TicketFilterView> getSelectedFilterView();

    Completable setSelectedFilterView(String viewId);

}
