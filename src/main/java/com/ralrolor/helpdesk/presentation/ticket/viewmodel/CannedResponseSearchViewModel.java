/*
 * Backs a screen that searches a ticket's canned responses and hands a chosen one back to the
 * reply composer. search trims the query, and loadPage clears the list and cancels any pending
 * search. It then either restores the initial empty state or asks the controller for matches,
 * mapping each result to a list-row state. Tapping a row posts an event to open its detail;
 * tapping its icon fetches the full item and emits it on a BehaviorSubject. LiveData fields carry
 * loading, empty-state, list and one-shot message values, and every subscription is disposed when
 * the view model is cleared.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import static com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType.CANNED_RESPONSE;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenCannedResponseDetail;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemClickHandler;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseItemUiState;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.CannedResponseItem;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CannedResponseSearchViewModel extends ViewModel implements CannedResponseItemClickHandler {

    private final Context context;
    private final EventBus appEventBus;
    private final TicketResponseController controller;
    private final SchedulerProvider schedulerProvider;

    /**
     * Set true while a search or an item-detail fetch runs; any of them finishing or failing sets
     * it back to false.
     */
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<Boolean> emptyList;
    /**
     * True while no non-blank query has been searched, letting the view tell the starting state
     * apart from a search with no results, which emptyList signals.
     */
    private final MutableLiveData<Boolean> emptyInitialSearch;
    private final MutableLiveData<List<CannedResponseItemUiState>> cannedResponseList;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Handle of the most recent search, kept so loadPage can cancel it; it is also held in
     * disposables so onCleared disposes it.
     */
    private Disposable searchDisposable;
    private final String ticketId;

    private final SingleLiveEvent<Message> message;
    /**
     * Emits full canned-response items fetched after an icon tap; as a BehaviorSubject it replays
     * the latest item to subscribers that attach later.
     */
    private final BehaviorSubject<CannedResponseItem> insertCannedResponseFromSearchBehaviour = BehaviorSubject.create();

    public CannedResponseSearchViewModel(Context context,
                                         String ticketId,
                                         EventBus appEventBus,
                                         TicketResponseController controller,
                                         SchedulerProvider schedulerProvider) {
        this.context = context;
        this.appEventBus = appEventBus;
        this.controller = controller;
        this.schedulerProvider = schedulerProvider;

        loading = new MutableLiveData<>();
        emptyList = new MutableLiveData<>();
        emptyInitialSearch = new MutableLiveData<>();
        cannedResponseList = new MutableLiveData<>();

        this.ticketId = ticketId;
        this.message = new SingleLiveEvent<>();

        // Sets the starting flags before any observer attaches: not loading, initial-search state
        // shown, no-results state hidden.
        loadInitialValues();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getEmptyList() {
        return emptyList;
    }

    public MutableLiveData<Boolean> getEmptyInitialSearch() {
        return emptyInitialSearch;
    }

    public MutableLiveData<List<CannedResponseItemUiState>> getCannedResponseList() {
        return cannedResponseList;
    }

    public BehaviorSubject<CannedResponseItem> getInsertCannedResponseFromSearchBehaviour() {
        return insertCannedResponseFromSearchBehaviour;
    }

    /**
     * Pushes an item straight to subscribers of the insert subject; sendCannedResponseItemToUi
     * also routes fetched items through here.
     */
    public void onInsertCannedResponseFromSearch(CannedResponseItem item) {
        insertCannedResponseFromSearchBehaviour.onNext(item);
    }

    public LiveData<Message> getMessage() {
        return message;
    }

    @Override
    protected void onCleared() {
        // Disposing the composite also cancels an in-flight search or detail fetch, so their
        // callbacks do not touch LiveData after the view model is cleared.
        disposables.dispose();
        super.onCleared();
    }

    @Override
    public void onItemClick(CannedResponseItemUiState item) {
        appEventBus.post(new OpenCannedResponseDetail(item));
    }

    @Override
    public void onIconClick(CannedResponseItemUiState item) {
        // The row state holds only a title, an item id and a ticket id, so the full item is
        // fetched before it can be inserted.
        loadCannedResponseItemContent(item);
    }

    public void search(@NonNull String query) {
        // Trimming makes a whitespace-only query count as blank: "  refund " searches for
        // "refund", while "   " resets to the initial state.
        loadPage(query.trim());
    }

    private void loadInitialValues() {
        loading.setValue(false);
        emptyInitialSearch.setValue(true);
        emptyList.setValue(false);
    }

    private void loadCannedResponseItemContent(CannedResponseItemUiState uiState) {
        loading.setValue(true);
        // Success goes through sendCannedResponseItemToUi; an error ends loading and surfaces as a
        // one-shot message.
        Disposable disposable = controller.getCannedResponseItemDetail(uiState.getItemId(), uiState.getTicketId())
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(this::sendCannedResponseItemToUi, throwable -> {
                    loading.setValue(false);
                    message.setValue(FdErrorUtils.getMessage(context, throwable));
                });

        disposables.add(disposable);
    }

    private void sendCannedResponseItemToUi(CannedResponseItem cannedResponseItem) {
        loading.setValue(false);
        onInsertCannedResponseFromSearch(cannedResponseItem);
    }

    private void loadPage(String query) {
        // The list is cleared first, so stale rows vanish even when the new query is blank and no
        // request is made.
        cannedResponseList.setValue(new ArrayList<>());
        // A search still pending is cancelled, so only the latest query's reply is shown.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            disposables.remove(searchDisposable);
            // A cancelled search never reaches its callbacks, so loading is reset here; a
            // non-blank query sets it true again below.
            loading.setValue(false);
        }
        // Blank query: no request is made, only the initial-search state is shown with the
        // no-results view hidden.
        if (query.isEmpty()) {
            emptyInitialSearch.setValue(true);
            emptyList.setValue(false);
        } else {
            emptyInitialSearch.setValue(false);
            loading.setValue(true);

            // Results are mapped to row states before the thread switch, then emptyList follows
            // whether the mapped list is empty.
            searchDisposable = controller.searchForCannedResponse(query, ticketId)
                    .flatMap(this::prepareSearchResultForUi)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe(cannedResponses -> {
                        loading.setValue(false);
                        if (cannedResponses.isEmpty()) {
                            emptyList.setValue(true);
                        } else {
                            emptyList.setValue(false);
                        }

                        cannedResponseList.setValue(cannedResponses);
                    }, throwable -> {
                        loading.setValue(false);
                        // A failed search shows the no-results state as well as the error message.
                        emptyList.setValue(true);
                        message.setValue(FdErrorUtils.getMessage(context, throwable));
                    });

            disposables.add(searchDisposable);
        }
    }

    private SingleSource<List<CannedResponseItemUiState>> prepareSearchResultForUi(List<CannedResponseItem> originalList) {
        // Converts each result through convert and gathers the row states back into one list; an
        // empty result list yields an empty list.
        return Observable.fromIterable(originalList)
                .flatMapSingle(this::convert)
                .toList();
    }

    private Single<CannedResponseItemUiState> convert(CannedResponseItem canned) {
        // Each row carries the view model's own ticketId rather than a value taken from the item.
        return Single.fromCallable(() -> new CannedResponseItemUiState(CANNED_RESPONSE, canned.title, canned.id, ticketId));
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Context context;
        private final EventBus appEventBus;
        private final TicketResponseController controller;
        private final SchedulerProvider schedulerProvider;
        private final String ticketId;

        public Factory(Context context,
                       String ticketId,
                       EventBus appEventBus,
                       TicketResponseController controller,
                       SchedulerProvider schedulerProvider) {
            this.context = context;
            this.appEventBus = appEventBus;
            this.controller = controller;
            this.schedulerProvider = schedulerProvider;
            this.ticketId = ticketId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only this view model type, or a supertype of it, can be built; asking for any other
            // class throws.
            if (modelClass.isAssignableFrom(CannedResponseSearchViewModel.class)) {
                // noinspection unchecked
                return (T) new CannedResponseSearchViewModel(context, ticketId, appEventBus, controller, schedulerProvider);
            }
            throw new RuntimeException("Unknown class name");
        }
    }
}
