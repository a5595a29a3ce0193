/*
 * Backs the ticket detail pager: it keeps the ordered list of ticket requests the user pages
 * through and the selected index, both published as LiveData, and turns ticket actions into list
 * edits plus backend calls. The list either comes from the caller or, when none is given, from the
 * ticket controller's id stream; in that case ticketsCached is set and later edits go back through
 * the controller instead of straight to the LiveData. Spam, confirmed delete, restore and unspam
 * remove the ticket at once and post an undo event, and their backend call is made from
 * undoActionTimeout, where a failure puts the ticket back through undo. Close and delete first
 * post a confirmation event, while deleteForever edits the list and calls the backend in one
 * chain.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import com.ralrolor.helpdesk.R;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.AbstractViewModel;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.RefreshCurrentTicketDetailPage;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ResetTicketDetailActivity;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowCloseTicketConfirmation;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowDeleteConfirmationEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowUndoConfirmation;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.UpdateTicketDetailTags;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel.TicketRequest;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModelKt.positionOf;
import static com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModelKt.removeTicket;
import static com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModelKt.toTicketIds;
import static com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModelKt.toTicketRequests;

public class TicketDetailActivityViewModelImpl extends AbstractViewModel implements TicketDetailActivityViewModel {
    private final Context context;
    private final TicketController controller;
    private final TicketActionsController ticketActionsController;
    private final NotificationController notificationController;
    private final EventBus eventBus;
    private final SchedulerProvider schedulerProvider;
    /**
     * One-shot error messages for the screen; failures from loading the next page, closing, the
     * undo timeout and deleteForever are set here.
     */
    private final SingleLiveEvent<Message> message;
    /**
     * Current pager contents. setItems replaces this reference with the caller's list, and undo
     * and the removal helpers then edit that same instance in place, so it is also the list the
     * items LiveData holds.
     */
    private List<TicketDetailViewModel.TicketRequest> ticketRequests = new ArrayList<>();
    private final MutableLiveData<List<TicketRequest>> items = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedItemIndex = new MutableLiveData<>();
    /**
     * True when the list came from the controller's id stream; removals and undos then write to
     * the controller rather than republishing the list directly.
     */
    private boolean ticketsCached = false;

    TicketDetailActivityViewModelImpl(final Context context,
                                      final EventBus eventBus,
                                      final TicketController controller,
                                      final TicketActionsController ticketActionsController,
                                      final NotificationController notificationController,
                                      final SchedulerProvider schedulerProvider,
                                      final List<TicketDetailViewModel.TicketRequest> ticketRequests,
                                      final int selectedItemIndex,
                                      final boolean shouldMarkNotficationAsRead,
                                      final String notificationId,
                                      FdClient client) {

        this.context = context;
        this.controller = controller;
        this.ticketActionsController = ticketActionsController;
        this.notificationController = notificationController;
        this.eventBus = eventBus;
        this.schedulerProvider = schedulerProvider;
        message = new SingleLiveEvent<>();

        // With no list from the caller the ids are fetched. ticketsCached is set right after
        // subscribing, before any ids arrive, so an action taken in the meantime already takes the
        // controller path.
        if (isTicketListEmptyOrNull(ticketRequests)) {
            loadItemsAndSetSelectedItem(selectedItemIndex);
            ticketsCached = true;
        } else {
            setItems(ticketRequests);
            this.selectedItemIndex.setValue(selectedItemIndex);
            // The notification is only marked read when a list was supplied; on the fetch path the
            // flag and id are ignored.
            if (shouldMarkNotficationAsRead) {
                markNotificationAsRead(notificationId);
            }
        }
    }

    private boolean isTicketListEmptyOrNull(List<TicketRequest> ticketRequests) {
        return ticketRequests == null || ticketRequests.isEmpty();
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    /**
     * Success and failure are both ignored, and this subscription is not added to disposables.
     */
    private void markNotificationAsRead(final String notificationId) {
        notificationController.markSingleNotificationAsRead(notificationId)
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribe(() -> {
                }, throwable -> {
                });
    }

    /**
     * Each emission of ids replaces the whole list. The given position is only applied while no
     * index is set; on later emissions the current index is written back unchanged so observers
     * are notified again against the new list.
     */
    private void loadItemsAndSetSelectedItem(final int position) {
        disposables.add(controller.getTicketIds()
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe(ticketIds -> {
                    setItems(toTicketRequests(ticketIds));
                    if (selectedItemIndex.getValue() == null) {
                        selectedItemIndex.setValue(position);
                    } else {
                        selectedItemIndex.setValue(selectedItemIndex.getValue());
                    }
                }));
    }

    @Override
    public void loadTicketsForNextPage() {
        // The fetched tickets are discarded here; only a failure has a visible effect, as a
        // message.
        controller.getTicketList()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(tickets -> {
                }, throwable -> message.setValue(FdErrorUtils.getMessage(context, throwable)));
    }

    @Override
    public void close(final Ticket ticket) {
        // Wraps the one ticket in a list so the confirmation event has the same shape as a bulk
        // close; the plural title is therefore always built with a count of 1. No scheduler is
        // applied, so this runs on the calling thread.
        disposables.add(Single.just(ticket)
                .flatMap(ticket1 -> getCurrentItemAsList(ticket))
                .subscribe(currentTicketToClose -> {
                    final String title = context.getResources().getQuantityString(R.plurals.close_ticket_confirmation,
                            currentTicketToClose.size(), currentTicketToClose.size());
                    eventBus.post(new ShowCloseTicketConfirmation(title, currentTicketToClose));
                }));
    }

    @Override
    public void spam(final Ticket ticket) {
        // Argument order matters: getPositionTicketPairs runs first and records the ticket's
        // index, then removeTicketFromItems deletes it from the list; both do their work when
        // called, not when the zip is subscribed. With ids [a, b, c] and ticket b, the pair is (1,
        // b) and the list left is [a, c].
        disposables.add(Single.zip(getPositionTicketPairs(ticket), removeTicketFromItems(ticket),
                (positionIdPairs, ticketsLeft) -> new Pair(positionIdPairs, ticketsLeft))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(idPairsAndTicketsLeft -> {
                    // The casts are needed because the raw Pair loses its type arguments.
                    removeItem(ticket, (List<TicketRequest>) idPairsAndTicketsLeft.second);
                    // The backend spam call is not made here; it is sent from undoActionTimeout
                    // with these same pairs.
                    eventBus.post(new ShowUndoConfirmation(Action.SPAM,
                            R.plurals.ticket_spammed,
                            (List<Pair<Integer, Ticket>>) idPairsAndTicketsLeft.first,
                            false));
                }));
    }

    @Override
    public void delete(final Ticket ticket) {
        // Only asks for confirmation; the removal and undo offer happen in
        // deleteTicketConfirmation.
        eventBus.post(new ShowDeleteConfirmationEvent(ticket));
    }

    @Override
    public void deleteTicketConfirmation(final Ticket ticket) {
        // Same order-dependent zip as spam: the index is taken before the ticket leaves the list,
        // so undo can reinsert it where it was.
        disposables.add(Single.zip(getPositionTicketPairs(ticket), removeTicketFromItems(ticket),
                (positionIdPairs, ticketsLeft) -> new Pair(positionIdPairs, ticketsLeft))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(idPairsAndTicketsLeft -> {
                    removeItem(ticket, (List<TicketRequest>) idPairsAndTicketsLeft.second);
                    eventBus.post(new ShowUndoConfirmation(Action.DELETE,
                            R.plurals.ticket_deleted,
                            (List<Pair<Integer, Ticket>>) idPairsAndTicketsLeft.first,
                            false));
                }));
    }

    @Override
    public void deleteForever(final Ticket ticket) {
        // No undo event is posted; the list is edited and the permanent delete is sent in one
        // chain.
        removeItemsFromListAndPerformAction(ticket, Action.DELETE_FOREVER);
    }

    @Override
    public void restore(final Ticket ticket) {
        // Restore follows the spam pattern, and the backend restore is likewise sent from
        // undoActionTimeout.
        disposables.add(Single.zip(getPositionTicketPairs(ticket), removeTicketFromItems(ticket),
                (positionIdPairs, ticketsLeft) -> new Pair(positionIdPairs, ticketsLeft))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(idPairsAndTicketsLeft -> {
                    removeItem(ticket, (List<TicketRequest>) idPairsAndTicketsLeft.second);
                    eventBus.post(new ShowUndoConfirmation(Action.RESTORE,
                            R.plurals.ticket_restored,
                            (List<Pair<Integer, Ticket>>) idPairsAndTicketsLeft.first,
                            false));
                }));
    }

    @Override
    public void unSpam(final Ticket ticket) {
        // Unspam follows the spam pattern; its backend call is also deferred to undoActionTimeout.
        disposables.add(Single.zip(getPositionTicketPairs(ticket), removeTicketFromItems(ticket),
                (positionIdPairs, ticketsLeft) -> new Pair(positionIdPairs, ticketsLeft))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(idPairsAndTicketsLeft -> {
                    removeItem(ticket, (List<TicketRequest>) idPairsAndTicketsLeft.second);
                    eventBus.post(new ShowUndoConfirmation(Action.UNSPAM,
                            R.plurals.ticket_unspammed,
                            (List<Pair<Integer, Ticket>>) idPairsAndTicketsLeft.first,
                            false));
                }));
    }

    @Override
    public void closeTicketConfirmation(final List<Ticket> tickets, boolean skipLowerDisplayId) {
        // Only the first ticket is closed, so the list must be non-empty or get(0) throws.
        final List<String> ticketIds = new ArrayList<>();
        ticketIds.add(getFirstTicketId(tickets));
        disposables.add(getCompletableForAction(Action.CLOSE, ticketIds, skipLowerDisplayId)
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribe(() -> eventBus.post(new RefreshCurrentTicketDetailPage()), throwable -> {
                    // On a validation failure no error is shown; instead the edit screen is opened
                    // for the first ticket's id and type with a Closed status prefilled.
                    if (throwable instanceof FdBackendValidationException) {
                        eventBus.post(new EventOpenEditTicketWithStatusPrefilled(
                                getFirstTicketId(tickets),
                                new Status.Builder().id("5").name("Closed").build(),
                                getFirstTicketType(tickets)));
                    } else {
                        message.setValue(FdErrorUtils.getMessage(context, throwable));
                    }
                }));
    }

    @Override
    public void undo(final Action action, final List<Pair<Integer, Ticket>> idAndItems) {
        // Starts from the current index, or 0 when none is set; for actions outside the list below
        // this value is simply written back.
        int selectedPosition = selectedItemIndex.getValue() == null ? 0 : selectedItemIndex.getValue();

        if (action == Action.CLOSE ||
                action == Action.DELETE ||
                action == Action.DELETE_FOREVER ||
                action == Action.SPAM ||
                action == Action.UNSPAM ||
                action == Action.RESTORE) {
            for (final Pair<Integer, Ticket> idAndItem : idAndItems) {
                // A saved index of -1 (ticket not found in the list) becomes 0, and larger indexes
                // are clamped to the list end: with 3 items left and a saved index of 5, the
                // ticket is appended at 3.
                final int position = idAndItem.first == -1 ? 0 : Math.min(idAndItem.first, ticketRequests.size());
                // After the loop the selection points at the last reinserted ticket.
                selectedPosition = position;
                ticketRequests.add(position, new TicketRequest.TicketFromId(idAndItem.second.id));
            }

            // Cached lists are pushed back to the controller with the filter count raised by one;
            // otherwise the edited list is republished.
            if (ticketsCached) {
                controller.setTicketIds(toTicketIds(ticketRequests));
                controller.incrementFilterCount(1);
            } else {
                setItems(ticketRequests);
            }
        }

        selectedItemIndex.setValue(selectedPosition);
    }

    @Override
    public void undoActionTimeout(final Action action, final List<Pair<Integer, Ticket>> idAndItems, boolean
            skipLowerDisplayId) {
        // The action is sent to the backend for the ids in the pairs; on failure the error is
        // shown and the tickets are reinserted through undo with the same pairs.
        final List<String> ids = getIdsFromPairs(idAndItems);
        disposables.add(getCompletableForAction(action, ids, skipLowerDisplayId)
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribe(() -> {
                }, throwable -> {
                    message.setValue(FdErrorUtils.getMessage(context, throwable));
                    undo(action, idAndItems);
                }));
    }

    @Override
    public void findPositionAndUpdateTags(final Ticket ticket, final List<String> tags) {
        // positionOf looks the ticket up by id in the current list, and the event carries that
        // index together with the new tags.
        int position = positionOf(ticketRequests, ticket.id);
        eventBus.post(new UpdateTicketDetailTags(position, tags));
    }

    @Override
    public void refreshPageAfterTicketMerge(final Ticket primaryTicket) {
        // postSticky keeps the event for subscribers that register after it is posted. If the
        // merged-into ticket is already in the pager only the page refreshes; otherwise the
        // activity is reset around it.
        if (toTicketIds(ticketRequests).contains(primaryTicket.id)) {
            eventBus.postSticky(new RefreshCurrentTicketDetailPage());
        } else {
            eventBus.postSticky(new ResetTicketDetailActivity(primaryTicket));
        }
    }

    @Override
    public void setItems(final List<TicketDetailViewModel.TicketRequest> newItems) {
        // The list is stored as given, not copied, so later in-place edits change the list that
        // observers received.
        this.ticketRequests = newItems;
        items.setValue(newItems);
    }

    @Override
    public LiveData<List<TicketRequest>> getItems() {
        return items;
    }

    @Override
    public MutableLiveData<Integer> getSelectedItemIndex() {
        return selectedItemIndex;
    }

    private void removeItemsFromListAndPerformAction(final Ticket ticket, final Action action) {
        List<Pair<Integer, Ticket>> idAndItems = new ArrayList<>();
        // Collects every id in the list equal to the ticket's id and removes them from the
        // controller, whether or not the list is cached.
        disposables.add(Observable.fromIterable(toTicketIds(ticketRequests))
                .filter(ticket.id::equals)
                .toList()
                .doOnSuccess(controller::removeTickets)
                .flatMap(ids -> getPositionTicketPairs(ticket))
                .flatMap(idAndItems1 -> {
                    // The pairs are copied into the outer list so the error handler can hand them
                    // to undo.
                    idAndItems.addAll(idAndItems1);
                    return Single.just(idAndItems);
                })
                .doOnSuccess(pairs -> {
                    // Uncached lists are edited locally. postValue, unlike setValue, may be called
                    // from any thread, and the index is reposted unchanged to notify observers
                    // again.
                    if (!ticketsCached) {
                        removeTicket(ticketRequests, ticket.id);
                        items.postValue(ticketRequests);
                        selectedItemIndex.postValue(selectedItemIndex.getValue());
                    }
                })
                .flatMap(action1 -> Single.just(getIdsFromPairs(idAndItems)))
                .flatMapCompletable(ids -> getCompletableForAction(action, ids, false))
                .compose(schedulerProvider.ioToMainCompletableScheduler())
                .subscribe(() -> {
                }, throwable -> {
                    message.setValue(FdErrorUtils.getMessage(context, throwable));
                    undo(action, idAndItems);
                }));
    }

    private void removeItem(final Ticket ticket, List<TicketRequest> ticketsLeft) {
        // Cached lists are changed through the controller, since the local list was already edited
        // by removeTicketFromItems. Otherwise the remaining list is republished and the index
        // rewritten so observers refresh.
        if (ticketsCached) {
            controller.removeTickets(Collections.singletonList(ticket.id));
        } else {
            setItems(ticketsLeft);
            selectedItemIndex.setValue(selectedItemIndex.getValue());
        }
    }

    private Single<List<TicketRequest>> removeTicketFromItems(final Ticket ticket) {
        // Mutates the list at call time, not on subscription, and returns the same instance.
        removeTicket(ticketRequests, ticket.id);
        return Single.just(ticketRequests);
    }

    private Single<List<Ticket>> getCurrentItemAsList(final Ticket ticketToClose) {
        final List<Ticket> currentTicketToClose = new ArrayList<>();
        currentTicketToClose.add(ticketToClose);
        return Single.just(currentTicketToClose);
    }

    private List<String> getIdsFromPairs(final List<Pair<Integer, Ticket>> idAndItems) {
        final List<String> ids = new ArrayList<>(1);
        for (final Pair<Integer, Ticket> idAndItem : idAndItems) {
            ids.add(idAndItem.second.id);
        }
        return ids;
    }

    /**
     * skipLowerDisplayId is only used for CLOSE; an action without a case here completes at once
     * with no backend call.
     */
    private Completable getCompletableForAction(final Action action, final List<String> ids, boolean skipLowerDisplayId) {
        switch (action) {
            case SPAM:
                return ticketActionsController.spam(ids);
            case DELETE:
                return ticketActionsController.delete(ids);
            case DELETE_FOREVER:
                return ticketActionsController.deleteForever(ids);
            case CLOSE:
                return ticketActionsController.close(ids, skipLowerDisplayId);
            case UNSPAM:
                return ticketActionsController.unSpam(ids);
            case RESTORE:
                return ticketActionsController.restore(ids);
            default:
                return Completable.complete();
        }
    }

    private String getFirstTicketId(List<Ticket> tickets) {
        return tickets.get(0).id;
    }

    private TicketType getFirstTicketType(List<Ticket> tickets) {
        // Requires a non-empty list; a null association type is passed on as null.
        Ticket ticket = tickets.get(0);
        // The wire enum and the backend enum hold the same constants, so the name maps one to the other.
        return TicketType.Companion.fromLabel(ticket.type, ticket.association_type == null ? null
                : com.dorvalin.ralrolor.backend.AssociationType.valueOf(ticket.association_type.name()));
    }

    private Single<List<Pair<Integer, Ticket>>> getPositionTicketPairs(final Ticket ticket) {
        final List<Pair<Integer, Ticket>> idAndItems = new ArrayList<>();
        // indexOf yields -1 when the ticket is not in the list; undo maps that to index 0.
        int position = toTicketIds(ticketRequests).indexOf(ticket.id);
        idAndItems.add(new Pair(position, ticket));
        return Single.just(idAndItems);
    }

    /**
     * Holds the constructor arguments so a ViewModelProvider can build the ViewModel when it needs
     * one.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final TicketController controller;
        private final TicketActionsController ticketActionsController;
        private final NotificationController notificationController;
        private final EventBus eventBus;
        private final SchedulerProvider schedulerProvider;
        private final List<TicketDetailViewModel.TicketRequest> ticketRequests;
        private final int selectedItemIndex;
        private final boolean shouldMarkNotificaitonAsRead;
        private final String notificationId;
        private final FdClient fdClient;

        public Factory(final Context context,
                       final TicketController controller,
                       final TicketActionsController ticketActionsController,
                       final NotificationController notificationController,
                       final EventBus eventBus,
                       final SchedulerProvider schedulerProvider,
                       final List<TicketDetailViewModel.TicketRequest> ticketRequests,
                       final int selectedItemIndex,
                       final boolean shouldMarkNotificationAsRead,
                       final String notificationId,
                       final FdClient fdClient) {

            this.context = context;
            this.controller = controller;
            this.ticketActionsController = ticketActionsController;
            this.notificationController = notificationController;
            this.schedulerProvider = schedulerProvider;
            this.eventBus = eventBus;
            this.ticketRequests = ticketRequests;
            this.selectedItemIndex = selectedItemIndex;
            this.shouldMarkNotificaitonAsRead = shouldMarkNotificationAsRead;
            this.notificationId = notificationId;
            this.fdClient = fdClient;
        }

        @Override
        public <T extends ViewModel> T create(final Class<T> modelClass) {
            // Accepts the impl class or any of its supertypes; any other requested class is
            // rejected.
            if (!modelClass.isAssignableFrom(TicketDetailActivityViewModelImpl.class)) {
                throw new IllegalArgumentException("Unknown class name");
            }
            return (T) new TicketDetailActivityViewModelImpl(context,
                    eventBus,
                    controller,
                    ticketActionsController,
                    notificationController, schedulerProvider,
                    ticketRequests,
                    selectedItemIndex,
                    shouldMarkNotificaitonAsRead,
                    notificationId,
                    fdClient);
        }
    }
}
