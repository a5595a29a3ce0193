/*
 * Backs a ticket detail pager that can be opened from a notification. The constructor takes one of
 * two paths. Given ticket requests, it applies them and selects the given position. Given none, it
 * loads ticket ids through the ticket controller and applies the position once they arrive. The
 * nested factory holds every constructor argument for ViewModelProvider, and later calls check a
 * ticket's id against the current requests and post EventBus events to match.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase;

import app.ticket.state.SelectedTicket;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.RefreshCurrentTicketDetailPage;
import events.TicketAlreadyListedEvent;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import livedata.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class NotificationTicketViewModel extends TicketDetailActivityViewModelImplKt {
    private final EventBus eventBus;
    private final SchedulerProvider schedulers;

    private final FdClient client;

    /**
     * Package-private, so code outside this package builds it through the factory. A null or empty
     * ticketRequests takes the loading path and turns filtering on, and there notificationRead and
     * notificationId are not used. A non-empty list is applied at once, and the notification is
     * marked read only when notificationRead is true.
     */
    NotificationTicketViewModel(Context context, EventBus eventBus, TicketController ticketController,
                                SchedulerProvider schedulers, List<TicketDetailViewModel.TicketRequest> ticketRequests,
                                int selectedTicketIndex, boolean notificationRead, String notificationId, FdClient client,
                                TicketActionUseCase ticketActionUseCase) {
        super(context, ticketController, ticketActionUseCase);
        this.eventBus = eventBus;
        this.schedulers = schedulers;
        // instance is created but not kept
        new SingleLiveEvent<>();
        this.client = client;
        setRemoteController(ticketController);
        if(ticketRequests == null || ticketRequests.isEmpty()) {
            loadTicketIds(selectedTicketIndex);
            setFilterEnabled(true);
        }
        else{
            setTicketRequests(ticketRequests);
            getSelectedPositionLiveData().postValue(selectedTicketIndex);
            if(notificationRead) markNotificationAsRead(notificationId);
        }
    }

    /**
     * Passes its fields to the constructor in the order it takes them, except eventBus and
     * ticketController, whose places are swapped between the two signatures.
     */
    public static class NotificationTicketViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final TicketController ticketController;
        private final EventBus eventBus;
        private final SchedulerProvider schedulers;
        private final List<TicketDetailViewModel.TicketRequest> ticketRequests;
        private final int selectedTicketIndex;
        private final boolean notificationRead;
        private final String notificationId;
        private final FdClient client;
        private final TicketActionUseCase ticketActionUseCase;

        public NotificationTicketViewModelFactory(Context context, TicketController ticketController, EventBus eventBus,
                                                  SchedulerProvider schedulers, List<TicketDetailViewModel.TicketRequest> ticketRequests,
                                                  int selectedTicketIndex, boolean notificationRead, String notificationId,
                                                  FdClient client, TicketActionUseCase ticketActionUseCase) {
            this.context = context;
            this.ticketController = ticketController;
            this.schedulers = schedulers;
            this.eventBus = eventBus;
            this.ticketRequests = ticketRequests;
            this.selectedTicketIndex = selectedTicketIndex;
            this.notificationRead = notificationRead;
            this.notificationId = notificationId;
            this.client = client;
            this.ticketActionUseCase = ticketActionUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom accepts NotificationTicketViewModel or any supertype such as
            // ViewModel; any other class gets IllegalArgumentException.
            if(modelClass.isAssignableFrom(NotificationTicketViewModel.class)){
                return (T) new NotificationTicketViewModel(context, eventBus, ticketController, schedulers,
                        ticketRequests, selectedTicketIndex, notificationRead, notificationId, client,
                        ticketActionUseCase);
            }
            throw new IllegalArgumentException("Unknown class name");
        }
    }

    /**
     * Returns whatever getSelectedPositionLiveData returns, so values posted through either name
     * reach the same observers.
     */
    public MutableLiveData<Integer> getSelectedTaskIndex() {
        return getSelectedPositionLiveData();
    }

    /**
     * Ids are fetched on the io scheduler with no observeOn, so onTicketIdsLoaded runs off the
     * main thread and has to use postValue. An error reaches the empty handler and leaves the
     * requests and the selection as they were.
     */
    private void loadTicketIds(final int selectedTicketIndex) {
        disposables.add(getTicketController().getTicketIds()
                .subscribeOn(schedulers.io())
                .subscribe(ticketIds -> onTicketIdsLoaded(selectedTicketIndex, ticketIds),
                        throwable -> { }));
    }

    private void onTicketIdsLoaded(final int selectedTicketIndex, final List ticketIds) {
        setTicketRequests(TicketDetailViewModelKt.toTicketRequests(ticketIds));
        // A position already set before the ids arrived is posted again, so observers see it
        // against the new requests; otherwise the constructor's index is used. E.g. with no prior
        // value and index 3, 3 is posted; with a prior value of 1, 1 is posted again.
        if(getSelectedPositionLiveData().getValue()==null) {
            getSelectedPositionLiveData().postValue(selectedTicketIndex);
        }else{
            getSelectedPositionLiveData().postValue(getSelectedPositionLiveData().getValue());
        }
    }

    private void markNotificationAsRead(String notificationId){
        // Sent on the network scheduler; success and failure both reach empty handlers, so nothing
        // in the model depends on the outcome.
        disposables.add(client.markSingleNotificationAsRead(notificationId)
                .subscribeOn(schedulers.network())
                .subscribe(() -> { }, throwable -> { }));
    }

    public void reloadTickets() {
        fetchTicketList("")
                .subscribeOn(schedulers.background())
                .subscribe();
    }

    /**
     * After a merge: a primary ticket already in the pager is reloaded, any other replaces the
     * pager's tickets.
     */
    public void updatePrimaryTicket(Ticket primaryTicket) {
        // Both branches use postSticky, so a subscriber that registers later still receives the
        // latest event of that type.
        if (TicketMappersKt.extractRequestIds(getTicketRequests()).contains(primaryTicket.getId())) {
            eventBus.postSticky(new RefreshCurrentTicketDetailPage());
        } else {
            eventBus.postSticky(new SelectedTicket(primaryTicket));
        }
    }

    public void loadTicketRequests(List<TicketDetailViewModel.TicketRequest> requests) {
        setTicketRequests(requests);
    }

    public void onTicketClicked(Ticket ticket){
        // Same id test as updatePrimaryTicket, but with a plain post, so only subscribers
        // registered at that moment receive the event.
        if(TicketMappersKt.extractRequestIds(getTicketRequests()).contains(ticket.getId())) eventBus.post(new TicketAlreadyListedEvent());
        else eventBus.post(new SelectedTicket(ticket));
    }
}
