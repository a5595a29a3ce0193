/*
 * Searches canned responses for one ticket and exposes the outcome as LiveData: flags for loading,
 * empty query and no results, plus the list of rows. search trims the query and passes it to
 * performSearch, which cancels any pending search and then turns each CannedResponseItem from the
 * use case into an ArticleModel tagged with this ticket's id. A tap posts an OptionHolder on the
 * EventBus, while a long press loads the item's detail and pushes it through the selection subject
 * that observers subscribe to. All Rx work is held in one CompositeDisposable that is disposed
 * when the ViewModel is cleared.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType;
import com.ralrolor.helpdesk.app.CrashReporter;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;

import app.ticket.state.OptionHolder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.settings.ItemActionListener;
import app.settings.ArticleModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Observable;

import livedata.SingleLiveEvent;

import app.errors.ErrorMessage;

import org.greenrobot.eventbus.EventBus;

import com.dorvalin.rx.scheduler.SchedulerProvider;

public class CannedResponseViewModel2 extends ViewModel implements ItemActionListener {
    private final EventBus eventBus;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Handle to the latest search only, kept apart from the composite's other entries so a new
     * query can cancel it without touching detail loads.
     */
    private Disposable searchDisposable;
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<Boolean> noResults;
    private final MutableLiveData<Boolean> emptyQuery;
    private final MutableLiveData<List<ArticleModel>> results;
    private final String ticketId;
    private final SingleLiveEvent<ErrorMessage> errorMessage;
    private final CannedResponseUseCase useCase;

    /**
     * Selected items are emitted here rather than through LiveData, and a PublishSubject delivers
     * only to subscribers present at emission, so an item selected before the UI subscribes is not
     * replayed.
     */
    private final io.reactivex.subjects.PublishSubject<CannedResponseItem> itemSelection = io.reactivex.subjects.PublishSubject.create();
    private final SchedulerProvider schedulers;

    public CannedResponseViewModel2(Context context,
                                    String ticketId,
                                    EventBus eventBus,
                                    SchedulerProvider schedulers,
                                    CannedResponseUseCase useCase) {
        this.eventBus = eventBus;
        this.schedulers = schedulers;
        this.loading = new MutableLiveData<>();
        this.noResults = new MutableLiveData<>();
        this.emptyQuery = new MutableLiveData<>();
        this.results = new MutableLiveData<>();
        this.ticketId = ticketId;
        this.errorMessage = new SingleLiveEvent<>();
        this.useCase = useCase;
        // Starts in the empty-query state: not loading, and no "no results" message.
        resetState();
    }

    /**
     * Ends a search by clearing loading and deriving noResults from the list size, then publishing
     * the list; for example 0 rows gives noResults true and 3 rows gives false.
     */
    private void onResults(List<ArticleModel> results) {
        loading.setValue(false);

        if (results.isEmpty()) {
            noResults.setValue(true);
        } else {
            noResults.setValue(false);
        }

        this.results.setValue(results);
    }

    /**
     * A failed search clears loading and shows the no-results state. The throwable goes to
     * CrashReporter, and the ErrorMessage it returns is sent once through the SingleLiveEvent.
     */
    private void onSearchError(Throwable throwable) {
        loading.setValue(false);
        this.noResults.setValue(true);
        ErrorMessage error = CrashReporter.reportError(throwable);
        errorMessage.setValue(error);
    }

    /**
     * Long-press path: requests the full item by id and ticket id. On success onItemDetail emits
     * it on the selection subject, and on failure onDetailError reports it. Unlike searches, a
     * later detail request does not cancel an earlier one.
     */
    private void loadItemDetail(ArticleModel itemClicked) {
        loading.setValue(true);
        disposables.add(useCase
                .getCannedResponseItemDetail(itemClicked.getId(), itemClicked.getTicketId())
                .compose(schedulers.applySchedulers())
                .subscribe(this::onItemDetail, this::onDetailError));

    }

    private void resetState() {
        loading.setValue(false);
        emptyQuery.setValue(true);
        noResults.setValue(false);
    }

    private void performSearch(String query) {
        // The list is cleared first, so it stays empty while a new request runs and after an empty
        // query.
        results.setValue(new ArrayList<>());
        // A search still pending is cancelled, so only the latest query's reply is shown.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            disposables.remove(searchDisposable);
            // Resets loading because the cancelled search will never reach onResults or
            // onSearchError to do so.
            loading.setValue(false);
        }
        // An empty query sends no request.
        if (query.isEmpty()) {
            emptyQuery.setValue(true);
            noResults.setValue(false);
        } else {
            emptyQuery.setValue(false);
            loading.setValue(true);
            // Request, convert each item to a row, apply schedulers, then deliver to onResults or
            // onSearchError; the handle is kept so the next query can cancel it.
            searchDisposable = useCase
                    .getCannedResponseSearch(query, ticketId)
                    .flatMap(this::toListItems)
                    .compose(schedulers.applySchedulers())
                    .subscribe(this::onResults, this::onSearchError);
            disposables.add(searchDisposable);
        }
    }

    /**
     * Converts each item through its own Single and collects the results back into one list, so
     * toList emits once. An empty input list yields an empty list, which onResults turns into
     * noResults true.
     */
    private SingleSource<List<ArticleModel>> toListItems(List<CannedResponseItem> list) {
        return Observable.fromIterable(list)
                .flatMapSingle(this::toSingleItem)
                .toList();
    }

    /**
     * Detail loaded: loading ends and the item goes out through the selection subject.
     */
    private void onItemDetail(CannedResponseItem item) {
        loading.setValue(false);
        selectItem(item);
    }

    private Single<ArticleModel> toSingleItem(CannedResponseItem item) {
        return Single.fromCallable(() -> toListItem(item));
    }

    /**
     * Every row is typed CANNED_RESPONSE and carries this ViewModel's ticketId rather than any
     * ticket id from the item.
     */
    private ArticleModel toListItem(CannedResponseItem item) {
        return new ArticleModel(CannedResponseListItemType.CANNED_RESPONSE, item.getTitle(),
                item.getId(), ticketId);
    }

    private void onDetailError(Throwable throwable) {
        loading.setValue(false);
        ErrorMessage error = CrashReporter.reportError(throwable);
        errorMessage.setValue(error);
    }

    @Override
    protected void onCleared() {
        // Disposing ends all pending searches and detail loads, and the composite disposes
        // anything added afterwards straight away.
        disposables.dispose();
        super.onCleared();
    }

    @Override
    public void onItemClicked(ArticleModel item) {
        // A tap fetches nothing; it wraps the row in an OptionHolder for whichever EventBus
        // subscriber handles it.
        eventBus.post(new OptionHolder(item));
    }

    /**
     * Public so callers can also push an item directly; onItemDetail uses it for long-pressed
     * items.
     */
    public void selectItem(CannedResponseItem item) {
        itemSelection.onNext(item);
    }

    public LiveData<ErrorMessage> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Because of trimming, a query of only spaces counts as empty and sends no request.
     */
    public void search(String query) {
        performSearch(query.trim());
    }

    @Override
    public void onItemLongClicked(ArticleModel item) {
        loadItemDetail(item);
    }

    public MutableLiveData<List<ArticleModel>> getResults() {
        return results;
    }

    public MutableLiveData<Boolean> getEmptyQuery() {
        return emptyQuery;
    }

    public MutableLiveData<Boolean> getNoResults() {
        return noResults;
    }

    public io.reactivex.subjects.PublishSubject<CannedResponseItem> getSelectionSubject() {
        return itemSelection;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Passes the constructor arguments through, which the provider's default no-argument creation
     * cannot do.
     */
    public static class CannedResponseViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final Context context;
        private final EventBus eventBus;
        private final SchedulerProvider schedulers;
        private final String ticketId;
        private final CannedResponseUseCase useCase;

        public CannedResponseViewModelFactory(Context context,
                                              String ticketId,
                                              EventBus eventBus,
                                              SchedulerProvider scheduler,
                                              CannedResponseUseCase useCase) {
            this.context = context;
            this.eventBus = eventBus;
            this.schedulers = scheduler;
            this.ticketId = ticketId;
            this.useCase = useCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts CannedResponseViewModel2 or any of its supertypes; any other class throws.
            if (!modelClass.isAssignableFrom(CannedResponseViewModel2.class)) {
                throw new RuntimeException("Unknown class name");
            }

            return (T) new CannedResponseViewModel2(context, ticketId, eventBus, schedulers, useCase);
        }
    }
}
