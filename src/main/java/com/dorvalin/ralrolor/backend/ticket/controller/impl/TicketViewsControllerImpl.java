/*
 * Reads the ticket filter views through Fdclient and reads or stores the selected view, returning
 * RxJava types. getTicketViews decodes the grouped views and rebuilds them as a map from ViewType
 * to that type's views, in the order the groups arrive. The other two methods fetch and set the
 * selected view. Each client call starts only when the returned Single or Completable is
 * subscribed.
 */
package com.dorvalin.ralrolor.backend.ticket.controller.impl;

import com.dorvalin.backend.domain.fdclient.Fdclient;
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder;
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView;
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViewGroup;
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews;
import com.dorvalin.ralrolor.backend.ticket.model.ViewType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of TicketViewsController.
 */

public class TicketViewsControllerImpl implements TicketViewsController {

    @Override
    public Single<Map<ViewType, List<TicketFilterView>>> getTicketViews() {
        return Single.create(emitter -> {
            Fdclient.getFilterViews(bytes -> {
                            if (bytes != null) {
                                try {
                                    TicketFilterViews ticketFilterViews = TicketFilterViews.ADAPTER.decode(bytes);
                                    // A payload whose viewGroup field is null fails the Single,
                                    // rather than emitting an empty map.
                                    if (ticketFilterViews.viewGroup != null) {

                                        // LinkedHashMap keeps the groups in payload order. If two
                                        // groups share a ViewType, put keeps the later group's
                                        // views; for example, groups [A:x, A:y] yield {A=y}.
                                        final LinkedHashMap<ViewType, List<TicketFilterView>> resultViews = new LinkedHashMap<>();

                                        final List<TicketFilterViewGroup> viewGroups = ticketFilterViews.viewGroup;
                                        for (TicketFilterViewGroup viewGroup : viewGroups) {
                                            // A group with no type is filed under
                                            // ViewType.DEFAULT, so it can also replace an explicit
                                            // DEFAULT group seen earlier.
                                            resultViews.put(viewGroup.viewType == null ? ViewType.DEFAULT : viewGroup.viewType, viewGroup.views);
                                        }
                                        emitter.onSuccess(resultViews);
                                    } else {
                                        // Failures here use a plain RuntimeException, not
                                        // FdBackendException as in the other controllers.
                                        emitter.onError(new RuntimeException());
                                    }
                                } catch (IOException ex) {
                                    emitter.onError(ex);
                                }
                            } else {
                                emitter.onError(new RuntimeException());
                            }
                        }, new SingleErrorResponder<>(emitter));
        });
    }

    @Override
    public Single<TicketFilterView> getSelectedFilterView() {
        return Single.create(singleEmitter ->
                Fdclient.getSelectedFilterView(
                        responseData -> {
                            // Whatever the callback passes goes straight to decode; an IOException
                            // from decoding becomes the Single's error.
                            try {
                                singleEmitter.onSuccess(TicketFilterView.ADAPTER.decode(responseData));
                            } catch (IOException ex) {
                                singleEmitter.onError(ex);
                            }
                        },
                        new SingleErrorResponder<>(singleEmitter))
        );
    }

    @Override
    public Completable setSelectedFilterView(String ticketFilterViewId) {
        // Completes on any success callback, ignoring responseData; failures go through the
        // CompletableErrorResponder.
        return Completable.create(emitter ->
                Fdclient.setSelectedFilterView(
                        ticketFilterViewId,
                        responseData -> emitter.onComplete(),
                        new CompletableErrorResponder(emitter))
        );
    }

}
