/*
 * Drives a paged ticket list screen: it requests pages, turns the tickets the controller emits
 * into row states in LiveData, and runs single and bulk actions on the rows. Page loads go through
 * pageRequests. Each emission runs loadTicketsPage on the background scheduler, and its result
 * updates the paging flags and the deep-link lookup. The rows themselves arrive separately,
 * through the controller's ticket stream observed in observeTicketsLoad. Several row actions
 * change the shown list first and put back saved position and ticket pairs if the request fails.
 * Messages for the screen go out on the EventBus or on one-shot LiveData, and filterQuery,
 * sortQuery, pagination, ticketController and disposables are state shared with the superclass.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ticket.bulk.BulkTicketsUtilsKt;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.common.IndexHolder;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.bralelio.errors.FdBackendException;
import com.dorvalin.form.model.QueryHash;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Priority;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.Ticket;
import com.dorvalin.ralrolor.backend.TicketFilterCountResponse;
import com.dorvalin.ralrolor.backend.TicketFilterView;
import com.dorvalin.ralrolor.backend.TicketList;
import com.dorvalin.ralrolor.backend.ViewType;
import com.dorvalin.ralrolor.backend.common.exceptions.FdBackendValidationException;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.ticket.api.TicketApi;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;
import com.dorvalin.threads.model.Action;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;

import app.ticket.state.ActionPairState;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.AppRatingCheckEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DismissTicketItems;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.ListItemsAndActions;
import events.LoadMoreEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.ResetTicketListPage;
import app.ticket.state.TicketAssignment;
import app.ticket.state.TicketBatch;
import app.ticket.state.TicketListItem;
import app.ticket.state.TicketListWithFlag;
import app.ticket.state.TicketPriority;
import app.ticket.state.TicketStatus;
import app.ticket.state.TicketsHolder;

import app.settings.TicketFilter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.CompletableSource;
import io.reactivex.Single;

import livedata.SingleLiveEvent;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import sorting.TicketComparators;

/**
 * Besides holding list state, it answers the list screen's row events through
 * TicketListEventsHandler; several of those handlers only post a message on uiEvents and make no
 * request themselves.
 */
public class TicketListViewModelImpl extends TicketListViewModelImplKt implements com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState.TicketListEventsHandler {

    /**
     * Used to read string and plural resources and passed to CrashReporter.reportNonFatal for load
     * errors.
     */
    private final Context context;
    /**
     * EventBus carrying one-off messages for the screen, such as selection resets, confirmations
     * and error texts.
     */
    private final EventBus uiEvents;
    private final SchedulerProvider schedulers;
    /**
     * One-shot signal set by updateSelectionState when every sorted ticket falls in the associated
     * group.
     */
    private final MutableLiveData<Unit> allSelectedSignal = new SingleLiveEvent<>();
    /**
     * Set by updateSelectionState with the tickets left after removal, how many were removed, and
     * whether independent service tasks were among the removed.
     */
    private final MutableLiveData<Triple<List<Ticket>, Integer, Boolean>> partialSelectionData = new SingleLiveEvent<>();
    /**
     * Exposed as getIsAllowedLive: true when the selection is only service tasks as classified in
     * updateSelectionState, false when it is exactly the associated plus independent ones.
     */
    private final MutableLiveData<Boolean> mixedSelectionData = new SingleLiveEvent<>();
    /**
     * Set by onUnspam with the selected tickets and the flag it was given.
     */
    private final MutableLiveData<Pair<List<Ticket>, Boolean>> pendingSelectionData = new SingleLiveEvent<>();

    /**
     * True while the first page loads. setLoadingForPage sets it, resetPagingFlags clears it, and
     * refresh() reads it to skip extra page requests.
     */
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isActionInProgress = new MutableLiveData<>();

    /**
     * The filter last posted for the header; selectFilter compares its name with the deep-linked
     * view's name.
     */
    public final MutableLiveData<TicketFilter> selectedFilter = new MutableLiveData<>();

    /**
     * Every emission starts one page load, and onRefreshRequested ignores the Boolean value. A
     * PublishSubject does not replay, so an emission made before observeRefreshRequests subscribes
     * is lost.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> pageRequests;

    /**
     * Holds load and auth-type errors for the screen; setLoadingState posts a fresh FdError into
     * it before a full reload.
     */
    public final MutableLiveData<FdError> errorState = new MutableLiveData<>();

    /**
     * Posted by resetSearch only when it clears a non-empty query.
     */
    public MutableLiveData<Unit> refreshSignal = new MutableLiveData<>();

    private final MutableLiveData<List<Action>> abilitiesData = new MutableLiveData<>();

    /**
     * True from construction until loadFilterCounts first applies a filter and its count.
     */
    public final MutableLiveData<Boolean> isFilterLoading = new MutableLiveData<>();

    /**
     * Id of a saved view to open from a deep link. The empty string means there is nothing to look
     * up, and loadSelectedFilter then just marks the link handled.
     */
    private final String filterId;
    private final FdClient client;
    private final TicketActionUseCase actionUseCase;

    /**
     * The agent onStatusChange assigns tickets to; its id must parse as a long.
     */
    private final Agent currentAgent;
    public final MutableLiveData<Boolean> isLoadingMore = new MutableLiveData<>();

    /**
     * Set true when a page reports no next set; refresh() then stops asking for pages until a
     * reset posts false again.
     */
    public final MutableLiveData<Boolean> hasReachedEnd = new MutableLiveData<>();

    /**
     * Actions allowed on the rows, taken from the last loaded page.
     */
    public final MutableLiveData<List<Action>> eligibleActionsData = new MutableLiveData<>();
    public final MutableLiveData<String> sortField = new MutableLiveData<>();
    public final MutableLiveData<String> sortOrder = new MutableLiveData<>();
    /**
     * Posted true each time the controller's ticket stream yields a list.
     */
    public final MutableLiveData<Boolean> ticketsLoaded = new MutableLiveData<>();

    /**
     * False until the deep-link lookup has run once, whether found, missing or failed, or until it
     * is known there is no link. onTicketsLoaded checks it after each page.
     */
    private boolean deepLinkHandled;

    /**
     * Copy kept for showEligibleActions; it is null until a page has loaded.
     */
    private List<Action> eligibleActions;
    /**
     * Loading starts inside the constructor, so a new instance is already fetching its first page
     * and its filter header.
     */
    public TicketListViewModelImpl(String filterId,
                                   Context context,
                                   TicketController controller,
                                   EventBus uiEvents,
                                   SchedulerProvider schedulers,
                                   FdClient fdClient,
                                   TicketActionUseCase actionUseCase,
                                   TicketApi ticketApi, DomainUrlStore domainUrlStore,
                                   TicketViewsUseCase ticketViewsUseCase,
                                   Agent currentAgent) {
        super(fdClient, ticketApi, domainUrlStore, actionUseCase);

        this.filterId = filterId;
        this.context = context;
        // ticketController and ticketViewsUseCase are superclass fields, set here rather than
        // passed to super.
        this.ticketController = controller;
        this.uiEvents = uiEvents;
        this.schedulers = schedulers;
        this.pageRequests = io.reactivex.subjects.PublishSubject.create();
        this.client = fdClient;
        this.actionUseCase = actionUseCase;
        this.ticketViewsUseCase = ticketViewsUseCase;
        this.currentAgent = currentAgent;
        // These use postValue, so the starting values reach the main thread asynchronously; a
        // getValue right after construction may still see null.
        isRefreshing.postValue(true);
        isLoadingMore.postValue(false);
        hasReachedEnd.postValue(false);
        deepLinkHandled = false;
        isFilterLoading.postValue(true);

        // Must come before refreshTickets: the subject only delivers to subscribers present when
        // refreshTickets emits the first request, so reversing the two would leave the first page
        // unloaded.
        observeRefreshRequests();
        refreshTickets();
        observeTicketsLoad();
    }

    /**
     * The chosen ids leave the controller's list first, so the rows vanish before any request.
     * Then the remaining rows are gathered, the selected rows' pairs are appended to allTickets,
     * and the ids of those pairs go to createActionForIds. On failure onActionFailed receives the
     * same allTickets list and puts the rows back. The chain after reading the list runs on the io
     * scheduler.
     */
    private void removeAndApply(List<TicketListItemUiState> selectedTickets, List<Pair<Integer, Ticket>> allTickets, Action targetAction, List<String> ids) {
        removeFromShownTickets(ids);
        io.reactivex.Observable.fromIterable(getTicketListLiveData().getValue())
                .filter(ticketListItemUiState -> !selectedTickets.contains(ticketListItemUiState))
                .toList()
                .flatMap(remainingTicket -> mergeTickets(allTickets, selectedTickets, remainingTicket))
                .flatMap(this::getUnselectedTickets)
                .flatMapCompletable(tickets -> createActionForIds(targetAction, tickets))
                .subscribeOn(schedulers.io())
                .subscribe(TicketListViewModelImpl::onActionComplete,
                        throwable -> onActionFailed(targetAction, allTickets, throwable));
    }

    private io.reactivex.SingleSource<List<Pair<Integer, Ticket>>> mergeTickets(List<Pair<Integer, Ticket>> allTickets, List<TicketListItemUiState> selectedTickets, List<TicketListItemUiState> remainingTickets) {
        // Mutates the caller's list in place; onActionFailed later reads that same list to know
        // which rows to restore.
        allTickets.addAll(toPositionAndTickets(selectedTickets));
        return Single.just(allTickets);
    }

    /**
     * Returns the ids of every pair in the list, which here are the selected tickets.
     */
    private io.reactivex.SingleSource<List<String>> getUnselectedTickets(List<Pair<Integer, Ticket>> tickets) {
        return Single.just(extractTicketIds(tickets));
    }

    private void onActionFailed(Action action, List<Pair<Integer, Ticket>> ticketAndOldStatePairs, Throwable throwable) {
        // Restores the rows only; unlike onActionError it posts no error message.
        updateTicketsAfterAction(action, ticketAndOldStatePairs);
    }

    /**
     * Keeps the order and length of all. Only rows found in selectedTickets are rebuilt with the
     * closed status and closedId; the rest pass through as the same objects.
     */
    private static io.reactivex.SingleSource<List<TicketListItemUiState>> buildClosedTickets(List<TicketListItemUiState> selectedTickets, String closedId, List<TicketListItemUiState> all) {
        return io.reactivex.Observable.fromIterable(all)
                .map(ticketListItemUiState -> withClosedStatus(selectedTickets, closedId, ticketListItemUiState))
                .toList();
    }

    /**
     * contains relies on TicketListItemUiState equality, so the selected states must compare equal
     * to the states in the shown list.
     */
    private static TicketListItemUiState withClosedStatus(List<TicketListItemUiState> selectedTickets, String closedId, TicketListItemUiState ticket) {
        // "5" is the id of the closed status.
        return selectedTickets.contains(ticket)
                ? new TicketListItemUiState(ticket.getTicket().newBuilder().status(new Status("5", closedId, Boolean.FALSE, null)).build())
                : ticket;
    }

    /**
     * Nothing is left to do on success, because the rows were removed before the request.
     */
    private static void onActionComplete() {
    }

    /**
     * Like onActionFailed it restores the rows, and it also posts the reported error for the
     * screen.
     */
    private void onActionError(Action action, List<Pair<Integer, Ticket>> ticketAndOldStatePairs, Throwable throwable) {
        updateTicketsAfterAction(action, ticketAndOldStatePairs);
        getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
    }

    private static void onOperationComplete() {
    }

    /**
     * Full reload: it also posts the FdError from setLoadingState and clears the end flag, so
     * refresh() is not blocked afterwards.
     */
    public void reloadAll() {
        setLoadingState();
        hasReachedEnd.postValue(false);
        refreshTickets();
    }


    /**
     * Starts the list over in a fixed order. The selection is dismissed, the page counter is reset
     * before setLoadingForPage reads it, and the header and count are refetched. Then the shown
     * rows and the controller's tickets are cleared, and only after that does pageRequests ask for
     * a page, so old rows are gone before the new request.
     */
    private void refreshTickets() {
        timber.log.Timber.tag("TicketListViewModelImpl").i("Load Ticket");
        uiEvents.post(new DismissTicketItems());
        // Must precede setLoadingForPage, which chooses isRefreshing only when the counter reads
        // 1.
        ticketController.resetPageNumber();
        loadFilterCounts();
        setLoadingForPage(ticketController.getPageNumber());
        getTicketListLiveData().postValue(new ArrayList<>(0));
        ticketController.clearAllTickets();
        uiEvents.post(new ResetTicketListPage());
        // Handled asynchronously on the background scheduler by onRefreshRequested.
        pageRequests.onNext(true);
    }

    /**
     * Fetches the selected saved view and the filter count together and builds the header filter
     * from both. On failure showFilterError builds a fallback header from the saved name and a
     * zero count.
     */
    private void loadFilterCounts() {
        // Marks the filter name while a search query is active.
        sortQuery = !filterQuery.equals("") ? "* " : "";
        getSelectedFilterView(new TicketViewsCallback() {

            private TicketFilter createFilter(TicketFilterView filter, TicketFilterCountResponse countResponse) {
                // requireNonNull throws on a view without a name. Inside zip that error reaches
                // onFilterCountError rather than escaping.
                selectedViewId = Objects.requireNonNull(filter.getName());
                boolean isSearchEnabled = !filterQuery.equals("");
                // The count is stored as the filter's position. For example, with query "abc",
                // view "Open" and count 12, the header reads "* Open" with 12 and search on.
                pagination = new TicketFilter(filter.getId(), sortQuery + filter.getName(), countResponse.getMeta().getCount(), isSearchEnabled);
                return pagination;
            }

            private void applyFilter(TicketFilter pagination) {
                isFilterLoading.postValue(false);
                selectedFilter.postValue(pagination);
                // The count is stored first: the subscription below reads it at once, off the main thread.
                ticketController.setTicketFilterCount(pagination.getPosition());
                loadFilterCount();
            }

            private void onFilterCountError(Throwable throwable) {
                showFilterError(throwable);
            }

            @Override
            public void onError(Throwable e) {
                showFilterError(e);
            }

            @Override
            public void onViewsLoaded(Single<TicketFilterView> filterSingle) {
                // zip emits only once both the view and the count have succeeded, and the result
                // is handled on the main scheduler.
                disposables.add(Single.zip(filterSingle, getTicketFilterCount(), this::createFilter)
                        .observeOn(getSchedulers().main())
                        .subscribe(this::applyFilter, this::onFilterCountError));
            }

        });
    }

    /**
     * Bulk actions started from applyActionToTickets always pass false as the closure rule flag.
     */
    private CompletableSource createActionForIds(Action targetAction, List<String> ids) {
        return createActionRequest(targetAction, ids, false);
    }

    /**
     * Sends the request for the selected ids, then reads the shown rows as they are when it
     * completes and rebuilds the selected ones with the closed status. The result is posted
     * through onCloseSuccess. Only closeTickets calls it, always with CLOSE, and discardValidation
     * is what createActionRequest passes on as enforceClosureRule.
     */
    @SuppressLint("CheckResult")
    private void performBulkAction(List<TicketListItemUiState> selectedTickets, Action action, boolean discardValidation, String statusId) {
        extractIds(selectedTickets)
                .flatMapCompletable(tickets -> createActionFor(action, discardValidation, tickets))
                .toSingle(this::getCurrentTickets)
                .flatMap(originalTickets -> buildClosedTickets(selectedTickets, statusId, originalTickets))
                .observeOn(schedulers.main())
                .subscribe(this::onCloseSuccess, this::onBulkActionError);
    }

    private CompletableSource createActionFor(Action action, boolean discardValidation, List<String> ids) {
        return createActionRequest(action, ids, discardValidation);
    }


    /**
     * toSingle calls this lazily, so it reads the rows shown when the request completes, not those
     * shown at the start.
     */
    private List<TicketListItemUiState> getCurrentTickets() {
        return getTicketListLiveData().getValue();
    }

    /**
     * allTickets starts empty and is filled by mergeTickets. The ids are handed on on the main
     * scheduler, where removeAndApply reads the shown list.
     */
    private void applyActionToTickets(List<TicketListItemUiState> selectedTickets, Action targetAction) {
        List<Pair<Integer, Ticket>> allTickets = new ArrayList<>();
        extractIds(selectedTickets)
                .observeOn(schedulers.main())
                .subscribe(ids -> removeAndApply(selectedTickets, allTickets, targetAction, ids));
    }

    /**
     * Keeps the input order; an empty selection gives an empty list.
     */
    private Single<List<String>> extractIds(List<TicketListItemUiState> tickets) {
        return io.reactivex.Observable.fromIterable(tickets).map(TicketListViewModelImpl::getTicketId).toList();
    }

    /**
     * The flag is set on both the found and missing paths, so onTicketsLoaded attempts the lookup
     * only once.
     */
    private void onDeepLinkFilterLoaded(TicketFilterView filterView) {
        if (filterView != null) {
            // selectFilter switches only if a filter is already shown and its name differs, so a
            // link to the current view triggers no reload.
            selectFilter(filterView);
        } else {
            // Shows the same text as onDeepLinkFilterError, so a missing id and a failed lookup
            // look alike on screen.
            uiEvents.post(new TextValue(context.getString(R.string.err_deeplink_no_such_filter)));
        }
        deepLinkHandled = true;
    }


    /**
     * Called as the status request is subscribed; clearStatusUpdating resets the flag when the
     * request ends.
     */
    private void onStatusUpdating(Disposable disposable) {
        isActionInProgress.postValue(true);
    }

    /**
     * An error counts as handled too, so the lookup is not retried on every page.
     */
    private void onDeepLinkFilterError(Throwable throwable) {
        uiEvents.post(new TextValue(context.getString(R.string.err_deeplink_no_such_filter)));
        deepLinkHandled = true;
    }

    /**
     * index was captured before the request. The row at that index is rebuilt with the earlier
     * priority, and the same list object is posted again to notify observers.
     */
    private void onPriorityUpdateError(int index, Priority priority, Throwable throwable) {
        getTicketListLiveData().getValue().set(index, new TicketListItemUiState(getTicketListLiveData().getValue().get(index).getTicket().newBuilder().priority(priority).build()));
        getTicketListLiveData().postValue(getTicketListLiveData().getValue());
        getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
    }

    private void onFilterCountLoaded(Integer count) {
        // The count arrives off the main thread, maybe before the posted filter is applied; the
        // filter last posted is pagination.
        TicketFilter current = pagination;
        // A null count keeps the position set in createFilter.
        if (count != null) {
            current.setPosition(count);
        }
        // During a search the header is not posted again here, so it keeps the name and count set
        // for the search.
        if (Objects.equals(filterQuery, "")) {
            this.selectedFilter.postValue(current);
        }
    }

    /**
     * Maps each action to its request. For CLOSE the ids are joined into one string, so
     * ["12","15"] becomes "12,15". An action with no case here, such as ASSIGN, completes at once
     * with no request, and enforceClosureRule only reaches the CLOSE call.
     */
    private io.reactivex.Completable createActionRequest(Action action, List<String> ids, boolean enforceClosureRule) {
        return switch (action) {
            case DELETE -> actionUseCase.deleteTicketRx(ids);
            case CLOSE -> client.close(TextUtils.join(",", ids), enforceClosureRule);
            case UN_SPAM -> actionUseCase.unSpamTicketRx(ids);
            case SPAM -> actionUseCase.spamTicketRx(ids);
            case RESTORE -> actionUseCase.restoreTicketRx(ids);
            case DELETE_FOREVER -> actionUseCase.deleteTicketForeverRx(ids);
            default -> io.reactivex.Completable.complete();
        };
    }

    /**
     * Same result as extractTickets.
     */
    private List<Ticket> toTicketList(List<TicketListItemUiState> items) {
        return extractTickets(items);}

    /**
     * Reads the ticket field directly and keeps the order.
     */
    private List<Ticket> extractTickets(List<TicketListItemUiState> tickets) {
        List<Ticket> result = new ArrayList<>();
        for (TicketListItemUiState ticket : tickets) {
            result.add(ticket.ticket);
        }
        return result;
    }

    private List<Ticket> singleTicketList(TicketListItemUiState ticket) {
        return extractTickets(Arrays.asList(ticket));
    }



    /**
     * Called after each ticket list emission; the pair is split into sortField and sortOrder on
     * the main scheduler.
     */
    private void loadSortFilters() {
        disposables.add(client.getSelectedSortFilters().observeOn(schedulers.main()).subscribe(this::setSortFilters, this::onSortFilterLoadError));
    }

    private void onSortFilterLoadError(Throwable throwable) {
        getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
    }
    private void onBulkActionError(Throwable throwable) {
        getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
    }


    /**
     * Puts rows back from saved position and ticket pairs, as onActionFailed and onActionError do.
     * The controller's list and the LiveData list are both updated, depending on the action.
     */
    public void updateTicketsAfterAction(Action action, List<Pair<Integer, Ticket>> positionAndTickets) {
        // For actions other than CLOSE and ASSIGN, the filter count grows by the number of pairs;
        // for example, restoring 3 deleted rows adds 3.
        if (action != Action.CLOSE && action != Action.ASSIGN) {
            ticketController.incrementFilterCount(positionAndTickets.size());
        }
        if (action == Action.CLOSE || action == Action.DELETE || action == Action.SPAM || action == Action.DELETE_FOREVER || action == Action.RESTORE || action == Action.UN_SPAM) {
            // Reinserts in the pairs' order, so indices must suit that order. Pairs (2,a) then
            // (5,b) put a back at 2 and b at 5.
            for (Pair<Integer, Ticket> positionAndTicket : positionAndTickets) {
                getTicketListLiveData().getValue().add(positionAndTicket.first, new TicketListItemUiState(positionAndTicket.second));
            }
            // The rebuilt list is handed to the controller instead of being posted directly here.
            ticketController.setTickets(extractTickets(getTicketListLiveData().getValue()));
        } else if (action == Action.ASSIGN) {
            // ASSIGN restores only agent and group on rows that stayed in place; the list size
            // does not change.
            for (Pair<Integer, Ticket> positionAndTicket : positionAndTickets) {
                int index = positionAndTicket.first;
                Ticket ticket = positionAndTicket.second;
                getTicketListLiveData().getValue().set(index, new TicketListItemUiState(getTicketListLiveData().getValue().get(index).getTicket().newBuilder().agent(ticket.getAgent()).group(ticket.getGroup()).build()));
            }
            getTicketListLiveData().postValue(getTicketListLiveData().getValue());
        }
    }

    private static String getTicketId(TicketListItemUiState ticket){
        return ticket.ticket.getId();
    }

    private static Ticket extractTicket(TicketListItemUiState ticket){
        return ticket.ticket;
    }

    /**
     * Looks up filterId among all saved views and handles the result on the main scheduler. With
     * no id, the link is marked handled straight away.
     */
    private void loadSelectedFilter() {
        if (!"".equals(filterId)) {
            disposables.add(getTicketViews().flatMap(this::findFilterViewSingle).observeOn(schedulers.main()).subscribe(this::onDeepLinkFilterLoaded, this::onDeepLinkFilterError));
        } else {
            deepLinkHandled = true;
        }
    }

    private void clearActionProgress() {
        isActionInProgress.postValue(false);
    }

    /**
     * Nothing happens if no filter has been posted yet or if the names already match. Otherwise
     * the new id is saved on the io scheduler, and the list reloads once saving completes.
     */
    private void selectFilter(TicketFilterView filter) {
        if(filter == null || filter.getName() == null)
            return;
        if(selectedFilter != null
                && selectedFilter.getValue() != null
                && !filter.getName().equals(selectedFilter.getValue().getFilterName())
                && ticketViewsUseCase != null)
        {
            disposables.add(ticketViewsUseCase.setSelectedFilterId(filter.getId()).subscribeOn(schedulers.io()).subscribe(this::retryLoad, this::onFilterSelectionError));
        }
    }

    /**
     * Scans every view type. If the id appears more than once, the last match in iteration order
     * wins, and null means there was no match.
     */
    private TicketFilterView findFilterView(Map<ViewType, List<TicketFilterView>> views) {
        TicketFilterView filterView = null;
        for (ViewType viewType : views.keySet()) {
            List<TicketFilterView> ticketFilterViews = views.get(viewType);
            if (ticketFilterViews.size() > 0) {
                for (TicketFilterView ticketFilterView : ticketFilterViews) {
                    if (ticketFilterView.getId().equals(filterId)) {
                        filterView = ticketFilterView;
                    }
                }
            }
        }
        return filterView;
    }

    /**
     * Reloads from page 1 as the drawer's choice does (the controller's ticket stream is already observed).
     */
    private void retryLoad() {
        reloadAll();
    }

    private void onFilterSelectionError(Throwable throwable) {
        getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Posted into errorState before a full reload.
     */
    private void setLoadingState() {
        errorState.postValue(new FdError(true, null));
    }

    /**
     * Runs when the request is subscribed, so the row shows the new priority before the server
     * answers.
     */
    private void onPriorityUpdating(int index, Priority priority, Disposable disposable) {
        isActionInProgress.postValue(true);
        getTicketListLiveData().getValue().set(index, new TicketListItemUiState(getTicketListLiveData().getValue().get(index).getTicket().newBuilder().priority(priority).build()));
        getTicketListLiveData().postValue(getTicketListLiveData().getValue());
    }

    private void setSortFilters(Pair<String, String> pair) {
        sortField.postValue(pair.first);
        sortOrder.postValue(pair.second);
    }

    /**
     * Called on the computation scheduler, hence postValue; each list also triggers a reload of
     * the sort filters.
     */
    private void onTicketsFetched(List<TicketListItemUiState> items) {
        getTicketListLiveData().postValue(items);
        ticketsLoaded.postValue(true);
        loadSortFilters();
    }

    /**
     * One page load per emission, started on the background scheduler.
     */
    private void observeRefreshRequests() {
        pageRequests.observeOn(schedulers.background()).subscribe(this::onRefreshRequested);
    }

    /**
     * For example, page 1 sets isRefreshing and page 3 sets isLoadingMore.
     */
    private void setLoadingForPage(int page) {
        if (page == 1) {
            isRefreshing.postValue(true);
        } else {
            isLoadingMore.postValue(true);
        }
    }

    /**
     * Each list the controller emits becomes a list of row states. An error ends this
     * subscription, so no later list is shown after showGenericError.
     */
    private void observeTicketsLoad() {
        disposables.add(ticketController.getTickets().flatMapSingle(this::toUiStates).observeOn(schedulers.computation()).subscribe(this::onTicketsFetched, this::showGenericError));
    }

    private void showGenericError(Throwable throwable) {
        uiEvents.post(new TextValue(context.getString(R.string.something_went_wrong)));
    }

    /**
     * An empty ticket list gives an empty row list.
     */
    private Single<List<TicketListItemUiState>> toUiStates(List<Ticket> tickets) {
        return io.reactivex.Observable.fromIterable(tickets).flatMapSingle(this::toUiStateSingle).toList();
    }

    private Single<TicketListItemUiState> toUiStateSingle(Ticket ticket) {
        return Single.fromCallable(() -> toUiState(ticket));
    }

    private static TicketListItemUiState toUiState(Ticket ticket) {
        return new TicketListItemUiState(ticket);
    }

    /**
     * Both paging flags are cleared so refresh() can ask again. Auth-type errors go to errorState,
     * and any other error hands the controller an empty list.
     */
    private void onTicketsLoadError(Throwable throwable) {
        resetPagingFlags(ticketController.getPageNumber());
        if (isAuthError(throwable)) {
            errorState.postValue(CrashReporter.reportNonFatal(context, throwable));
        } else {
            ticketController.setTickets(new ArrayList<>());
        }
    }

    /**
     * True only for an FdBackendException whose code is one of the four listed, which include
     * NO_NETWORK and 301; any other throwable gives false.
     */
    private Boolean isAuthError(Throwable throwable) {
        if (throwable instanceof FdBackendException) {
            int errorCode = ((FdBackendException) throwable).errorCode;
            return errorCode == FdErrorUtils.UNAUTHORIZED || errorCode == 301 || errorCode == FdErrorUtils.NO_NETWORK || errorCode == FdErrorUtils.ACCESS_DENIED;
        }
        return false;
    }

    /**
     * hasReachedEnd is only ever set true here. It goes back to false in resetListAndReload and reloadAll.
     */
    private void onTicketsLoaded(TicketList tickets) {
        resetPagingFlags(ticketController.getPageNumber());
        if (!tickets.getHasNextSetOfTickets()) {
            hasReachedEnd.postValue(true);
        }
        // Stored for showEligibleActions and posted for observers of eligibleActionsData.
        eligibleActions = tickets.getEligibleActions();
        eligibleActionsData.postValue(tickets.getEligibleActions());
        abilitiesData.postValue(tickets.getAbilities());
        // The link's view is looked up once the saved view's page is in, so no page of it lands after the reload.
        if (!deepLinkHandled) {
            loadSelectedFilter();
        }
    }

    /**
     * Clears both loading flags whatever the page.
     */
    private void resetPagingFlags(int page) {
        isRefreshing.postValue(false);
        isLoadingMore.postValue(false);
    }

    /**
     * Posts the ticket with its current status; no request is made here.
     */
    @Override
    public void onSpam(TicketListItemUiState ticket) {
        uiEvents.post(new TicketStatus(ticket.ticket, ticket.ticket.getStatus()));
    }

    /**
     * Posts the ticket with its current priority; no request is made here.
     */
    @Override
    public void onDelete(TicketListItemUiState ticket) {
        uiEvents.post(new TicketPriority(ticket.ticket, ticket.ticket.getPriority()));
    }


    /**
     * eligibleActions is null until the first page arrives, so the message carries null before
     * that.
     */
    public void showEligibleActions(List<TicketListItemUiState> selectedTickets) {
        uiEvents.post(new ListItemsAndActions(selectedTickets, eligibleActions));
    }

    /**
     * Posts the ticket with its current group and agent; no request is made here.
     */
    @Override
    public void onAssign(TicketListItemUiState ticket) {
        uiEvents.post(new TicketAssignment(ticket.ticket, ticket.ticket.getGroup(), ticket.ticket.getAgent()));
    }

    /**
     * Sends the request for the tickets in the pairs on the io scheduler. Success does nothing
     * more; failure restores the pairs and reports the error.
     */
    public void performActionRequest(Action action, List<Pair<Integer, Ticket>> ticketAndOldStatePairs, boolean discardValidation) {
        List<String> ids = extractTicketIds(ticketAndOldStatePairs);
        disposables.add(createActionRequest(action, ids, discardValidation)
                .subscribeOn(schedulers.io())
                .subscribe(() -> onOperationComplete(), e -> onActionError(action, ticketAndOldStatePairs, e))
        );
    }


    /**
     * The ticket must be in the shown list. indexOf compares against a probe state built from the
     * id alone, and a missing row gives -1, so get throws before any request. The row changes when
     * the request subscribes and reverts to prevPriority on error.
     */
    public void changePriority(Ticket ticket, Priority newPriority) {
        int index = getTicketListLiveData().getValue().indexOf(new TicketListItemUiState(new Ticket.Builder().id(ticket.getId()).build()));

        Priority prevPriority = getTicketListLiveData().getValue().get(index).ticket.getPriority();
        disposables.add(actionUseCase.updatePriorityRx(ticket.getId(), newPriority)
                .doOnSubscribe(disposable -> onPriorityUpdating(index, newPriority, disposable))
                .doFinally(this::clearActionProgress)
                .subscribeOn(schedulers.io())
                .subscribe(
                        TicketListViewModelImpl::onPriorityComplete,
                        throwable -> onPriorityUpdateError(index, prevPriority, throwable)
                ));
    }

    private static void onPriorityComplete() {
    }

    /**
     * Unlike changePriority, the row changes before the request is built, on the calling thread;
     * on error it reverts to prevStatus at the captured index.
     */
    public void changeStatus(Ticket ticket, Status newStatus) {
        int index = getTicketListLiveData().getValue().indexOf(new TicketListItemUiState(new Ticket.Builder().id(ticket.getId()).build()));
        Status prevStatus = getTicketListLiveData().getValue().get(index).ticket.getStatus();
        getTicketListLiveData().getValue().set(index, new TicketListItemUiState(getTicketListLiveData().getValue().get(index).getTicket().newBuilder().status(newStatus).build()));
        getTicketListLiveData().postValue(getTicketListLiveData().getValue());
        disposables.add(client.updateStatus(ticket.getId(), newStatus)
                .subscribeOn(schedulers.io())
                .doOnSubscribe(this::onStatusUpdating)
                .doFinally(this::clearStatusUpdating)
                .subscribe(() -> onStatusUpdated(newStatus), throwable -> onStatusUpdateError(index, prevStatus, ticket, newStatus, throwable)));
    }

    private void clearStatusUpdating() {
        isActionInProgress.postValue(false);
    }

    private void onStatusUpdated(Status status) {
        // Uses the same status id as withClosedStatus, so closing a single ticket can also lead to
        // the rating prompt.
        if ("5".equals(status.getId())) {
            checkRatingPrompt();
        }
        isActionInProgress.postValue(false);
    }

    /**
     * A validation error opens the edit screen with the wanted status filled in, rebuilt as the
     * ticket model's Status with the same id and name. Every other error is reported.
     */
    private void onStatusUpdateError(int index, Status prevStatus, Ticket ticket, Status newStatus, Throwable throwable) {
        isActionInProgress.postValue(false);
        getTicketListLiveData().getValue().set(index, new TicketListItemUiState(getTicketListLiveData().getValue().get(index).getTicket().newBuilder().status(prevStatus).build()));
        getTicketListLiveData().postValue(getTicketListLiveData().getValue());
        if (throwable instanceof FdBackendValidationException) {
            uiEvents.post(new EventOpenEditTicketWithStatusPrefilled(ticket.getId(), new com.dorvalin.ralrolor.backend.ticket.model.Status.Builder().id(newStatus.getId()).name(newStatus.getName()).build(), TicketType.Companion.fromLabel(ticket.getType(), ticket.getAssociationType())));
        } else {
            getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
        }
    }

    /**
     * With query "abc", the query is cleared, refreshSignal fires and the list reloads. With an
     * empty query it reloads only when the call does not come from search.
     */
    public void resetSearch(boolean isFromSearch) {
        if (!filterQuery.equals("")) {
            filterQuery = "";
            refreshSignal.postValue(Unit.INSTANCE);
            resetListAndReload();
        } else if (!isFromSearch) {
            resetListAndReload();
        }
    }

    /** The list's drawer icon: the home screen opens the drawer of saved views. */
    @Override
    public void onClickDrawerIcon() {
        uiEvents.post(new com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenDrawer());
    }

    /**
     * An empty query is accepted too; the reload then runs without the search prefix.
     */
    public void applySearchQuery(String query) {
        filterQuery = query;
        resetListAndReload();
    }

    /**
     * No request is made here; the tickets and the flag are posted on the main scheduler for the
     * screen.
     */
    @Override
    public void onClose(List<TicketListItemUiState> items, boolean enforceClosureRule) {
        Single.just(extractTickets(items)).observeOn(schedulers.main()).subscribe(tickets -> emitTicketsChanged(enforceClosureRule, tickets));
    }

    private void emitTicketsChanged(boolean enforceClosureRule, List<Ticket> tickets) {
        uiEvents.post(new TicketListWithFlag(tickets, enforceClosureRule));
    }

    /**
     * onRestore sends UN_SPAM through applyActionToTickets.
     */
    @Override
    public void onRestore(List<TicketListItemUiState> tickets) {
        applyActionToTickets(tickets, Action.UN_SPAM);
    }

    /**
     * The batch message carries the position and a null second value, and the selection is
     * dismissed right after it.
     */
    @Override
    public void onPositionChanged(int position) {
        uiEvents.post(new TicketBatch(position, null));
        uiEvents.post(new DismissTicketItems());
    }

    /**
     * Shows the close confirmation for this one ticket, so the plural is formed with a count of 1.
     */
    @Override
    public void onMerge(TicketListItemUiState ticket) {
        Single.fromCallable(() -> singleTicketList(ticket)).observeOn(schedulers.main()).subscribe(this::showCloseConfirmation);
    }

    /**
     * Assigns the selected tickets to currentAgent in one request with comma-joined ids. On
     * success the shown rows get that agent; on failure only the error is reported and the rows
     * stay as they were.
     */
    @Override
    public void onStatusChange(List<TicketListItemUiState> tickets) {
        timber.log.Timber.tag("TicketListViewModelImpl").i("Action: Pickup");
        isActionInProgress.postValue(true);
        List<Pair<Integer, Ticket>> ticketAndOldStatePairs = toPositionAndTickets(tickets);
        List<String> ids = extractTicketIds(ticketAndOldStatePairs);
        // toSingle emits currentAgent once the request completes, which onPickupComplete writes
        // into the rows.
        disposables.add(actionUseCase.updateAgentRx(TextUtils.join(",", ids), Long.parseLong(currentAgent.getId()))
                .toSingle(this::getCurrentAgent)
                .observeOn(schedulers.main())
                .subscribe(pickedAgent -> onPickupComplete(ticketAndOldStatePairs, pickedAgent), this::onPickupError));
    }

    private Agent getCurrentAgent() {
        return currentAgent;
    }

    private void onPickupComplete(List<Pair<Integer, Ticket>> ticketAndOldStatePairs, Agent pickedAgent) {
        isActionInProgress.postValue(false);
        updateAgentInTickets(ticketAndOldStatePairs, pickedAgent);
    }

    private void onPickupError(Throwable throwable) {
        isActionInProgress.postValue(false);
        getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
    }

    /**
     * The confirmation count is the number of selected rows, and the message carries their
     * tickets.
     */
    public void checkCloseTickets(List<TicketListItemUiState> tickets) {
        Single.fromCallable(() -> toTicketList(tickets)).observeOn(schedulers.main()).subscribe(ids -> showCloseConfirmationWithIds(tickets, ids), this::onCloseCheckError);
    }

    private void onCloseCheckError(Throwable throwable) {
        getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
    }

    /**
     * Only posts a message; it requests no page itself.
     */
    @Override
    public void onLoadMore() {
        uiEvents.post(new LoadMoreEvent());
    }

    /**
     * Like reloadAll, but without posting the loading error state.
     */
    public void resetListAndReload() {
        hasReachedEnd.postValue(false);
        refreshTickets();
    }

    public LiveData<List<Action>> getAbilities() {
        return abilitiesData;
    }

    /**
     * Ignored while a first page or a next page is loading, or once the end is reached, so
     * repeated calls do not queue duplicate page loads.
     */
    @Override
    public void refresh() {
        if (isRefreshing.getValue().booleanValue() || isLoadingMore.getValue().booleanValue() || hasReachedEnd.getValue().booleanValue()) {
            return;
        }
        pageRequests.onNext(true);
    }

    private void onRefreshRequested(Boolean isRefresh) {
        loadTicketsPage();
    }

    /**
     * The page number is read from the controller; this method does not advance it.
     */
    private void loadTicketsPage() {
        setLoadingForPage(ticketController.getPageNumber());
        disposables.add(getTicketList(filterQuery).observeOn(schedulers.main()).subscribe(this::onTicketsLoaded, this::onTicketsLoadError));
    }

    /**
     * The tickets become row states first, because buildClosedTickets matches them against the
     * shown states with contains.
     */
    public void closeSelectedTickets(List<Ticket> tickets, boolean enforceRule, String closedId) {
        toUiStates(tickets).observeOn(schedulers.main()).subscribe(selectedTickets -> closeTickets(enforceRule, closedId, selectedTickets));
    }

    private void closeTickets(boolean enforceRule, String closedId, List<TicketListItemUiState> selectedTickets) {
        performBulkAction(selectedTickets, Action.CLOSE, enforceRule, closedId);
    }

    /**
     * getQuantityString picks the plural form from the count and also formats the count in; 3
     * tickets give the form for 3.
     */
    private void showCloseConfirmation(List<Ticket> allTickets) {
        uiEvents.post(new TicketListItem(context.getResources().getQuantityString(R.plurals.close_ticket_confirmation, allTickets.size(), allTickets.size()), allTickets));
    }

    /**
     * Counts the selected rows, which match allTickets in size because checkCloseTickets builds
     * one from the other.
     */
    private void showCloseConfirmationWithIds(List<TicketListItemUiState> selectedTickets, List<Ticket> allTickets) {
        uiEvents.post(new TicketListItem(context.getResources().getQuantityString(R.plurals.close_ticket_confirmation, selectedTickets.size(), selectedTickets.size()), allTickets));
    }

    /**
     * The closed rows stay in the list with their new status; this list is posted directly and not
     * handed to the controller.
     */
    private void onCloseSuccess(List<TicketListItemUiState> allTickets) {
        uiEvents.post(new IndexHolder(R.string.close_success));
        getTicketListLiveData().postValue(allTickets);
        checkRatingPrompt();
    }

    /**
     * No request is sent here. The rows leave the shown list, and an ActionPairState with the
     * position and ticket pairs is posted, in the shape that performActionRequest and
     * updateTicketsAfterAction take.
     */
    public void deleteTickets(List<Ticket> ticketsToDelete) {
        disposables.add(toUiStates(ticketsToDelete)
                .map(this::pairForDelete)
                .flatMap(this::resolveTicketIds)
                .observeOn(schedulers.main())
                .subscribe(this::onDeleteSuccess));
    }

    private Pair<List<TicketListItemUiState>, List<Pair<Integer, Ticket>>> pairForDelete(List<TicketListItemUiState> items) {
        // The pairs are built while the rows are still shown, before onDeleteSuccess removes them.
        return new Pair<>(items, toPositionAndTickets(items));
    }

    private void onDeleteSuccess(Pair<List<String>, List<Pair<Integer, Ticket>>> result) {
        removeFromShownTickets(result.first);
        uiEvents.post(new ActionPairState(Action.DELETE, R.plurals.ticket_deleted, result.second, false));
    }

    /**
     * The controller is first handed the rows as shown, so the rows closed, assigned or picked up
     * since the last page keep their new state when it re-sends the rest.
     */
    private void removeFromShownTickets(List<String> ids) {
        ticketController.setTickets(extractTickets(getTicketListLiveData().getValue()));
        ticketController.removeTickets(ids);
    }

    /**
     * Same flow as deleteTickets, but it posts SPAM with its own plural.
     */
    public void spamTickets(List<Ticket> ticketsToSpam) {
        disposables.add(toUiStates(ticketsToSpam)
                .map(this::pairWithIds)
                .flatMap(this::resolveTicketIds)
                .observeOn(schedulers.main())
                .subscribe(this::onSpamSuccess));
    }

    private Pair<List<TicketListItemUiState>, List<Pair<Integer, Ticket>>> pairWithIds(List<TicketListItemUiState> items) {
        return new Pair<>(items, toPositionAndTickets(items));
    }

    /**
     * Swaps the row states for their ids while keeping the pairs.
     */
    private Single<Pair<List<String>, List<Pair<Integer, Ticket>>>> resolveTicketIds(Pair<List<TicketListItemUiState>, List<Pair<Integer, Ticket>>> pair) {
        return extractIds(pair.first).map(ids -> withTickets(pair, ids));
    }

    private static Pair<List<String>, List<Pair<Integer, Ticket>>> withTickets(Pair<List<TicketListItemUiState>, List<Pair<Integer, Ticket>>> pair, List<String> ids) {
        return new Pair<>(ids, pair.second);
    }

    private void onSpamSuccess(Pair<List<String>, List<Pair<Integer, Ticket>>> pair) {
        removeFromShownTickets(pair.first);
        uiEvents.post(new ActionPairState(Action.SPAM, R.plurals.ticket_spammed, pair.second, false));
    }

    /**
     * Only stores the tickets and flag for getPendingSelection; setValue means this must be called
     * on the main thread.
     */
    @Override
    public void onUnspam(List<TicketListItemUiState> tickets, boolean enforceClosureRule) {
        List<Ticket> tickets1 = extractTickets(tickets);
        pendingSelectionData.setValue(new Pair<>(tickets1, enforceClosureRule));
    }

    /**
     * onScenario sends RESTORE through applyActionToTickets.
     */
    @Override
    public void onScenario(List<TicketListItemUiState> selectedTickets) {
        applyActionToTickets(selectedTickets, Action.RESTORE);
    }

    /**
     * onEdit sends DELETE_FOREVER through applyActionToTickets.
     */
    @Override
    public void onEdit(List<TicketListItemUiState> tickets) {
        applyActionToTickets(tickets, Action.DELETE_FOREVER);
    }

    public String getQueryString(List<QueryHash> queries) {
        return buildQueryHashString(queries);

    }

    /**
     * Each call adds another subscription to the controller's count stream; counts arrive on the
     * computation scheduler.
     */
    protected void loadFilterCount() {
        disposables.add(ticketController.getFilterCount().observeOn(schedulers.computation()).subscribe(this::onFilterCountLoaded));
    }

    /**
     * Exposes mixedSelectionData.
     */
    public LiveData<Boolean> getIsAllowedLive() {
        return mixedSelectionData;
    }

    public LiveData<Triple<List<Ticket>, Integer, Boolean>> getPartialSelection() {
        return partialSelectionData;
    }

    public LiveData<Unit> getAllSelectedSignal() {
        return allSelectedSignal;
    }

    /**
     * Errors share the superclass's UI event LiveData.
     */
    public LiveData<ErrorMessage> getErrors() {
        return getUiEventLiveData();
    }

    public SchedulerProvider getSchedulers() {
        return schedulers;
    }


    public LiveData<Pair<List<Ticket>, Boolean>> getPendingSelection() {
        return pendingSelectionData;
    }

     /**
      * canShowRating is evaluated at the time of this call. When it is true, the rating is marked
      * shown before AppRatingCheckEvent is posted on the main scheduler.
      */
     public void checkRatingPrompt() {
        disposables.add(Single.just(client.canShowRating()).flatMap(this::markRatingShown).observeOn(schedulers.main()).subscribe(this::showRatingDialog));
    }

    private io.reactivex.SingleSource<Boolean> markRatingShown(Boolean isToShow) {
        if (isToShow) {
            return io.reactivex.Completable.fromAction(client.updateRatingShown()).andThen(Single.just(Boolean.TRUE));
        }
        return Single.just(Boolean.FALSE);
    }

    private void showRatingDialog(Boolean shouldShowRating) {
        if (shouldShowRating) {
            uiEvents.post(new AppRatingCheckEvent());
        }
    }

    private Single<TicketFilterView> findFilterViewSingle(Map<ViewType, List<TicketFilterView>> filterViews) {
        return Single.fromCallable(() -> findFilterView(filterViews));
    }

    /**
     * Auth-type errors are reported. Any other error leaves a header with the saved view name, the
     * search prefix and a zero count, such as "* Open" with 0.
     */
    void showFilterError(Throwable throwable) {
        if (isAuthError(throwable)) {
            getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
        } else {
            pagination.setSelected(true);
            pagination.setPosition(0);
            pagination.setFilterName(sortQuery + selectedViewId);
            selectedFilter.postValue(pagination);
        }
    }

    /**
     * Sorts the given list in place with TicketComparators.ticketComparator() and returns that
     * same list.
     */
    private static List<Ticket> sortById(List<Ticket> tickets) {
        Collections.sort(tickets, TicketComparators.ticketComparator());
        return tickets;
    }

    /**
     * Classifies the selection with three filters, and the first matching branch decides. For
     * example, with 5 tickets, 2 associated, 0 independent and 1 child service task, no earlier
     * branch matches. The branch for no independent tasks then removes the 2 associated tickets
     * and posts 3 tickets, 2 and false.
     */
    private void updateSelectionState(List<Ticket> mergedTickets) {
        List<Ticket> associatedIndependentTickets = BulkTicketsUtilsKt.filterAssociatedNonIndependent(mergedTickets);
        List<Ticket> independentServiceTasks = BulkTicketsUtilsKt.filterIndependentServiceTasks(mergedTickets);
        List<Ticket> childServiceTasks = BulkTicketsUtilsKt.filterChildServiceTasks(mergedTickets);
        int totalSize = independentServiceTasks.size() + childServiceTasks.size();
        // Neither group is present, so all tickets go on together, even if child service tasks are
        // among them.
        if (associatedIndependentTickets.isEmpty() && independentServiceTasks.isEmpty()) {
            uiEvents.post(new TicketsHolder(mergedTickets));
        } else if (mergedTickets.size() == associatedIndependentTickets.size()) {
            allSelectedSignal.setValue(Unit.INSTANCE);
        } else if (mergedTickets.size() == independentServiceTasks.size() ||
                mergedTickets.size() == totalSize) {
            mixedSelectionData.setValue(true);
        } else if (mergedTickets.size() == associatedIndependentTickets.size() + independentServiceTasks.size()) {
            mixedSelectionData.setValue(false);
        } else if (independentServiceTasks.isEmpty()) {
            // removeAll mutates the sorted list built in sortTickets, not a list the caller holds.
            mergedTickets.removeAll(associatedIndependentTickets);
            partialSelectionData.setValue(new Triple<>(mergedTickets, associatedIndependentTickets.size(), false));
        } else {
            mergedTickets.removeAll(associatedIndependentTickets);
            mergedTickets.removeAll(independentServiceTasks);
            partialSelectionData.setValue(new Triple<>(mergedTickets, associatedIndependentTickets.size() + independentServiceTasks.size(), true));
        }
    }

    private void onSortTicketsError(Throwable throwable) {
        getUiEventLiveData().postValue(CrashReporter.reportError(throwable));
    }

    /**
     * toList builds a fresh list, so the sorting and removals in updateSelectionState never touch
     * the caller's list, and setValue there runs on the main scheduler.
     */
    public void sortTickets(List<TicketListItemUiState> tickets) {
        io.reactivex.Observable.fromIterable(tickets)
                        .map(TicketListViewModelImpl::extractTicket)
                .toList()
                .map(TicketListViewModelImpl::sortById)
                .observeOn(schedulers.main())
                .subscribe(this::updateSelectionState, this::onSortTicketsError);
    }

    /**
     * Keeps the constructor's dependencies so the ViewModel provider can build the ViewModel with
     * them.
     */
    public static class ViewModelFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {

        private final String filterId;
       private final Context context;
       private final TicketController ticketController;
       private final EventBus eventChannel;
       private final SchedulerProvider schedulers;
       private final Agent agent;
       private final FdClient client;
       private final TicketActionUseCase actionUseCase;
       private final TicketApi ticketApi;
       private final DomainUrlStore domainUrlStore;
       private final TicketViewsUseCase viewsUseCase;

       public ViewModelFactory(String filterId,
                               Context context,
                               TicketController ticketController,
                               EventBus eventChannel,
                               SchedulerProvider schedulers,
                               FdClient client,
                               TicketActionUseCase actionUseCase,
                               TicketApi ticketApi,
                                DomainUrlStore domainUrlStore,
                               TicketViewsUseCase viewsUseCase,
                               Agent agent) {
           this.filterId = filterId;
           this.agent = agent;
           this.context = context;
           this.ticketController = ticketController;
           this.eventChannel = eventChannel;
           this.schedulers = schedulers;
           this.client = client;
           this.actionUseCase = actionUseCase;
           this.ticketApi = ticketApi;
           this.domainUrlStore = domainUrlStore;
           this.viewsUseCase = viewsUseCase;
       }

       @Override
       public <T extends ViewModel> T create(Class<T> modelClass) {
           // Any other class gets IllegalArgumentException; the cast to T is unchecked.
           if (modelClass.isAssignableFrom(TicketListViewModelImpl.class)) {
               return (T) new TicketListViewModelImpl(filterId, context, ticketController, eventChannel, schedulers, client, actionUseCase, ticketApi, domainUrlStore, viewsUseCase, agent);
           }
           throw new IllegalArgumentException("Unknown class name");
       }
    }
}
